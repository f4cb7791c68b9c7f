/*
 * Compose and Android view helpers: dp and pixel conversion, colour lookup from themes and
 * resources, a masking gradient brush, conditional and click modifiers, and an image URL builder.
 * The click helpers form one chain. rippleClickable can wrap its handler with singleClick, which
 * takes a remembered gate from singleClickUtil. The gate runs a click only while its state is true
 * and then sets it to false. The recomposition that follows launches a 600 ms delay that opens the
 * gate again. The other functions stand alone and share no state.
 */
package com.sollatra.torq_android_shared.utils

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.net.Uri
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.delay
import java.util.Locale
import java.util.concurrent.ThreadLocalRandom
import kotlin.math.floor
import kotlin.time.Duration.Companion.milliseconds

/**
 * Density.toDp treats the Int as pixels, so at density 2.0, 100 px gives 50.dp.
 */
internal fun Density.pxToDp(px: Int): Dp {
    return px.toDp()
}

internal val String.Companion.utf8Name get() = "UTF-8"

/**
 * Invokes the action with the given action view data when both are present
 */
internal fun ((TQActionViewData) -> Unit)?.actionClick(
    actionVD: TQActionViewData?
): Unit? {
    // Returns Unit when the handler ran and null otherwise, so a caller can use ?: to handle the
    // case where nothing ran.
    if (this != null && actionVD != null) {
        this(actionVD)
        return Unit
    }
    return null
}

/**
 * Convenience helper function to determine if a text contains a certain annotation
 */
internal fun AnnotatedString.hasAnnotation(actionClick: String): Boolean {
    // Scans the whole text, so a matching tag anywhere in it gives true.
    return getStringAnnotations(
        tag = actionClick,
        start = 0,
        end = length
    ).isNotEmpty()
}

internal fun Context.findActivity(): Activity {
    var context = this
    // Unwraps ContextWrapper layers through baseContext until an Activity appears; reaching a
    // context that is not a wrapper ends the loop and throws.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("no activity")
}

internal fun Context.isDarkMode(): Boolean {
    val uiManager =
        getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    // Reads the system UiModeManager setting; any mode other than MODE_NIGHT_YES, including auto,
    // gives false.
    return uiManager.nightMode == UiModeManager.MODE_NIGHT_YES
}

internal fun dpToPx(context: Context, dp: Int): Int {
    // Scales by the context's display density and truncates, so 10 dp at density 2.625 is 26.25
    // px, returned as 26.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    )
        .toInt()
}

internal fun systemPixelsToDp(pixel: Int): Int {
    // Uses the system resources instead of a context, and floors the result: at 420 dpi the
    // density is 420 / 160 = 2.625, so 100 px becomes floor(38.09) = 38.
    val densityDpi = Resources.getSystem().displayMetrics.densityDpi.toFloat()
    val density = densityDpi / DisplayMetrics.DENSITY_DEFAULT
    return floor(pixel / density).toInt()
}

/** The colour resource [colorResId] as a Compose colour (e.g. a snackbar's container and text colours). */
fun Context.resolveComposeColor(colorResId: Int): Color = Color(ContextCompat.getColor(this, colorResId))

/** The colour resource [colorResId] as a colour int (e.g. a window's status bar colour). */
fun Context.getColorFromRes(colorResId: Int): Int = ContextCompat.getColor(this, colorResId)

internal fun Context.resolveThemeColor(backgroundColor: Int): Int {
    val typedValue = TypedValue()
    try {
        theme.resolveAttribute(
            backgroundColor,
            typedValue,
            true
        )
        // Any failure here is logged, and the function then returns 0, which as a colour int is
        // fully transparent.
        return ContextCompat.getColor(this, typedValue.resourceId)
    } catch (e: Exception) {
        LogInstrumentation.e("ErrorColor", e.message.toString())
    }
    return 0
}

internal fun normalizeToken(token: String?): String {
    // Removes every dot and hyphen, then lowercases with Locale.ROOT so the result does not depend
    // on the device locale; "Dark-Mode.V2" becomes "darkmodev2", and null becomes an empty string.
    return token?.replace(".", String.emptyString())
        ?.replace("-", String.emptyString())
        ?.lowercase(Locale.ROOT)
        ?: ""
}

internal fun gradientBrush(
    gradientCenter: Float = 0.65f,
    gradientHeight: Float = 0.3f,
    isVertical: Boolean = true
): Brush {

    // With the defaults the band runs from 0.5 to 0.8: transparent up to 0.5, fading to black by
    // 0.8, then solid black to the end.
    val startPoint = gradientCenter - gradientHeight / 2
    val endPoint = gradientCenter + gradientHeight / 2

    val gradientColorStops = arrayOf(
        0.0f to Color.Transparent,
        startPoint to Color.Transparent,
        endPoint to Color.Black,
        1.0f to Color.Black
    )

    return if (isVertical) {
        Brush.verticalGradient(colorStops = *gradientColorStops)
    } else {
        Brush.horizontalGradient(colorStops = *gradientColorStops)
    }
}

internal fun Modifier.modifierIf(
    condition: Boolean, trueModifier: Modifier, falseModifier: Modifier? = null
): Modifier = if (condition) {
    // falseModifier is applied only when the condition is false and it is non-null; otherwise the
    // chain is returned unchanged.
    this.then(trueModifier)
} else {
    if (falseModifier != null) {
        this.then(falseModifier)
    } else {
        this
    }
}

/**
 * Provides and remembers a click state that allows only one click after first click
 * but still allows further click after certain amount of time.
 */
@Composable
fun singleClick(onClick: () -> Unit): () -> Unit {
    // The gate is remembered for each call site, so every composable using singleClick has its own
    // 600 ms lockout.
    val rememberClick = singleClickUtil()
    return {
        forwardClick(
            rememberClick,
            onClick
        )
    }
}

@Composable
fun <T> singleClick(onClick: (T) -> Unit): (T) -> Unit {
    val rememberClick = singleClickUtil()
    return { value ->
        wrapValueClick(
            rememberClick,
            onClick,
            value
        )
    }
}

private fun forwardClick(gate: (() -> Unit) -> Unit, onClick: () -> Unit) =
    gate(onClick)

private fun <T> wrapValueClick(
    gate: (() -> Unit) -> Unit,
    onClick: (T) -> Unit,
    value: T
) = gate {
    invokeValueClick(
        onClick,
        value
    )
}

private fun <T> invokeValueClick(onClick: (T) -> Unit, value: T) =
    onClick(value)

@Composable
private fun singleClickUtil(): (() -> Unit) -> Unit {
    val canClick = remember { mutableStateOf(value = true) }
    // The effect is in composition only while the state is false; it leaves when the state returns
    // to true, so the next lockout starts a fresh delay.
    if (!getCanClick(canClick)) {
        LaunchedEffect(
            Unit,
            block = {
                delay(600.milliseconds)
                setCanClick(
                    canClick,
                    true
                )
            }
        )
    }
    return { onClick ->
        clickIfEnabled(
            canClick,
            onClick
        )
    }
}

private fun getCanClick(state: MutableState<Boolean>): Boolean =
    state.value

private fun setCanClick(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun clickIfEnabled(canClick: MutableState<Boolean>, onClick: () -> Unit) {
    // Checking and clearing the flag in the same call blocks a second tap until the delayed reset
    // runs.
    if (getCanClick(canClick)) {
        onClick()
        setCanClick(
            canClick,
            false
        )
    }
}

internal fun randomLongId(): Long {
    // These bounds always give a 16-digit value, from 10^15 inclusive up to 10^16 exclusive.
    return ThreadLocalRandom.current().nextLong(1000000000000000, 10000000000000000)
}

internal fun Modifier.rippleClickable(
    enabled: Boolean = true,
    oneTime: Boolean = false,
    ripple: Boolean = true,
    rippleColor: Color = Color.White,
    shape: Shape? = null,
    useDefaultShape: Boolean = true,
    onClick: () -> Unit
) = this.composed {
    // An explicit shape takes precedence; otherwise an 8.dp rounded clip is applied unless
    // useDefaultShape is false. The clip is applied even when the element is disabled.
    val mod = if (shape != null) {
        this.then(Modifier.clip(shape = shape))
    } else {
        if (useDefaultShape) this.then(Modifier.clip(RoundedCornerShape(8.dp))) else this
    }

    if (enabled) {
        // Remembered inside composed, so each modified element keeps one interaction source across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = if (ripple) ripple(
            bounded = true,
            color = rippleColor
        ) else null
        // singleClick is composable, and composed lets it be called here; oneTime turns on the 600
        // ms lockout.
        val onClickAction = if (oneTime) singleClick(onClick = onClick) else onClick
        mod.then(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClickAction
            )
        )
    } else {
        mod
    }
}

/**
 * Builds an image resize URL with the given query parameters
 */
internal fun buildImageUrl(
    imageURL: String?,
    width: Int,
    height: Int = 0,
    density: Int? = 1,
    method: String = "fit",
    format: String = "auto",
): String {
    // A null URL gives an empty base, so the result is only the query string.
    val builder = Uri.parse(imageURL ?: "").buildUpon()
    if (width > 0) builder.appendQueryParameter("pxc_width", width.toString())
    // Without a positive height, the height is derived from the width divided by 1.5 and
    // truncated: width 300 gives 200, and width 100 gives 66.
    if (height > 0) builder.appendQueryParameter("pxc_height", height.toString())
    else if (width > 0) builder.appendQueryParameter("pxc_height", (width / 1.5).toInt().toString())
    // A null density leaves out that parameter, while method and format are always appended.
    if (density != null) builder.appendQueryParameter("pxc_density", density.toString())
    builder.appendQueryParameter("pxc_method", method)
    builder.appendQueryParameter("pxc_format", format)

    return builder.toString()
}
