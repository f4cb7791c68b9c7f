package qw

/** What the stock refinement options are asked for: the make, model, series, body and state chosen so far. */
data class RefinementParams(
    val make: String? = null,
    val model: String? = null,
    val series: String? = null,
    val body: String? = null,
    val state: String? = null
)
