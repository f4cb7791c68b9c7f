/*
 * Shows one tab's list of conversations in a RecyclerView, using two view models: the
 * activity-scoped ConversationViewModel fetches the page and sends delete, report and put
 * requests, and the fragment-scoped ConversationListViewModel turns the page into adapter
 * sections, collapse and expand updates, and the empty-view flag. In onViewCreated the fragment
 * sets the tab position, starts the fetch and subscribes to the LiveData. Page results pass
 * through handlePageDataView into setConversationList, which stores the page on the list view
 * model; its adapterListData emissions then build or update the adapter. Row actions come back
 * through the adapter listener interfaces: delete and report show a dialog, and on accept remove
 * the row locally, stop the conversation and send the request, whose result restarts the
 * conversation. positionTab must be assigned before the view is created, because it is read only
 * in onViewCreated.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.bellobasemodule.appContext
import extensions.gone
import au.com.sollatra.bellobasemodule.extension.initObserver
import au.com.sollatra.bellobasemodule.extension.initSwipe
import au.com.sollatra.bellobasemodule.isMerlinEnabled
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.util.enforceSingleScrollDirection
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.bellobasemodule.widget.swipemenulayout.SwipeMenuLinearLayoutManager
import au.com.sollatra.belloinboxmodule.BuildConfig
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloConversationListBinding
import au.com.sollatra.belloinboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportReasonCodeViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.adapter.ConversationListAdapter
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewmodel.ConversationListViewModel
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import au.com.sollatra.belloinboxmodule.util.setLoading
import au.com.sollatra.belloinboxmodule.util.showDialogDeleteConversation
import au.com.sollatra.belloinboxmodule.util.showViewDialogReportConversation
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import au.com.sollatra.merlin.conversation.MerlinConversationFragment
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.ThemeAttrs

/**
 * Serves as the adapter's listener, its stateListener and the update listener handed to
 * conversation screens, so row actions and chat updates all arrive here.
 */
@Instrumented
class ConversationListFragment : BaseRetailFragment(), ConversationListAdapter.ConversationListAdapterListener,
    ConversationListUpdateDataListener {

    /**
     * Scoped to this fragment, so each tab instance keeps its own list state.
     */
    private val conversationListViewModel: ConversationListViewModel by viewModel()
    /**
     * Scoped to the activity, so the fetched page, the selected conversation id and the
     * auto-refresh timer are shared with other fragments of the same activity.
     */
    private val conversationViewModel: ConversationViewModel by activityViewModel()

    /**
     * Non-null only between onCreateView and onDestroyView; observers and dialog callbacks use
     * safe calls because they can run after the view is gone.
     */
    private var binding: FragmentBelloConversationListBinding? = null
    /**
     * Created on the first adapterListData emission, after which later emissions update it in
     * place.
     */
    private var adapter: ConversationListAdapter? = null

    /**
     * Makes the screen tracking event go out once per fragment instance, on the first
     * conversation-list page, and not on every refresh.
     */
    private var screenViewEventFired = false
    /**
     * Read only in onViewCreated, so a value set later does not reach the view model until the
     * view is recreated.
     */
    var positionTab = 0

    /**
     * Given the updated page after a local delete or report, so its owner can re-check messages.
     */
    var containerUpdateForMessageLister: ContainerUpdateForMessageLister? = null

    override fun layoutId(): Int = R.layout.fragment_bello_conversation_list

    override fun isFullScreen(): Boolean = false

    override fun tagName(): String {
        return GA_TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the timer to this fragment's lifecycle; onDestroy removes it again because the
        // activity-scoped view model outlives the fragment.
        lifecycle.addObserver(conversationViewModel.autoRefreshTimer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            FragmentBelloConversationListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the fetch and the observers, so tab-dependent view model state is ready when
        // data arrives.
        conversationListViewModel.setPositionTab(positionTab)

        requireActivity().initSwipe(binding?.conversationListSwipeRefreshLayout!!)

        // The empty view starts hidden and is later toggled against the swipe layout by
        // showEmptyView.
        binding?.frameLayoutEmpty!!.gone()
        binding?.conversationListContainer?.let { layoutRoot ->
            ViewCompat.setOnApplyWindowInsetsListener(layoutRoot) { v, insets ->
                val imeBottom     = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val navBarBottom  = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

                // The keyboard inset already includes the navigation bar, so only the difference
                // is added: keyboard 900 and nav bar 120 give 780 px of padding, and with the
                // keyboard hidden, 0 − 120 is clamped to 0.
                val extraBottomPadding = (imeBottom - navBarBottom).coerceAtLeast(0)

                v.updatePadding(
                    left   = 0,
                    top    = 0,
                    right  = 0,
                    bottom = extraBottomPadding
                )

                // Keep the selected conversation visible once the keyboard is shown
                if (imeBottom > 0) {
                    // The delay lets the new padding be laid out before scrolling, so the selected
                    // row ends up above the keyboard.
                    Handler(Looper.getMainLooper()).postDelayed({
                        scrollToSelectedItem()
                    }, 150)
                }

                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }

        // Initial load; pull-to-refresh below sends the same request.
        conversationViewModel.fetchConversationsList(false, true)

        binding?.conversationListSwipeRefreshLayout?.setOnRefreshListener {
            conversationViewModel.fetchConversationsList(false, true)
        }

        // Gives the refresh spinner's circle the theme's background color.
        binding?.conversationListSwipeRefreshLayout?.setProgressBackgroundColorSchemeColor(
            requireContext().resolveThemeColor(ThemeAttrs.backgroundColor),
        )

        // The layout manager is attached before any adapter exists; the adapter is set later in
        // makeAdapter.
        setupRecycler()

        // Null emissions are ignored; only status, data and message are forwarded.
        conversationViewModel.conversationPageLiveData.initObserver(viewLifecycleOwner) { data ->
            data?.let {
                handlePageDataView(
                    data.status,
                    data.data,
                    data.message,
                )
            }
        }

        conversationViewModel.conversationPutLiveData.initObserver(viewLifecycleOwner) { data ->
            data?.let {
                handlePutData(data)
            }
        }

        // RecyclerView has no adapter until the first non-null list arrives, which creates it;
        // later lists go to updateData. toMutableList hands over a fresh copy each time.
        conversationListViewModel.adapterListData.initObserver(viewLifecycleOwner) {
            it?.let {
                val recyclerAdapter = binding?.conversationListRecyclerView?.adapter
                if (recyclerAdapter == null) {
                    makeAdapter(it.toMutableList())
                } else {
                    adapter?.updateData(it.toMutableList())
                }
            }
        }

        // Collapse and expand updates are forwarded only once an adapter is attached; earlier
        // emissions are dropped.
        conversationListViewModel.adapterCollapseLiveData.initObserver(viewLifecycleOwner) {
            it?.let {
                if (binding?.conversationListRecyclerView?.adapter != null) {
                    adapter?.updateCollapse(it)
                }
            }
        }
        conversationListViewModel.adapterExpandLiveData.initObserver(viewLifecycleOwner) {
            it?.let {
                if (binding?.conversationListRecyclerView?.adapter != null) {
                    adapter?.updateExpanded(it)
                }
            }
        }

        // Highlights the open conversation; makeAdapter applies the current value too, because
        // this observer can fire before the adapter exists.
        conversationViewModel.selectedConversationId.observe(viewLifecycleOwner) { selectedConversationId ->
            selectedConversationId?.let {
                adapter?.onSelectedItemChanged(selectedConversationId)
            }
        }

        // Success and error both restart the conversation; an error also shows its message.
        conversationViewModel.getReportConversationLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is State.Success -> {
                    restartDataConversation()
                }
                is State.Error -> {
                    Toast.makeText(requireContext(), it.errorMessage, Toast.LENGTH_SHORT).show()
                    restartDataConversation()
                }
                else -> {
                    // Do nothing
                }
            }
        }

        // The empty view and the list are shown mutually exclusively.
        conversationListViewModel.showEmptyView.observe(viewLifecycleOwner) {
            binding?.let { binding ->
                binding.frameLayoutEmpty.visibility = if (it) View.VISIBLE else View.GONE
                binding.conversationListSwipeRefreshLayout.visibility =
                    if (!it) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view can be released while the fragment instance
        // lives on.
        binding = null
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the timer stops observing a fragment that is going
        // away.
        lifecycle.removeObserver(conversationViewModel.autoRefreshTimer)
        super.onDestroy()
    }

    /**
     * Called by the adapter's state listener, by conversation screens and after put or report
     * results.
     */
    override fun restartDataConversation() {
        conversationViewModel.restartConversation()
    }

    override fun stopDataConversation() {
        conversationViewModel.stopConversation()
    }

    /**
     * Pages whose pageType is not "conversation-list" are ignored entirely.
     */
    private fun setConversationList(pageDataView: PageDataView?) {
        if (pageDataView?.pageType == "conversation-list") {
            binding?.conversationListSwipeRefreshLayout?.let {
                if (it.isRefreshing) {
                    binding?.conversationListSwipeRefreshLayout?.isRefreshing = false
                }
            }

            // If the cast fails, null is stored, which clears the list data held by the view
            // model.
            val conversationListDataView = pageDataView as? ConversationListDataView
            // The delete and report dialogs read their texts from this stored page.
            conversationListViewModel.conversationListDataView = conversationListDataView

            if (!screenViewEventFired) {
                conversationListViewModel.pushAnalyticsTracking(conversationListDataView?.tracking)
                screenViewEventFired = true
            }
        }
    }

    /**
     * Handles the put result the same way as the report result: restart either way, plus a toast
     * on error.
     */
    private fun handlePutData(resource: State<SuccessDataView>) {
        when(resource) {
            is State.Success -> {
                restartDataConversation()
            }
            is State.Error -> {
                Toast.makeText(requireContext(), resource.errorMessage, Toast.LENGTH_SHORT).show()
                restartDataConversation()
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * DEFAULT hides the progress; SUCCESS hides it and applies the page; LOADING shows the loader;
     * any other state hides the progress and stops the pull spinner, leaving the current list
     * unchanged.
     */
    private fun handlePageDataView(
        resourceState: ResourceState,
        data: PageDataView?,
        message: String?,
    ) {
        when (resourceState) {
            ResourceState.DEFAULT -> {
                binding?.conversationListProgress?.gone()
            }
            ResourceState.SUCCESS -> {
                binding?.conversationListProgress?.gone()
                setConversationList(data)
            }
            ResourceState.LOADING -> {
                showLoadingView()
            }
            else -> {
                binding?.conversationListProgress?.gone()
                binding?.conversationListSwipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    private fun makeAdapter(sectionListConversation: MutableList<SectionDataView>) {
        adapter = ConversationListAdapter(
            conversationList = sectionListConversation,
            listener = this,
            stateListener = this,
            tabKey = conversationListViewModel.getTabKey,
        ).apply {
            // Applies the selection that may have been emitted before the adapter existed.
            onSelectedItemChanged(conversationViewModel.selectedConversationId.value)
        }
        binding?.conversationListRecyclerView?.adapter = this.adapter
    }

    private fun setupRecycler() {
        val layoutManager = SwipeMenuLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.conversationListRecyclerView?.layoutManager = layoutManager
        // Called after the layout manager is set, on the same RecyclerView.
        binding?.conversationListRecyclerView?.enforceSingleScrollDirection()
        // The fall-down layout animation is used only when this build flag is on.
        if (BuildConfig.inbox_module_recycler_view_animation) {
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
            binding?.conversationListRecyclerView?.layoutAnimation = controller
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds every row so it picks up resources for the new configuration.
        adapter?.notifyDataSetChanged()
    }

    override fun deleteConversationAction(
        deleteAction: DeleteActionDataView,
        conversationId: String?,
        position: Int,
        hasUnreadMessages: Boolean,
    ) {
        // Dialog texts come from the page-level delete action, while the request URL and tracking
        // come from the row's own deleteAction.
        val deleteConversationAction = conversationListViewModel.conversationListDataView?.deleteConversationAction

        var title = getString(R.string.title_default_delete_action)
        var warning = getString(R.string.message_default_delete_action)

        deleteConversationAction?.let { action ->
            if (action is DeleteActionDataView) {
                // Each text falls back to the string resource when the page leaves it null.
                title = action.title ?: title
                warning = action.warning ?: warning
            }
        }

        context?.let {
            fun action() {
                // On accept, the row is removed locally before the request is sent, so the list
                // updates without waiting for the server.
                acceptDeleteOrReportConversation(position, conversationId)
                // A null URL is sent as an empty string.
                conversationViewModel.putConversationData(deleteAction.url ?: "", hasUnreadMessages)
                conversationListViewModel.pushAnalyticsTracking(deleteAction.trackingViewData)
            }
            fun cancelAction() {
                // Cancelling resets the row's action state in the adapter.
                adapter?.cancelItemAction()
            }
            val fragmentManager = requireFragmentManager()
            it.showDialogDeleteConversation(
                title = title,
                message = warning,
                acceptOptionCallback = ::action,
                cancelOptionCallBack = ::cancelAction,
                fragmentManager = fragmentManager,
            )
        }
    }

    override fun reportConversationAction(
        reportAction: ReportActionDataView,
        conversationId: String?,
        position: Int,
        hasUnreadMessages: Boolean,
    ) {
        // Works like delete, but also takes the reason codes from the page-level action; if they
        // are null, no default reasons are passed to the dialog.
        val reportConversationAction = conversationListViewModel.conversationListDataView?.reportConversationAction

        var reasonCodeDefault: ReportReasonCodeViewData? = null
        var title = getString(R.string.title_default_report_action)
        var warning = getString(R.string.message_default_report_action)

        reportConversationAction?.let { action ->
            if (action is ReportActionDataView) {
                title = action.title ?: title
                warning = action.warning ?: warning
                reasonCodeDefault = action.reportReasonCodes ?: reasonCodeDefault
            }
        }

        context?.let {
            // Used both for closing the dialog and for its left button; both dismiss it and reset
            // the row's action state.
            fun cancelAction(view: AlertDialog) {
                view.dismiss()
                adapter?.cancelItemAction()
            }
            // Called by the right button with the chosen reason code.
            fun action(reasonCode: String) {
                acceptDeleteOrReportConversation(position, conversationId)
                conversationViewModel.reportConversation(reportAction.url ?: "", reasonCode, hasUnreadMessages)
                conversationListViewModel.pushAnalyticsTracking(reportAction.trackingViewData)
            }
            it.showViewDialogReportConversation(
                title = title,
                message = warning,
                isFullScreen = false,
                reportReason = reasonCodeDefault,
                closeDialogCallback = ::cancelAction,
                primaryRightCallback = ::action,
                primaryLeftCallback = ::cancelAction,
            )
        }
    }

    override fun updateHeaderForCollapse(conversationListItemHeaderSectionDataView: ConversationListItemHeaderSectionDataView) {
        // Headers are toggled by id, not position, so the view model decides whether the header
        // collapses or expands.
        conversationListViewModel.toggleHeader(conversationListItemHeaderSectionDataView.id)
    }

    override fun updateWriteChat(
        conversationId: String,
        message: String,
        pastTime: String,
    ) {
        // Forwards the conversation id, latest message and time text written in a conversation
        // screen.
        conversationListViewModel.reorderList(conversationId.orEmpty(), message, pastTime)
    }

    override fun onClickConversationItemList(itemSectionDataView: ConversationListItemSectionDataView?) {
        conversationListViewModel.pushAnalyticsTracking(itemSectionDataView?.action?.trackingViewData)
        // The selection is stored in the shared view model first; on tablets this is the only
        // effect of a click.
        conversationViewModel.updateSelectedConversation(itemSectionDataView?.conversationId)
        if (isTablet(appContext).not()) {
            // isMerlinEnabled decides which screen opens; only MerlinConversationFragment receives
            // the conversation id here. Both read unifiedInbox from this fragment's arguments,
            // defaulting to false.
            val fragment = if (isMerlinEnabled()) {
                MerlinConversationFragment.newInstance(
                    conversationId = itemSectionDataView?.conversationId,
                    conversationListUpdateDataListener = this,
                    unifiedInbox = arguments?.getBoolean("unifiedInbox", false).orFalse(),
                    isBottomNavVisible = arguments?.getBoolean("bottomNavVisible", false).orFalse(),
                )
            } else {
                ConversationFragment.newInstance(
                    listener = this,
                    isUnifiedInbox = arguments?.getBoolean("unifiedInbox", false).orFalse(),
                )
            }
            // If navigator is null, nothing is opened.
            navigator?.navigateToFragment(this, fragment, fragment.arguments)
        }
    }

    /**
     * Removes the row by adapter position, stops the conversation, removes the section by id from
     * the view model, then passes the updated page to the container.
     */
    private fun acceptDeleteOrReportConversation(positionListItem: Int, conversationId: String?) {
        adapter?.removeElementWithUser(positionListItem)
        stopDataConversation()
        conversationListViewModel.removeSectionDataView(conversationId)
        containerUpdateForMessageLister?.checkMessage(conversationListViewModel.conversationListDataView)
    }

    private fun scrollToSelectedItem() {
        // A position of -1 means nothing is selected, so no scroll happens.
        adapter?.selectedPosition?.takeIf { it != -1 }?.let { position ->
            binding?.conversationListRecyclerView?.scrollToPosition(position)
        }
    }

    override fun showLoadingView() {
        binding?.frameLayoutEmpty!!.gone()
        // While pull-to-refresh is running, its spinner is the only indicator shown.
        if (binding?.conversationListSwipeRefreshLayout?.isRefreshing == true) return

            binding?.frameLayoutEmpty?.gone()

            // setLoading is told whether a page has already been loaded.
            binding?.conversationListProgress?.setLoading(conversationViewModel.conversationPageLiveData.value?.data != null)
    }

    override fun showErrorView(message: String?) {
    }

    override fun showEmptyView() {
    }

    companion object {
        /**
         * Returned by tagName.
         */
        private const val GA_TAG = "ConversationListFragment"

        /**
         * positionTab and containerUpdateForMessageLister are assigned by the caller after
         * construction.
         */
        fun newInstance(args: Bundle): ConversationListFragment {
            // The bundle becomes the fragment's arguments; item clicks later read unifiedInbox and
            // bottomNavVisible from it.
            return ConversationListFragment().apply {
                arguments = args
            }
        }
    }
}
