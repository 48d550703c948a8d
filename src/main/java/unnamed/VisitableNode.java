package unnamed;

/**
 * accept takes a visitor returning R, plus an extra argument of type D.
 */
public interface VisitableNode extends Node {
    TypeKey getScope();

    VisitableNode unwrap();

    VisitableNode copy();

    <R, D> R accept(Visitor<R, D> visitor, D data);
}
