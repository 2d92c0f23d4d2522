package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work off and on the main thread.
 */
public interface TaskRunner {
    void execute(Runnable runnable);

    void postToMainThread(Runnable runnable);

    /**
     * Starts the runner's own task; a runner without one has nothing to start.
     */
    default void start() {
    }

    /**
     * A runner whose start runs task on a new thread with the priority of options.
     */
    static TaskRunner create(Task task, TaskOptions options) {
        return new TaskRunner() {
            @Override
            public void execute(Runnable runnable) {
                Thread thread = new Thread(runnable);
                thread.setPriority(options.getPriority());
                thread.start();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                new Handler(Looper.getMainLooper()).post(runnable);
            }

            @Override
            public void start() {
                execute(task);
            }
        };
    }
}
