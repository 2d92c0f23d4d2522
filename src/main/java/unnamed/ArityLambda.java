package unnamed;

/**
 * Base of the function objects; the arity is the number of arguments.
 */
public abstract class ArityLambda<R> {
    private final int arity;

    protected ArityLambda(int arity) {
        this.arity = arity;
    }
}
