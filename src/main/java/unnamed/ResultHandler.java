/*
 * Callback contract that receives a single result to handle.
 */
package unnamed;

public interface ResultHandler {
    void handle(Result result);
}
