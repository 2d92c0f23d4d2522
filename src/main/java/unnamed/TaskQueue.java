package unnamed;

/**
 * Runs tasks, and takes back tasks that have not run.
 */
public interface TaskQueue {
    void execute(Runnable command);

    void cancel(Runnable command);
}
