/*
 * Gives the base fragment the settings for the empty conversation list: its layout, not full
 * screen, and a fixed tag name.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.empty

import au.com.sollatra.bellobasemodule.BaseModuleFragment
import au.com.sollatra.belloinboxmodule.R

class EmptyConversationListFragment : BaseModuleFragment() {

    override fun isFullScreen(): Boolean =
        false


    /**
     * A string literal tag stays the same if the class is renamed.
     */
    override fun tagName() = GA_TAG

    override fun layoutId() = R.layout.fragment_bello_empty_conversation_list

    override fun showErrorView(errorMessage: String?) {
        TODO("not implemented")
    }

    override fun showLoadingView() {
        TODO("not implemented")
    }
    override fun showEmptyView() {
        TODO("not implemented")
    }

    companion object {
        private const val GA_TAG = "EmptyConversationListFragment"
    }


}
