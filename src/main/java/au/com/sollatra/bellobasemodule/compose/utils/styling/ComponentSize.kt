/*
 * Builds Compose size modifiers from a ComponentSize. Width and height are mapped separately to
 * wrap, fill or fixed dp values. The Row and Column versions reuse the base builder and then add a
 * weight only when one is set, because weight exists only in those scopes.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun Modifier.getComponentSizeModifier(componentSize: ComponentSize): Modifier {
    // Each axis maps on its own; e.g. width Fixed(120) with height WrapContent gives width(120.dp)
    // followed later by wrapContentHeight().
    val width: Modifier = when (val size = componentSize.width) {
        is Size.WrapContent -> Modifier.wrapContentWidth()
        is Size.FillMaxSize -> Modifier.fillMaxWidth()
        is Size.Fixed -> Modifier.width(size.value.dp)
    }

    val height: Modifier = when (val size = componentSize.height) {
        is Size.WrapContent -> Modifier.wrapContentHeight()
        is Size.FillMaxSize -> Modifier.fillMaxHeight()
        is Size.Fixed -> Modifier.height(size.value.dp)
    }

    // Width is chained before height, and both come after any modifiers already on the receiver.
    return this then width then height
}

/**
 * True only when both axes are FillMaxSize; a fixed or wrapped value on either axis makes it
 * false.
 */
fun ComponentSize.isFillMaxSize(): Boolean {
    return this.height == Size.FillMaxSize && this.width == Size.FillMaxSize
}

@SuppressLint("ModifierFactoryExtensionFunction") // needed for extension functions of ColumnScope and RowScope
fun RowScope.getComponentSizeModifier(componentSize: ComponentSize): Modifier =
    Modifier.getComponentSizeModifier(componentSize).let {
        // A null weight leaves the size modifier unchanged; otherwise the weight is appended after
        // the size, e.g. weight 2 becomes weight(2f).
        componentSize.weight?.run {
            it.weight(this.toFloat())
        } ?: it
    }

//It is not possible to use the generic modifier on BoxScope elements. The extension function "weight" is only applicable on RowScope or ColumnScope.
@SuppressLint("ModifierFactoryExtensionFunction") // needed for extension functions of ColumnScope and RowScope
fun ColumnScope.getComponentSizeModifier(componentSize: ComponentSize): Modifier =
    Modifier.getComponentSizeModifier(componentSize).let {
        componentSize.weight?.run {
            it.weight(this.toFloat())
        } ?: it
    }
