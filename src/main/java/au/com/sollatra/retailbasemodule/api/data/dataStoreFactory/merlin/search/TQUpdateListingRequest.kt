package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search

/**
 * The JSON body of a listing update (serialised with Gson): the shared group's postBack, the field
 * values keyed by fieldId and the group's postBack.
 */
data class TQUpdateListingRequest(
    val sharedGroupPostBack: String? = null,
    val data: Map<String, Map<String, Any>>? = null,
    val groupPostBack: String? = null
)
