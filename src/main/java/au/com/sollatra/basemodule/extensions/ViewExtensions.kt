package au.com.sollatra.basemodule.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Makes the view visible (ViewVisibility.show as an extension). */
fun View.show() = ViewVisibility.show(this)

/** Removes the view from the layout (GONE). */
fun View.hide() = ViewVisibility.hide(this)

/** Closes the soft keyboard that this view's window has open. */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/** A short toast with the message (an empty one when null). */
fun Context.showToast(message: String?) = ActivityHelper.showToast(this, message)

fun showToast(context: Context, message: String?, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, message.orEmpty(), duration).show()
}

/** Observes the live data for the owner's lifecycle, handing each value to the block. */
fun <T> LiveData<T>.observeData(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { block(it) }
}

/** A toast with the message for the given duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
@JvmName("showToastFor")
fun Context.showToast(message: String?, duration: Int) = showToast(this, message, duration)

/** Observes the live data for the owner's lifecycle (observeData under the legacy member centre's name). */
fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, block: (T) -> Unit) = observeData(owner, block)

/** Observes the live data for the owner's lifecycle (observeData under the legacy create-account screen's name). */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, block: (T) -> Unit) = observeData(owner, block)

/** Removes the view from the layout (GONE); a null view is ignored. */
@JvmName("hideView")
fun hide(view: View?) = ViewVisibility.hide(view)

fun View.visible() = ViewVisibility.show(this)

fun View.gone() = ViewVisibility.hide(this)

/** Inflates [layoutId] into this parent without attaching it. */
fun ViewGroup.inflate(layoutId: Int): View = ViewVisibility.inflate(this, layoutId)

/** Closes the soft keyboard that the activity's focused view has open. */
fun Activity.closeKeyboard() = ActivityHelper.hideKeyboard(this)

/** A short toast with the message. */
fun Context.showMessage(message: String?) = showMessage(message, Toast.LENGTH_SHORT)

/** Opens the web page in the device's browser. */
fun Context.openWebPage(url: String) = au.com.sollatra.basemodule.util.openInBrowser(this, url)

/** Focuses the view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Shows the error message over the activity's content. */
fun Activity.showError(message: String?) = ActivityHelper.showMessage(this, message)
