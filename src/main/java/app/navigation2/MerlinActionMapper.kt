/*
 * Contract for turning one screen's data into the navigation actions to run.
 */
package app.navigation2

import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData

interface MerlinActionMapper {
    fun mapViewData(viewData: MerlinDataListViewData): List<NavigationAction>
}
