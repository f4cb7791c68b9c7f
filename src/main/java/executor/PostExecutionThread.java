package executor;

import io.reactivex.Scheduler;

/**
 * The thread the use cases deliver their results on (the main thread in the app).
 */
public interface PostExecutionThread {

    Scheduler getScheduler();
}
