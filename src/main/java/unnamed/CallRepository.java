package unnamed;

/**
 * Call options the call screen itself changes.
 */
public interface CallRepository {
    void setKeypadShown(boolean shown);
}
