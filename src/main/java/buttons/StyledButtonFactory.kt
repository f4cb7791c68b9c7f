package buttons

import android.content.Context
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.colors.getThemeColor
import au.com.sollatra.basemodule.FontResources
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.ButtonsEnquiryCtaVD

/** Builds a button of one of the app's button styles (ButtonResources) for an enquiry call-to-action button. */
object StyledButtonFactory {

    /**
     * The button shows the item's text in the theme colour [textColorAttr] on [backgroundRes]; a tap
     * hands the item's action to [onAction] (a button without an action does nothing).
     */
    fun create(
        buttonItem: ButtonsEnquiryCtaVD,
        context: Context,
        onAction: (ActionViewData) -> Unit,
        textColorAttr: Int,
        backgroundRes: Int
    ): Button {
        val button = Button(context)
        button.text = buttonItem.text
        button.isAllCaps = false
        button.stateListAnimator = null
        button.typeface = ResourcesCompat.getFont(context, FontResources.buttonFont)
        button.setTextColor(context.getThemeColor(textColorAttr))
        button.background = ContextCompat.getDrawable(context, backgroundRes)
        button.setOnClickListener { buttonItem.action?.let(onAction) }
        return button
    }
}
