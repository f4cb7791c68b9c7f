/*
 * Capitalizes space-separated words and hashes strings to lowercase MD5 hex.
 */
package com.jalsalin.fuseappsdk.utils

import java.security.MessageDigest

/**
 * Splitting is on single spaces, so double spaces keep an empty word. Null input gives null.
 */
internal fun String?.capitalizeWords(): String? =
    this?.split(" ")?.map { it.capitalizeFirst() }?.joinToString(" ")

private fun String.capitalizeFirst(): String {
    return replaceFirstChar { it.uppercaseChar() }
}

internal fun String.md5Hex(): String? {
    return runCatching {
        val messageDigest = MessageDigest.getInstance("MD5")
        val digest = messageDigest.digest(this.toByteArray(charset("UTF-8")))
        val hexBuilder = StringBuilder()

        digest.forEach { byte ->
            val hex = (byte.toInt() and 0xff or 0x100).toString(16).substring(1, 3)
            hexBuilder.append(hex)
        }

        hexBuilder.toString()
    }.getOrNull()
}
