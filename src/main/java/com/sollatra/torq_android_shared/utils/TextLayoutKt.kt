package com.sollatra.torq_android_shared.utils

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.childrenOf
import com.sollatra.torq_android_shared.widget.flexiblespace.TQFlexibleSpaceViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

/**
 * Recursively traverses the view data tree and, for a TQTextViewData child whose siblings or
 * ancestors include a TQFlexibleSpaceViewData, sets [TQStackViewData.responsiveWidth] of every
 * enclosing horizontal TQStack to full-width across all breakpoints.
 */
fun applyFullWidthToText(
  current: TQTypeBase,
  horizontalAncestors: List<TQStackViewData> = emptyList(),
  flexibleSpaceInAncestor: Boolean = false
) {
  // Only horizontal stacks are collected; other nodes pass the list through unchanged.
  val newAncestors = if (current is TQStackViewData && current.direction == "horizontal") {
    horizontalAncestors + current
  } else {
    horizontalAncestors
  }
  val children = current.childSelection.childrenOf()
  // The flag is true when a flexible space is among this node's children or was seen higher up.
  // Once true, it stays true for all deeper descendants.
  val hasFlexibleSpaceChild = flexibleSpaceInAncestor || children.any { it is TQFlexibleSpaceViewData }
  children.forEach { child ->
    when (child) {
      is TQTextViewData -> {
        // Every enclosing horizontal stack gets full width, including stacks above the level where
        // the flexible space sits.
        if (hasFlexibleSpaceChild) {
          newAncestors.forEach { ancestor ->
            ancestor.responsiveWidth = hashMapOf(
              "xsa" to "full",
              "xs" to "full",
              "sm" to "full",
              "md" to "full",
              "lg" to "full",
              "xl" to "full"
            )
          }
        }
      }

      else -> {
        // Text nodes are never descended into; every other child recurses with the accumulated
        // stacks and flag.
        applyFullWidthToText(
          child,
          newAncestors,
          hasFlexibleSpaceChild
        )
      }
    }
  }
}

/**
 * Normalizes [TQTextViewData.layoutWeight] values within a filtered set of text nodes so they
 * represent each node's proportional share of the total character count.
 *
 * ## Algorithm
 *
 * 1. Checks whether every node already has a finite, positive weight. If so, the weights are
 *    left untouched.
 * 2. Otherwise, collects the character length of each node's [TQTextViewData.value].
 * 3. Divides each length by the total combined length to derive a proportional fraction
 *    (`0.0..1.0`), then multiplies by `this.size` (i.e. number of text nodes) to produce
 *    the node's weight. Nodes without a value, or with a fraction of at most 0.1, get weight 0.
 *
 * For example, with two text nodes whose lengths produce fractions of `0.43` and `0.57`,
 * the normalized weights become `0.86` and `1.14` (sum = 2.0 = number of nodes), correctly
 * preserving each node's proportional width.
 *
 * @receiver The filtered list of [TQTextViewData] nodes to normalize (typically non-spacer texts).
 */
internal fun List<TQTextViewData>.normalizeTextWidths() {
  val textCount = size
  // Views are map keys, so entries equal as keys collapse. The count then falls below textCount
  // and all weights are recomputed.
  val hasPreNormalizedWeights = mapNotNull { view ->
    view.layoutWeight?.takeIf {
      it.isFinite() && it > 0f
    }?.let { view to it }
  }.toMap().size == textCount

  // An empty list returns here (0 == 0). A single null, zero, negative or non-finite weight makes
  // every weight recompute.
  if (hasPreNormalizedWeights) return

  // Nodes with a null value add nothing to the total.
  val totalCharacterCount = mapNotNull { it.value?.length }.sum()
  // With no characters at all, weights stay unchanged and division by zero is avoided.
  if (totalCharacterCount == 0) return

  val fractionByView = associateWith { view ->
    view.value?.length?.let { it.toFloat() / totalCharacterCount }
  }

  fractionByView.forEach { (view, fraction) ->
    view.layoutWeight = when {
      fraction == null -> 0f
      // Lengths 3, 12 and 15 (total 30) give fractions 0.1, 0.4 and 0.5. The weights become 0, 1.2
      // and 1.5, so after this cutoff they no longer sum to textCount.
      fraction in 0f..0.1f -> 0f
      else -> fraction * textCount
    }
  }
}

/**
 * Returns true if this node is a text node or has any text node as a descendant.
 */
internal fun TQTypeBase.hasTextDescendant(): Boolean {
  if (this is TQTextViewData) return true
  // Depth-first; stops at the first text node found.
  return childSelection.childrenOf().any { it.hasTextDescendant() }
}
