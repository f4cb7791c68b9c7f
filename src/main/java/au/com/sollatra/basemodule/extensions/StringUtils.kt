@file:JvmName("StringUtils")

package au.com.sollatra.basemodule.extensions

/** The empty string, for Kotlin (String.empty()) and Java (StringUtils.empty(StringCompanionObject.INSTANCE)). */
fun String.Companion.empty(): String = ""

fun String.Companion.emptyString(): String = ""
