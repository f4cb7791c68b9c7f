/*
 * Builds and labels one vertical's cell: the adapter calls createView once per holder and render
 * on each bind.
 */
package au.com.sollatra.sellmodule.ui.verticalselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import au.com.sollatra.R
import au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.verticalselect.model.response.VerticalChoice

/** Draws one vertical of the vertical select grid: a button labelled with the vertical's title. */
class VerticalTypeRenderer {

    fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.view_sellpay_vertical_type, parent, false)

    fun render(view: View, choice: VerticalChoice?, onClick: () -> Unit) {
        val button = view.findViewById<Button>(R.id.sellpayVerticalTypeButton)
        // Falls back to the vertical key when the title is null; when both are null the button has
        // no text.
        button.text = choice?.title ?: choice?.vertical
        // Each bind replaces the listener, so a reused view calls only the newest onClick.
        button.setOnClickListener { onClick() }
    }
}
