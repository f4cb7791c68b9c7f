/*
 * Maps link color variants to string ids; fromId returns null for unmatched input.
 */
package com.sollatra.torq_android_shared.widget.link

enum class LinkColorVariant(var id: String) {

  DEFAULT("default"),
  NEUTRAL("neutral");

  companion object {

    fun fromId(findValue: String?): LinkColorVariant? = values().find { it.id == findValue }
  }
}
