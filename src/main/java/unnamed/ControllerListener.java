/*
 * Callbacks a listener gets when a controller changes state, starts, stops or is released.
 */
package unnamed;

/**
 * Told of a controller's changes.
 */
public interface ControllerListener {
    void onStateChanged(Controller controller, int newState);

    void onStarted(Controller controller);

    void onStopped(Controller controller);

    void onReleased(Controller controller);
}
