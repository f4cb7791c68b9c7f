/*
 * Models the call screen's buttons as a closed set of subtypes, each fixing its icon, optional
 * label and colors for drawing. Stateless actions are singletons, while Mute and Speaker are data
 * classes carrying their on/off flag, so a toggle change means a new instance rather than a
 * mutation. Colors are resolved on demand from the pressed state the caller passes in, so the
 * class holds no UI state of its own.
 */
package au.com.sollatra.belloinboxmodule.model.call

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.ui.call.AnswerCallButtonBackgroundGreen
import au.com.sollatra.belloinboxmodule.ui.call.AnswerCallButtonBackgroundGreen_Pressed
import au.com.sollatra.belloinboxmodule.ui.call.CallScreenButtonActiveBackground
import au.com.sollatra.belloinboxmodule.ui.call.EndCallButtonBackgroundRed
import au.com.sollatra.belloinboxmodule.ui.call.EndCallButtonBackgroundRed_Pressed
import au.com.sollatra.core.ui.utils.StringSource

/**
 * Each subtype fixes its icon drawable through this constructor; isEnabled keeps its default of
 * true in every subtype here, and label stays null for EndCall, Mute and Speaker.
 */
sealed class CallControlButton(
    val isEnabled: Boolean = true,
    @param:DrawableRes val iconResId: Int,
    val label: StringSource? = null,
) {
    // Button colors
    abstract fun getIconColor(): Color
    /**
     * The caller supplies the live pressed state; every subtype returns a distinct pressed color
     * when isPressed is true.
     */
    abstract fun getBackgroundColor(isPressed: Boolean): Color

    data object EndCall : CallControlButton(iconResId = R.drawable.call_end) {
        override fun getIconColor(): Color = Color.White

        override fun getBackgroundColor(isPressed: Boolean): Color =
            if (isPressed) EndCallButtonBackgroundRed_Pressed else EndCallButtonBackgroundRed
    }

    data class Mute(
        val isMuted: Boolean = false,
    ) : CallControlButton(iconResId = R.drawable.mic_off) {
        /**
         * The black icon pairs with the active background drawn while muted, keeping contrast on
         * the lighter fill.
         */
        override fun getIconColor(): Color =
            if (isMuted) {
                Color.Black
            } else {
                Color.White
            }

        /**
         * Pressed is checked before isMuted, so Mute(isMuted = true) while pressed gives White at
         * alpha 0.3, not the active background, yet its icon stays black.
         */
        override fun getBackgroundColor(isPressed: Boolean): Color =
            when {
                isPressed -> Color.White.copy(alpha = 0.3f)
                isMuted -> CallScreenButtonActiveBackground
                else -> Color.White.copy(alpha = 0.15f)
            }
    }

    data class Speaker(
        val isSpeakerOn: Boolean = false,
    ) : CallControlButton(iconResId = R.drawable.volume_up) {
        override fun getIconColor(): Color =
            if (isSpeakerOn) {
                Color.Black
            } else {
                Color.White
            }

        /**
         * Same order as Mute: the pressed state wins over isSpeakerOn.
         */
        override fun getBackgroundColor(isPressed: Boolean): Color =
            when {
                isPressed -> Color.White.copy(alpha = 0.3f)
                isSpeakerOn -> CallScreenButtonActiveBackground
                else -> Color.White.copy(alpha = 0.15f)
            }
    }

    /**
     * Cancel shares DeclineCall's icon but uses the neutral translucent white of an idle toggle
     * instead of red.
     */
    data object Cancel : CallControlButton(iconResId = R.drawable.decline_call, label = StringSource.Res(R.string.label_cancel)) {
        override fun getIconColor(): Color = Color.White

        override fun getBackgroundColor(isPressed: Boolean): Color =
            if (isPressed) {
                Color.White.copy(alpha = 0.3f)
            } else {
                Color.White.copy(alpha = 0.15f)
            }
    }

    data object DeclineCall : CallControlButton(iconResId = R.drawable.decline_call, label = StringSource.Res(R.string.label_decline_call)) {
        override fun getIconColor(): Color = Color.White

        override fun getBackgroundColor(isPressed: Boolean): Color =
            if (isPressed) EndCallButtonBackgroundRed_Pressed else EndCallButtonBackgroundRed
    }

    /**
     * AnswerCall and CallAgain share icon and green colors and differ only in label.
     */
    data object AnswerCall : CallControlButton(iconResId = R.drawable.call_filled, label = StringSource.Res(R.string.label_answer_call)) {
        override fun getIconColor(): Color = Color.White

        override fun getBackgroundColor(isPressed: Boolean): Color =
            if (isPressed) AnswerCallButtonBackgroundGreen_Pressed else AnswerCallButtonBackgroundGreen
    }

    data object CallAgain : CallControlButton(iconResId = R.drawable.call_filled, label = StringSource.Res(R.string.label_call_again)) {
        override fun getIconColor(): Color = Color.White

        override fun getBackgroundColor(isPressed: Boolean): Color =
            if (isPressed) AnswerCallButtonBackgroundGreen_Pressed else AnswerCallButtonBackgroundGreen
    }
}
