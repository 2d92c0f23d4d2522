/*
 * Hands each executed task to the executor given at construction; Preconditions rejects a null
 * executor.
 */
package unnamed;

import com.facebook.common.internal.Preconditions;

import java.util.concurrent.Executor;

public class ExecutorTaskRunner implements TaskRunner {

	private final Executor executor;

	public ExecutorTaskRunner(Executor executor) {
		this.executor = Preconditions.checkNotNull(executor);
	}

	@Override
	public void postToMainThread(Runnable runnable) {

	}

	@Override
	public void execute(Runnable runnable) {
		// The task runs on whatever thread the executor picks.
		executor.execute(runnable);
	}
}
