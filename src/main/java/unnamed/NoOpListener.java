package unnamed;

/**
 * Every callback is empty, so this can stand in wherever a ControllerListener is required.
 */
public class NoOpListener implements ControllerListener {
	@Override
	public void onStateChanged(final Controller controller, final int newState) {

	}

	@Override
	public void onStarted(final Controller controller) {
	}

	@Override
	public void onStopped(final Controller controller) {
	}

	@Override
	public void onReleased(Controller controller) {
	}
}
