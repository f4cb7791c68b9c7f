@file:JvmName("StringUtils")

package au.com.sollatra.basemodule.extensions

/** The empty string, for Kotlin (String.empty()) and Java (StringUtils.empty(StringCompanionObject.INSTANCE)). */
fun String.Companion.empty(): String = ""

fun String.Companion.emptyString(): String = ""

/** The file name of a path or URL (what follows its last '/'); null for a null path. */
fun getFileName(path: String?): String? = path?.substringAfterLast('/')
