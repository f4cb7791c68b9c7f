package app.client.core.listing.components.linkandicon.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.client.core.listing.components.linkandicon.model.LinkAndIconViewData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** A link row with an info text beside it; a tap hands the link's action to the listener. */
class LinkAndIconViewComponent(context: Context) : LinearLayout(context) {

    interface Listener {
        fun onLinkAction(actionViewData: ActionViewData?)
    }

    private val titleView = TextView(context)
    private val infoView = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(titleView)
        addView(infoView)
    }

    /** A null item shows an empty row that does nothing on a tap. */
    fun bind(data: LinkAndIconViewData?, showInfoButton: Boolean, listener: Listener, darkMode: Boolean) {
        val textColor = if (darkMode) Color.WHITE else Color.BLACK
        titleView.setTextColor(textColor)
        infoView.setTextColor(textColor)
        titleView.text = data?.title
        infoView.text = data?.info
        infoView.visibility = if (showInfoButton && data?.info != null) View.VISIBLE else View.GONE
        setOnClickListener(data?.let { item -> OnClickListener { listener.onLinkAction(item.action) } })
    }
}
