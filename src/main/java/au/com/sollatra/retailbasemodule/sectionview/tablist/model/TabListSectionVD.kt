package au.com.sollatra.retailbasemodule.sectionview.tablist.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdViewData
import java.io.Serializable

/** The home screen's tabbed list section (browse by body style, make, ...): its tabs. */
open class TabListSectionVD(
    private val tabItems: List<TabViewData>? = null
) : SectionViewData() {

    fun getTabItems(): List<TabViewData>? = tabItems

    /** One tab: its id, title and rows. */
    class TabViewData(
        private val tabId: String? = null,
        val title: String? = null,
        private val items: List<TabItemViewData>? = null
    ) : Serializable {
        fun getTabId(): String? = tabId

        fun getItems(): List<TabItemViewData>? = items
    }

    /**
     * One row of a tab: its type, title, image and action, its tags and ad slots; a row tagged for it
     * ("homeTabItemOrAd") can have a loaded ad take its place.
     */
    class TabItemViewData(
        val tabType: String? = null,
        val title: String? = null,
        val imageUrl: String? = null,
        val actionViewData: ActionViewData? = null,
        private val tags: List<String>? = null,
        val adItems: List<AdSectionViewData>? = null
    ) : Serializable {
        var customRenderingAdViewData: CustomRenderingAdViewData? = null
            private set

        fun tags(): List<String> = tags.orEmpty()

        fun setItems(ad: CustomRenderingAdViewData?) {
            customRenderingAdViewData = ad
        }
    }
}
