package au.com.sollatra.globalapp.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat
import au.com.sollatra.R
import colors.getThemeColor

/**
 * A settings switch whose title and summary take the theme's text colours, again after the colour
 * mode changes (updateTextColors). Before the row is first bound there are no views to colour.
 */
open class CustomSwitchPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwitchPreferenceCompat(context, attrs) {

    private var titleView: TextView? = null
    private var summaryView: TextView? = null

    fun updateTextColors() {
        titleView?.context?.let { context ->
            titleView?.setTextColor(context.getThemeColor(R.attr.tqTextPrimary))
            summaryView?.setTextColor(context.getThemeColor(R.attr.tqTextSecondary))
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        titleView = holder.findViewById(android.R.id.title) as? TextView
        summaryView = holder.findViewById(android.R.id.summary) as? TextView
        updateTextColors()
    }
}
