package unnamed;

/**
 * The account the dial pad calls from: the primary account's row, or null when there is no
 * account.
 */
public class NumberState {
    public final AccountItem account;

    public NumberState(AccountItem account) {
        this.account = account;
    }
}
