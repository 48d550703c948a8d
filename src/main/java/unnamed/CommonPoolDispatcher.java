package unnamed;

/**
 * The shared pool dispatcher whose worker threads PoolThreadFactory names.
 */
public final class CommonPoolDispatcher {
    public static final CommonPoolDispatcher INSTANCE = new CommonPoolDispatcher();

    private CommonPoolDispatcher() {
    }
}
