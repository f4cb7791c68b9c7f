/*
 * Extension helpers for the shared widgets: they pick a value from a map keyed by type scale or
 * brand, falling back to the DEFAULT key; give null-tolerant boolean and collection checks;
 * resolve a theme attribute to a Compose colour; and test whether a widget model has text.
 */
package com.sollatra.torq_android_shared.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import app.theme3.ThemeState

/**
 * Returns the value for the current type scale, or the [TQTypeScale.DEFAULT] one if missing
 */
fun <T> Map<TQTypeScale, T>.valueForTypeScale(): T? {
    return this[ThemeState.getTypeScale()] ?: this[TQTypeScale.DEFAULT]
}

/**
 * The current brand comes from ThemeState; when it has no entry the DEFAULT entry is used, and the
 * result is null only if both are missing.
 */
internal fun <T> Map<TQBrands, T>.valueForBrand(): T? {
    return this[ThemeState.getBrand()] ?: this[TQBrands.DEFAULT]
}

fun <T> T?.orDefault(otherValue: T): T {
    return this ?: otherValue
}

internal fun Boolean?.isTruthy(): Boolean {
    return this.isNullOrFalse().not()
}

internal fun Boolean?.isNullOrFalse(): Boolean {
    return this == null || this == false
}

/**
 * A map with neither the current brand nor DEFAULT yields 0f instead of null.
 */
internal fun Map<TQBrands, Float>.floatForBrand(): Float {
    return valueForBrand() ?: 0f
}

internal fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean {
    return this != null && !this.isEmpty()
}

@Composable
internal fun Context.getAttrsComposeColors(@AttrRes attr: Int): Color {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    // Only the resolved resourceId is passed on, so the attribute must reference a colour
    // resource.
    return colorResource(typedValue.resourceId)
}

internal fun TQTypeBase?.hasText(): Boolean {
    // Only TQTextViewData is checked for content; null counts as having no text, and any other
    // TQTypeBase counts as having text.
    return when (this@hasText) {
        is TQTextViewData -> !this@hasText.value.isNullOrEmpty()
        null -> false
        else -> true
    }
}

fun String.Companion.emptyString(): String {
    return ""
}

/** Hands the action to the handler when there is both a handler and an action. */
infix fun ((TQActionViewData) -> Unit)?.invokeActionIfPresent(action: TQActionViewData?) {
    if (action != null) this?.invoke(action)
}
