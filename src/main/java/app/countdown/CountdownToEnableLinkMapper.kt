/*
 * Turns nullable countdown-to-enable-link API data into widget view data. Most fields are copied
 * as they are, and the retry action goes through the injected action mapper.
 */
package app.countdown

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQCountdownToEnableLinkData
import com.sollatra.torq_android_shared.widget.countdowntoenablelink.TQCountdownToEnableLinkViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CountdownToEnableLinkMapper(private val actionMapper: ActionViewDataMapper) {

    fun toViewData(data: TQCountdownToEnableLinkData?): TQCountdownToEnableLinkViewData? {
        // A null input gives a null result, not an empty view model.
        if (data == null) return null

        return TQCountdownToEnableLinkViewData(
            type = data.type,
            countdownText = data.countdownText,
            duration = data.duration,
            retryButtonText = data.retryButtonText,
            retryButtonAction = actionMapper.mapAction(data.retryButtonAction),
            maxAttempts = data.maxAttempts?.takeIf { it > 0 },
            maxAttemptsReachedText = data.maxAttemptsReachedText
        )
    }
}
