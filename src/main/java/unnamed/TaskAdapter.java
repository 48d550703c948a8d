package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.welrivel.R;
import org.welrivel.contacts.data.ContactsRepository;
import org.welrivel.contacts.logic.usecases.UpdateContactsUseCase;
import org.welrivel.java_core.ListUtils;
import org.welrivel.java_core.TaskExecutor;
import org.welrivel.java_core.interfaces.Action;
import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.sdk.AbtoPhoneCfg;
import org.welrivel.sip.logic.callbacks.CallStartCallback;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.usecases.start.SipStartUseCase;
import org.welrivel.videosoftphone.ui.MainActivity;
import org.welrivel.videosoftphone.ui.call.CallActivity;
import org.welrivel.videosoftphone.ui.call.views.ConferenceCallView;
import org.welrivel.videosoftphone.ui.common.ProgressView;
import org.welrivel.videosoftphone.ui.login.LoginFragment;
import org.welrivel.videosoftphone.ui.main.chats.chat.ChatViewModel;
import org.welrivel.videosoftphone.ui.settings.SettingsViewModel;

/**
 * One adapter implements many single-method interfaces. Each constructor fixes `kind`, and each
 * method picks its behaviour by `kind`. A method's default branch casts `target` to one specific
 * type, so calling a method that does not match the constructor used fails with
 * ClassCastException.
 */
public final class TaskAdapter implements TaskCompleteListener, DatabaseHelper.ExceptionMapper, ResultCallback, CancelHandler, TaskExecutor.OnTask, ActionWithValue, CallStartCallback, ListUtils.Predictable, EventHandler, Action {
    public final int kind;
    public final Object target;

    public TaskAdapter(final CallStarter target) {
        this.kind = 14;
        this.target = target;
    }

    public TaskAdapter(final ResultHolder target) {
        this.kind = 3;
        this.target = target;
    }

    public TaskAdapter(final Map target) {
        this.kind = 7;
        this.target = target;
    }

    public TaskAdapter(final ScheduledFuture target) {
        this.kind = 10;
        this.target = target;
    }

    public TaskAdapter(final InstanceIdStore target) {
        this.kind = 8;
        this.target = target;
    }

    public TaskAdapter(final ScanController target) {
        this.kind = 2;
        this.target = target;
    }

    public TaskAdapter(final ContactsRepository target) {
        this.kind = 12;
        this.target = target;
    }

    public TaskAdapter(final UpdateContactsUseCase target) {
        this.kind = 11;
        this.target = target;
    }

    public TaskAdapter(final ListUtils.Predictable target) {
        this.kind = 18;
        this.target = target;
    }

    public TaskAdapter(final SipStartUseCase target) {
        this.kind = 13;
        this.target = target;
    }

    public TaskAdapter(final MainActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public TaskAdapter(final ConferenceCallView target) {
        this.kind = 19;
        this.target = target;
    }

    public TaskAdapter(final LoginFragment target) {
        this.kind = 20;
        this.target = target;
    }

    public TaskAdapter(final ChatViewModel target) {
        this.kind = 21;
        this.target = target;
    }

    public TaskAdapter(final SettingsViewModel target) {
        this.kind = 22;
        this.target = target;
    }

    public TaskAdapter(final CctTransportBackend target) {
        this.kind = 0;
        this.target = target;
    }

    public TaskAdapter(final ResourceHolder.Resource target) {
        this.kind = 9;
        this.target = target;
    }

    public TaskAdapter(final SyncJob target) {
        this.kind = 4;
        this.target = target;
    }

    public TaskAdapter(final ValueProvider target) {
        this.kind = 1;
        this.target = target;
    }

    public TaskAdapter(final Filter target) {
        this.kind = 15;
        this.target = target;
    }

    public TaskAdapter(final SettingsItemsBuilder target) {
        this.kind = 16;
        this.target = target;
    }

    @Override
    public void onComplete(final Task task) {
        // Kind 9 releases a resource. Every other kind reaches the default branch and must hold a
        // ScheduledFuture.
        switch (this.kind) {
            case 9: {
                final ResourceHolder.Resource resource = (ResourceHolder.Resource)this.target;
                final int flags = Constants.flags;
                resource.release();
                return;
            }
            default: {
                ((ScheduledFuture)this.target).cancel(false);
                return;
            }
        }
    }

    @Override
    public Object compute() {
        // Kinds 3, 2 and 1 are handled explicitly. The default branch expects the SyncJob kind
        // (4).
        switch (this.kind) {
            case 3: {
                return ((ResultHolder)this.target).load();
            }
            case 2: {
                ((ScanController)this.target).scanner.stop();
                return null;
            }
            case 1: {
                return ((ValueProvider)this.target).get();
            }
            default: {
                final SyncJob syncJob = (SyncJob)this.target;
                // Each source item goes to the sink with a count of 1. An empty source adds
                // nothing and still returns null.
                for (final SessionBuilder sessionBuilder : syncJob.source.items()) {
                    syncJob.sink.add(sessionBuilder, 1);
                }
                return null;
            }
        }
    }

    @Override
    public Object fetchRegistrationId(final Task task) {
        try {
            final InstanceIdStore instanceIdStore = (InstanceIdStore)this.target;
            Objects.requireNonNull(instanceIdStore);
            // Any IOException from the task result propagates through rethrow unchanged, not
            // wrapped.
            final Bundle bundle = (Bundle)task.getResult(IOException.class);
            if (bundle != null) {
                String s;
                // Keys are checked in this order: "registration_id" first, then "unregistered".
                // The first non-null value is returned as the result.
                if ((s = bundle.getString("registration_id")) == null) {
                    if ((s = bundle.getString("unregistered")) == null) {
                        final String string = bundle.getString("error");
                        // The "RST" code is reported as INSTANCE_ID_RESET. Any other non-null
                        // error string becomes the exception message as it is.
                        if ("RST".equals(string)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (string != null) {
                            throw new IOException(string);
                        }
                        // None of the three keys was present. This is logged with a stack trace
                        // and treated like a missing bundle.
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return s;
            }
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void invoke(final Object o) {
        // Kinds 12 and 13 are handled explicitly. The default branch expects the
        // ConferenceCallView kind (19).
        switch (this.kind) {
            case 12: {
                ((ContactsRepository)this.target).setContacts((List)o);
                return;
            }
            case 13: {
                SipStartUseCase.onInitStatusChanged((SipStartUseCase)this.target, (Boolean)o);
                return;
            }
            default: {
                final ConferenceCallView conferenceCallView = (ConferenceCallView)this.target;
                final ConferenceState conferenceState = (ConferenceState)o;
                final ActionWithValue<ConferenceState> callback = conferenceCallView.callback;
                // The view may have no listener attached. In that case the state change is
                // dropped.
                if (callback != null) {
                    callback.invoke(conferenceState);
                }
                return;
            }
        }
    }

    @Override
    public void invoke() {
        // Kind 21 reloads messages. Any other kind must hold a SettingsViewModel.
        switch (this.kind) {
            case 21: {
                ((ChatViewModel)this.target).loadMessages();
                break;
            }
            default: {
                ((SettingsViewModel)this.target).loadSettings();
                break;
            }
        }
    }

    @Override
    public void onStateChanged(final Object o) {
        switch (this.kind) {
            case 17: {
                final MainActivity mainActivity = (MainActivity)this.target;
                final Boolean b = (Boolean)o;
                ((ProgressView)mainActivity.binding.progressView).setVisibility(b ? 0 : 8);
                break;
            }
            default: {
                final Fragment loginFragment = (LoginFragment)this.target;
                final MediaRequest mediaRequest = (MediaRequest)o;
                final int defaultCode = LoginFragment.defaultCode;
                Objects.requireNonNull(loginFragment);
                // Each request subtype maps to one navigation, dialog or intent. A subtype not
                // listed here is ignored.
                if (mediaRequest instanceof MediaRequest.CancelRequest) {
                    final Bundle arguments = new Bundle();
                    arguments.putBoolean("open_acc_settings", true);
                    NavHostFragment.findNavController(loginFragment).navigate(2131230785, arguments);
                    break;
                }
                if (mediaRequest instanceof MediaRequest.TextRequest) {
                    final androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(loginFragment.requireContext());
                    dialogBuilder.e(2131820651);
                    final String text = ((MediaRequest.TextRequest)mediaRequest).text;
                    dialogBuilder.a.f = text;
                    dialogBuilder.d(2131820789, null);
                    dialogBuilder.f();
                    break;
                }
                if (mediaRequest instanceof MediaRequest.EmptyRequest) {
                    NavHostFragment.findNavController(loginFragment).navigate(2131230791, null);
                    break;
                }
                if (mediaRequest instanceof MediaRequest.UriRequest) {
                    // ACTION_VIEW with the request's URI hands opening it to whatever app handles
                    // that URI.
                    final Intent intent = new Intent("android.intent.action.VIEW", ((MediaRequest.UriRequest)mediaRequest).uri);
                    loginFragment.startActivity(intent);
                    break;
                }
            }
        }
    }

    @Override
    public void startCallActivity(final Bundle bundle) {
        final CallStarter callStarter = (CallStarter)this.target;
        Objects.requireNonNull(callStarter);
        final Intent intent = new Intent(callStarter.context, CallActivity.class);
        // A null bundle starts the call screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // FLAG_ACTIVITY_NEW_TASK is required because the context may not be an Activity. Starting
        // an activity from a non-Activity context without it throws.
        intent.addFlags(268435456);
        callStarter.context.startActivity(intent);
    }

    @Override
    public Object execute(final Object o) {
        try {
            // Kind 0 performs an HTTP upload. The default branch expects the Map kind (7) and a
            // Cursor argument.
            switch (this.kind) {
                case 0: {
                    final CctTransportBackend cctTransportBackend = (CctTransportBackend)this.target;
                    final CctTransportBackend.Request request = (CctTransportBackend.Request)o;
                    Objects.requireNonNull(cctTransportBackend);
                    TransportLog.info("CctTransportBackend", "Making request to: %s", request.url);
                    final HttpURLConnection httpURLConnection = (HttpURLConnection)request.url.openConnection();
                    // The connect timeout is fixed at 30 s, while the read timeout comes from the
                    // backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctTransportBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here. A 301, 302 or 307 response is returned with
                    // its Location so the caller decides whether to retry.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[] { "3.1.2" }));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    final String apiKey = request.apiKey;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    try {
                        // The body is JSON, gzip-compressed while it is written, matching the
                        // Content-Encoding header. Closing the gzip stream writes its trailer,
                        // which the server needs to decode the body.
                        try (final OutputStream outputStream = httpURLConnection.getOutputStream();
                             final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                            final DataEncoder encoder = cctTransportBackend.encoder;
                            final LogRequest logRequest = request.logRequest;
                            final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                            final EncoderRegistry registry = ((JsonDataEncoder)encoder).registry;
                            final JsonEncoderContext context = new JsonEncoderContext(writer, registry.objectEncoders, registry.valueEncoders, registry.fallbackEncoder, registry.ignoreNullValues);
                            context.add(logRequest, false);
                            context.finish();
                            // Flushing pushes buffered JSON into the gzip stream before
                            // try-with-resources closes it.
                            context.jsonWriter.flush();
                        }
                    }
                    catch (final ConnectException | UnknownHostException ex) {
                        TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
                        return new CctTransportBackend.Response(500, null, 0L);
                    }
                    catch (final EncodingException | IOException ex2) {
                        TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", ex2);
                        return new CctTransportBackend.Response(400, null, 0L);
                    }
                    final int responseCode = httpURLConnection.getResponseCode();
                    TransportLog.debug("CctTransportBackend", "Status Code: " + responseCode);
                    TransportLog.debug("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    TransportLog.debug("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        // Any status other than 200 or a redirect is returned with a wait of 0 and
                        // no body parsing.
                        if (responseCode != 200) {
                            return new CctTransportBackend.Response(responseCode, null, 0L);
                        }
                        final InputStream inputStream = httpURLConnection.getInputStream();
                        CctTransportBackend.Response response;
                        try {
                            InputStream inputStream2;
                            // The response is decompressed only when the server declares gzip.
                            // Otherwise the raw stream is parsed.
                            if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                                inputStream2 = new GZIPInputStream(inputStream);
                            }
                            else {
                                inputStream2 = inputStream;
                            }
                            try {
                                final long nextRequestWaitMillis = ((ParsedResponse)ResponseParser.parse(new BufferedReader(new InputStreamReader(inputStream2)))).nextRequestWaitMillis;
                                response = new CctTransportBackend.Response(responseCode, null, nextRequestWaitMillis);
                            }
                            catch (final Throwable t2) {
                                if (inputStream2 != null) {
                                    try {
                                        inputStream2.close();
                                    }
                                    catch (final Throwable exception3) {
                                        t2.addSuppressed(exception3);
                                    }
                                }
                                throw t2;
                            }
                            if (inputStream2 != null) {
                                inputStream2.close();
                            }
                        }
                        catch (final Throwable t3) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                }
                                catch (final Throwable exception4) {
                                    t3.addSuppressed(exception4);
                                }
                            }
                            throw t3;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return response;
                    }
                    final String headerField = httpURLConnection.getHeaderField("Location");
                    // If Location is absent, the URL constructor throws MalformedURLException,
                    // which leaves the method through rethrow.
                    return new CctTransportBackend.Response(responseCode, new URL(headerField), 0L);
                }
                default: {
                    final Map map = (Map)this.target;
                    final Cursor cursor = (Cursor)o;
                    final Logger logger = DatabaseHelper.logger;
                    // Rows are grouped by column 0. For example, rows (5,a,b) and (5,c,d) give key
                    // 5 a set of two Rows. An empty cursor leaves the map unchanged.
                    while (cursor.moveToNext()) {
                        final long long1 = cursor.getLong(0);
                        // The long is autoboxed to Long, so the map's keys must be Long. A lookup
                        // with any other key type would miss.
                        Set set = (Set)map.get(long1);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(long1, set);
                        }
                        // HashSet collapses rows that are equal under Row's equals, so duplicate
                        // rows for one key are stored once.
                        set.add(new DatabaseHelper.Row(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds the settings list in display order. Item ids do not follow that order; for example,
     * the RTP port item carries id 22 but follows id 14.
     */
    public void populateSettings(final SettingsCollector settingsCollector) {
        final SettingsItemsBuilder settingsItemsBuilder = (SettingsItemsBuilder)this.target;
        Objects.requireNonNull(settingsItemsBuilder);
        final ArrayList list = new ArrayList<>();
        final AbtoPhoneCfg config = settingsItemsBuilder.phoneHolder.getAbtoPhone().getConfig();
        list.add(settingsItemsBuilder.header(settingsItemsBuilder.resources.getString(2131820825)));
        list.add(settingsItemsBuilder.toggle(settingsItemsBuilder.resources.getString(2131820647), 1, config.isSTUNEnabled()));
        list.add(settingsItemsBuilder.toggle(settingsItemsBuilder.resources.getString(2131820665), 2, config.isForceStunEnabled()));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820834), settingsItemsBuilder.orEmpty(config.getSTUNServer()), 3));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820843), settingsItemsBuilder.orEmpty(config.getUserAgent()), 4));
        list.add(settingsItemsBuilder.toggle(settingsItemsBuilder.resources.getString(2131820643), 5, config.isICEEnabled()));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820824), String.valueOf(config.getSipPort()), 6));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820691), settingsItemsBuilder.intervalProvider.getInterval() + " sec.", 7));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820688), config.getInviteTimeout() + " ms.", 8));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820676), config.getHangupTimeout() + " ms.", 9));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820807), config.getRegisterTimeout() + " ms.", 10));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820848), settingsItemsBuilder.codecProvider.getSelectedName(), 11));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820823), config.getSignalingTransport().name(), 12));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820784), settingsItemsBuilder.transportProvider.getDescription(), 13));
        list.add(settingsItemsBuilder.toggle(settingsItemsBuilder.resources.getString(2131820646), 14, config.isUseSRTP()));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820817), String.valueOf(config.getRtpPort()), 22));
        list.add(settingsItemsBuilder.header(settingsItemsBuilder.resources.getString(2131820604)));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820590), settingsItemsBuilder.boolProvider.label(false), 15));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820847), settingsItemsBuilder.boolProvider.label(true), 16));
        list.add(settingsItemsBuilder.header(settingsItemsBuilder.resources.getString(2131820816)));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820815), settingsItemsBuilder.descriptionProvider.getDescription(), 17));
        list.add(settingsItemsBuilder.toggle(settingsItemsBuilder.resources.getString(2131820644), 18, config.isRingbackToneEnabled()));
        list.add(settingsItemsBuilder.header(settingsItemsBuilder.resources.getString(2131820696)));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820695), settingsItemsBuilder.logSettings.getLogLevel(), 19));
        list.add(new LogSettingItem(3, settingsItemsBuilder.resources.getString(2131820854), settingsItemsBuilder.logSettings.getPath(), 20, settingsItemsBuilder.logSettings.isWriteLogsToFile()));
        list.add(settingsItemsBuilder.header(settingsItemsBuilder.resources.getString(2131820584)));
        list.add(settingsItemsBuilder.toggle(settingsItemsBuilder.resources.getString(2131820628), 21, settingsItemsBuilder.srtpProvider.isEnabled()));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(R.string.app_name), settingsItemsBuilder.appNameProvider.appName(), 23));
        final Emitter.Observer observer = (Emitter.Observer)settingsCollector;
        // The result is delivered at most once. getAndSet lets only the first caller that swaps in
        // DISPOSED call onSuccess.
        if (observer.get() != DisposableState.DISPOSED) {
            final Disposable andSet = (Disposable)observer.getAndSet(DisposableState.DISPOSED);
            if (andSet != DisposableState.DISPOSED) {
                try {
                    observer.observer.onSuccess(list);
                }
                finally {
                    // The previous disposable is disposed even if onSuccess throws.
                    if (andSet != null) {
                        andSet.dispose();
                    }
                }
            }
        }
    }

    @Override
    public Object run(final Object o) {
        final UpdateContactsUseCase updateContactsUseCase = (UpdateContactsUseCase)this.target;
        final Object result = o;
        return UpdateContactsUseCase.runBuildContacts(updateContactsUseCase, result);
    }

    @Override
    public boolean check(final Object o) {
        // Kind 15 tests substring containment, which is case-sensitive. An empty pattern matches
        // every string.
        switch (this.kind) {
            case 15: {
                return ((String)o).contains(((Filter)this.target).pattern);
            }
            default: {
                final ListUtils.Predictable predictable = (ListUtils.Predictable)this.target;
                final SipCallSlot sipCallSlot = (SipCallSlot)o;
                // Only current calls reach the wrapped predicate. The && short-circuits, so other
                // slots never call it.
                return sipCallSlot.state.isCurrentCall && predictable.check(sipCallSlot);
            }
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
