package texticon

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerType
import au.com.sollatra.basemodule.util.dpToPxInt
import app.section.BaseSectionView
import app.section.BaseSectionViewData
import components.textIcon.TextIconComponentHelper

/**
 * A "textIcon" section: its compose view data (text and icon) drawn by TextIconComponentHelper with the section's
 * side padding (16dp) when withPadding is set and it is not in a carousel.
 */
class TextIconSectionView(context: Context) : BaseSectionView(context) {

    private val composeView = ComposeView(context)

    init {
        setContent(composeView)
    }

    fun bind(
        data: TextIconSectionViewData,
        widgetType: SectionContainerType? = null,
        withPadding: Boolean = true,
        actionListener: (ActionViewData) -> Unit,
    ) {
        setViewModel(BaseSectionViewData(data))
        val padding = if (withPadding && widgetType != SectionContainerType.CAROUSEL) 16.dpToPxInt() else 0
        setPadding(padding, 0, padding, 0)
        composeView.setContent { TextIconComponentHelper.Component(data = data.composeComponentVD) }
    }
}
