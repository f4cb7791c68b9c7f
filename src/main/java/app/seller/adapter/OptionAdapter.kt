/*
 * Lists OptionViewData entries by their display text. The first row is disabled so it can't be
 * picked.
 */
package app.seller.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OptionAdapter(
    context: Context,
    resource: Int,
    private val options: MutableList<OptionViewData>
) : ArrayAdapter<String>(context, resource) {
    override fun isEnabled(position: Int): Boolean = if(position == 0) false else super.isEnabled(position)

    /**
     * Item and count come from options, not from ArrayAdapter's own list, which the constructor
     * leaves empty, so ArrayAdapter's default views show each option's display text.
     */
    override fun getItem(position: Int) = options[position].display

    override fun getCount() = options.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dropDownView = super.getDropDownView(position, convertView, parent)

        return dropDownView
    }
}
