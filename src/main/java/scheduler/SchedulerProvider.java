package scheduler;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatchers the use cases and repositories switch to: io for network and disk work, ui for
 * posting results to the views. Passed in rather than read from Dispatchers, so tests can supply
 * their own.
 */
public interface SchedulerProvider {

    CoroutineDispatcher getIo();

    CoroutineDispatcher getUi();
}
