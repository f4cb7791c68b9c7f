/*
 * Holds the unsubscribe block's three views, each found once when the binding is built, and sends
 * the button's taps to whichever handler and data are current at tap time. Callers create it
 * through inflate, then set clickHandler and call bindData in either order, because the listener
 * reads both fields only when the button is tapped.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.preferences.model.UnsubscribeViewData
import au.com.sollatra.R
import au.com.sollatra.myaccountmodule.ui.preferences.PreferencesFragment

/**
 * Binding of res/layout/view_component_unsubscribe.xml (the preferences page's unsubscribe block:
 * title, text and button); the button hands its action to the click handler.
 */
class UnsubscribeViewBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val titleText: TextView = rootView.findViewById(R.id.unsubscribeTitle)
    val descriptionText: TextView = rootView.findViewById(R.id.unsubscribeText)
    val unsubscribeButton: Button = rootView.findViewById(R.id.unsubscribeButton)

    var clickHandler: PreferencesFragment.AccountItemsClickHandler? = null

    private var data: UnsubscribeViewData? = null

    init {
        // The lambda reads clickHandler and data when the tap happens, not when the listener is
        // set. A tap before bindData therefore passes a null action, and a tap with no handler
        // does nothing.
        unsubscribeButton.setOnClickListener { clickHandler?.onActionClick(data?.buttonUnsubscribe?.action) }
    }

    override fun getRoot(): View = rootView

    fun bindData(data: UnsubscribeViewData) {
        // Stores the data before filling the views, so the button's next tap sends this data's
        // action. A null buttonUnsubscribe passes a null title to showText.
        this.data = data
        titleText.showText(data.title)
        descriptionText.showText(data.text)
        unsubscribeButton.showText(data.buttonUnsubscribe?.title)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UnsubscribeViewBinding {
            // Inflates with attachToParent false so that the parent only supplies layout params,
            // then adds the view itself when asked. With no parent, the view is returned
            // unattached.
            val root = inflater.inflate(R.layout.view_component_unsubscribe, parent, false)
            if (attachToParent) parent?.addView(root)
            return UnsubscribeViewBinding(root as LinearLayout)
        }
    }
}
