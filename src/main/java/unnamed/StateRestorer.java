package unnamed;

/**
 * Puts a screen back in the state it saved, once its views exist again: restore(savedState) is
 * posted after the view is created.
 */
public abstract class StateRestorer {
    public int savedState;

    public abstract void restore(int savedState);
}
