/*
 * Describes a flow list node that holds child nodes, an optional separator node and spacing maps;
 * type defaults to "FlowList".
 */
package com.sollatra.torq_android_shared.widget.listing

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQFlowListViewData(type: String? = "FlowList" ,
                         val children: List<TQTypeBase>? = null ,
                         val separator: TQTypeBase? = null ,
                         val spacing: HashMap<String, String>? = null ,
                         val verticalSpacing: HashMap<String, String>? = null) : TQTypeBase(type){
  /**
   * The separator comes first, then the children, and any null entry drops out; for example,
   * separator S with children [A, B] gives Many([S, A, B]), and neither gives Many([]).
   */
  override val childSelection: ChildSelection?
    get() = ChildSelection.Many(listOfNotNull(separator) + children.orEmpty())
}
