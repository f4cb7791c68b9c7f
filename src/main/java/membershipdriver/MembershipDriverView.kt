package membershipdriver

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.retailbasemodule.sectionview.becomemember.model.MembershipDriverViewData

/**
 * The "become a member" section of a list: heading, text and a button; a tap on the button hands the
 * section's action to the listener. Parts without text are hidden.
 */
class MembershipDriverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface Listener {
        fun onActionClicked(action: ActionViewData)
    }

    private val title = TextView(context)
    private val description = TextView(context)
    private val button = Button(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(description)
        addView(button)
    }

    fun bind(data: MembershipDriverViewData, listener: Listener?) {
        title.text = data.title
        title.isVisible = !data.title.isNullOrEmpty()
        description.text = data.description
        description.isVisible = !data.description.isNullOrEmpty()
        button.text = data.buttonText
        button.isVisible = data.action != null
        button.setOnClickListener { data.action?.let { action -> listener?.onActionClicked(action) } }
    }
}
