package app.actionview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData

/**
 * Builds the view of a complex text (its runs of ValueViewData) for the section views: one TextView with the runs
 * one after the other; a run with an action is a link that hands its action to [actionListener]. [attributes] go to
 * the TextView; [className] names another view class to build, which no caller asks for (they pass null).
 */
object ActionViewFactory {

    fun createView(
        values: List<ValueViewData?>,
        context: Context,
        attributes: AttributeSet?,
        className: String?,
        actionListener: (ActionViewData) -> Unit
    ): View {
        val text = SpannableStringBuilder()
        values.filterNotNull().forEach { run ->
            val start = text.length
            text.append(run.text.orEmpty())
            run.actionViewData?.let { action ->
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = actionListener(action)
                }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return TextView(context, attributes).apply {
            this.text = text
            if (values.any { it?.actionViewData != null }) movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
