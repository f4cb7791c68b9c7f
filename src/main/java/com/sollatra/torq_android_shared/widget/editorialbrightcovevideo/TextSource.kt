/*
 * Describes text either by an Int value in Res or directly by a String.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

sealed class TextSource {
    data class Res(val res: Int) : TextSource()
    data class StringSource(val value: String) : TextSource()
}
