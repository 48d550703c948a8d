package unnamed;

import java.util.TreeMap;

/**
 * A factory that builds {@link TreeMap} instances.
 */
public class TreeMapFactory implements InstanceFactory<Object> {

	/**
	 * owner is not kept; each create call returns a new, empty TreeMap.
	 */
	public TreeMapFactory(ObjectConstructorFactory owner) {
		super();
	}

	@Override
	public Object create() {
		return new TreeMap<>();
	}
}
