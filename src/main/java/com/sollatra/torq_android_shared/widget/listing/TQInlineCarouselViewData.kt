/*
 * Describes an inline carousel gallery node built on TQGalleryBase, with its items, an optional
 * last-item button, and flags for controls and indicators.
 */
package com.sollatra.torq_android_shared.widget.listing

import com.sollatra.torq_android_shared.widget.TQGalleryBase
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * childrenList defaults to an empty list and startPosition to 0; startPosition is a var, so it can
 * change after construction.
 */
class TQInlineCarouselViewData(
  override val childrenList: List<TQTypeBase> = listOf(),
  private val lastItemButton: TQLastItemButtonViewData? = null,
  private val showControls: Boolean = false,
  val showIndicators: Boolean = false,
  type: String? = "InlineCarousel",
  override var startPosition: Int = 0
  , private var goToPosition: Int? = null
) : TQGalleryBase(type) { }
