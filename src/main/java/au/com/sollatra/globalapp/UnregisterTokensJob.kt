/*
 * Waits for the first two values of a flow and discards them, failing if they have not arrived
 * within ten seconds.
 */
package au.com.sollatra.globalapp

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

@Instrumented
internal class UnregisterTokensJob(
    val flow: Flow<Int>,
)  {
    /**
     * withTimeout throws TimeoutCancellationException after 10 seconds. take(2) cancels the
     * upstream once two values arrive, and returns early if the flow completes first.
     */
    suspend operator fun invoke(): Unit = withTimeout(10.seconds) {
        flow.take(2).collect()
    }
}
