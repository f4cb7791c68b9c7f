package extensions

import android.view.View

// The same helpers called with the view as argument; a null view is left alone.
fun show(view: View?) {
    view?.show()
}

fun hide(view: View?) {
    view?.hide()
}

fun invisible(view: View?) {
    view?.invisible()
}

fun showView(view: View?) = show(view)

fun hideView(view: View?) = hide(view)
