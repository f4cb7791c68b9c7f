package errors

/**
 * Class for handling error information in the application
 */
class ErrorResponse(
    private var message: String,
    private var status: Int
) {
    private var details: String? = null
    private var title: String? = null
    private var errors: List<Any>? = null

    /**
     * These getters return null unless a field is given a value. Message and status have no
     * getters.
     */
    fun getTitle() = title
    fun getDetails() = details
    fun getErrors() = errors
}
