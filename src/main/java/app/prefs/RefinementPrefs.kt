package app.prefs

// The refine screen's last predicate per silo (editorial location, stock filter, valuation keyword,
// showroom aspect), kept so the screen reopens with it; none saved reads as empty (no refinement). Saving null forgets it.
private const val KEY_LOCATION = "refinement_location"
private const val KEY_FILTER = "refinement_filter"
private const val KEY_KEYWORD = "refinement_keyword"
private const val KEY_ASPECT = "refinement_aspect"

private fun SharedPrefsStore.save(key: String, value: String?) {
    if (value == null) remove2(key) else writeString(key, value)
}

fun SharedPrefsStore.getLocationValue(): String? = readString(KEY_LOCATION, "")

fun SharedPrefsStore.saveLocationValue(value: String?) = save(KEY_LOCATION, value)

fun SharedPrefsStore.getFilterValue(): String? = readString(KEY_FILTER, "")

fun SharedPrefsStore.saveFilterValue(value: String?) = save(KEY_FILTER, value)

fun SharedPrefsStore.getKeywordValue(): String? = readString(KEY_KEYWORD, "")

fun SharedPrefsStore.saveKeywordValue(value: String?) = save(KEY_KEYWORD, value)

fun SharedPrefsStore.getAspectValue(): String? = readString(KEY_ASPECT, "")

fun SharedPrefsStore.saveAspectValue(value: String?) = save(KEY_ASPECT, value)
