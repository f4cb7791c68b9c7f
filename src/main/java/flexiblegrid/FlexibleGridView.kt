package flexiblegrid

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import au.com.sollatra.basemodule.sectionview.flexiblegrid.model.FlexibleGridSectionViewData
import app.section.BaseSectionView
import app.section.BaseSectionViewData
import compose.grid.FlexibleGridHelper

/** A "flexibleGrid" section: its grid drawn by FlexibleGridHelper. */
class FlexibleGridView(context: Context) : BaseSectionView(context) {

    private val composeView = ComposeView(context)

    init {
        setContent(composeView)
    }

    fun bind(data: FlexibleGridSectionViewData) {
        setViewModel(BaseSectionViewData(data))
        composeView.setContent { FlexibleGridHelper.GetGridComponent(data.composeComponentVD, null, null) }
    }
}
