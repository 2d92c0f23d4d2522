/*
 * Starts the task through a new TaskRunner only when its state is enabled.
 */
package unnamed;

public final class JobExtensionsKt {
    public static final void startIfEnabled(Task task) {
        if (task.getState().isEnabled()) {
            TaskRunner.create(task, TaskOptions.of(1)).start();
        }
    }
}
