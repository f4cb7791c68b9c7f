/*
 * Walks a view-data tree and overwrites size fields in place, returning nothing. applyRecursive
 * dispatches by type, and the stack, card and grid handlers recurse into their children. Icons get
 * the SM token. Cards become MEDIUM and full width, and a stack directly inside a card gets XL3
 * vertical and LG horizontal padding. isInStackChildren turns true below any stack, so a stack
 * gets FULL size only when it is reached through no other stack.
 */
package app.tabs

import com.sollatra.torq_android_shared.utils.dictionary.SizeDictionary
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData

/**
 * A null viewData falls to the else branch, so nothing changes.
 */
fun apply(viewData: TQTypeBase?, isInStackChildren: Boolean) {
    applyRecursive(viewData, isInStackChildren)
}

/**
 * The padding is set before the recursion. The child stack is then visited with the incoming flag,
 * so it may also get FULL size.
 */
private fun applyCard(viewData: TQCardViewData, isInStackChildren: Boolean) {
    viewData.size = SizeTranslate.MEDIUM
    viewData.fullWidth = true
    (viewData.child as? TQStackViewData)?.let { stack ->
        stack.paddingTop = DeviceSizeUtils.buildSizeMap(SizeDictionary.XL3.token)
        stack.paddingBottom = DeviceSizeUtils.buildSizeMap(SizeDictionary.XL3.token)
        stack.paddingRight = DeviceSizeUtils.buildSizeMap(SizeDictionary.LG.token)
        stack.paddingLeft = DeviceSizeUtils.buildSizeMap(SizeDictionary.LG.token)
    }
    applyRecursive(viewData.child, isInStackChildren)
}

private fun applyGrid(viewData: TQGridViewData, isInStackChildren: Boolean) {
    // The grid itself is not resized. A null gridItems list skips all items, and each item's child
    // keeps the caller's flag.
    viewData.gridItems?.forEach { applyRecursive(it.child, isInStackChildren) }
}

private fun applyIcon(viewData: TQIconViewData) {
    viewData.size = SizeDictionary.SM.token
}

private fun applyRecursive(viewData: TQTypeBase?, isInStackChildren: Boolean) {
    when (viewData) {
        is TQStackViewData -> applyStack(viewData, isInStackChildren)
        is TQCardViewData -> applyCard(viewData, isInStackChildren)
        is TQGridViewData -> applyGrid(viewData, isInStackChildren)
        is TQIconViewData -> applyIcon(viewData)
        else -> Unit
    }
}

private fun applyStack(viewData: TQStackViewData, isInStackChildren: Boolean) {
    // Only the outermost stack is stretched to full size
    if (!isInStackChildren) viewData.size = SizeType.FULL.id
    // The flag is forced to true for children. For example, stack > card > stack leaves the inner
    // stack's size as is, although applyCard still pads it.
    viewData.childrenList.forEach { applyRecursive(it, isInStackChildren = true) }
}
