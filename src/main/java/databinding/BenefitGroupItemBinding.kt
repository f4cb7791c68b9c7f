/*
 * Wraps one benefit group row. setBenefitGroupData and setClickHandler only store their values.
 * executePendingBindings reads both, sets the title and gives the list a new BenefitItemAdapter
 * over the group's items, so changes show only after that call.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.benefit.ui.BenefitItemAdapter
import au.com.sollatra.R
import au.com.sollatra.myaccountmodule.ui.memberbenefit.BenefitClickHandler
import au.com.sollatra.myaccountmodule.ui.memberbenefit.model.BenefitGroupSectionViewData

/**
 * Binding of res/layout/item_benefit_group.xml (a benefit group: its title over its benefits); the
 * group and the click handler are set first, and executePendingBindings shows the title and lists
 * the benefits (BenefitItemAdapter).
 */
class BenefitGroupItemBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val title: TextView = rootView.findViewById(R.id.benefitGroupTitle)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.benefitGroupList)

    private var benefitGroupData: BenefitGroupSectionViewData? = null
    private var clickHandler: BenefitClickHandler? = null

    override fun getRoot(): View = rootView

    fun setBenefitGroupData(data: BenefitGroupSectionViewData?) {
        benefitGroupData = data
    }

    fun setClickHandler(handler: BenefitClickHandler?) {
        clickHandler = handler
    }

    fun executePendingBindings() {
        val group = benefitGroupData
        // Nothing is shown until a click handler is set. A null group, by contrast, still binds,
        // with the title hidden and an empty list.
        val handler = clickHandler ?: return
        title.showText(group?.title)
        // Set once and kept when the binding is rebound; only the adapter is replaced each time.
        if (recyclerView.layoutManager == null) {
            // The group's list sizes to its rows inside the page's list.
            recyclerView.layoutManager = object : LinearLayoutManager(rootView.context) {
                // Turning off vertical scrolling leaves scroll gestures to the enclosing list.
                override fun canScrollVertically(): Boolean = false
            }
        }
        // A group with null items gets an empty adapter rather than keeping the previous group's
        // rows.
        recyclerView.adapter = BenefitItemAdapter(group?.items.orEmpty(), handler)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BenefitGroupItemBinding {
            val root = inflater.inflate(R.layout.item_benefit_group, parent, false)
            if (attachToParent) parent?.addView(root)
            return BenefitGroupItemBinding(root as LinearLayout)
        }
    }
}
