/*
 * Maps postcode-search results to screen rows, one per location and in list order; an empty list
 * gives a view with no rows.
 */
package mapper

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchedVD
import profileresponse.AdViewListener

/** Maps the locations the postcode search found to the rows of the postcode screen. */
open class PostCodeSearchDataMapper : DataMapper<PostCodeSearchViewData, List<AdViewListener>> {

    override fun executeMapping(type: List<AdViewListener>?): PostCodeSearchViewData? = type?.let { list ->
        PostCodeSearchViewData(
            list.map {
                // The label falls back in order: label, then displayName, then the non-null
                // suburb, state and postcode joined by spaces. For example, suburb "Richmond", a
                // null state and postcode "3121" give "Richmond 3121"; if all three are null, the
                // label is an empty string.
                PostCodeSearchedVD(
                    label = it.label ?: it.displayName ?: listOfNotNull(it.suburb, it.state, it.postcode).joinToString(" "),
                    suburb = it.suburb,
                    state = it.state,
                    postcode = it.postcode,
                )
            }
        )
    }
}
