/*
 * Builds a horizontally scrolling row of car cards from the my-vehicle section's items. It keeps
 * only the generic-carousel items and lays out their cards in order, one after another. Each card
 * stacks a bold name, an optional value and any disclaimer link rows. Taps on cards and on links
 * both go to one stored listener, which is read when the tap happens.
 */
package sectionviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.myaccount.model.mycar.MyVehicleSectionViewData

/**
 * The my-vehicle section's carousel (its GENERIC_CAROUSEL items): one card per car with its title
 * and value; a tap on a card runs the card's action, a tap on a disclaimer link its own action.
 */
class MyCarCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    interface OnItemClickListener {
        fun onDisclaimerClick(action: ActionViewData?)
        fun onActionClick(action: ActionViewData?)
    }

    private val cards = LinearLayout(context)
    private var listener: OnItemClickListener? = null

    init {
        isHorizontalScrollBarEnabled = false
        addView(cards)
    }

    fun setData(data: MyVehicleSectionViewData) {
        // Clears the old cards so repeated calls replace them. A null item list leaves the
        // carousel empty.
        cards.removeAllViews()
        val padding = (16 * resources.displayMetrics.density).toInt()
        // Items of any other section type are ignored here.
        data.items?.filter { it.sectionType == SectionType.GENERIC_CAROUSEL.type }?.forEach { carousel ->
            carousel.items?.forEach { car ->
                cards.addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(padding, padding, padding, padding)
                    addView(TextView(context).apply {
                        // Falls back to the label only when the title is null; an empty title is
                        // kept as it is.
                        text = car.title ?: car.label
                        setTypeface(typeface, Typeface.BOLD)
                    })
                    car.value?.let { value -> addView(TextView(context).apply { text = value }) }
                    car.disclaimer?.values?.filterNotNull()?.forEach { link ->
                        addView(TextView(context).apply {
                            text = link.text
                            // Each link row has its own click listener, so a tap on a link runs
                            // only the disclaimer action and not the card's action.
                            setOnClickListener { listener?.onDisclaimerClick(link.actionViewData) }
                        })
                    }
                    setOnClickListener { listener?.onActionClick(car.getActionViewData()) }
                })
            }
        }
    }

    fun setOnItemClick(listener: OnItemClickListener) {
        this.listener = listener
    }
}
