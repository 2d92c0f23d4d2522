package unnamed;

/**
 * A module of the app.
 */
public interface Module {

    /**
     * Receives a module's events.
     */
    interface Callback {
    }
}
