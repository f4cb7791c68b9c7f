package params

/**
 * One sort methods request: the app's [tenant] and [apiVersion], the silo whose sorts are asked
 * for ([query]) and the saved postcode the distance sorts are measured from.
 */
data class SortMethodParams(
    val tenant: String,
    val apiVersion: String,
    val query: String,
    val postcode: String
)
