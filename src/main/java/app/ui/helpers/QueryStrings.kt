package app.ui.helpers

import java.net.URLEncoder

/**
 * A search predicate made ready for the query string, as the saved searches make theirs
 * (SavedSearchFragment.normalizePredicate): null or empty gives null; "Sport+" is URL-encoded and
 * the rest left as is; otherwise every "+" becomes a space ("Make+Toyota" gives "Make Toyota").
 */
fun String?.normalizeQueryString(): String? = when {
    isNullOrEmpty() -> null
    contains("Sport+") -> replace("Sport+", URLEncoder.encode("Sport+", "UTF-8"))
    else -> replace("+", " ")
}
