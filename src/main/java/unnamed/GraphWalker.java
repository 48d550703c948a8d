package unnamed;

/**
 * Walks a graph from its start nodes.
 */
public final class GraphWalker {
    private GraphWalker() {
    }

    /**
     * Gives the nodes reached in one step from a node.
     */
    public interface GraphNeighbors<N> {
        Iterable<? extends N> getNeighbors(N current);
    }
}
