/*
 * Supplies the dropdown's background color token and its fixed 4f corner radius.
 */
package dropdownmenu

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

class DropdownMenuDimens() {
    val backgroundColor: String get() = ColorDictionary.BACKGROUND_CANVAS.token
    val cornerRadius: Float get() = 4f

}
