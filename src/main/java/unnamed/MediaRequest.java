/*
 * Small request types that implement MediaRequest, and through it LoginEvent. Two are markers with
 * no data, one holds a String and one holds an android Uri, each set once in its constructor.
 */
package unnamed;

import android.net.Uri;

public interface MediaRequest extends LoginEvent {
    public static class CancelRequest implements MediaRequest {
    }

    public static class EmptyRequest implements MediaRequest {
    }

    public static class TextRequest implements MediaRequest {
        public final String text;

        public TextRequest(String text) {
            this.text = text;
        }
    }

    public static class UriRequest implements MediaRequest {
        public final Uri uri;

        public UriRequest(Uri uri) {
            this.uri = uri;
        }
    }
}
