package unnamed;

/**
 * A context made of elements.
 */
public interface ElementContext {

    /**
     * One element of a context.
     */
    interface Element {
    }
}
