/*
 * Gives each state of a form control an opacity per brand, from 0 for transparent up to 1. Only
 * the DEFAULT brand has an entry, so looking up any other brand in these maps returns null.
 * Disabled and read-only controls are dimmed, and every other state stays fully opaque.
 */
package designtokens

import com.sollatra.torq_android_design.model.TQBrands

/** Opacity of a form control in each of its states, per brand (1 = opaque). */
object DisabledStateOpacity { val brandValues: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 0.4f) }
/**
 * Enabled is the full-strength reference: disabled at 0.4 keeps 40 percent of it, and read-only at
 * 0.7 keeps 70 percent.
 */
object EnabledStateOpacity { val brandValues: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 1f) }
object ErrorStateOpacity { val brandValues: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 1f) }
object ErrorFocusStateOpacity { val brandValues: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 1f) }
object FocusStateOpacity { val brandValues: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 1f) }
object HoverStateOpacity { val brandValues: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 1f) }
object ReadOnlyStateOpacity { val brandValues: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 0.7f) }
object SuccessStateOpacity { val brandValues: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 1f) }
object SuccessFocusStateOpacity { val brandValues: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 1f) }
