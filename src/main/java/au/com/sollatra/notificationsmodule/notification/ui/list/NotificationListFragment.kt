/*
 * Shows the user's notifications in a swipe-to-refresh list and turns item taps, push payloads and
 * action arguments into navigation. onViewCreated gets three view models, observes the list
 * resource, the delete result, the read result and the action state, and starts the first load.
 * Each observer sends its emission to a handle method, which switches the loading, empty and error
 * views and updates the adapter. Item taps go through ItemActions, which asks the read or delete
 * view model to act and sends click actions to handleAction. handleAction tries the known action
 * codes and otherwise opens the action's url as a web link.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.action.ActionViewData
import au.com.sollatra.basemodule.extensions.ActivityHelper
import au.com.sollatra.basemodule.extensions.ToastUtils
import au.com.sollatra.basemodule.extensions.ToolbarHelper
import au.com.sollatra.basemodule.extensions.hide
import au.com.sollatra.basemodule.extensions.observe
import au.com.sollatra.basemodule.extensions.show
import au.com.sollatra.basemodule.deeplink.DeepLinkNavigator
import au.com.sollatra.basemodule.util.allNotNull
import au.com.sollatra.basemodule.util.showErrorDialog
import au.com.sollatra.basemodule.util.resource.Resource2
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.basemodule.util.dialog.DialogCallbacks
import au.com.sollatra.basemodule.util.dialog.DialogUtils
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showlisting.ShowListingActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionViewData
import au.com.sollatra.notificationsmodule.NotificationsModule
import au.com.sollatra.notificationsmodule.R
import au.com.sollatra.notificationsmodule.databinding.NotificationListBinding
import au.com.sollatra.notificationsmodule.push.NotificationHelper
import au.com.sollatra.notificationsmodule.notification.ui.action.deletenotification.DeleteNotificationActionViewData
import au.com.sollatra.notificationsmodule.notification.ui.action.deletenotification.NotificationDeleteViewModel
import au.com.sollatra.notificationsmodule.notification.ui.action.readnotification.NotificationReadViewModel
import au.com.sollatra.notificationsmodule.notification.ui.action.readnotification.ReadNotificationActionViewData
import au.com.sollatra.notificationsmodule.notification.ui.list.adapter.NotificationItemRecyclerAdapter
import au.com.sollatra.notificationsmodule.notification.ui.list.model.NotificationItemSectionViewData
import au.com.sollatra.notificationsmodule.notification.ui.list.model.NotificationListData
import com.daimajia.swipe.util.Attributes
import javax.inject.Inject

class NotificationListFragment : BaseFragment() {

    /**
     * Set by the inject call in onCreate. Every ViewModelProvider lookup here uses it, so none may
     * run before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Non-null only between onCreateView and onDestroyView. Handlers that use binding!! assume the
     * view still exists.
     */
    private var binding: NotificationListBinding? = null
    /**
     * Assigned in onViewCreated, or earlier in handlePushMessage when a push item has no click
     * action. A ViewModelProvider scoped to this fragment returns the same instance both times, so
     * the early assignment is not lost.
     */
    private var viewModel: NotificationListViewModel? = null
    private var deleteViewModel: NotificationDeleteViewModel? = null
    private var readViewModel: NotificationReadViewModel? = null
    /**
     * Read only inside handlePushMessage.
     */
    private var pushNotificationItem: NotificationItemSectionViewData? = null

    override val layoutRes: Int
        get() = R.layout.notification_module_fragment_notification_list

    override val isNavigationEnabled: Boolean
        get() = false

    override val logTag: String
        get() = "NotificationListFragment"

    /**
     * Retry from the error view reloads with loadNotifications' default argument. The refresh
     * button and the first load pass true instead.
     */
    public override fun onErrorRetry(view: View, error: ErrorViewData) {
        viewModel?.loadNotifications()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because handlePushMessage may build a ViewModelProvider with
        // viewModelFactory.
        NotificationsModule.component(this).inject(this)

        // If both arguments are present, the push item is handled and ACTION_VIEW_DATA is ignored.
        // This runs before onViewCreated assigns the view models, so calls made through viewModel?
        // here are skipped, except that a push item opened by id assigns viewModel first.
        if (arguments != null && arguments!!.containsKey(PUSH_NOTIFICATION_DATA)) {
            handlePushMessage()
        } else if (arguments?.containsKey(ACTION_VIEW_DATA) == true) {
            handleAction(arguments?.get(ACTION_VIEW_DATA) as ActionViewData?)
        }
    }

    /**
     * A push item with a click action is handled like any other action. Otherwise its id is sent
     * with type "push" to the list view model. An item with neither a click action nor an id does
     * nothing.
     */
    private fun handlePushMessage() {
        val args = arguments
        if (args != null && args.containsKey(PUSH_NOTIFICATION_DATA)) {
            pushNotificationItem = args.get(PUSH_NOTIFICATION_DATA) as NotificationItemSectionViewData?

            val clickAction = pushNotificationItem?.clickAction()
            if (clickAction != null) {
                    handleAction(clickAction)
            } else {
                pushNotificationItem?.id?.let {
                    // Created here because onCreate runs before onViewCreated. Without it,
                    // openNotification's viewModel?. call would be skipped.
                    viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationListViewModel::class.java)
                    openNotification(it, TYPE_PUSH)
                }
            }
        }
    }

    /**
     * Requests a reload with false, then handles the action right after the request is made.
     */
    fun onActionReceived(actionViewData: ActionViewData?) {
        viewModel?.loadNotifications(false)
        handleAction(actionViewData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false, so the fragment's container receives the returned
        // root.
        binding = NotificationListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<Toolbar>(R.id.notificationListToolbar)
        ToolbarHelper.setupToolbar(toolbar, requireActivity())
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // Same owner and factory, so if handlePushMessage already created the list view model,
        // this returns that instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationListViewModel::class.java)
        deleteViewModel = ViewModelProvider(this, viewModelFactory).get(NotificationDeleteViewModel::class.java)
        readViewModel = ViewModelProvider(this, viewModelFactory).get(NotificationReadViewModel::class.java)

        // binding was set by onCreateView, which runs before this method.
        ToastUtils.setupRefreshColors(requireActivity(), binding!!.notificationSwipeRefreshLayout)
        // The layout receives the same state objects that the handlers later change through set(),
        // so the views follow those calls.
        binding?.loadingState = viewModel?.loadingState()
        binding?.emptyState =  viewModel?.emptyState()

        // Observers are tied to viewLifecycleOwner, so they stop at onDestroyView, when binding is
        // cleared. A null emission is ignored.
        viewModel?.getNotificationResource()?.let { liveData ->
            observe(liveData, viewLifecycleOwner) { listData ->
                listData?.let { handleListState(it.status , it.data, it.message , it.errorData ) }
            }
        }

        deleteViewModel?.deleteResult()?.let { liveData ->
            observe(liveData, viewLifecycleOwner) { res ->
                res?.let { handleDeleteResult(it.status, it.data, it.message) }
            }
        }

        readViewModel?.readResult()?.let { liveData ->
            observe(liveData, viewLifecycleOwner) { res ->
                res?.let { handleReadResult(it.status, it.data, it.message) }
            }
        }

        // Each Success or Error emission of the action state goes to handleActionResult.
        viewModel?.actionStateLiveData?.let { liveData ->
            observe(liveData, viewLifecycleOwner) { actionResource ->
                actionResource?.let { handleActionResult(it) }
            }
        }

        // Swipe refresh uses the default argument, like error retry. Only the button and the first
        // load pass true.
        binding?.notificationSwipeRefreshLayout?.setOnRefreshListener { viewModel?.loadNotifications() }

        view.findViewById<APIErrorViewComponent>(R.id.notificationListingErrorView).setErrorClickHandler(this)

        view.findViewById<Button>(R.id.refreshBtn).setOnClickListener {
            viewModel?.loadNotifications(true)
        }

        // Runs on every view creation, including when the view is rebuilt after a return from the
        // back stack.
        viewModel?.loadNotifications(true)
        // ReloadObserver is one shared object. On each reloadSignal emission it broadcasts a
        // reload event and refetches the unread count.
        readViewModel?.reloadSignal?.observe(viewLifecycleOwner, ReloadObserver)
    }

    /**
     * SUCCESS and DEFAULT show the list. ERROR stops the spinner, clears the empty state and shows
     * a retryable error view. Any other status leaves the views as they are. Example: SUCCESS with
     * zero items sets emptyState to true and still passes the empty data to the adapter.
     */
    private fun handleListState(status: ResourceStatus?, data: NotificationListData?, message: String?, errorData: ErrorViewData?) {
        when (status) {

            ResourceStatus.SUCCESS, ResourceStatus.DEFAULT -> {
                show(requireView().findViewById(R.id.notificationSwipeRefreshLayout))
                binding!!.notificationSwipeRefreshLayout.isRefreshing = false
                // Null data, null items and an empty list all count as empty.
                viewModel?.emptyState()?.set(data?.items.isNullOrEmpty())
                viewModel?.loadingState()?.set(false)
                // Hides an error view left over from an earlier failed load.
                hide(requireView().findViewById(R.id.notificationListingErrorView))
                showNotifications(data)
            }

            ResourceStatus.ERROR -> {
                binding?.notificationSwipeRefreshLayout?.isRefreshing = false
                viewModel?.emptyState()?.set(false)
                viewModel?.loadingState()?.set(false)
                // Marks the error retryable before the view shows it; the view's click handler is
                // this fragment. A null errorData skips the flag and is passed to setData as null.
                errorData?.setRetryable(true)
                requireView().findViewById<APIErrorViewComponent>(R.id.notificationListingErrorView).setData(errorData)
                show(requireView().findViewById(R.id.notificationListingErrorView))
            }

            else -> {
                // noop
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree reference because the fragment can outlive its view.
        binding = null
    }

    /**
     * position is the adapter position that was given to deleteNotification. On success that row
     * is removed locally without a reload, and emptyState then follows adapter.isEmpty. Example:
     * deleting the only item, at position 0, empties the adapter and shows the empty state. An
     * error only shows a toast.
     */
    private fun handleDeleteResult(status: ResourceStatus, position: Int?, message: String?) {
        when (status) {

            ResourceStatus.SUCCESS -> {
                Log.i(logTag, "Delete action success")
                viewModel?.loadingState()?.set(false)
                val notificationRv = requireView().findViewById<RecyclerView>(R.id.notificationRv)
                val adapter = notificationRv.adapter as NotificationItemRecyclerAdapter

                if (position != null) {
                    adapter.removeItem(position)
                }

                // Read after the removal so the empty state reflects the shortened list.
                viewModel?.emptyState()?.set(adapter.isEmpty)
            }

            ResourceStatus.ERROR -> {
                viewModel?.loadingState()?.set(false)
                activity?.let { ActivityHelper.showToast(it, getString(R.string.delete_notification_error)) }
            }

            else -> {
                // noop
            }
        }
    }

    /**
     * position comes from the markAsRead call. On success only that row is marked read, and the
     * list view model refreshes its unread-count field, with no list reload.
     */
    private fun handleReadResult(status: ResourceStatus?, position: Int?, message: String?) {
        when (status) {

            ResourceStatus.SUCCESS -> {
                Log.i(logTag, "Read action success")
                viewModel?.loadingState()?.set(false)

                val notificationRv = requireView().findViewById<RecyclerView>(R.id.notificationRv)
                val adapter = notificationRv.adapter as NotificationItemRecyclerAdapter
                if (position != null) adapter.markItemAsRead(position)
                viewModel?.updateUnreadCountField()
            }

            ResourceStatus.ERROR -> {
                viewModel?.loadingState()?.set(false)
                activity?.let { ActivityHelper.showToast(it, getString(R.string.read_notification_error)) }
            }

            else -> {
                // noop
            }
        }
    }

    /**
     * Stores the action in the list view model, runs it, then resets the action state whichever
     * branch ran. It falls back to openWebLink when the action or its code is null or the code is
     * not recognised; openWebLink does nothing without a url. Example: "showManageAds" returns
     * true, so it neither navigates nor falls back.
     */
    private fun handleAction(actionViewData: ActionViewData?) {
        viewModel?.setActionData(actionViewData)

        val actionCode = actionViewData?.actionCode()
        if (actionViewData == null || actionCode == null || handleActionCode(actionViewData, actionCode).not()) {
            openWebLink(actionViewData)
        }

        viewModel?.resetActionState()
    }

    /**
     * Returns true when the code is recognised, which tells handleAction not to fall back. Each
     * cast assumes the action's concrete type matches its code.
     */
    private fun handleActionCode(actionViewData: ActionViewData, actionCode: String) =
        when (actionCode) {
            SHOW_LISTING -> {
                // Replaces the query with its "p" value before navigating. "?q=cars&sort=price"
                // goes through parseQueryParams and becomes "cars", dropping the sort. A plain
                // "sedan" stays "sedan", and a null query becomes "".
                navigateTo((actionViewData as ShowListingActionVD).apply {
                    query = parseActionUri(query)["p"]
                })
                true
            }

            // All four codes open the member-benefits screen, which receives the whole action as
            // its argument.
            ADD_CAR, SHOW_MEMBER_BENEFITS, SHOW_BARCODE, SHOW_VEHICLES -> {
                openMemberBenefits(actionViewData)
                true
            }

            // Recognised but nothing is opened, and the web-link fallback is also suppressed.
            SHOW_MANAGE_ADS ->  {
                true
            }

            OPEN_INBOX -> {
                openInbox(actionViewData)
                true
            }

            SHOW_ITEM_DETAILS, WEB_LINK -> {
                navigateTo(actionViewData)
                true
            }

            else -> false
        }

    /**
     * Uses the inbox Activity only for its class. It builds an explicit intent carrying the action
     * and starts it in a new task. Nothing happens if there is no context, navigator, inbox
     * activity or host activity.
     */
    private fun openInbox(actionViewData: ActionViewData) {

        val inboxActivity: Activity? = context?.let {
            NotificationsModule.navigator(it)?.inboxActivity()
        }

        inboxActivity?.let {
            val selectedData = actionViewData as OpenInboxActionViewData
            activity?.let { activity ->
                val targetIntent = Intent(requireContext(), it.javaClass).apply {
                    putExtra(PUSH_NOTIFICATION_ACTION_DATA, selectedData)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                activity.startActivity(targetIntent)
                // Enter animation 0 gives the new screen no enter transition while this one fades
                // out.
                activity.overridePendingTransition(0, R.anim.fade_out_fragment)
            }
        }
    }

    private fun openMemberBenefits(actionViewData: ActionViewData) {

        // Resolves the screen through the deep-link router; a result that is not a BaseFragment is
        // ignored. The argument uses the same ACTION_VIEW_DATA key that onCreate reads.
        DeepLinkNavigator.Router.fragmentFor("app://myaccount/MemberBenefitFragment")?.let  {
            if(it is BaseFragment) {
                val data = Bundle().apply {
                    putSerializable(ACTION_VIEW_DATA, actionViewData)
                }
                it.arguments = data
                fragmentNavigator()?.showFragment(it)
            }
        }
    }

    /**
     * Turns any action that carries a url into a WEB_LINK action, keeping its analytics event and
     * links, and navigates to it. Without a url nothing happens.
     */
    private fun openWebLink(actionViewData: ActionViewData?) {
        actionViewData?.url()?.let { url ->
            val webLinkData = WebLinkActionViewData(
                WEB_LINK,
                analyticsEvent = actionViewData.analyticsEvent(),
                links = actionViewData.links(),
                url = url
            )

            navigateTo(webLinkData)
        }
    }

    /**
     * Both outcomes stop the loading indicator. Success re-enters handleAction with the resolved
     * action. An error shows a dialog only when a fragment manager is attached.
     */
    private fun handleActionResult(state: Resource2<ActionViewData>) {
        when (state) {

            is Resource2.Error -> {
                loadingIndicator?.stop()
                fragmentManager?.let { showErrorDialog(it, state.error) }
            }

            is Resource2.Success -> {
                loadingIndicator?.stop()
                handleAction(state.data)
            }

            else -> {
                // noop
            }
        }
    }

    /**
     * The module navigator chooses the destination and calls back with how to show it: a fragment
     * through the fragment navigator, a dialog through the parent fragment manager, or an intent,
     * started for a result when asked. Without a context or navigator nothing opens.
     */
    private fun navigateTo(actionViewData: ActionViewData) {
        context?.let { context ->
            NotificationsModule.navigator(context)?.let {
                it.navigate(
                    actionViewData,
                    { fragment -> fragmentNavigator()?.showFragment(fragment) },
                    { dialogFragment -> DialogUtils.showDialog(dialogFragment, parentFragmentManager) },
                    { intent, shouldStartForResult ->
                        if (shouldStartForResult) {
                            startActivityForResult(intent, 700)
                        } else {
                            startActivity(intent)
                        }
                    },
                this)
            }
        }
    }

    /**
     * A query containing "?q=" or "&q" is parsed as URI parameters. Anything else becomes the
     * whole value of "p", with null mapped to "".
     */
    private fun parseActionUri(query: String?): HashMap<String, String> {
        return if (query?.contains("?q=") == true || query?.contains("&q") == true) {
            parseQueryParams(query)
        } else hashMapOf("p" to (query ?: ""))
    }

    /**
     * Example: "?q=cars&sortby=price&page=2" gives p=cars, sb=price and page=2. When both sort and
     * sortby appear, the one iterated later wins, because both write "sb". A missing value becomes
     * "".
     */
    private fun parseQueryParams(pageUri: String): HashMap<String, String> {

        // "q" is renamed to "p", "sort" and "sortby" to "sb"; other keys are copied as they are
        return HashMap<String, String>().apply {
            try {
                val uri = Uri.parse(pageUri)

                for(key in uri.queryParameterNames) {
                    uri.getQueryParameter(key)
                    when (key) {
                        "q" -> put("p", uri.getQueryParameter(key) ?: "")
                        "sort" -> put("sb", uri.getQueryParameter(key) ?: "")
                        "sortby" -> put("sb", uri.getQueryParameter(key) ?: "")
                        else -> put(key, uri.getQueryParameter(key) ?: "")
                    }
                }
            } catch (e: Exception) {
                // Parse failed: keep what was parsed so far
            }
        }
    }

    private fun loadNotificationCount() {
        readViewModel?.loadUnreadCount()
    }

    /**
     * The first render builds the layout manager, the divider and the adapter. Later renders only
     * replace the adapter's items, so the divider is added once. Example: two loads in a row
     * create one adapter, then call setItems on it.
     */
    private fun showNotifications(data: NotificationListData?) {
        val notificationRv: RecyclerView = requireView().findViewById(R.id.notificationRv)
        if (notificationRv.adapter == null) {
            val layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val adapter = NotificationItemRecyclerAdapter(data?.items, ItemActions()).apply {
                // Single mode lets only one row's swipe menu be open at a time.
                itemManager.setMode(Attributes.Mode.Single)
            }
            notificationRv.addItemDecoration(
                DividerItemDecoration(
                    notificationRv.context,
                    layoutManager.orientation
                )
            )
            // Looks up the same RecyclerView as notificationRv.
            requireView().findViewById<RecyclerView>(R.id.notificationRv).apply {
                this.layoutManager = layoutManager
                this.adapter = adapter
                (this.adapter as NotificationItemRecyclerAdapter).notifyDataSetChanged()
            }
        } else {
            (notificationRv.adapter as NotificationItemRecyclerAdapter).setItems(data?.items)
        }
        // The unread count is requested after every successful render, including empty ones.
        loadNotificationCount()
    }

    /**
     * Shared by push handling in onCreate and by item taps. typeQueryParam is "push" from a push
     * and null from a tap.
     */
    fun openNotification(notificationId: String, typeQueryParam : String?) {
        viewModel?.performNotificationAction(notificationId,typeQueryParam)
    }

    /**
     * An inner class, so the adapter's callbacks can reach the fragment's view models and
     * handleAction. Its methods reach the view through requireView, so they need the view to
     * exist.
     */
    inner class ItemActions {

        /**
         * The delete runs only from the dialog's show() callback, which closes the swiped row and
         * sends the delete along with its position. A null deleteAction closes the row without
         * deleting. The same position returns later in handleDeleteResult.
         */
        fun showDeleteConfirmation(deleteAction: ActionViewData?, position: Int) {
            val title = getString(R.string.title_default_delete_notification_action)
            val message = getString(R.string.notification_default_delete_action)
            val deleteBtnText = AppContextHolder.application!!.getString(R.string.accept)
            val confirmationListener = object : DialogCallbacks {
                override fun show() {
                    super.show()
                    val notificationRv = requireView().findViewById<RecyclerView>(R.id.notificationRv)
                    val adapter = notificationRv.adapter as NotificationItemRecyclerAdapter
                    adapter.closeItem(position)
                    deleteAction?.let {
                        deleteViewModel?.deleteNotification(
                            deleteAction as DeleteNotificationActionViewData,
                            position
                        )
                    }
                }
            }
            DialogUtils.showConfirmationDialog(title, message, deleteBtnText, confirmationListener, requireFragmentManager())
        }

        /**
         * Closes the row's swipe menu before requesting the read. The position goes to the view
         * model so handleReadResult can mark that row.
         */
        fun markNotificationRead(actionViewData: ActionViewData, notificationId: String, position: Int) {
            val notificationRv = requireView().findViewById<RecyclerView>(R.id.notificationRv)
            val adapter = notificationRv.adapter as NotificationItemRecyclerAdapter
            adapter.closeItem(position)
            if (allNotNull(actionViewData, notificationId)) {
                readViewModel?.markAsRead(
                    actionViewData as ReadNotificationActionViewData,
                    notificationId,
                    position
                )
            }
        }

        /**
         * Read is requested only when the item has both a read action and an id.
         */
        fun onItemClicked(section: NotificationItemSectionViewData, position: Int) {
            section.readAction()?.let {
                section.id?.let { id ->
                    markNotificationRead(it, id, position)
                }
            }

            // A click action takes priority; otherwise the id is opened through the list view
            // model. Both run after any read request.
            if (section.clickAction() != null) {
                handleAction(section.clickAction())
            } else {
                openNotification(section.id!!, null)
            }

            val context = requireContext()
            // Runs on every tap, after the read and open requests.
            NotificationHelper(context, section).cancelAllNotifications(context)
        }
    }

    /**
     * Argument keys and the action codes matched in handleActionCode. TYPE_PUSH is the type sent
     * when a push item is opened by id.
     */
    companion object {

        private const val TYPE_PUSH = "push"
        private const val PUSH_NOTIFICATION_DATA = "push_notification_data"
        private const val PUSH_NOTIFICATION_ACTION_DATA = "push_notification_action_data"
        /**
         * Read in onCreate and also written into the member-benefits fragment's arguments.
         */
        private const val ACTION_VIEW_DATA = "actionViewData"

        private const val ADD_CAR = "addCar"
        private const val SHOW_MANAGE_ADS = "showManageAds"
        private const val SHOW_ITEM_DETAILS = "showItemDetails"
        private const val SHOW_MEMBER_BENEFITS = "showMemberBenefits"
        private const val SHOW_BARCODE = "showBarcode"
        private const val SHOW_LISTING = "showListing"
        private const val SHOW_VEHICLES = "showVehicles"
        private const val WEB_LINK = "webLink"
        private const val OPEN_INBOX = "openInbox"
    }
}
