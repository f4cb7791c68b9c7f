package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search

/**
 * The JSON body of a refinement post (serialised with Gson): the postBack of the refinement, the
 * shared group's and the form's postBacks, and the field values keyed by fieldId. Null fields are
 * left out of the JSON.
 */
data class TQRefinementsNavigateRequest(
    val postBack: String? = null,
    val groupPostBack: String? = null,
    val formPostBack: String? = null,
    val data: HashMap<String, HashMap<String, Any>>? = null
)
