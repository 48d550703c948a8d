/*
 * Supplies a new, empty ConcurrentHashMap on each create call, so no two callers ever share a map
 * made here.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMapFactory implements InstanceFactory<Object> {
    public ConcurrentMapFactory(ConstructorRegistry registry) {
    }

    @Override // unnamed.InstanceFactory
    public Object create() {
        return new ConcurrentHashMap<>();
    }
}
