/*
 * Shows the inbox's conversation list by joining a fragment-scoped view model, a shared inbox
 * repository held by InboxModuleHolder, and a swipe-menu recycler view. List results from the
 * repository pass through updateLoadState into updateConversationData, which stores the payload on
 * the view model and shows or hides the empty-state container. Separately, the view model's
 * conversations, itemsAdded and itemsUpdated streams first create the adapter and then patch it.
 * Delete and report requests from rows open a confirmation dialog; one branch removes the row
 * locally, lowers the unread total and asks the repository to run the action, whose outcome
 * returns through the action stream to completeAction. onCreate must run its injection and view
 * model setup before onViewCreated relies on them.
 */
package au.com.sollatra.inboxmodule.ui.list.tabs.conversationlist

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.sollatra.basemodule.BR
import au.com.sollatra.basemodule.extensions.LiveDataObserver
import au.com.sollatra.basemodule.extensions.ToastUtils
import au.com.sollatra.basemodule.extensions.ViewVisibility
import au.com.sollatra.basemodule.util.dialog.ConfirmationDialog
import au.com.sollatra.basemodule.util.dialog.DialogCallbacks
import au.com.sollatra.basemodule.util.enforceSingleScrollDirection
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.basemodule.widget.swipemenulayout.SwipeMenuLinearLayoutManager
import au.com.sollatra.inboxmodule.BuildConfig
import au.com.sollatra.inboxmodule.InboxComponents
import au.com.sollatra.inboxmodule.InboxModuleHolder
import au.com.sollatra.inboxmodule.R
import au.com.sollatra.inboxmodule.databinding.FragmentConversationListBinding
import au.com.sollatra.inboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.inboxmodule.ui.list.model.action.DeleteAction
import au.com.sollatra.inboxmodule.ui.list.model.action.ReportAction
import au.com.sollatra.inboxmodule.ui.list.model.data.ConversationActionResult
import au.com.sollatra.inboxmodule.ui.list.model.data.ConversationListItem
import au.com.sollatra.inboxmodule.ui.list.model.data.ConversationListResult
import au.com.sollatra.inboxmodule.ui.list.model.payload.ConversationListPayload
import au.com.sollatra.inboxmodule.ui.list.model.item.ConversationHeaderSection
import au.com.sollatra.inboxmodule.ui.list.model.item.ConversationItem
import au.com.sollatra.inboxmodule.ui.list.tabs.conversationlist.adapter.ConversationListAdapter
import au.com.sollatra.inboxmodule.ui.list.tabs.conversationlist.viewmodel.ConversationListViewModel
import au.com.sollatra.inboxmodule.ui.list.tabs.empty.EmptyConversationListFragment
import au.com.sollatra.inboxmodule.util.ViewUtils
import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailFragment
import javax.inject.Inject

/**
 * Acts as the adapter's action listener and as the contract the adapter and dialogs call back
 * into. The binding and adapter fields stay null until onViewCreated and the first list emission
 * fill them.
 */
class ConversationListFragment : BaseRetailFragment(), ConversationListAdapter.ConversationActionListener, ConversationListContract {

    /**
     * Filled by the inbox component's inject call in onCreate. As a lateinit field, reading it
     * before injection throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Obtained through ViewModelProvider with this fragment as owner. The binding, every observer
     * and the dialog callbacks therefore share one instance, and it outlives view recreation.
     */
    private lateinit var conversationListViewModel: ConversationListViewModel
    private var binding: FragmentConversationListBinding? = null
    private var adapter: ConversationListAdapter? = null
    /**
     * Told about the payload after a row is removed. When it is null, removal still updates the
     * list and the repository.
     */
    private var listener: ConversationListListener? = null
    /**
     * Copied into the view model only inside onViewCreated. A value set after the view exists
     * takes effect only when the next view is created.
     */
    private var initialPosition: Int = 0

    override fun getScreenName(): String {
        return "ConversationListFragment"
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_conversation_list
    }

    override fun showsBackButton(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the factory is read on the next line, or the lateinit factory is still
        // unset.
        InboxComponents.get(this).inject(this@ConversationListFragment)
        conversationListViewModel = ViewModelProvider(this, viewModelFactory).get(
            ConversationListViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For a non-null query the search runs. If a scroll position is stored, it is applied 150
        // ms later and cleared so it is used once. The repository is refreshed only in that case.
        LiveDataObserver.observe(conversationListViewModel.searchQueryData, viewLifecycleOwner) { query ->
           query?.let { searchQuery ->
                conversationListViewModel.runSearch(searchQuery)
                conversationListViewModel.scrollPosition?.let { scrollPosition ->
                    binding?.conversationListRecyclerView?.let { recyclerView ->
                        Handler().postDelayed({ recyclerView.scrollToPosition(scrollPosition) }, 150L)
                    }
                    conversationListViewModel.clearScrollPosition()
                    InboxModuleHolder.inboxRepository?.refresh()
                }
            }

        }

        conversationListViewModel.initialPosition = initialPosition

        binding = DataBindingUtil.a<ViewDataBinding>(view) as FragmentConversationListBinding
        // Tying bindings to the view's lifecycle stops bound updates once the view is destroyed,
        // even while the fragment itself lives on.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = conversationListViewModel

        ToastUtils.applyRefreshStyle(
            activity!!,
            binding?.conversationListSwipeRefreshLayout!!
        )

        // The empty state starts hidden. Only a list result whose payload the view model judges
        // empty shows it.
        ViewVisibility.hide(binding?.frameLayoutEmpty!!)

        // Places the empty-state fragment inside that container, so its content is in place
        // whenever the container becomes visible.
        childFragmentManager.beginTransaction().let {
            it.s(binding?.frameLayoutEmpty!!.id, EmptyConversationListFragment())
            it.j()
        }

        // Starts the list load. Pull-to-refresh later reaches the same repository call through
        // RefreshListener.
        InboxModuleHolder.inboxRepository?.loadConversations()
        binding?.conversationListSwipeRefreshLayout?.setOnRefreshListener(RefreshListener)

        setupRecyclerView()

        // With no repository, neither repository observer is attached and the list, loader and
        // action handling never react.
        InboxModuleHolder.inboxRepository?.conversationListData()?.let { liveData ->
            LiveDataObserver.observe(liveData, viewLifecycleOwner) {
                it?.let {
                    it.let {
                        // Each non-null resource is split into status, data and message for
                        // updateLoadState.
                        updateLoadState(it.status, it.data, it.message)
                    }
                }
            }
        }

        InboxModuleHolder.inboxRepository?.actionData()?.let { liveData ->
            LiveDataObserver.observe(liveData, viewLifecycleOwner) {
                it?.let {
                    it.let {
                        handleActionResult(it.status, it.data, it.message)
                    }
                }
            }
        }

        // The first non-null list builds and attaches the adapter. Later lists replace its items,
        // so one adapter object is kept for the view's life.
        LiveDataObserver.observe(conversationListViewModel.conversations, viewLifecycleOwner) {
            it?.let { list ->
                if (binding?.conversationListRecyclerView?.adapter == null) {
                    setConversationAdapter(kotlin.z.m.F0(list))
                } else {
                    adapter?.replaceItems(kotlin.z.m.F0(list))
                }
            }
        }

        // Incremental additions and updates apply only once an adapter is attached. Emissions that
        // arrive before the first full list are dropped.
        LiveDataObserver.observe(conversationListViewModel.itemsAdded, viewLifecycleOwner) {
            it?.let {
                if (binding?.conversationListRecyclerView?.adapter != null) {
                    adapter?.addItems(it)
                }
            }
        }

        LiveDataObserver.observe(conversationListViewModel.itemsUpdated, viewLifecycleOwner) {
            it?.let {
                if (binding?.conversationListRecyclerView?.adapter != null) {
                    adapter?.updateItems(it)
                }
            }
        }

        // Runs after every observer above is attached. It hands the search query data the last
        // search's query, which is null when there is no repository or no last search.
        conversationListViewModel.searchQueryData.m(
            InboxModuleHolder.inboxRepository?.lastSearch()?.query()
        )
    }

    fun setListener(listener: ConversationListListener?) {
        this.listener = listener
    }

    fun setInitialPosition(initialPosition: Int) {
        this.initialPosition = initialPosition
    }

    /**
     * Builds the adapter with this fragment passed in both listener slots, plus the view model's
     * current search query, then attaches it to the recycler view.
     */
    private fun setConversationAdapter(list: List<ConversationListItem>) {
        adapter = ConversationListAdapter(
            list,
            this,
            this,
            conversationListViewModel.searchQuery
        )
        binding?.conversationListRecyclerView?.adapter =
            adapter as ConversationListAdapter
    }

    /**
     * Only results whose type is "conversation-list" are handled. A null result or any other type
     * changes nothing.
     */
    private fun updateConversationData(data: ConversationListResult?) {
        with(data?.type()) {
            when (this) {
                "conversation-list" -> {
                    // Switches off the swipe-refresh indicator, subject to the layout's own check,
                    // once a list result arrives.
                    binding?.conversationListSwipeRefreshLayout?.let {
                        if (it.h()) {
                            it.setRefreshing(false)
                        }
                    }
                    // A result that is not a ConversationListPayload stores null. The empty check
                    // and the bindings then run against no payload.
                    conversationListViewModel.payload = data as? ConversationListPayload?
                    if (conversationListViewModel.isListEmpty) {
                        ViewVisibility.show(requireView().findViewById<FrameLayout>(R.id.frameLayoutEmpty))
                    } else {
                        ViewVisibility.hide(requireView().findViewById<FrameLayout>(R.id.frameLayoutEmpty))
                    }
                    // Notifies bindings that observe the payload property once the new payload and
                    // empty state are in place.
                    conversationListViewModel.notifyPropertyChanged(BR.payload)
                }
            }
        }
    }

    /**
     * Clears the repository's pending action after its result has been handled.
     */
    override fun finishAction() {
        InboxModuleHolder.inboxRepository?.completeAction()
    }

    /**
     * Handles the result of a user-triggered action.
     *
     * Success and error both finish the action; an error also shows its message in a toast.
     * Other states, such as loading, are ignored here.
     */
    private fun handleActionResult(
        status: ResourceStatus,
        result: ConversationActionResult?,
        message: String?
    ) {
        when (status) {
            ResourceStatus.SUCCESS -> {
                finishAction()
            }
            ResourceStatus.ERROR -> {
              Toast.makeText(context!!, message, Toast.LENGTH_SHORT).show()
                finishAction()
            }
            else -> {
            }
        }
    }

    /**
     * SUCCESS hides the loader and renders the result, and LOADING shows it. Every other status,
     * errors included, only hides the loader, so no list error message is shown here.
     */
    private fun updateLoadState(
        status: ResourceStatus,
        result: ConversationListResult?,
        message: String?
    ) {
        when (status) {
            ResourceStatus.SUCCESS -> {
                hideLoading()
                updateConversationData(result)
            }
            ResourceStatus.LOADING -> showLoadingState()
            ResourceStatus.DEFAULT -> hideLoading()
            else -> hideLoading()
        }
    }

    /**
     * Hides the empty state first, so an empty-list view never sits under the loader.
     */
    override fun showLoadingState() {
        ViewVisibility.hide(binding?.frameLayoutEmpty!!)

        // The loader logic runs only when the swipe-refresh layout's check is not true. If the
        // binding is gone, this comparison is also not true, so the block still runs.
        if (binding?.conversationListSwipeRefreshLayout?.h() != true) {
            view?.findViewById<FrameLayout>(R.id.frameLayoutEmpty)?.let {
                ViewVisibility.hide(it)
            }
            // The progress indicator is shown only while the repository's current value holds no
            // data yet; over an existing list it is hidden.
            view?.findViewById<DotLoadingIndicatorView>(R.id.conversationListProgress)?.let {
                ViewUtils.setVisible(
                    it,
                    InboxModuleHolder.inboxRepository?.conversationListData()?.value?.data == null
                )
            }
        }
    }

    private fun hideLoading() {
        view?.findViewById<DotLoadingIndicatorView>(R.id.conversationListProgress)?.let {
            ViewVisibility.hide(it)
        }
    }

    /**
     * Each of title and message falls back to its default string on its own. For example, a
     * payload delete action with a title but no message shows that title with the default message.
     * A payload without a DeleteAction uses both defaults.
     */
    override fun showDeleteDialog(
        deleteAction: DeleteAction,
        unreadCount: Int,
        conversationId: String?,
        position: Int
    ) {
        val state = conversationListViewModel.payload
        val deleteActionData = state?.deleteAction

        val title = if (deleteActionData is DeleteAction) {
            deleteActionData.title() ?: getString(R.string.title_default_delete_action)
        } else {
            getString(R.string.title_default_delete_action)
        }

        val message = if (deleteActionData is DeleteAction) {
            deleteActionData.message() ?: getString(R.string.message_default_delete_action)
        } else {
            getString(R.string.message_default_delete_action)
        }

        ConfirmationDialog.show(
            title = title,
            message = message,
            acceptText = getString(R.string.title_accept_dialog),
            callbacks = object : DialogCallbacks {
                // On dismiss, the adapter performs its selected action. The row stays in place and
                // nothing is sent to the repository.
                override fun dismiss() {
                    super.dismiss()
                    adapter?.performSelectedAction()
                }

                // The hide branch removes the row locally before asking the repository to perform
                // the action. A null actionId throws here, after the row is already gone.
                override fun hide() {
                    super.hide()
                    onConversationRemoved(position, conversationId, unreadCount)
                    InboxModuleHolder.inboxRepository?.performAction(deleteAction.actionId()!!)
                }
            },
            fragmentManager = fragmentManager!!
        )
    }

    /**
     * Follows the same flow as showDeleteDialog, using the report texts and defaults. The accept
     * label here is read from R.string.accept through the context.
     */
    override fun showReportDialog(
        reportAction: ReportAction,
        unreadCount: Int,
        conversationId: String?,
        position: Int
    ) {
        val state = conversationListViewModel.payload
        val reportActionData = state?.reportAction

        val title = if (reportActionData is ReportAction) {
            reportActionData.title() ?: getString(R.string.title_default_report_action)
        } else {
            getString(R.string.title_default_report_action)
        }

        val message = if (reportActionData is ReportAction) {
            reportActionData.message() ?: getString(R.string.message_default_report_action)
        } else {
            getString(R.string.message_default_report_action)
        }

        ConfirmationDialog.show(
            title = title,
            message = message,
            acceptText = context!!.getString(R.string.accept),
            callbacks = object : DialogCallbacks {
                override fun dismiss() {
                    super.dismiss()
                    adapter?.performSelectedAction()
                }

                override fun hide() {
                    super.hide()
                    onConversationRemoved(position, conversationId, unreadCount)
                    InboxModuleHolder.inboxRepository?.performAction(reportAction.actionId()!!)
                }
            },
            fragmentManager = fragmentManager!!
        )
    }

    /**
     * The row leaves the adapter, any repository loading is cancelled and the unread total drops.
     * The removed id is stored before the listener and the bindings hear about the payload.
     */
    private fun onConversationRemoved(position: Int, conversationId: String?, unreadCount: Int) {
        adapter?.removeItemAt(position)
        stopLoading()
        decrementUnreadCount(unreadCount)
        conversationListViewModel.conversationId = conversationId
        listener?.onPayloadUpdated(conversationListViewModel.payload)
        conversationListViewModel.notifyPropertyChanged(BR.payload)
    }

    /**
     * Only positive counts change the repository total. A total of 7 with a removed conversation
     * holding 3 unread leaves 4, while 0 or a negative count leaves 7.
     */
    private fun decrementUnreadCount(unreadCount: Int) {
        if (unreadCount > 0) {
            InboxModuleHolder.inboxRepository?.unreadCount = InboxModuleHolder.inboxRepository?.unreadCount!!.minus(unreadCount)
        }
    }

    override fun sendMessage(recipientId: String?, message: String, pastTime: String) {
        // A null recipient is passed on as an empty string.
        conversationListViewModel.sendMessage(recipientId?: "", message, pastTime)
    }

    override fun selectHeaderSection(conversationListItemHeaderSectionDataView: ConversationHeaderSection) {
        // Only stores the chosen section id on the view model. The adapter is not touched here.
        conversationListViewModel.sectionId = conversationListItemHeaderSectionDataView.id()
    }

    /**
     * Navigation is posted 2 ms later. The current screen is popped before the conversation screen
     * is pushed, and a null item opens with a null id and position 0.
     */
    override fun openConversation(item: ConversationItem?) {
        Handler().postDelayed({
            navigator?.popBackStack()
            navigator?.navigateTo(
                ConversationFragment.newInstance(
                    item?.conversationId(),
                    item?.position() ?: 0,
                    this
                )
            )
        }, 2)
    }

    /**
     * Cancels repository loading. It is also called from onConversationRemoved after a row is
     * taken out.
     */
    public override fun stopLoading() {
        InboxModuleHolder.inboxRepository?.cancelLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Uses a vertical swipe-menu layout manager and limits scrolling to one direction at a time.
     * The fall-down layout animation is set only when the build flag is on.
     */
    private fun setupRecyclerView() {
        val context = requireContext()
        val layoutManager =
            SwipeMenuLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.conversationListRecyclerView?.layoutManager = layoutManager
        binding?.conversationListRecyclerView?.let { enforceSingleScrollDirection(it) }

        if (BuildConfig.inbox_module_recycler_view_animation) {
            val controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
            binding?.conversationListRecyclerView?.layoutAnimation = controller
        }
    }

    /**
     * A single stateless object is enough, since it reaches only the repository holder.
     * Pull-to-refresh reloads through the same call as the initial load in onViewCreated.
     */
    private object RefreshListener : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            InboxModuleHolder.inboxRepository?.loadConversations()
        }
    }
}
