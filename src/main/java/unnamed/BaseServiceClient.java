package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Service client that keeps the account and scopes from its config and shares one connection
 * supervisor across instances.
 */
public abstract class BaseServiceClient<T extends IInterface> extends ServiceClientBase<T> implements ServiceApi.Client {
    public final Account account;
    public final Set<Scope> scopes;

    public BaseServiceClient(Context context, Looper looper, int i, ClientConfig config,
            ConnectionStateCallbacks callbacks, ConnectionFailureListener failureListener) {
        // Null callbacks or failure listener throw NullPointerException with the message "null
        // reference".
        super(context, looper, getSupervisor(context), AvailabilityChecker.instance, i,
                new CallbacksBridge(Objects.requireNonNull(callbacks, "null reference")),
                new FailureListenerBridge(Objects.requireNonNull(failureListener, "null reference")),
                config.clientName);
        this.account = config.account;
        Set<Scope> c = config.scopes;
        for (Scope scope : c) {
            if (!c.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        // The config's scope set itself is kept, not a copy.
        this.scopes = c;
    }

    // Creates the shared supervisor on first use.
    private static DefaultConnectionSupervisor getSupervisor(Context context) {
        // Creates the shared supervisor once under the lock. The application context is used, so a
        // short-lived context passed in is not held.
        synchronized (ConnectionSupervisor.lock) {
            if (ConnectionSupervisor.instance == null) {
                ConnectionSupervisor.instance = new DefaultConnectionSupervisor(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return ConnectionSupervisor.instance;
    }

    @Override
    public Set<Scope> getConnectionScopes() {
        // Scopes are offered for the connection only when sign-in is required. Otherwise an empty
        // set is returned.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Executor getBindExecutor() {
        return null;
    }

    @Override
    public final Set<Scope> getScopes() {
        return this.scopes;
    }
}
