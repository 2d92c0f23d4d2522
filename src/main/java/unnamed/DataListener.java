/*
 * Declares onResult, which receives a DataFlow result.
 */
package unnamed;

public interface DataListener extends ElementContext.Element {
    void onResult(DataFlow result);
}
