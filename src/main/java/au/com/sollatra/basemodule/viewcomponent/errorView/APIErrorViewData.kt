package au.com.sollatra.basemodule.viewcomponent.errorView

import au.com.sollatra.basemodule.compose.utils.ColorUtils
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * What an error screen or dialog shows for a failed request: its title and message, the codes of
 * the failure, the exception behind it, and which buttons it offers.
 */
@Instrumented
data class APIErrorViewData(
    var title: String? = null,
    var message: String? = null,
    var errorCode: String? = null,
    var subCode: String? = null,
    var statusCode: Int? = null,
    var exception: Throwable? = null,
    @set:JvmName("assignRetryEnabled")
    var retryEnabled: Boolean = false,
    var showCloseButton: Boolean = false,
    var showContactSupport: Boolean = false,
    var actionLabel: String? = null
) : Serializable {

    /** The retry button, under the name the older screens use. */
    var showRetry: Boolean
        get() = retryEnabled
        set(value) {
            retryEnabled = value
        }

    /** The retry button, under the name the list screens use. */
    var isRetryVisible: Boolean
        get() = retryEnabled
        set(value) {
            retryEnabled = value
        }

    /** The close button, under the name the entry screens use. */
    var isDismissVisible: Boolean
        get() = showCloseButton
        set(value) {
            showCloseButton = value
        }

    /** Set when the error is shown in a dialog rather than in the screen (the layout differs). */
    var isDialog: Boolean = false

    /** The kind of error, as the error screen tracking reports it (e.g. the HTTP error class). */
    var errorType: String? = null

    /** Whether the user can retry: the retry button is offered. */
    var isRetryable: Boolean
        get() = retryEnabled
        set(value) {
            retryEnabled = value
        }

    /** Set when the error view covers the whole screen rather than showing inline. */
    var isFullScreen: Boolean = false

    /** A screen marks an error to be drawn as a full page (the refine screen's location search). */
    var isShownAsPage: Boolean = false

    /** A line drawn below the close button, when set. */
    var footnote: String? = null

    /** The label of the error dialog's button, when the screen gives one. */
    var buttonText: String? = null

    /** Shows the error icon above the title. */
    var showErrorIcon: Boolean = false

    /** Set once a screen has shown the error itself, so the global error view leaves it. */
    var handled: Boolean = false

    /** Keeps a margin above the error view where it shows inline under other content. */
    var hasMarginTop: Boolean = false

    /** Makes the error view cover the whole screen even where the screen shows it inline. */
    var isForceFullScreen: Boolean = false

    /** The text under the buttons. */
    var footer: String? = null

    /** Offers the button that opens the device settings. */
    var showSettingsButton: Boolean = false

    /** The custom action button shows when this is set and actionLabel is not empty. */
    var customActionEnabled: Boolean = false

    /** How the error view looks: its ground colour (null keeps the screen's). */
    var style: Style = Style()

    class Style(var backgroundColor: ColorUtils? = null) : Serializable

    /** Shows or hides the retry button (the error dialogs' form). */
    fun setRetryEnabled(enabled: Boolean) {
        retryEnabled = enabled
    }

    /** Whether the view tells the member that their session has ended (an unauthorized call). */
    @set:JvmName("assignShowUnauthorizedMessage")
    var showUnauthorizedMessage: Boolean = false

    /** Whether the view offers the screen's own action button. */
    @set:JvmName("assignHasActionButton")
    var hasActionButton: Boolean = false

    fun setShowUnauthorizedMessage(show: Boolean) {
        showUnauthorizedMessage = show
    }

    fun setHasActionButton(has: Boolean) {
        hasActionButton = has
    }

    /** Whether the bottom (close) button leaves the screen. */
    var shouldNavigateBackOnBottomAction: Boolean = false

    /** Whether the bottom (close) button only dismisses the error view. */
    var shouldDismissOnBottomAction: Boolean = false

    /** Draws the error view inset from the screen's edges (false: edge to edge). */
    var isInset: Boolean = false

    /** Keeps the screen's toolbar menu while the error shows. */
    var hasOptionsMenu: Boolean = false

    /** The error page offers the toolbar's back arrow. */
    var showToolBarBack: Boolean = false

    /** The error page offers the home button. */
    var showNavHome: Boolean = false

    /** The error view shows its in-progress state (a retry is running). */
    var showProgress: Boolean = false

    /** The error view offers the update-app button. */
    var updateAppButtonIsVisible: Boolean = false

    /** The error is shown in a bottom sheet, and its message with extra line spacing. */
    var isBottomSheet: Boolean = false
    var isLineSpacingRequired: Boolean = false

    /** Shows or hides the close button. */
    fun setCloseEnabled(enabled: Boolean) {
        showCloseButton = enabled
    }
}
