/*
 * Hosts two navigation panes side by side. Each child nav host gets its graph when the view is
 * created. The graph's start arguments are a copy of this fragment's arguments, tagged with the
 * pane's name. While the fragment is alive, the activity is put into resize mode, and that mode is
 * turned off again in onDestroy.
 */
package au.com.sollatra.belloinboxmodule.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.util.adjustResizeScreen
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SideBySideConversationContainerFragment :
    Fragment(R.layout.fragment_side_by_side_conversation_container) {

    private fun initPanes() {
        // Copies the arguments so that adding pane keys leaves this fragment's own arguments
        // untouched. The same copy is reused for both panes, and the right pane overwrites
        // "arg_pane".
        val bundle = arguments?.let { Bundle(it) } ?: bundleOf()
        // Missing arguments or missing keys default to false.
        val unifiedInbox = arguments?.getBoolean("unifiedInbox").orFalse()
        val bottomNavVisible = arguments?.getBoolean("bottomNavVisible").orFalse()

        bundle.putString("arg_pane", PANE_LEFT)
        bundle.putBoolean("unifiedInbox", unifiedInbox)
        bundle.putBoolean("bottomNavVisible", bottomNavVisible)
        // If a pane fragment is missing, its graph is quietly not set.
        childFragmentManager.findFragmentById(R.id.leftPane)
            ?.findNavController()
            ?.setGraph(R.navigation.nav_graph_left_pane_conversation_container_fragment, bundle)

        bundle.putString("arg_pane", PANE_RIGHT)
        bundle.putBoolean("unifiedInbox", unifiedInbox)
        bundle.putBoolean("bottomNavVisible", bottomNavVisible)
        childFragmentManager.findFragmentById(R.id.rightPane)
            ?.findNavController()
            ?.setGraph(R.navigation.nav_graph_right_pane_conversation_container_fragment, bundle)
    }

    override fun onDestroy() {
        activity?.adjustResizeScreen(false)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.adjustResizeScreen(true)
        initPanes()
    }

    companion object {
        const val PANE_LEFT = "left"
        const val PANE_NONE = "none"
        const val PANE_RIGHT = "right"
    }
}
