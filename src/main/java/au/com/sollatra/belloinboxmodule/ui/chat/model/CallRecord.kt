package au.com.sollatra.belloinboxmodule.ui.chat.model

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary.BACKGROUND_DIFFUSED
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary.BACKGROUND_REVERSED
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary.FOREGROUND_DEFAULT
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary.FOREGROUND_REVERSED
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary.WHITE

// The icon circle of a call record: the reversed background by default (as placed incoming calls
// draw it), the error background for missed calls and declined incoming ones.
private val defaultIconBgColor = ColorDictionary.BACKGROUND_REVERSED
private val missedOrDeclinedIncomingColor = ColorDictionary.BACKGROUND_ERROR_DEFAULT

/**
 * Colours are fixed per subtype at construction. Only title, subtitle and leadingIconId vary per
 * instance, so callers choose colours by choosing the subtype.
 */
internal sealed class CallRecord(
    open val title: String,
    open val subtitle: String,
    open val leadingIconId: String,
    val leadingIconColor: ColorDictionary = ColorDictionary.FOREGROUND_REVERSED,
    val leadingIconBackgroundColor: ColorDictionary = defaultIconBgColor,
    val messageBackgroundColor: ColorDictionary,
    val textColor: ColorDictionary,
) {
    /**
     * isIncoming is private but still a constructor property, so it counts in equals and copy. It
     * switches the bubble, text and icon background colours.
     */
    data class Declined(
        override val title: String,
        override val leadingIconId: String,
        override val subtitle: String,
        private val isIncoming: Boolean,
    ) : CallRecord(
        title = title,
        subtitle = subtitle,
        leadingIconId = leadingIconId,
        messageBackgroundColor = if (isIncoming) BACKGROUND_DIFFUSED else FOREGROUND_DEFAULT,
        textColor = if (isIncoming) FOREGROUND_DEFAULT else BACKGROUND_DIFFUSED,
        leadingIconBackgroundColor = if (isIncoming) missedOrDeclinedIncomingColor else defaultIconBgColor,
    )

    /**
     * Missed always uses a WHITE icon on missedOrDeclinedIncomingColor, whatever the direction.
     * isIncoming only changes the bubble and text colours.
     */
    data class Missed(
        override val title: String,
        override val leadingIconId: String,
        override val subtitle: String,
        private val isIncoming: Boolean
    ) : CallRecord(
        title = title,
        subtitle = subtitle,
        leadingIconId = leadingIconId,
        messageBackgroundColor = if (isIncoming) BACKGROUND_DIFFUSED else FOREGROUND_DEFAULT,
        leadingIconColor = WHITE,
        leadingIconBackgroundColor = missedOrDeclinedIncomingColor,
        textColor = if (isIncoming) FOREGROUND_DEFAULT else FOREGROUND_REVERSED,
    )

    /**
     * iconColor defaults to FOREGROUND_REVERSED, and only Outgoing overrides it.
     */
    sealed class Placed(
        override val title: String,
        override val subtitle: String,
        override val leadingIconId: String,
        iconBackgroundColor: ColorDictionary,
        iconColor: ColorDictionary = FOREGROUND_REVERSED,
        messageBackgroundColor: ColorDictionary,
        textColor: ColorDictionary
    ) : CallRecord(
        title = title,
        subtitle = subtitle,
        leadingIconId = leadingIconId,
        leadingIconColor = iconColor,
        leadingIconBackgroundColor = iconBackgroundColor,
        messageBackgroundColor = messageBackgroundColor,
        textColor = textColor
    ) {
        data class Incoming(
            override val title: String,
            override val subtitle: String,
            override val leadingIconId: String
        ) : Placed(
            title = title,
            subtitle = subtitle,
            leadingIconId = leadingIconId,
            iconBackgroundColor = BACKGROUND_REVERSED,
            messageBackgroundColor = BACKGROUND_DIFFUSED,
            textColor = FOREGROUND_DEFAULT
        )

        // Outgoing swaps roles: a FOREGROUND_DEFAULT bubble with FOREGROUND_REVERSED text and icon
        // background.
        data class Outgoing(
            override val title: String,
            override val subtitle: String,
            override val leadingIconId: String
        ) : Placed(
            title = title,
            subtitle = subtitle,
            leadingIconId = leadingIconId,
            iconBackgroundColor = FOREGROUND_REVERSED,
            iconColor = FOREGROUND_DEFAULT,
            messageBackgroundColor = FOREGROUND_DEFAULT,
            textColor = FOREGROUND_REVERSED
        )
    }
}
