package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * The annotation list is computed lazily through the storage manager. find and has use the
 * holder's default implementations.
 */
public class DeferredAnnotations implements AnnotationHolder {
    /**
     * Property reference handed to Lazies.getValue on every read of the lazy cell.
     */
    public static final PropertyRef[] delegatedProperties = {Refs.property(new PropertyRefImpl(Refs.classOf(DeferredAnnotations.class), "annotations", "getAnnotations()Ljava/util/List;"))};
    public final LazyCell annotations;

    public DeferredAnnotations(LazyValueFactory storageManager, Thunk<? extends List<? extends EnhancedType>> compute) {
        Checks.requireParam(storageManager, "storageManager");
        annotations = storageManager.createLazyValue(compute);
    }

    @Override
    public EnhancedType find(AnnotationSet key) {
        return AnnotationHolder.Defaults.find(this, key);
    }

    @Override
    public boolean has(AnnotationSet key) {
        return AnnotationHolder.Defaults.has(this, key);
    }

    @Override
    public boolean isEmpty() {
        // Even an emptiness check forces the lazy value, just as iterator does.
        return ((List) Lazies.getValue(annotations, delegatedProperties[0])).isEmpty();
    }

    @Override
    public Iterator<EnhancedType> iterator() {
        return ((List) Lazies.getValue(annotations, delegatedProperties[0])).iterator();
    }
}
