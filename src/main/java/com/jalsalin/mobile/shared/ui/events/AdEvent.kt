/*
 * Models ad lifecycle, load, network, reward and payment events as one sealed hierarchy, each
 * subclass supplying its own message over a shared EventContext. Every instance records its
 * creation time and carries a log level: DEBUG unless the subclass passes INFO or a caller-chosen
 * level. log() checks that level against Logger.minLevel, writes the short message at the event's
 * own level, and adds a pipe-separated describe() line at DEBUG.
 */
package com.jalsalin.mobile.shared.ui.events

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.error.FuseAdViewPlatformException
import com.jalsalin.mobile.shared.utils.DeviceInfo
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import logging.Logger
import kotlin.time.Clock

/**
 * The constructor parameters are private, so subclasses use context only through their own
 * constructor arguments; the timestamp is taken at creation, not at logging.
 */
@OptIn(ExperimentalTime::class)
sealed class AdEvent(
    private val eventContext: EventContext,
    private val logLevel: FuseLogLevel = FuseLogLevel.DEBUG,
    private val timestamp: Instant = Clock.System.now()
) {
    /**
     * Subclasses set this in their own initializers, which run after the base constructor, so the
     * base class must not read it while constructing.
     */
    abstract val message: String
    open fun describe(): String {
        return "|${eventContext.adName}|${DeviceInfo.summary()}|${eventContext.tag ?: "<none>"}|${eventContext.detail ?: "<none>"}|$message"
    }

    fun log() {
        // Example: an INFO event with minLevel DEBUG writes the message at INFO plus the
        // description at DEBUG; with minLevel INFO only the message; a DEBUG event writes just the
        // description.
        if (Logger.minLevel <= logLevel) {

            // Log the message at the event's own level when it is above debug.
            if (logLevel > FuseLogLevel.DEBUG) Logger.log(logLevel, message)

            // At debug, also log the full description.
            if (Logger.minLevel <= FuseLogLevel.DEBUG) Logger.log(FuseLogLevel.DEBUG, describe())
        }
    }

    /**
     * The timestamp appears only here, not in log output.
     */
    override fun toString(): String = "${this::class.simpleName}($timestamp, $message)"

    // Ad event subclasses.

    class AdImpressionEvent(eventContext: EventContext) : AdEvent(eventContext) {
        override val message = "The ad recorded an impression"
    }

    class AdClickedEvent(eventContext: EventContext) : AdEvent(eventContext) {
        override val message = "The ad was clicked"
    }

    class AdOpenedEvent(eventContext: EventContext) : AdEvent(eventContext) {
        override val message = "The ad was opened"
    }

    class AdClosedEvent(eventContext: EventContext) : AdEvent(eventContext) {
        override val message = "The ad was closed"
    }

    class AdDismissedEvent(eventContext: EventContext) : AdEvent(eventContext) {
        override val message = "The ad is being dismissed"
    }

    // Ad load event subclasses.

    class AdLoadStartedEvent(eventContext: EventContext) : AdEvent(eventContext) {
        override val message = "Starting to load ad"
    }

    /**
     * At INFO level it is still written when Logger.minLevel is INFO, while the DEBUG-level events
     * are dropped.
     */
    class AdLoadedEvent(eventContext: EventContext) : AdEvent(eventContext, logLevel = FuseLogLevel.INFO) {
        override val message = "Loaded ad for [${eventContext.adName}]"
    }

    class AdDisplayingEvent(eventContext: EventContext) : AdEvent(eventContext) {
        override val message = "Displaying ad"
    }

    class AdTimeoutEvent(eventContext: EventContext) : AdEvent(eventContext) {
        override val message = "Ad display timed out"
    }

    class AdLoadErrorEvent(eventContext: EventContext, val error: Throwable) :
        AdEvent(
            eventContext,
            logLevel = FuseLogLevel.INFO
        ) {
        override val message = "Error loading ad for [${eventContext.adName}]: ${error.message}"

        // Built after the message, since the base description includes it.
        private val description: String =
            super.describe() + ((error as? FuseAdViewPlatformException)?.let { "\n${it.details}" } ?: "")

        /**
         * The description is fixed at construction, so DeviceInfo.summary() reflects the moment
         * the error was created, and FuseAdViewPlatformException details follow on a new line.
         */
        override fun describe() = description
    }

    class AdDisplayErrorEvent(eventContext: EventContext, val error: Throwable) : AdEvent(eventContext) {
        override val message = "Error displaying ad for [${eventContext.adName}]: ${error.message}"
    }

    // Ad network events subclasses.
    class NetworkRequestStartedEvent(eventContext: EventContext, private val network: String, private val requestInfo: String) : AdEvent(eventContext) {
        override val message = "Loading $network request: $requestInfo"
    }

    class NetworkRequestLoadedEvent(eventContext: EventContext, private val network: String, private val result: String) : AdEvent(eventContext) {
        override val message = "Loaded $network request: $result"
    }

    class NetworkRequestFailedEvent(eventContext: EventContext, private val network: String, private val error: Any) : AdEvent(eventContext) {
        /**
         * error is Any, so it appears through its string conversion.
         */
        override val message = "$network request failed to load: $error"
    }

    class AppEvent(eventContext: EventContext, private val eventName: String, private val eventInfo: String) : AdEvent(eventContext) {
        override val message = "Received app event [$eventName]: $eventInfo"
    }

    class RewardEvent(eventContext: EventContext, val type: String, val amount: Double) : AdEvent(eventContext) {
        override val message = "Reward received ($amount of $type)"
    }

    /**
     * valueMicros is printed as given, without conversion to whole currency units.
     */
    class PaidEvent(eventContext: EventContext, private val valueMicros: Long, private val currencyCode: String, private val precisionType: Int) : AdEvent(eventContext) {
        override val message = "Paid event: $valueMicros $currencyCode (precision: $precisionType)"
    }

    class LogEvent(eventContext: EventContext, logLevel: FuseLogLevel, private val msgBuilder: () -> String) : AdEvent(eventContext, logLevel) {
        /**
         * A getter, so msgBuilder runs on each read: at INFO with minLevel DEBUG, log() reads it
         * twice, directly and inside describe(); when filtered out it never runs.
         */
        override val message: String get() = msgBuilder()
    }

    companion object
}
