package refinement

import app.search.SearchContextType
import com.google.gson.annotations.SerializedName

/**
 * The refinement endpoint's answer (RetailApi.getRefinements): the refinement groups, how many listings match, the
 * screen's title and button text, and the search context.
 */
class RefinementResponseData(
    @SerializedName(value = "refinements", alternate = ["items"])
    val groups: List<RefinementGroupData>? = null,
    val count: Int? = null,
    val title: String? = null,
    val buttonText: String? = null,
    val searchContext: SearchContextType? = null
)

/**
 * One refinement: its name, title and type, and its options, or for a range its bounds, its stops (label and value), the
 * prefix and suffix of its values, the search without it and its predicate template (the search with "<!min!>"/"<!max!>").
 */
class RefinementGroupData(
    val name: String? = null,
    val title: String? = null,
    val type: String? = null,
    val isMultiSelect: Boolean? = null,
    val options: List<RefinementOptionData>? = null,
    val min: Double? = null,
    val max: Double? = null,
    val predicateTemplate: String? = null,
    val predicate: String? = null,
    val prefix: String? = null,
    val suffix: String? = null,
    val minMaxValues: List<RefinementOptionData>? = null
)

/** One option of a refinement: its texts and value, how many listings it has, whether it is chosen, its predicate and query. */
class RefinementOptionData(
    val label: String? = null,
    val name: String? = null,
    val displayName: String? = null,
    val value: String? = null,
    val count: Int? = null,
    val selected: Boolean? = null,
    val predicate: String? = null,
    val query: String? = null
)
