package genericbutton

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerType
import app.section.BaseSectionView
import app.section.BaseSectionViewData

/**
 * A section's single button: its title, enabled as the view data says; a tap hands the button's
 * action to the listener. In a carousel, or when fullWidthButton is set, it fills the row.
 */
class GenericButtonView(context: Context) : BaseSectionView(context) {

    private val button = Button(context)

    init {
        setContent(button)
    }

    fun bind(
        data: GenericButtonVD,
        containerType: SectionContainerType?,
        actionListener: (ActionViewData?) -> Unit,
        widgetId: String?,
        fullWidthButton: Boolean,
    ) {
        setViewModel(BaseSectionViewData(data))
        val width = if (fullWidthButton || containerType == SectionContainerType.CAROUSEL) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        button.layoutParams = LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        button.text = data.title
        button.isEnabled = data.enabled != false
        button.setOnClickListener { actionListener(data.actionViewData) }
    }
}
