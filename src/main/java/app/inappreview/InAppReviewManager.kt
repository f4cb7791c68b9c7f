/*
 * Decides when to ask for a Play in-app review and runs the request. postInAppReviewEvent bumps
 * two persisted counters in ColorModePreferences and publishes the event on a shared LiveData.
 * maybeRequestReview reads those counters and the stored last-review date. When both thresholds
 * and a seven-day gap are met, or the caller forces it, it stamps the date, resets the counters
 * and starts the review flow. The flow runs asynchronously: requestReviewFlow completes into
 * onReviewTaskComplete, which either launches the review UI on the activity or maps the failure to
 * an error code and message for the caller. All state sits in the companion object, so every
 * caller shares it.
 */
package app.inappreview

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import preferences.ColorModePreferences
import app.events2.Event
import app.extensions.emptyString
import app.reviewevent.InAppReviewEvent
import resources.StringResources
import au.com.sollatra.basemodule.util.DateUtils
import au.com.sollatra.basemodule.util.LogLevel
import au.com.sollatra.basemodule.util.logMessage
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReviewManager {
    companion object {
        /**
         * One process-wide stream shared by every caller; each posted InAppReviewEvent reaches
         * observers wrapped in Event.
         */
        private val reviewEvents = MutableLiveData<Event<InAppReviewEvent>>()

        fun maybeRequestReview(
            context: Context?,
            activity: Activity?,
            forceReviewDialog: Boolean,
            onReviewProcessCompleted: (() -> Unit)? = null,
            onReviewProcessError: (reviewErrorCode: Int, errorMessage: String?) -> Unit
        ) {
            // Unless the dialog is forced, both counters must pass their thresholds: 5 recent and
            // 30 total events qualify, while 4 recent and 30 total do not.
            val isPossibleToRequestReviewBySignificantEventsCount =
                ColorModePreferences.significantEventsCount >= 5
            val isPossibleToRequestReviewByTotalSignificantEventsCount =
                ColorModePreferences.totalSignificantEventsCount >= 25
            val shouldCheckReview =
                forceReviewDialog || (isPossibleToRequestReviewBySignificantEventsCount && isPossibleToRequestReviewByTotalSignificantEventsCount)

            if (shouldCheckReview) {
                val format = "yyyy-MM-dd"
                val currentDate = DateUtils.currentDate(format)
                // On the first eligible call there is no stored date, so today is saved and then
                // compared with itself. Unless forced, the request is left to a later call whose
                // date is at least seven days on.
                val lastCheckDate = ColorModePreferences.lastReviewDate
                    ?: currentDate.also { ColorModePreferences.lastReviewDate = it }

                val daysSinceLastCheck = DateUtils.daysBetween(lastCheckDate, currentDate, format)
                val shouldCheckAgain = forceReviewDialog || daysSinceLastCheck >= 7

                if (shouldCheckAgain) {
                    // The date and counters are updated before the asynchronous request starts, so
                    // they stay consumed even if the request later fails or the context or
                    // activity is null.
                    ColorModePreferences.lastReviewDate = currentDate
                    resetCounters()
                    requestReview(
                        context = context,
                        activity = activity,
                        onReviewProcessCompleted = onReviewProcessCompleted,
                        onReviewProcessError = onReviewProcessError
                    )
                }
            }
        }

        fun getReviewEventsLiveData(): MutableLiveData<Event<InAppReviewEvent>> {
            return reviewEvents
        }

        /**
         * Reads both counters once, writes each back incremented by one, and logs the before and
         * after values in a framed block. The [BEFORE] text rereads the preferences, which still
         * hold the old values at that point.
         */
        private fun recordSignificantEvent() {
            val significantEventsCountBefore = ColorModePreferences.significantEventsCount
            val totalSignificantEventsCountBefore =
                ColorModePreferences.totalSignificantEventsCount

            val logMessageBefore =
                "[BEFORE] SignificantEventsCount: ${ColorModePreferences.significantEventsCount}\n" +
                        "[BEFORE] TotalSignificantEventsCount: ${ColorModePreferences.totalSignificantEventsCount}\n"

            ColorModePreferences.significantEventsCount = significantEventsCountBefore + 1
            ColorModePreferences.totalSignificantEventsCount =
                totalSignificantEventsCountBefore + 1

            val logMessageAfter =
                "[AFTER] SignificantEventsCount: ${ColorModePreferences.significantEventsCount}\n" +
                        "[AFTER] TotalSignificantEventsCount: ${ColorModePreferences.totalSignificantEventsCount}\n"

            val stringBuilder = StringBuilder()
            stringBuilder.append("--------------------------------------------------\n")
            stringBuilder.append(logMessageBefore)
            stringBuilder.append(logMessageAfter)
            stringBuilder.append("--------------------------------------------------")

            logMessage(
                tag = "InAppReviewManager",
                message = stringBuilder.toString()
            )
        }

        private fun requestReview(
            context: Context?,
            activity: Activity?,
            onReviewProcessCompleted: (() -> Unit)?,
            onReviewProcessError: (reviewErrorCode: Int, errorMessage: String?) -> Unit
        ) {
            // With a null context nothing is requested and only an error is logged; neither
            // callback is called, so a caller waiting on them gets no answer.
            context?.let {
                val reviewManager = ReviewManagerFactory.create(it)
                val requestFlow = reviewManager.requestReviewFlow()
                requestFlow.addOnCompleteListener { task ->
                    onReviewTaskComplete(
                        activity = activity,
                        context = it,
                        onReviewProcessError = onReviewProcessError,
                        task = task,
                        reviewManager = reviewManager,
                        onReviewProcessCompleted = onReviewProcessCompleted
                    )
                }
            } ?: logMessage("InAppReviewManager", "The context is null", LogLevel.ERROR)
        }

        private fun onReviewTaskComplete(
            activity: Activity?,
            context: Context,
            onReviewProcessError: (reviewErrorCode: Int, errorMessage: String?) -> Unit,
            task: Task<ReviewInfo>,
            reviewManager: ReviewManager,
            onReviewProcessCompleted: (() -> Unit)?
        ) {
            // A successful request yields the ReviewInfo needed to launch the UI; a null activity
            // at this point logs an error and again invokes neither callback.
            if (task.isSuccessful) {
                val reviewInfo = task.result
                activity?.let {
                    val flow = reviewManager.launchReviewFlow(it, reviewInfo)
                    flow.addOnCompleteListener { task ->
                        onLaunchReviewComplete(
                            onReviewProcessCompleted = onReviewProcessCompleted,
                            task = task
                        )
                    }
                } ?: logMessage("InAppReviewManager", "The activity is null", LogLevel.ERROR)
            } else {
                // Failures that are not a ReviewException keep code -3 and the initial emptyString
                // message. A ReviewException passes its own code: -2 and -1 map to localized
                // resource strings, and any other code gives a null message.
                val reviewException = task.exception
                // -3 marks a failure that did not come from the review API
                var reviewErrorCode = -3
                var errorMessage: String? = String.emptyString()

                if (reviewException is ReviewException) {
                    reviewErrorCode = reviewException.errorCode
                    errorMessage = when (reviewErrorCode) {
                        -2 -> context.getString(
                            StringResources.errorInternal
                        )

                        -1 -> context.getString(
                            StringResources.errorUnavailable
                        )

                        else -> null
                    }
                }
                onReviewProcessError(reviewErrorCode, errorMessage)
            }
        }

        private fun onLaunchReviewComplete(
            onReviewProcessCompleted: (() -> Unit)?,
            task: Task<*>
        ) {
            // Runs when the launch task completes, whether it succeeded or not; the task result is
            // not inspected.
            onReviewProcessCompleted?.invoke()
        }

        private fun resetCounters() {
            ColorModePreferences.resetSignificantCount()
            ColorModePreferences.resetTotalSignificantCount()
        }

        /**
         * Counts the event before publishing it. postValue hands the value to the main thread, so
         * this may be called from any thread; if several posts land before delivery, observers see
         * only the last.
         */
        fun postInAppReviewEvent(inAppReviewEvent: InAppReviewEvent) {
            recordSignificantEvent()
            getReviewEventsLiveData().postValue(Event(inAppReviewEvent))
        }

        /**
         * Calls only the recent-count reset, leaving totalSignificantEventsCount untouched.
         */
        fun resetSignificantCount() = ColorModePreferences.resetSignificantCount()
    }
}
