package icontextitems

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import au.com.sollatra.basemodule.sectionview.approved.model.IconTextItemsSectionViewData
import app.section.BaseSectionView
import app.section.BaseSectionViewData
import components.textIcon.TextIconComponentHelper

/** An "iconTextItems" section: its compose view data (a header and icon rows) drawn by TextIconComponentHelper. */
class IconTextItemsView(context: Context) : BaseSectionView(context) {

    private val composeView = ComposeView(context)

    init {
        setContent(composeView)
    }

    fun bind(data: IconTextItemsSectionViewData) {
        setViewModel(BaseSectionViewData(data))
        composeView.setContent { TextIconComponentHelper.Component(data = data.composeComponentVD) }
    }
}
