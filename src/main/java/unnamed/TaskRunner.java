package unnamed;

/**
 * Runs work off and on the main thread.
 */
public interface TaskRunner {
    void execute(Runnable runnable);

    void postToMainThread(Runnable runnable);

    /**
     * A thread, not yet started, that runs task with the priority of options.
     */
    static Thread create(Task task, TaskOptions options) {
        Thread thread = new Thread(task);
        thread.setPriority(options.getPriority());
        return thread;
    }
}
