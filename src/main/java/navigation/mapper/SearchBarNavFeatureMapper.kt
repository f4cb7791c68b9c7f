/*
 * Builds search-bar nav feature view data from API data, keeping type and isLocalSearch.
 */
package navigation.mapper

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQSearchBarNavFeatureData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.searchbar.TQSearchBarNavFeatureViewData

class SearchBarNavFeatureMapper {
    var typeResolver: ChildDataMapper? = null

    fun toViewData(data: TQSearchBarNavFeatureData?): TQSearchBarNavFeatureViewData? {
        // Three cases give null: data is null, typeResolver is unset, or mapChild returns null. So
        // a search bar without a resolvable child is dropped entirely.
        return data?.let { dataNotNull ->
            typeResolver?.mapChild(data.child)?.let { child ->
                TQSearchBarNavFeatureViewData(
                    type = data.type,
                    isLocalSearch = data.isLocalSearch,
                    child = child
                )
            }
        }
    }
}
