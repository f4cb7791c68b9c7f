/*
 * Gson fills each field from its SerializedName key. All of them are nullable and stay null when
 * the key is missing.
 */
package au.com.sollatra.basemodule.api.data.projectretail.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens the results of a search (predicate) in a silo. */
@Instrumented
open class ShowListingAction : Action() {
    @SerializedName("silo")
    var silo: String? = null

    @SerializedName("predicate")
    var predicate: String? = null

    /**
     * sort and sortBy are separate keys, and each is filled on its own.
     */
    @SerializedName("sort")
    var sort: String? = null

    @SerializedName("sortBy")
    var sortBy: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("pageType")
    var pageType: String? = null

    /**
     * This is Boolean?, so both absent (null) and false are possible.
     */
    @SerializedName("shouldSavePredicate")
    var shouldSavePredicate: Boolean? = null
}
