package unnamed;

import java.io.Closeable;

/**
 * A stream of bytes that can be closed.
 */
public interface Source extends Closeable {
}
