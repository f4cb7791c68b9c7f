package au.com.sollatra.basemodule.compose.utils.styling

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Sizes a component as its [ComponentSize] says, axis by axis: wrap the content, fill the parent,
 * or a fixed size in dp. No size leaves the modifier as it is. (A weight can only be applied
 * inside a Row or Column scope, so the components apply ComponentSize.weight themselves.)
 */
object StylingModifiers {

    @JvmStatic
    fun withComponentSize(modifier: Modifier, componentSize: ComponentSize?): Modifier {
        if (componentSize == null) return modifier
        val withWidth = when (val width = componentSize.width) {
            Size.WrapContent -> modifier.wrapContentWidth()
            Size.FillMaxSize -> modifier.fillMaxWidth()
            is Size.Fixed -> modifier.width(width.value.dp)
        }
        return when (val height = componentSize.height) {
            Size.WrapContent -> withWidth.wrapContentHeight()
            Size.FillMaxSize -> withWidth.fillMaxHeight()
            is Size.Fixed -> withWidth.height(height.value.dp)
        }
    }

    @JvmStatic
    fun applyComponentSize(modifier: Modifier, componentSize: ComponentSize?): Modifier =
        withComponentSize(modifier, componentSize)

    @JvmStatic
    fun apply(modifier: Modifier, componentSize: ComponentSize?): Modifier =
        withComponentSize(modifier, componentSize)

    @JvmStatic
    fun applyDimension(modifier: Modifier, componentSize: ComponentSize?): Modifier =
        withComponentSize(modifier, componentSize)

    @JvmStatic
    fun sizeModifier(modifier: Modifier, componentSize: ComponentSize?): Modifier =
        withComponentSize(modifier, componentSize)
}

/** This modifier sized by [componentSize] (see [StylingModifiers]). */
fun Modifier.withComponentSize(componentSize: ComponentSize?): Modifier =
    StylingModifiers.withComponentSize(this, componentSize)

@JvmName("sizedModifier")
fun withComponentSize(modifier: Modifier, componentSize: ComponentSize?): Modifier =
    StylingModifiers.withComponentSize(modifier, componentSize)

fun Modifier.componentSize(size: ComponentSize?): Modifier = StylingModifiers.withComponentSize(this, size)

fun Modifier.applyComponentSize(componentSize: ComponentSize?): Modifier =
    StylingModifiers.withComponentSize(this, componentSize)

fun Modifier.size(componentSize: ComponentSize?): Modifier = StylingModifiers.withComponentSize(this, componentSize)

/** An icon sized by the style's image size. */
fun Modifier.iconSize(size: ComponentSize?): Modifier = StylingModifiers.withComponentSize(this, size)

/**
 * Whether a component of [componentSize] shows: a fixed width or height of 0 hides it, any other
 * size (or none) shows it.
 */
fun visibleForSize(componentSize: ComponentSize?): Boolean =
    (componentSize?.width as? Size.Fixed)?.value != 0f && (componentSize?.height as? Size.Fixed)?.value != 0f
