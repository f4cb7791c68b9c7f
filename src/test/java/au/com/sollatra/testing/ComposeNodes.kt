package au.com.sollatra.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** What the job tests read and tap on Compose screens: the semantics nodes under the shown views, their texts, a tap. */
object ComposeNodes {

    /**
     * Every (unmerged) semantics node of the shown Compose roots under [root]. Each root is measured and laid out first, as
     * Compose's own test rule does on Robolectric: the host draws no frames, and Compose runs the measure and layout that
     * a change asks for in its draw pass unless the change reaches the root view's size.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun nodes(root: View): List<SemanticsNode> = buildList {
        fun all(n: SemanticsNode) { add(n); n.children.forEach(::all) }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is RootForTest) { v.measureAndLayoutForTest(); all(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    fun texts(root: View): List<String> = nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Clicks the first node under [root] that shows [text], or the nearest of its parents that takes a click. */
    fun tap(root: View, text: String) {
        var node = nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: throw AssertionError("no \"$text\" on the screen: ${texts(root)}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: throw AssertionError("\"$text\" is not tappable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)
}
