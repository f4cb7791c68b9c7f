package mapper

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeViewData
import profileresponse.ToolTipPopup

/** Maps the member's stored location to the postcode screen; a null location maps to null. */
open class PostCodeDataMapper : DataMapper<PostCodeViewData, ToolTipPopup> {

    override fun executeMapping(type: ToolTipPopup?): PostCodeViewData? =
        type?.let { PostCodeViewData(header = it.location, description = it.postcode) }
}
