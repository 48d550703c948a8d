/*
 * Singleton one-argument predicate that returns true only when the conversation owner's element is
 * a ViewModelHolder or a GroupAccount; a null element yields false.
 */
package unnamed;

public final class AccountTypeFilter extends BaseLambda implements Function1Like {
    public static final AccountTypeFilter INSTANCE = new AccountTypeFilter();

    @Override
    public Object invoke(Object o) {
        Conversation conversation = (TypedConversation) o;
        RuntimeChecks.checkNotNullValue(conversation, "it");
        Element element = conversation.getOwner().getElement();
        return element != null && (element instanceof ViewModelHolder || element instanceof GroupAccount);
    }

    public AccountTypeFilter() {
        super(1);
    }
}
