package unnamed;

/**
 * A type whose owner leads to the declaration that defines it.
 */
public interface Conversation {
    Owner getOwner();

    /**
     * The type's constructor; getElement() is its declaration, or null.
     */
    interface Owner {
        Element getElement();
    }
}
