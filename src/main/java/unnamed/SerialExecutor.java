package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;

public class SerialExecutor implements TaskQueue {
  private final Executor executor;
  private final Deque<Runnable> pendingTasks;

  private boolean cancelled = false;

  public SerialExecutor(Executor executor) {
    this.executor = ArgumentChecks.checkNotNull(executor);
    this.pendingTasks = new ArrayDeque<>();
  }

  @Override
  public synchronized void execute(Runnable command) {
    if (cancelled) {
      this.pendingTasks.add(command);
    } else {
      this.executor.execute(command);
    }
  }

  @Override
  public synchronized void cancel(Runnable command) {
    this.pendingTasks.remove(command);
  }
}
