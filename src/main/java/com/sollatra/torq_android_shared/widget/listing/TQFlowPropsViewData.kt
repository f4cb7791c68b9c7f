/*
 * Holds column spacing, row spacing and minimum width maps for a flow layout; type defaults to
 * null, and childSelection is null, so no children are exposed through it.
 */
package com.sollatra.torq_android_shared.widget.listing

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQFlowPropsViewData(type: String? = null ,
                          val columnSpacing: HashMap<String, String>? = null ,
                          val minWidth: HashMap<String, String>? = null ,
                          val rowSpacing: HashMap<String, String>? = null) : TQTypeBase(type){

  override val childSelection: ChildSelection?
    get() = null

}
