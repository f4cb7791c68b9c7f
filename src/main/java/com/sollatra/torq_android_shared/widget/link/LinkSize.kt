/*
 * Maps link sizes to string ids; fromId returns null when no id matches exactly.
 */
package com.sollatra.torq_android_shared.widget.link

enum class LinkSize(val id: String) {

  EXTRA_SMALL("xs"),
  SMALL("small"),
  MEDIUM("medium"),
  LARGE("large");

  companion object {

    fun fromId(findValue: String?): LinkSize? = values().find { it.id == findValue }
  }
}
