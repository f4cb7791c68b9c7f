package viewtree

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.childrenOf

/**
 * Walks a tree of Torq view data depth first: the node itself, then each child (as its
 * childSelection reports them) in order. A null root visits nothing.
 */
object ViewTreeWalker {
    fun traverse(root: TQTypeBase?, visit: (TQTypeBase) -> Unit) {
        root ?: return
        visit(root)
        root.childSelection.childrenOf().forEach { traverse(it, visit) }
    }
}
