/*
 * Styles an XML-inflated button from the current theme as soon as it is constructed: the text
 * takes the onPrimary color, and applyStyle receives the primary color for both of its color
 * arguments along with dpToPxInt(50).
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import colors.getThemeColor
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.retailbasemodule.utils.applyStyle
import com.newrelic.agent.android.instrumentation.Instrumented
import app.theme.colors.ThemeColors

@Instrumented
class BaseButtonView: AppCompatButton {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyDefaultStyle()
    }

    private fun applyDefaultStyle() {
        this.setTextColor(getThemeColor(context, ThemeColors.onPrimary))
        applyStyle(
            getThemeColor(context, ThemeColors.primary),
            getThemeColor(context, ThemeColors.primary),
            dpToPxInt(50))
    }
}
