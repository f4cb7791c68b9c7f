package extensions

import android.widget.EditText

/** A read-only field can't take focus, so it can't be typed into; its text can still be set. */
fun EditText.setEditable(editable: Boolean) {
    isFocusable = editable
    isFocusableInTouchMode = editable
    isCursorVisible = editable
}
