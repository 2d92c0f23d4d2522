package unnamed;

/**
 * Whether a pooled object is in the pool (released) or in use.
 */
public final class PoolState {
    private volatile boolean released;

    public void setReleased(boolean released) {
        this.released = released;
    }
}
