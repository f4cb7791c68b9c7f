/*
 * Holds a link widget's view data: its URL, text, affixes, styling enums and an optional action.
 * The type defaults to "Link", the variant to STANDALONE and the size to SMALL. The type is passed
 * on to TQTypeBase, and the child selection is always null.
 */
package com.sollatra.torq_android_shared.widget.link

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

data class TQLinkViewData(
  override var type: String? = "Link",
  val url: String? = null,
  val value: String? = null,
  val target: String? = null,
  val variant: LinkVariant? = LinkVariant.STANDALONE,
  var size: LinkSize? = LinkSize.SMALL,
  val prefix: String? = null,
  val suffix: String? = null,
  var color: String? = null,
  val weight: String? = null,
  val action: TQActionViewData? = null,
  val colorVariant: LinkColorVariant? = null
) : TQTypeBase(
    type = type
  ) {

  override val childSelection: ChildSelection?
    get() = null
}
