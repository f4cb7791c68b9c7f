package extensions

fun String.Companion.empty(): String = ""

val String.Companion.EMPTY: String get() = ""

/** The charset that text assets and responses are decoded with. */
fun String.Companion.charsetName(): String = "UTF-8"

fun String?.emptyIfNull(): String = this ?: ""
