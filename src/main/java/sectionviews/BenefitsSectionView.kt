package sectionviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.MyBenefitsSectionViewData
import com.google.android.material.card.MaterialCardView

/** What a tap on one benefit of the benefits section hands on: the benefit's action and its row. */
interface BenefitItemClickListener {
    fun onItemClick(action: ActionViewData?, view: View)
}

/**
 * The my-account page's benefits card: the title, subtitle and expiry text over one row per
 * benefit (its title and value); a tap on a row hands that benefit's action to the listener.
 */
class BenefitsSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(column)
    }

    /** Rounds the card's corners by the given radius in dp. */
    fun setCardCornerRadius(radius: Float) {
        this.radius = radius.dpToPx()
    }

    fun bind(data: MyBenefitsSectionViewData, listener: BenefitItemClickListener?) {
        column.removeAllViews()
        val padding = (16 * resources.displayMetrics.density).toInt()
        listOf(data.myBenefitsTitle, data.myBenefitsSubTitle, data.benefitsExpirationDate)
            .filterNot { it.isNullOrEmpty() }
            .forEach { line ->
                column.addView(TextView(context).apply {
                    text = line
                    setPadding(padding, padding / 2, padding, padding / 2)
                })
            }
        data.textBoxes?.filterNotNull()?.forEach { benefit ->
            column.addView(TextView(context).apply {
                text = listOfNotNull(benefit.title ?: benefit.label, benefit.value).joinToString("\n")
                setPadding(padding, padding, padding, padding)
                setOnClickListener { listener?.onItemClick(benefit.getActionViewData(), it) }
            })
        }
    }
}
