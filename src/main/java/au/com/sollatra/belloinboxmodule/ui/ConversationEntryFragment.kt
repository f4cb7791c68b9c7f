/*
 * Hosts the inbox entry screen, which either shows conversations for a signed-in user or swaps in
 * the session fragment supplied by inboxReceivedService for a signed-out one. On view creation it
 * colors the UI and then branches. In the left or unspecified pane it observes the shared view
 * model's page and put results and a message-bus update event, then requests the list. In any
 * other pane it opens whichever conversation id the view model selects. Page states toggle the
 * error view, the progress view and one child-fragment container. The full-screen flag, set along
 * these paths, is what the host navigation reads through isFullScreen.
 */
package au.com.sollatra.belloinboxmodule.ui

import theme.ThemeAttrs as ColorTokens
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import au.com.sollatra.bellobasemodule.appContext
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.conversationId
import extensions.gone
import au.com.sollatra.bellobasemodule.extension.initObserver
import extensions.invisible
import au.com.sollatra.bellobasemodule.extension.setBackArrowUpToolbar
import extensions.visible
import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.isMerlinEnabled
import di.ServiceLocator as LiveDataMessageBus
import membership.GlobalMembershipServices as IMessageBusEvents
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxEntryBinding
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.belloinboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.belloinboxmodule.ui.list.ContainerConversationListFragment
import au.com.sollatra.belloinboxmodule.ui.list.ConversationEmptyFragment
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationEmptyListPageDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.empty.EmptyConversationListFragment
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import au.com.sollatra.belloinboxmodule.util.setLoading
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import au.com.sollatra.merlin.conversation.MerlinConversationFragment
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.sollatra.torq_android_shared.widget.editorialarticlehero.getSerializableCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import androidx.navigation.Navigation
import org.koin.androidx.viewmodel.ext.android.activityViewModel

@Instrumented
class ConversationEntryFragment : BaseRetailFragment() {
    /**
     * GA_TAG is the value returned by tagName().
     */
    companion object {
        const val GA_TAG = "ConversationEntryFragment"
    }

    /**
     * Shows the progress view only when the view model holds no page data yet, so a refresh over
     * an existing list is not covered by a spinner.
     */
    override fun showLoadingView() {
        binding?.errorView?.gone()
        if (conversationViewModel.conversationPageLiveData.value?.data == null) {
            binding?.conversationEmptyProgress?.setLoading(true)
        } else {
            binding?.conversationEmptyProgress?.gone()
        }
    }

    /**
     * Scoped to the host activity through Koin, so other fragments in the same activity share this
     * ConversationViewModel instance and its cached page data.
     */
    private val conversationViewModel by activityViewModel<ConversationViewModel>()
    /**
     * Reports isFullScreenFragment, which signInState, signOutState and setPageViewData change;
     * baseNavigation.checkIfFullScreen is called after some of those changes so it reads the new
     * value.
     */
    override fun isFullScreen() = isFullScreenFragment
    override fun tagName() = GA_TAG
    /**
     * Set in onCreateView; every later access uses safe calls, so calls made while it is null do
     * nothing.
     */
    private var binding: FragmentBelloInboxEntryBinding? = null
    /**
     * Evaluated once, when the fragment is constructed; it is null when inboxReceivedService is
     * null, and then the signed-in path has nothing to remove and the signed-out path shows
     * nothing.
     */
    private var sessionUserFragment: Fragment? = inboxReceivedService?.getGlobalEntryFragment()
    private var isFullScreenFragment = false
    private var isBottomNavVisible = false
    /**
     * Filled from arguments in onCreate; a missing key reads as false, and both values are
     * forwarded to the list fragment.
     */
    private var unifiedInbox = false

    /**
     * Retry only asks for a fresh list; the page observer then updates the views from whatever
     * state comes back.
     */
    private val errorListener = object : ErrorViewListener {
        override fun onTryAgainClicked() {
            conversationViewModel.fetchConversationsList()
        }

        override fun showDetailedErrorView(apiErrorViewData: APIErrorViewData?) {
            super.showDetailedErrorView(apiErrorViewData)
        }
    }
    /**
     * Read from "arg_pane": null or "left" in any letter case selects the list flow, and any other
     * value selects the single-conversation flow.
     */
    private var pane: String? = null

    override fun layoutId() = R.layout.fragment_bello_inbox_entry

    override fun hideBottomBar(): Boolean = true

    /**
     * The error view appears only when no page data exists; if a list is already loaded the error
     * is ignored and the current content stays on screen. The listener is attached each time the
     * error view is shown.
     */
    override fun showErrorView(message: String?) {
        val conversationPageLiveData =
            conversationViewModel.conversationPageLiveData.value as Resource<PageDataView>?
        if (conversationPageLiveData?.data == null) {
            binding?.conversationEmptyProgress?.invisible()
            binding?.errorView?.visible()
            binding?.conversationEmptyProgress?.gone()
            setViewListeners()
        }
    }

    private fun setViewListeners() {
        binding?.errorView?.setErrorListener(errorListener)
    }

    /**
     * Intentionally does nothing; empty lists arrive as an "empty-conversation-list" page type
     * instead.
     */
    override fun showEmptyView() {
        // Empty usage
    }

    /**
     * The selected conversation is set from the global conversationId before the arguments are
     * read. Reading the arguments here means pane, unifiedInbox and isBottomNavVisible are set
     * before onViewCreated branches on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conversationViewModel.updateSelectedConversation(conversationId)
        arguments?.let { bundle ->
            val currentConversationId = bundle.getString("arg_conversation_id")
            conversationViewModel.updateDeeplinkActionData(currentConversationId)
            pane = bundle.getString("arg_pane")
            unifiedInbox = bundle.getBoolean("unifiedInbox")
            isBottomNavVisible = bundle.getBoolean("bottomNavVisible")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container here; the fragment framework attaches it.
        binding = FragmentBelloInboxEntryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Observers registered by signInState use viewLifecycleOwner, so the sign-in branch has to run
     * here, after the view exists, and not in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUIColor()
        if (inboxReceivedService?.isUserSignedIn() == true) {
            signInState()
        } else {
            signOutState()
        }

        // In unified-inbox mode the toolbar is hidden. Top inset padding keeps it below the status
        // bar, and the back arrow and title are applied again after setUIColor.
        binding?.conversationListToolbar?.apply {
                if (unifiedInbox) gone() else visible()
                applyTopInsetPadding()
                setBackArrowUpToolbar(
                    requireActivity(),
                    context?.resources?.getString(R.string.bello_toolbar_messages_title),
                    requireContext().resolveThemeColor(ColorTokens.toolbarIconColor)
                )
        }

        // notification open inbox
        arguments?.getSerializableCompat(
            "arg_open_inbox_action_key",
            OpenInboxActionViewData::class.java
        )?.let { continueNotificationPush(it) }
    }

    /**
     * Both branches tie their observers to viewLifecycleOwner, so they stop when the view is
     * destroyed and are registered again on the next onViewCreated.
     */
    private fun signInState() {
        if (pane == null || pane?.lowercase() == "left") {
            initViewModel()
            // The initial fetch passes true, while the refresh triggered by a message-bus update
            // passes false.
            conversationViewModel.fetchConversationsList(true)
            // Removes the session fragment from the child manager, so a session screen added while
            // signed out does not stay above the list.
            sessionUserFragment?.let {
                childFragmentManager.beginTransaction().remove(it).commit()
            }
            isFullScreenFragment = false
            // Called after the flag is cleared, so the navigation reads false.
            baseNavigation?.checkIfFullScreen(this)
            // Each conversation update event published on the bus refetches the list while this
            // view is alive.
            LiveDataMessageBus.get(IMessageBusEvents::class.java).conversationUpdateEvent()
                .observe(viewLifecycleOwner) { conversationViewModel.fetchConversationsList(false) }
        } else {
            // Every id the view model emits, including one set earlier in onCreate, opens that
            // conversation.
            conversationViewModel.selectedConversationId
                .observe(viewLifecycleOwner) { conversationId ->
                    openConversationFragment(conversationId)
                }
        }
    }

    /**
     * Removes the page and bus observers for the current view owner, so no list updates reach a
     * signed-out screen.
     */
    private fun signOutState() {
        conversationViewModel.conversationPageLiveData.removeObservers(viewLifecycleOwner)
        LiveDataMessageBus.get(IMessageBusEvents::class.java).conversationUpdateEvent()
            .removeObservers(viewLifecycleOwner)
        // The delayed swap is skipped in unified-inbox mode, where the session fragment is never
        // shown.
        if (!unifiedInbox) {
            // Runs 200 ms later. By then state may already be saved, hence
            // commitAllowingStateLoss. If the fragment is no longer added by then, nothing is done.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isAdded) return@postDelayed
                // Clears the navigation stack for idNavigation before the session fragment is
                // placed.
                baseNavigation?.removeAllCurrentStack(idNavigation)
                val transition = childFragmentManager.beginTransaction()
                val sessionBundle = Bundle()
                sessionBundle.putBoolean("isNavigationFragment", false)
                // The flag is set before checkIfFullScreen, so the navigation sees the session
                // screen as full screen.
                isFullScreenFragment = true
                baseNavigation?.checkIfFullScreen(this)
                // If sessionUserFragment is null, no transaction is committed and the container
                // keeps its current content.
                sessionUserFragment?.let { sessionFragment ->
                    sessionFragment.arguments = sessionBundle
                    binding?.fragmentContainerEntry?.apply {
                        // The session fragment is added under this fragment's own tag, replacing
                        // whatever the container held.
                        transition.replace(id, sessionFragment, this@ConversationEntryFragment.tag)
                            .commitAllowingStateLoss()
                    }
                }
            }, 200)
        }
    }

    /**
     * Null emissions are ignored. Each non-null Resource is split into status, data and message
     * for handleDataState.
     */
    private fun initViewModel() {
        conversationViewModel.conversationPageLiveData.initObserver(viewLifecycleOwner) { data ->
            data ?: return@initObserver
            handleDataState(data.status, data.data, data.message)
        }
        // Each non-null put result goes to handlePutData.
        conversationViewModel.conversationPutLiveData.initObserver(viewLifecycleOwner) {
            it?.let { handlePutData(it) }
        }
    }

    /**
     * DEFAULT, SIGN_OUT and any other status only hide the error and progress views; the container
     * and its child fragment stay as they were.
     */
    private fun handleDataState(
        status: ResourceState,
        data: PageDataView?,
        message: String?
    ) {
        when (status) {
            ResourceState.DEFAULT -> {
                binding?.errorView?.gone()
                binding?.conversationEmptyProgress?.gone()
            }

            ResourceState.LOADING -> showLoadingViewWithData(data)
            ResourceState.ERROR -> showErrorView(message)
            ResourceState.SUCCESS -> setPageViewData(data)
            ResourceState.SIGN_OUT->{
                binding?.errorView?.gone()
                binding?.conversationEmptyProgress?.gone()
            }
            else -> {
                binding?.errorView?.gone()
                binding?.conversationEmptyProgress?.gone()
            }
        }
    }

    /**
     * On success and on error the conversation is restarted; an error also shows its message as a
     * short toast, and every other State is ignored.
     */
    private fun handlePutData(result: State<SuccessDataView>) {
        when (result) {
            is State.Success -> conversationViewModel.restartConversation()
            is State.Error -> {
                Toast.makeText(requireContext(), result.errorMessage, Toast.LENGTH_SHORT).show()
                conversationViewModel.restartConversation()
            }
            else -> {}
        }
    }

    /**
     * Without data, the container becomes invisible, keeping its layout space, and the progress
     * view is shown. With data, the existing page is rendered so the list stays visible while the
     * refresh runs.
     */
    private fun showLoadingViewWithData(data: PageDataView?) {
        showLoadingView()

        data ?: run {
            binding?.fragmentContainerEntry?.invisible()
            binding?.conversationEmptyProgress?.visible()
            return
        }

        binding?.conversationEmptyProgress?.gone()
        setPageViewData(data)
        binding?.fragmentContainerEntry?.visible()
    }

    /**
     * Chooses the child fragment from the pageType string. An unknown type swaps nothing, but the
     * container is still shown and the error and progress views are hidden. A null page does
     * nothing.
     */
    private fun setPageViewData(pageDataView: PageDataView?) {
        pageDataView?.let {
            when (pageDataView.pageType) {
                "conversation-list" -> openContainerConversationListFragment()
                "empty-conversation-list" -> {
                    // The safe cast gives null when the page is another subtype, and that null is
                    // passed on to updateEmptyListDataView.
                    val emptyConversationListPageDataView =
                        pageDataView as? ConversationEmptyListPageDataView
                    ConversationEmptyFragment()
                    // When no fragment carries ConversationEmptyFragment's tag, an
                    // EmptyConversationListFragment is placed under its own tag and the
                    // full-screen flag is set. Otherwise the existing fragment receives the new
                    // page data.
                    if (childFragmentManager.findFragmentByTag(ConversationEmptyFragment().tagName()) == null) {
                        isFullScreenFragment = true
                        binding?.fragmentContainerEntry?.apply {
                            val fragment = EmptyConversationListFragment()
                            childFragmentManager
                                .beginTransaction()
                                .replace(id, fragment, fragment.tagName())
                                .commit()
                        }
                    } else {
                        childFragmentManager.findFragmentByTag(ConversationEmptyFragment().tagName()).apply {
                            (this as ConversationEmptyFragment).updateEmptyListDataView(
                                emptyConversationListPageDataView
                            )
                        }
                    }
                }
            }
            binding?.fragmentContainerEntry?.visible()
            binding?.errorView?.gone()
            binding?.conversationEmptyProgress?.gone()
        }
    }

    /**
     * A new instance is built on each call but only added when no fragment with its tag exists, so
     * repeated SUCCESS or LOADING emissions keep the current list.
     */
    private fun openContainerConversationListFragment() {
        val args = bundleOf(
            "unifiedInbox" to unifiedInbox,
            "bottomNavVisible" to isBottomNavVisible
        )
        val containerConversationListFragment = ContainerConversationListFragment.newInstance(args)
        if (childFragmentManager.findFragmentByTag(
                containerConversationListFragment.tagName()
            ) == null
        ) {
            isFullScreenFragment = false
            binding?.fragmentContainerEntry?.let { listContainer ->
                childFragmentManager.beginTransaction()
                    .replace(
                        listContainer.id,
                        containerConversationListFragment,
                        containerConversationListFragment.tagName()
                    )
                    .apply {
                        // When the manager's state is already saved the transaction is dropped,
                        // not deferred, so the list is added on a later emission.
                        if (!childFragmentManager.isStateSaved) commit()
                    }
            }
        }
    }

    /**
     * Example: on a tablet whose globalTenant is outside NON_CONVERSATION_LIST_TENANTS, the
     * navigation-graph action runs with the id and unifiedInbox. On a phone, the fragment is
     * pushed through navigator.
     */
    private fun openConversationFragment(conversationId: String) {
        if (appContext.isTablet() &&
            globalTenant !in IBelloInboxService.NON_CONVERSATION_LIST_TENANTS
        ) {
            val directions =
                ConversationEntryFragmentDirections.actionConversationEntryFragmentRightToConversationFragment2(
                    conversationId,
                    unifiedInbox
                )
            // If the view is already gone, no navigation happens.
            view?.let { Navigation.findNavController(it).navigate(directions) }
        } else {
            // The Merlin fragment receives the conversation id and the "action" argument;
            // ConversationFragment receives only the "action" argument.
            val fragment: Fragment = if (isMerlinEnabled()) {
                MerlinConversationFragment.newInstance(
                    conversationId = conversationId,
                    action = arguments?.getString(
                        "action"
                    )
                )
            } else {
                ConversationFragment.newInstance(
                    arguments?.getString(
                        "action"
                    )
                )
            }
            navigator?.navigateToFragment(this, fragment, fragment.arguments, true)
        }
    }

    /**
     * Resolves every color from the current theme at call time, so calling it again re-applies the
     * colors after a configuration change that keeps this fragment alive.
     */
    private fun setUIColor() {
        binding?.apply {
            val context = root.context
            relativeInboxEntry.setBackgroundColor(context.resolveThemeColor(ColorTokens.backgroundColor))
            conversationListTitle.setTextColor(context.resolveThemeColor(ColorTokens.toolbarTitleColor))
            conversationListToolbar.apply {
                setBackgroundColor(context.resolveThemeColor(ColorTokens.backgroundColor))
                setTitleTextColor(context.resolveThemeColor(ColorTokens.toolbarTitleColor))
                setTitleTextColor(context.resolveThemeColor(ColorTokens.toolbarTitleColor))
                setSubtitleTextColor(context.resolveThemeColor(ColorTokens.tabTextColor))
                setBackArrowUpToolbar(
                    requireActivity(),
                    context.resources?.getString(R.string.bello_toolbar_messages_title),
                    requireContext().resolveThemeColor(ColorTokens.toolbarIconColor)
                )
            }
        }
    }

    /**
     * Only reached when the activity handles the configuration change itself; the colors are then
     * resolved again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIColor()
    }

    /**
     * Waits 1000 ms and then forwards the action to the list fragment if one is present by then.
     * Nothing is done if this fragment is detached, the user is not signed in, or a null service
     * counts as not signed in through orFalse.
     */
    override fun continueNotificationPush(actionViewData: ActionViewData?) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            if (inboxReceivedService?.isUserSignedIn().orFalse()) {
                // The tag comes from a new ContainerConversationListFragment instance, the same
                // tag used when the list is added in openContainerConversationListFragment.
                val conversation =
                    childFragmentManager.findFragmentByTag(ContainerConversationListFragment().tagName())
                if (conversation != null) {
                    (conversation as? ContainerConversationListFragment)?.continueNotificationPush(
                        actionViewData
                    )
                }
            }
        }, 1000)
    }
}
