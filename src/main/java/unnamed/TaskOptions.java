package unnamed;

/**
 * How a task is run: the priority of its thread.
 */
public final class TaskOptions {
    private final int priority;

    private TaskOptions(int priority) {
        this.priority = priority;
    }

    /**
     * Options with the given thread priority, from Thread.MIN_PRIORITY (1) to MAX_PRIORITY (10).
     */
    public static TaskOptions of(int priority) {
        if (priority < Thread.MIN_PRIORITY || priority > Thread.MAX_PRIORITY) {
            throw new IllegalArgumentException("priority " + priority);
        }
        return new TaskOptions(priority);
    }

    public int getPriority() {
        return priority;
    }
}
