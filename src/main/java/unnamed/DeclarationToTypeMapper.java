/*
 * Single-argument function object, shared through INSTANCE, that casts its argument to a callable
 * member and returns that member's type. It fails on a null argument or a null type.
 */
package unnamed;

public final class DeclarationToTypeMapper extends LambdaBase implements Function1Like {
    public static final DeclarationToTypeMapper INSTANCE = new DeclarationToTypeMapper();

    @Override
    public Object invoke(Object obj) {
        CallableBase callable = (CallableMember) obj;
        NullChecks.checkNotNullParameter(callable, "it");
        ConversationBase type = callable.getType();
        NullChecks.checkNotNull(type);
        return type;
    }

    public DeclarationToTypeMapper() {
        super(1);
    }
}
