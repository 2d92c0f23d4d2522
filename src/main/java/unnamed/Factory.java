/*
 * Single-method contract that builds a Result<R> from a Request and a boolean flag.
 */
package unnamed;

public interface Factory<R> {
    Result<R> create(Request request, boolean flag);
}
