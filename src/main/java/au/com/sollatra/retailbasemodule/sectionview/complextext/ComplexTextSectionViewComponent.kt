package au.com.sollatra.retailbasemodule.sectionview.complextext

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingIDType
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData

/**
 * Draws a complex text section (ComplexTextSectionViewData): its runs one after another as one text; a
 * run with an action is a link whose tap goes to the screen's actionsListener. stylingIDType names
 * the screen the section is shown on; every screen gets the view's text appearance.
 */
class ComplexTextSectionViewComponent(context: Context) : AppCompatTextView(context) {

    constructor(inflater: LayoutInflater) : this(inflater.context)

    fun bind(
        data: ComplexTextSectionViewData,
        stylingIDType: StylingIDType? = null,
        actionsListener: (ActionViewData?) -> Unit = {}
    ) {
        val builder = SpannableStringBuilder()
        data.values.orEmpty().filterNotNull().forEach { run ->
            val start = builder.length
            builder.append(run.text.orEmpty())
            run.actionViewData?.let { action ->
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = actionsListener(action)
                }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        text = builder
        movementMethod = LinkMovementMethod.getInstance()
    }
}
