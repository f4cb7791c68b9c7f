/*
 * Maps inline or standalone link variants to string ids; fromId returns null when nothing matches.
 */
package com.sollatra.torq_android_shared.widget.link

enum class LinkVariant(var id: String) {

  INLINE("inline"),
  STANDALONE("standalone");

  companion object {

    fun fromId(findValue: String?): LinkVariant? = values().find { it.id == findValue }
  }
}
