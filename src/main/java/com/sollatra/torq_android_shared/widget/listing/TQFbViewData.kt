/*
 * Represents a tree node carrying an event and string attributes; it reports a null
 * childSelection, so it exposes no children through that property.
 */
package com.sollatra.torq_android_shared.widget.listing

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQFbViewData: TQTypeBase() {

  private var event: String? = null
  var attributes: HashMap<String, String>? = null
    private set

  override val childSelection: ChildSelection?
    get() = null
}
