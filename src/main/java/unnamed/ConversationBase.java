package unnamed;

/**
 * A type; getTypeConstructor() leads to its declaration and supertypes.
 */
public interface ConversationBase {
    TypeConstructor getTypeConstructor();
}
