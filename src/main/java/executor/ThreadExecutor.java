package executor;

import java.util.concurrent.Executor;

/**
 * The executor the use cases run their work on, off the main thread.
 */
public interface ThreadExecutor extends Executor {
}
