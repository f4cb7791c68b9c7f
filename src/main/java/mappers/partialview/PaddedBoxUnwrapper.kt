package mappers.partialview

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.paddedbox.TQPaddedBoxViewData

/**
 * Removes only one padded box layer; any other node comes back unchanged.
 */
fun TQTypeBase.unwrapPaddedBox(): TQTypeBase =
    when (this) {
        is TQPaddedBoxViewData -> viewData
        else -> this
    }

/**
 * The same unwrapping for callers that name the holder: PaddedBoxUnwrapper.unwrapPaddedBox(node).
 */
object PaddedBoxUnwrapper {
    @JvmStatic
    fun unwrapPaddedBox(node: TQTypeBase): TQTypeBase = node.unwrapPaddedBox()
}
