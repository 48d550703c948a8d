package unnamed;

/**
 * The same Gson codec, under the name the account settings use.
 */
public class JsonMapper extends JsonCodec {
}
