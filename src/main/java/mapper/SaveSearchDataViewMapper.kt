package mapper

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.buyingmodule.ui.stock.listing.model.AlertOptionsViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ItemSaveSearchViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SaveSearchMigrationViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response.SaveSearchMigrationData
import au.com.sollatra.retailbasemodule.common.viewdata.action.saveSearch.SaveSearchActionViewData

/**
 * Maps the member's saved searches as the API gives them to what the saved-search screens show:
 * each search with its alert options (on or off, with what is tracked when switched), the search
 * it runs again (its silo and predicate) and its delete confirmation; actions and tracking through
 * the app's mappers.
 * Null gives null.
 */
class SaveSearchDataViewMapper(
    private val actionMapper: DataMapper<ActionViewData, BaseActionData>,
    private val trackingMapper: DataMapper<TrackingViewData, TrackingData>
) : DataMapper<SaveSearchMigrationViewData, SaveSearchMigrationData> {

    override fun executeMapping(type: SaveSearchMigrationData?): SaveSearchMigrationViewData? = type?.let { data ->
        SaveSearchMigrationViewData(
            items = data.items?.map { item ->
                ItemSaveSearchViewData(
                    id = item.id,
                    title = item.title,
                    alertOptions = item.alertOptions?.map { option ->
                        AlertOptionsViewData(
                            title = option.title,
                            value = option.value,
                            alertEnabled = option.alertEnabled,
                            enabledTrackingViewData = trackingMapper.executeMapping(option.enabledTracking),
                            disabledTrackingViewData = trackingMapper.executeMapping(option.disabledTracking)
                        )
                    },
                    saveSearchAction = SaveSearchActionViewData(item.silo, item.predicate, item.saveSearchAction?.actionType),
                    predicate = item.predicate,
                    silo = item.silo,
                    deleteControl = item.deleteControl?.let { control ->
                        ItemSaveSearchViewData.DeleteControl(
                            message = control.message,
                            positiveLabel = control.positiveLabel,
                            action = actionMapper.executeMapping(control.action)
                        )
                    }
                )
            },
            trackingViewData = trackingMapper.executeMapping(data.tracking)
        )
    }
}
