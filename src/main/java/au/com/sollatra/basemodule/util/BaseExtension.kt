/*
 * Top-level helpers for the module. They cover null-tolerant String and Boolean checks, trimmed
 * EditText text, list removal with position callbacks, version comparison, coroutine job wrapping,
 * and data-binding and SwipeRefreshLayout setup. Most functions stand alone. refreshWafToken and
 * retryRefreshToken call each other through a main-thread Handler. compareVersion reads the app
 * version from GlobalHolder only when an instance exists.
 */
package au.com.sollatra.basemodule.util

import au.com.sollatra.basemodule.widget.list.adapter.BindableAdapter
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.CustomTabColorResources
import au.com.sollatra.basemodule.GlobalHolder
import colors.getThemeColor
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import preferences.ColorModePreferences
import resource.Resource
import kotlin.math.min

/**
 * A null receiver never matches. The run label lets the loop return true on the first value found,
 * and false otherwise.
 */
fun String?.containsAny(vararg valueList: String): Boolean {
    return run {
        valueList.forEach {
            if (this?.contains(it).isTrue()) return@run true
        }
        false
    }
}

/**
 * Matching is case-sensitive unless ignoreCase is true. An empty array or a null receiver gives
 * false.
 */
fun String?.containsAnyWithCase(valueList: Array<String>, ignoreCase: Boolean = false): Boolean {
    return valueList.any { word -> this?.contains(other = word, ignoreCase = ignoreCase).isTrue() }
}

fun EditText.isEmpty(): Boolean = this.getEditTextString().isEmpty()

fun EditText.getEditTextString(): String = this.text?.trim().toString()

fun TextInputEditText.getInputText(): String = this.text?.trim().toString()

/**
 * Stores the current WAF token, retrying after a delay while neither a token nor a stored one is available.
 */

fun refreshWafToken() {
    val preSavedToken = ColorModePreferences.storedWafToken
    val wafToken = AppContext.wafTokenProvider?.token?.value

    // Retries only when neither the provider token nor the stored token is present. Otherwise the
    // provider token takes precedence over the stored one.
    if (wafToken == null && !preSavedToken.isNotNullOrEmpty()) {
        // Reschedules itself every 500 ms, with no retry limit, until a token appears.
        Handler(Looper.getMainLooper()).postDelayed(::retryRefreshToken, 500) // add delay of 500 ms before retry
        return
    }
    ColorModePreferences.storedWafToken = wafToken ?: preSavedToken ?: ""
}

private fun retryRefreshToken() {
    refreshWafToken()
}

/**
 * Removes every matching element in one pass and reports each index as it stands at that moment.
 * For [a, b, c], removing a and b reports 0 and then 0. Returns whether anything was removed.
 */
fun <E> MutableList<E>.removeWhereWithPosition(positionRemoved: (Int) -> Unit, predicate: (E) -> Boolean): Boolean {
    var removed = false
    val iterator = listIterator()
    while (iterator.hasNext()) {
        if (predicate(iterator.next())) {
            // After next(), previousIndex() gives the index of the element just returned. It must
            // be read before remove() shifts the later elements down.
            val nextIndex = iterator.previousIndex()
            iterator.remove()
            positionRemoved(nextIndex)
            removed = true
        }
    }
    return removed
}

/**
 * Keeps the first two space-separated words and appends a dash. 'John Smithson' (8 letters) gives
 * 'John Smithson - ', while 'John Smithsonian' (11 letters) gives 'John S. - '. A null receiver
 * gives null.
 */
fun String?.abbreviateName(maxLength: Int = 9): String? {
    return this?.split(" ")?.let {
        if (it.size > 1) {
            val secondName = if (it[1].length >= maxLength) {
                "${it[1].substring(0, 1)}."
            } else {
                it[1]
            }
            "%s %s - ".format(it[0], secondName)
        } else {
            "%s - ".format(it[0])
        }
    }
}

fun <E> LiveData<Resource<E>>.getSuccessValue(): Resource.Success<E>? {
    return value?.let {
        if (it is Resource.Success) {
            it
        } else {
            null
        }
    }
}

fun String?.decodeUnicodeEscapes(): String {
    var input = this ?: ""
    var output = ""
    if (input.indexOf("\\u") == -1) return input
    var hexStartIndex = input.indexOf("\\u")
    while (hexStartIndex != -1) {
        val nonHexCharacters = input.substring(0, hexStartIndex)
        output += nonHexCharacters

        // The four characters after the two-character prefix are the hex code. Cutting input past
        // them makes the next search start after this escape.
        val tempString = input.substring(hexStartIndex + 2, hexStartIndex + 6)
        input = input.substring(hexStartIndex + 6)
        val hex = tempString.toInt(16)
        val decodedCharacter = hex.toChar()

        output += decodedCharacter

        hexStartIndex = input.indexOf("\\u")
    }
    output += input

    return output
}

fun <T> CoroutineScope.processJobAsync(
    block: suspend () -> T,
    result: (T) -> Unit,
    onError: (e: Exception) -> Unit
): Deferred<Unit> {
    // Any Exception from block or from result is printed and passed to onError. The returned
    // Deferred therefore completes normally either way.
    return async {
        try {
            val apiResponse = block()
            result(apiResponse)
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
        }
    }
}

/**
 * -1 - less than
 * 0 - equal
 * 1 - greater
 */
fun compareVersion(targetVersion: String): Int {
    fun checkListEqualAtIndex(list: List<Int>, compareVersionList: List<Int>): Int? {
        // go through the list
        for (i in 0 until min(list.size, compareVersionList.size)) {
            val v1 = list[i]
            val v2 = compareVersionList[i]
            if (v1 < v2) return -1 // is less than
            else if (v1 > v2) return 1 // is greater than
        }
        return null
    }

    // Stays -1 when GlobalHolder has no instance.
    var result = -1
    GlobalHolder.instanceOrNull?.let {
        val currentVersion = it.getAppVersionName()

        // Non-numeric parts count as 0, and a missing version name becomes [0].
        val currentVersionList = currentVersion?.split(".")?.map { s: String ->
            s.toIntOrNull() ?: 0
        } ?: listOf(0)
        val checkVersionList = targetVersion.split(".").map { s: String ->
            s.toIntOrNull() ?: 0
        }

        // When all shared parts are equal, the longer list counts as greater. So current '1.2'
        // against target '1.2.0' gives 2.compareTo(3), which is -1.
        val indexResult = checkListEqualAtIndex(currentVersionList, checkVersionList)
        if (indexResult != null) {
            result = indexResult
        } else {
            result = currentVersionList.size.compareTo(checkVersionList.size)
        }

    }
    return result
}

fun String?.nullIfEmpty(): String? = if (this.isNullOrEmpty()) null else this

fun Boolean?.isNullOrFalse() = this == null || this == false

fun Boolean?.isNotNullOrFalse() = this.isNullOrFalse().not()

fun Boolean?.isTrue() = this == true

fun <T> T?.orDefault(otherValue: T): T {
    return this ?: otherValue
}

/**
 * Handles the 'data' binding attribute. It passes the value on only when the adapter is a
 * BindableAdapter and otherwise ignores it.
 */
@BindingAdapter(value = ["data"])
fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, data: T) {
    if (recyclerView.adapter is BindableAdapter<*>) {
        (recyclerView.adapter as BindableAdapter<T>).accept(data)
    }
}

/**
 * Returns the same instance typed as read-only LiveData.
 */
@Suppress("RestrictedApi")
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/**
 * Tints the refresh spinner with the theme's primary colour and invokes the callback on each pull.
 * A null callback makes the pull do nothing here.
 */
fun SwipeRefreshLayout.setupSwipeRefresh(onSwipeUnit: (() -> Unit)?) {
    setColorSchemeColors(
        this.context.getThemeColor(CustomTabColorResources.colorPrimary)
    )

    setOnRefreshListener {
        onSwipeUnit?.invoke()
    }
}
