package unnamed;

import androidx.lifecycle.ClassesInfoCache;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Caches per observer class how lifecycle calls are delivered: 2 when generated adapter
 * constructors are collected, otherwise 1.
 */
public class ObserverInfoCache {
    public static Map<Class<?>, Integer> typeCache = new HashMap<>();
    public static Map<Class<?>, List<Constructor<? extends GeneratedAdapter>>> adapterConstructors = new HashMap<>();

    /**
     * Every reflective failure is rethrown as an unchecked RuntimeException that keeps the cause.
     */
    public static GeneratedAdapter createAdapter(Constructor<? extends GeneratedAdapter> constructor,
                                                       Object object) {
        try {
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Dots become underscores, so "Outer.Inner" gives "Outer_Inner_LifecycleAdapter".
     */
    public static String adapterName(String className) {
        return className.replace(".", "_") + "_LifecycleAdapter";
    }

    // Returns 2 when generated adapter constructors are known for the class, otherwise 1
    public static int resolveKind(Class<?> klass) {
        Integer kind = typeCache.get(klass);
        if (kind != null) {
            return kind;
        }

        int type = 1;
        // Anonymous and local classes have no canonical name, so they skip adapter lookup and stay
        // at 1.
        if (klass.getCanonicalName() != null) {
            Constructor<? extends GeneratedAdapter> ctor = null;
            try {
                Package aPackage = klass.getPackage();
                String className = klass.getCanonicalName();
                String name = aPackage != null ? aPackage.getName() : "";
                // The package is stripped before dots are replaced, so com.x.Outer.Inner looks for
                // com.x.Outer_Inner_LifecycleAdapter.
                final String adapterName = adapterName(
                        name.isEmpty() ? className : className.substring(name.length() + 1));
                String fullPackage = name.isEmpty() ? adapterName : name + "." + adapterName;
                @SuppressWarnings("unchecked") final Class<? extends GeneratedAdapter> aClass =
                        (Class<? extends GeneratedAdapter>) Class.forName(fullPackage);
                // The adapter must take the observer class as its constructor argument; an adapter
                // without one is an error, not "no adapter".
                ctor = aClass.getDeclaredConstructor(klass);
                if (!ctor.isAccessible()) {
                    ctor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // this is ok, it means there is no adapter
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }

            if (ctor != null) {
                adapterConstructors.put(klass, Collections.<Constructor<? extends GeneratedAdapter>>singletonList(ctor));
                type = 2;
            } else {
                // Without a generated adapter, the shared reflection cache decides; methods are
                // scanned only when the class is not cached yet.
                ClassesInfoCache infoCache = ClassesInfoCache.sInstance;
                Boolean cached = infoCache.mHasLifecycleMethods.get(klass);
                boolean hasLifecycleMethods;
                if (cached == null) {
                    Method[] methods;
                    try {
                        methods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    hasLifecycleMethods = false;
                    for (Method method : methods) {
                        if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                            infoCache.createInfo(klass, methods);
                            hasLifecycleMethods = true;
                            break;
                        }
                    }
                    if (!hasLifecycleMethods) {
                        infoCache.mHasLifecycleMethods.put(klass, Boolean.FALSE);
                    }
                } else {
                    hasLifecycleMethods = cached;
                }
                // Without its own annotated methods, the class reuses supertype adapters only if
                // every LifecycleObserver supertype resolves to 2; a single 1 makes the class 1.
                if (!hasLifecycleMethods) {
                    Class<?> superclass = klass.getSuperclass();
                    List<Constructor<? extends GeneratedAdapter>> superCtors = null;
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        if (resolveKind(superclass) == 1) {
                            typeCache.put(klass, type);
                            return type;
                        }
                        // Copied so that adding interface constructors does not change the
                        // superclass's cached list.
                        superCtors = new ArrayList<>(adapterConstructors.get(superclass));
                    }
                    for (Class<?> intrface : klass.getInterfaces()) {
                        if (intrface != null && LifecycleObserver.class.isAssignableFrom(intrface)) {
                            if (resolveKind(intrface) == 1) {
                                typeCache.put(klass, type);
                                return type;
                            }
                            if (superCtors == null) {
                                superCtors = new ArrayList<>();
                            }
                            superCtors.addAll(adapterConstructors.get(intrface));
                        }
                    }
                    // superCtors stays null when no supertype is an observer, and the class then
                    // stays at 1.
                    if (superCtors != null) {
                        adapterConstructors.put(klass, superCtors);
                        type = 2;
                    }
                }
            }

        }

        // Cached so later calls for the same class skip reflection.
        typeCache.put(klass, type);
        return type;
    }
}
