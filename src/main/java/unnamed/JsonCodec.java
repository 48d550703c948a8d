package unnamed;

import com.google.gson.Gson;

/**
 * Gson under the app's name: plain objects to JSON text and back.
 */
public class JsonCodec {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
