package success

import apimodel.SavedCarItem
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData

/** Maps the profile the service answers after a change to a success; a null answer maps to null. */
open class SuccessMapper : DataMapper<SuccessViewData, SavedCarItem> {

    override fun executeMapping(type: SavedCarItem?): SuccessViewData? = type?.let { SuccessViewData() }
}
