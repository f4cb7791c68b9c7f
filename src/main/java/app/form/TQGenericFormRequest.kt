package app.form

/**
 * The JSON body of a Merlin generic form post (serialised with Gson): the form id, the field
 * values and postBacks keyed by fieldId, and the form's, shared group's and group's postBacks.
 * Every field defaults to null, so the default instance serialises as an empty object.
 */
data class TQGenericFormRequest(
    val id: String? = null,
    val data: HashMap<String, HashMap<String, String>>? = null,
    val formPostBack: String? = null,
    val sharedGroupPostBack: String? = null,
    val groupPostBack: String? = null
)
