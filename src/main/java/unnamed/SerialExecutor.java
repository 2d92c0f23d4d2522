/*
 * Runs submitted tasks one at a time on a wrapped Executor, in submission order. A task that
 * arrives while another runs waits in pendingTasks. Each finished task, including one that throws,
 * hands the next queued task to the executor. running is cleared only when the queue is empty.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;

public class SerialExecutor implements TaskQueue {
  private final Executor executor;
  private final Deque<Runnable> pendingTasks;

  private boolean cancelled = false;
  private boolean running = false;

  public SerialExecutor(Executor executor) {
    this.executor = ArgumentChecks.checkNotNull(executor);
    this.pendingTasks = new ArrayDeque<>();
  }

  @Override
  public synchronized void execute(Runnable command) {
    if (cancelled || running) {
      this.pendingTasks.add(command);
    } else {
      running = true;
      this.executor.execute(wrap(command));
    }
  }

  private Runnable wrap(final Runnable command) {
    return new Runnable() {
      @Override
      public void run() {
        try {
          command.run();
        } finally {
          scheduleNext();
        }
      }
    };
  }

  private synchronized void scheduleNext() {
    Runnable next = this.pendingTasks.poll();
    if (next == null) {
      running = false;
    } else {
      this.executor.execute(wrap(next));
    }
  }

  @Override
  public synchronized void cancel(Runnable command) {
    // Removes only a task that is still waiting. A task already handed to the executor runs
    // anyway.
    this.pendingTasks.remove(command);
  }
}
