package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

/**
 * Hands a value the player reports (for example the playback position) to whoever shows or
 * tracks it: update is called with each new value; without an update nothing is handed on.
 */
class TQMediaPlayerProvider<T>(var update: ((T) -> Unit)? = null)
