package au.com.sollatra.basemodule.util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resource.Resource

/**
 * Null-safe value helpers for the Java screens and the older Kotlin ones (the same rules as the
 * extensions in BaseExtension.kt: a null Boolean counts as false, a null value takes the default).
 */
object ValueUtils {

    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    @JvmStatic
    fun isNullOrFalse(value: Boolean?): Boolean = value != true

    @JvmStatic
    fun toBoolean(value: Boolean?): Boolean = value == true

    @JvmStatic
    fun toPrimitive(value: Boolean?): Boolean = value == true

    @JvmStatic
    fun <T> orDefault(value: T?, defaultValue: T): T = value ?: defaultValue

    @JvmStatic
    fun <T> getOrDefault(value: T?, defaultValue: T): T = value ?: defaultValue

    @JvmStatic
    fun <T> valueOrDefault(value: T?, defaultValue: T): T = value ?: defaultValue

    /** The first of the two values that is not null, or null when both are. */
    @JvmStatic
    fun <T> firstNonNull(first: T?, second: T?): T? = first ?: second

    /** dp to pixels at the context's display density. */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * Gives the view a rounded background filled with fillColor and, when borderColor is given, a
     * 1dp border of that colour.
     */
    @JvmStatic
    fun applyBackground(view: View, fillColor: Int, borderColor: Int?) {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPx(4f, view.context)
            setColor(fillColor)
            borderColor?.let { setStroke(dpToPx(1f, view.context).toInt(), it) }
        }
        view.background = drawable
    }

    /**
     * Runs the request in the scope: a Resource.Success goes to onSuccess, anything else (an
     * error, no result, or an exception) to onError.
     */
    @JvmStatic
    fun <T> executeRequest(
        scope: CoroutineScope,
        request: suspend () -> Resource<T>?,
        onSuccess: suspend CoroutineScope.(Resource<T>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        scope.launch {
            val result = try {
                request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
                return@launch
            }
            when (result) {
                is Resource.Success -> onSuccess(result)
                is Resource.Error -> onError(result.throwable ?: Exception(result.message))
                else -> onError(IllegalStateException(result?.message ?: "No result"))
            }
        }
    }
}
