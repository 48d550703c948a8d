/*
 * Ties an async timeout to a socket: when the timeout fires, the socket is closed, and the timeout
 * exception reported is a SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override // unnamed.AsyncTimeout
    public IOException newTimeoutException(IOException iOException) {
        // The cause is attached only when one is given; a null argument yields a bare timeout
        // exception.
        InterruptedIOException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override // unnamed.AsyncTimeout
    public void timedOut() {
        // Closing the socket ends any read or write blocked on it. A failed close is logged, and
        // an AssertionError is thrown again unless OkioUtil.isIgnorableError accepts it.
        try {
            this.socket.close();
        } catch (AssertionError e) {
            if (!OkioUtil.isIgnorableError(e)) {
                throw e;
            }
            OkioUtil.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (Exception e2) {
            OkioUtil.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e2);
        }
    }
}
