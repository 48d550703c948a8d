/*
 * Runs ComponentStarter classes on demand and caches each resulting component by its starter
 * class, so each one is created at most once per instance. initialize builds a starter through its
 * no-argument constructor, initializes the starter's declared dependencies first, and then calls
 * create with the application context. A caller-supplied set of in-progress classes detects
 * dependency cycles. The static LOCK serializes singleton creation and every initialization, and
 * the recursive calls rely on Java monitors being reentrant.
 */
package unnamed;

import android.content.Context;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates startup components once each, initializing their dependencies first.
 */
public final class StartupInitializer {

    /**
     * Also held in getInstance, so building the singleton and running an initialization never
     * overlap.
     */
    public static final Object LOCK = new Object();

    /**
     * Volatile so that the unlocked null check in getInstance cannot see a partly constructed
     * instance.
     */
    public static volatile StartupInitializer instance;

    public final Context appContext;
    public final Set<Class<? extends ComponentStarter<?>>> initializerClasses;
    /**
     * Maps each starter class to the object its create returned; the shown code never removes
     * entries.
     */
    public final Map<Class<?>, Object> initializedComponents;

    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    public StartupInitializer(Context context) {
        // Only the application context is kept, so a passed Activity is not held by the singleton.
        appContext = context.getApplicationContext();
        initializerClasses = new HashSet<>();
        initializedComponents = new HashMap<>();
    }

    /**
     * Initialize a component given a set of initializers.
     *
     * @param initializerClass The initializer class.
     * @param initializing     The set of initializers that are pending initialization.
     * @param <T>              The type of the component being initialized.
     * @return The initialized component.
     */
    public <T> T initialize(Class<? extends ComponentStarter<?>> initializerClass,
                            Set<Class<?>> initializing) {
        synchronized (LOCK) {
            boolean isTracingEnabled = TraceState.isEnabled();
            try {
                if (isTracingEnabled) {
                    String section = initializerClass.getSimpleName();
                    Trace.beginSection(section);
                }
                // Cycle example: A depends on B, and B depends on A. initialize(A) adds A and
                // recurses into B, which adds B and calls initialize(A) again. A is already in
                // initializing, so that call throws, and each enclosing level's catch wraps the
                // error in InitializationException.
                if (initializing.contains(initializerClass)) {
                    String message = String.format("Cannot initialize %s. Cycle detected.",
                            initializerClass.getName());
                    throw new IllegalStateException(message);
                }
                Object component = null;
                if (!initializedComponents.containsKey(initializerClass)) {
                    initializing.add(initializerClass);
                    try {
                        // Needs an accessible no-argument constructor. A reflection failure, like
                        // any throwable from the dependencies or from create, is wrapped by the
                        // catch below.
                        ComponentStarter<?> instance = initializerClass.getDeclaredConstructor().newInstance();
                        List<Class<? extends ComponentStarter<?>>> dependencies = instance.dependencies();
                        // initialize dependencies before this component
                        if (!dependencies.isEmpty()) {
                            for (Class<? extends ComponentStarter<?>> clazz : dependencies) {
                                // Checking first means an already built dependency skips the
                                // recursive call and its trace section.
                                if (!initializedComponents.containsKey(clazz)) {
                                    initialize(clazz, initializing);
                                }
                            }
                        }
                        component = instance.create(appContext);
                        // The class is removed only after create returns, so while its
                        // dependencies run it still counts as in progress.
                        initializing.remove(initializerClass);
                        initializedComponents.put(initializerClass, component);
                    } catch (Throwable throwable) {
                        throw new InitializationException(throwable);
                    }
                } else {
                    component = initializedComponents.get(initializerClass);
                }
                // Unchecked cast: if the caller's T differs from what create returned, the
                // ClassCastException surfaces in the caller.
                return (T) component;
            } finally {
                // In finally, so the section is closed on both return and throw.
                Trace.endSection();
            }
        }
    }
}
