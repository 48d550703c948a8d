package unnamed;

/**
 * A declaration that stands for a type parameter.
 */
public interface GroupAccount extends Element {
}
