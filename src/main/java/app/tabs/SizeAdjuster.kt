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
 * Changes the view data tree in place. Only stacks, cards, grids and icons are changed or
 * descended into.
 */
fun apply(viewData: TQTypeBase?, isInStackChildren: Boolean) {
    applyRecursive(viewData, isInStackChildren)
}

private fun applyCard(viewData: TQCardViewData, isInStackChildren: Boolean) {
    viewData.setSizeTranslate(SizeTranslate.MEDIUM)
    viewData.setFullWidth(true)
    (viewData.getChild() as? TQStackViewData)?.let { stack ->
        stack.setPaddingTop(DeviceSizeUtils.fromToken(SizeDictionary.XL3.getToken()))
        stack.setPaddingBottom(DeviceSizeUtils.fromToken(SizeDictionary.XL3.getToken()))
        stack.setPaddingRight(DeviceSizeUtils.fromToken(SizeDictionary.LG.getToken()))
        stack.setPaddingLeft(DeviceSizeUtils.fromToken(SizeDictionary.LG.getToken()))
    }
    // Passes on the caller's flag, so a top-level stack inside a card is also set to full size.
    applyRecursive(viewData.getChild(), isInStackChildren)
}

private fun applyGrid(viewData: TQGridViewData, isInStackChildren: Boolean) {
    // Grid items inherit the caller's flag, so a grid does not count as a stack parent.
    viewData.gridItems?.forEach { applyRecursive(it.child, isInStackChildren) }
}

private fun applyIcon(viewData: TQIconViewData) {
    viewData.setSize(SizeDictionary.SM.getToken())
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
    if (!isInStackChildren) viewData.setSize(SizeType.FULL.id)
    // Every stack descendant is marked as in-stack children, so nested stacks keep their own size.
    viewData.getChildrenList()?.forEach { applyRecursive(it, isInStackChildren = true) }
}
