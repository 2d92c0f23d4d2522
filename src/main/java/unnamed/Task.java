package unnamed;

/**
 * A unit of work with a state.
 */
public interface Task extends Runnable {
    State getState();

    /**
     * Whether a task may run.
     */
    interface State {
        boolean isEnabled();
    }
}
