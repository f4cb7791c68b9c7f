package au.com.sollatra.basemodule.extensions

import android.content.Context
import android.view.View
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
