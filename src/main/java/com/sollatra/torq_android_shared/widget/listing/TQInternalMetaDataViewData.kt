/*
 * Holds internal metadata for a tree node, namely instance ids, scripts and a tenant;
 * childSelection is null, so no children are exposed.
 */
package com.sollatra.torq_android_shared.widget.listing

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQInternalMetaDataViewData: TQTypeBase() {

  private var lazyInstanceIds: List<String>? = null
  private var scripts: List<Any>? = null
  private var tenant: String? = null
  override val childSelection: ChildSelection?
    get() = null
}
