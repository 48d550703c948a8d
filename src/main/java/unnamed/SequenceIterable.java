package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements Iterable<Object>, MappedMarker {
	public final ObjectSequence source;

	public SequenceIterable(ObjectSequence source) {
		this.source = source;
	}

	@Override
	public Iterator<Object> iterator() {
		// Each call asks the source again, so repeat passes depend on it.
		return this.source.iterator();
	}
}
