/*
 * Shows the inbox's empty-conversation page full screen with the bottom bar hidden, filled from a
 * ConversationEmptyListPageDataView. newInstance stores the page data in the arguments bundle,
 * onCreate reads it back, and onViewCreated hands it to the empty view once the binding exists.
 * updateEmptyListDataView can replace the data later and redraws only while a view is present. The
 * base fragment's loading, empty and error callbacks show or hide the progress indicator, and an
 * error message is also shown as a toast.
 */
package au.com.sollatra.belloinboxmodule.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import extensions.gone
import au.com.sollatra.bellobasemodule.extension.toast
import extensions.visible
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxEmptyBinding
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationEmptyListPageDataView
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment

class ConversationEmptyFragment : BaseRetailFragment() {

    /**
     * Set in onCreateView and null before then and after onDestroyView, so every access uses safe calls.
     */
    private var binding: FragmentBelloInboxEmptyBinding? = null

    companion object {
        private const val CONVERSATION_EMPTY_DATA = "CONVERSATION_EMPTY_DATA"

        const val GA_TAG = "ConversationEmptyFragment"

        /**
         * The data may be null; it is stored under CONVERSATION_EMPTY_DATA and read back in
         * onCreate.
         */
        fun newInstance(
            conversationEmptyListPageDataView: ConversationEmptyListPageDataView?
        ): ConversationEmptyFragment {

            val fragment = ConversationEmptyFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                CONVERSATION_EMPTY_DATA, conversationEmptyListPageDataView
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    private var conversationEmptyListPageDataView: ConversationEmptyListPageDataView? = null

    override fun hideBottomBar(): Boolean  = true

    override fun isFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a missing argument or a stored null, this is null, and the nullable cast accepts
        // that.
        conversationEmptyListPageDataView =
            arguments?.getSerializable(CONVERSATION_EMPTY_DATA) as ConversationEmptyListPageDataView?
    }

    override fun layoutId(): Int {
        return R.layout.fragment_bello_inbox_empty
    }

    override fun tagName(): String {
       return GA_TAG
    }

    override fun showEmptyView() {
        binding?.conversationEmptyProgress?.gone()
    }

    /**
     * The progress indicator is hidden before any toast; a null message or a detached activity
     * shows no toast.
     */
    override fun showErrorView(message: String?) {
        binding?.conversationEmptyProgress?.gone()
        message?.let { activity?.toast(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBelloInboxEmptyBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned just above.
        return setupViewInflation(savedInstanceState) { binding!!.root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.conversationEmptyView?.visible()
        // Uses the data read in onCreate, or a newer value set earlier through
        // updateEmptyListDataView.
        binding?.conversationEmptyView?.updateViews(conversationEmptyListPageDataView, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun showLoadingView() {
        binding?.conversationEmptyProgress?.visible()
    }

    /**
     * The field is stored even when there is no view, so onViewCreated draws the newest data once
     * a view is created.
     */
    fun updateEmptyListDataView(conversationEmptyListPageDataView: ConversationEmptyListPageDataView?) {
        this.conversationEmptyListPageDataView = conversationEmptyListPageDataView
        binding?.conversationEmptyView?.updateViews(this.conversationEmptyListPageDataView, this)
    }
}
