/*
 * Creates Android Button views in code: typed buttons get a background drawable and text
 * appearance chosen by SollatraButtonType, are sized from shared dimension resources and are wired
 * to a click callback. createSollatraButton first turns a SollatraButtonStyle into that type
 * through toButtonType, while the view-data overload builds an outlined button with a theme colour
 * instead. Both typed paths share getBackgroundDrawable, getTextAppearance and
 * getDimensionPixelSize, so changing one of these affects every button built from a type.
 */
package app.sollatra.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import au.com.sollatra.basemodule.DimenResources
import au.com.sollatra.basemodule.PlaceholderResources
import au.com.sollatra.basemodule.TextAppearanceResources
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.widget.button.SollatraButtonType
import app.ui.colors.getThemeColor

/**
 * Builds buttons styled per SollatraButtonType. Width, height and margins are identical for every
 * type.
 */
class ButtonFactory {
    /**
     * Stateless companion: every call builds a new Button, and nothing is cached between calls.
     */
    companion object {
        /**
         * Delegates to buildButton; the callback runs on every tap and gets no arguments.
         */
        fun createButton(context: Context, type: SollatraButtonType, text: String, action: () -> Unit): Button {
            return buildButton(context, type, text, action)
        }

        /**
         * A section's outlined button: its title in the theme colour buttonColor, the label placed by
         * buttonPosition (a Gravity), sized by padding; a tap hands the button's data to actionListener.
         */
        fun createButton(
            viewData: ButtonViewData,
            context: Context,
            actionListener: (ButtonViewData) -> Unit,
            buttonColor: Int,
            buttonPosition: Int,
            padding: ViewGroup.LayoutParams,
        ): Button = Button(context).apply {
            text = viewData.title
            isAllCaps = false
            setTextColor(context.getThemeColor(buttonColor))
            // The background is always the primary outline drawable; only the text colour changes
            // with buttonColor.
            background = ContextCompat.getDrawable(context, PlaceholderResources.primaryOutlineDrawable)
            gravity = buttonPosition
            layoutParams = padding
            setOnClickListener { actionListener(viewData) }
        }

        /**
         * Unlike createButton, the title and click data come from the style object, and the
         * callback receives its ActionViewData.
         */
        fun createSollatraButton(
            context: Context,
            sollatraButton: SollatraButtonStyle,
            buttonAction: (ActionViewData?) -> Unit
        ): Button {
            return buildSollatraButton(context, sollatraButton, buttonAction)
        }

        private fun buildButton(context: Context, type: SollatraButtonType, text: String, action: () -> Unit): Button {

            // The text appearance style is applied as a theme overlay before the Button is
            // constructed, so attributes read at construction resolve against it;
            // setTextAppearance later applies it to the text again.
            val wrapper = ContextThemeWrapper(context, getTextAppearance(type))
            val button = Button(wrapper)

            button.background = getBackgroundDrawable(context, type)

            button.text = text

            // Set a minWidth from resources as a minimum bound.
            button.minWidth = context.resources.getDimension(DimenResources.buttonWidth).toInt()

            // Apply the text appearance for font, etc.
            button.setTextAppearance(getTextAppearance(type))

            // Set LayoutParams to define how the view behaves in its parent layout.
            val buttonLayoutParams = LinearLayout.LayoutParams(
                getDimensionPixelSize(context, DimenResources.buttonWidth),
                getDimensionPixelSize(context, DimenResources.buttonHeight)
            )
            // Horizontal margins are 10 dp converted to pixels, while the vertical 4 is passed as
            // raw pixels because setMargins takes pixels.
            buttonLayoutParams.setMargins(10.dpToPxInt(), 4, 10.dpToPxInt(), 4)
            button.layoutParams = buttonLayoutParams

            button.setOnClickListener {
                action()
            }

            return button
        }

        private fun buildSollatraButton(
            context: Context,
            sollatraButton: SollatraButtonStyle,
            buttonAction: (ActionViewData?) -> Unit
        ): Button {

            // toButtonType runs here and again for buttonType; both results match as long as the
            // style's key getters return the same strings each time.
            val wrapper = ContextThemeWrapper(context, getTextAppearance(sollatraButton.toButtonType()))
            val button = Button(wrapper)
            val buttonType = sollatraButton.toButtonType()

            button.text = sollatraButton.getTitle()
            button.background = getBackgroundDrawable(context, buttonType)
            // Set a minWidth from resources as a minimum bound.
            button.minWidth = context.resources.getDimension(DimenResources.buttonWidth).toInt()

            // Apply the text appearance for font, etc.
            button.setTextAppearance(getTextAppearance(buttonType))

            // Set LayoutParams to define how the view behaves in its parent layout.
            val buttonLayoutParams = LinearLayout.LayoutParams(
                getDimensionPixelSize(context, DimenResources.buttonWidth),
                getDimensionPixelSize(context, DimenResources.buttonHeight)
            )
            buttonLayoutParams.setMargins(10.dpToPxInt(), 4, 10.dpToPxInt(), 4)
            button.layoutParams = buttonLayoutParams

            // The listener is attached only when the style has action data, so with null data the
            // button is shown but a tap does nothing.
            sollatraButton.getActionViewData()?.let { data ->
                button.setOnClickListener {
                    buttonAction(data)
                }
            }

            return button
        }

        /**
         * UNKNOWN and any other type fall back to the primary drawable, matching the text
         * appearance fallback below.
         */
        private fun getBackgroundDrawable(context: Context, buttonStyle: SollatraButtonType): Drawable? {
            return when (buttonStyle) {
                SollatraButtonType.PRIMARY ->
                    ContextCompat.getDrawable(context, PlaceholderResources.primaryDrawable)

                SollatraButtonType.PRIMARY_OUTLINED ->
                    ContextCompat.getDrawable(context, PlaceholderResources.primaryOutlineDrawable)

                SollatraButtonType.SECONDARY ->
                    ContextCompat.getDrawable(context, PlaceholderResources.secondaryDrawable)

                SollatraButtonType.SECONDARY_OUTLINED ->
                    ContextCompat.getDrawable(context, PlaceholderResources.secondaryOutlineDrawable)
                else -> ContextCompat.getDrawable(context, PlaceholderResources.primaryDrawable)
            }
        }

        /**
         * E.g. SECONDARY_OUTLINED gives secondaryOutlineTextAppearance, and UNKNOWN gives the
         * primary appearance.
         */
        private fun getTextAppearance(buttonStyle: SollatraButtonType): Int = when (buttonStyle) {
            SollatraButtonType.PRIMARY -> TextAppearanceResources.primaryTextAppearance
            SollatraButtonType.PRIMARY_OUTLINED -> TextAppearanceResources.primaryOutlineTextAppearance
            SollatraButtonType.SECONDARY -> TextAppearanceResources.secondaryTextAppearance
            SollatraButtonType.SECONDARY_OUTLINED -> TextAppearanceResources.secondaryOutlineTextAppearance
            else -> TextAppearanceResources.primaryTextAppearance
        }

        /**
         * Truncates the float dimension toward zero rather than rounding, e.g. 48.75 px becomes
         * 48.
         */
        private fun getDimensionPixelSize(context: Context, dimen: Int): Int =
            context.resources.getDimension(dimen).toInt()
    }
}
