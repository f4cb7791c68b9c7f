/*
 * Hosts a Compose conversation list inside a fragment and renders the list view model's state as a
 * list, a dot loader or an error. Creation reads two boolean arguments, attaches the polling timer
 * to the lifecycle, starts the first fetch and listens for refresh requests by screen id. Resume
 * compares the current sign-in status with the stored one to choose between a full fetch, a
 * polling call and a refresh. An activity-scoped side-by-side view model holds the tab body and a
 * pending conversation URL. The tab body is saved on pause and restored on create, and the URL is
 * opened once the view is created and then cleared.
 */
package au.com.sollatra.merlin.conversationlist

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import au.com.sollatra.bellobasemodule.bottomNavigationListener
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.merlin.BelloMerlinBaseFragment
import au.com.sollatra.merlin.openConversation
import au.com.sollatra.merlin.conversationsidebyside.BelloScreenType
import au.com.sollatra.merlin.conversationsidebyside.BelloScreenViewModel
import bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.loader.TQDotLoaderComponent as dotLoader
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.activity.result.ActivityResult as ActivityResultData

class MerlinConversationListFragment : BelloMerlinBaseFragment() {
    private var isUnifiedInbox: Boolean = false
    val viewModel by viewModel<MerlinConversationListViewModel>()
    val sideBySideViewModel by activityViewModel<BelloScreenViewModel>()

    companion object {

        private const val UNIFIED_INBOX = "unifiedInbox"
        private const val BOTTOM_NAV_VISIBLE = "bottomNavVisible"
        // Both flags go into the arguments bundle so that onCreate can read them back; a missing
        // key reads as false.
        fun newInstance(unifiedInbox: Boolean, isBottomNavVisible: Boolean) : MerlinConversationListFragment = MerlinConversationListFragment().apply {
            arguments = Bundle().apply {
                putBoolean(UNIFIED_INBOX, unifiedInbox)
                putBoolean(BOTTOM_NAV_VISIBLE, isBottomNavVisible)
            }
        }
    }

    private val controller: BottomSheetViewModel by viewModel()

    override fun bottomSheetViewModel(): BottomSheetViewModel = controller

    @Composable
    fun ConversationListScreen(viewData: MerlinConversationListViewData) {
        ScreenWrapper(
            viewData,
            viewModel,
            { actionVD -> handleActionSelected(actionVD) },
        ) { onClick, loader ->
            au.com.sollatra.merlin.conversationlist.ConversationListScreen(
                viewData,
                viewModel,
                loader,
                onClick,
            )
        }
    }

    /**
     * Only a Bello messages navigation action with a non-empty target URL has an effect: the URL
     * is stored in the activity-scoped model, and onViewCreated opens it later. Every path returns
     * false.
     */
    private fun handleActionSelected(actionVD: TQActionViewData): Boolean {
        if (sideBySideViewModel.isBelloMessagesNavigation(actionVD)) {
            actionVD.data?.targetUrl?.let { targetUrl ->
                if (targetUrl.isNotNullNotEmpty()) {
                    sideBySideViewModel.setUrl(targetUrl)
                }
            }
        } else {
            return false
        }

        return false
    }

    @Composable
    override fun renderContent() {
        val state by viewModel.state.collectAsState()
        // collectAsState recomposes this on each new state, and any state other than the three
        // listed draws nothing.
        when (val currentState = state) {
            is State.Success -> ConversationListScreen(currentState.data)
            is State.Loading -> dotLoader()
            is State.Error -> MerlinError(currentState.errorViewData)
            else -> {}
        }

    }

    override fun onTryAgain() {
        // Passing initialLoadComplete as the pull-to-refresh flag makes a retry after a successful
        // first load count as a refresh rather than an initial fetch.
        viewModel.fetchConversationList(isPullToRefresh = viewModel.initialLoadComplete)
    }

    override fun onCloseScreen() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onMediaPicked(uri: Uri, mimeType: String?) {
    }

    override fun onMediaError() {
    }

    override fun handleActivityResult(result: ActivityResultData) {
    }

    override fun tagName(): String = "MerlinConversationListFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The timer is added before the first fetch so that it follows this fragment's lifecycle,
        // and onDestroy removes it again.
        lifecycle.addObserver(viewModel.pollingTimer)
        isUnifiedInbox = arguments?.getBoolean(UNIFIED_INBOX).orFalse()
        sideBySideViewModel.updateScreenType(BelloScreenType.PHONE)
        // Restores the form data that onPause last saved into the activity-scoped model, which
        // outlives this fragment.
        viewModel.navFormData = sideBySideViewModel.getTabBody()
        viewModel.fetchConversationList(firstLoad = true)
        viewModel.setArguments(
            arguments?.getBoolean(UNIFIED_INBOX, false).orFalse(),
            arguments?.getBoolean(BOTTOM_NAV_VISIBLE, false).orFalse()
        )

        // The stored sign-in value is the baseline onResume compares against; a null
        // inboxReceivedService counts as signed out.
        viewModel.setLoggedIn(inboxReceivedService?.isUserSignedIn() == true)
        // Refreshes the screen whose id comes back in the fragment result
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "fragmentResult",
            this
        ) { _, bundle ->
            val id = bundle.getString("actionRefreshScreenId")
            // A result without a screen id is ignored.
            id?.let {
                viewModel.refreshScreen(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel.pollingTimer)
    }

    override fun onPause() {
        super.onPause()
        sideBySideViewModel.setTabBody(viewModel.navFormData)
    }

    override fun onResume() {
        super.onResume()
        val loggedIn = inboxReceivedService?.isUserSignedIn() == true
        // For example, a user signed out at creation who is signed in on resume gets a changed
        // flag of true, so the list is fetched again with default arguments and the polling branch
        // is skipped.
        val isLoginChanged = loggedIn != viewModel.loggedIn.value
        viewModel.setLoggedIn(loggedIn)
        when {
            isLoginChanged -> viewModel.fetchConversationList()
            // With no login change and the first load done, a signed-in user gets a polling call
            // when a polling config exists and a refresh otherwise; a signed-out user gets no
            // fetch.
            viewModel.initialLoadComplete -> {
                when {
                    loggedIn && viewModel.pollingConfig != null -> viewModel.fetchPolling()
                    loggedIn -> viewModel.fetchConversationList(isPullToRefresh = true)
                }
            }
        }

        if (!loggedIn) {
            // Stops polling for signed-out users, whatever branch ran above.
            viewModel.pollingTimer.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom navigation is shown only when this is not the unified inbox.
        bottomNavigationListener?.hideOrShowBottomNavigation(!isUnifiedInbox)

        if (viewModel.loggedIn.value) {
            sideBySideViewModel.getUrl()?.let { url ->
                openConversation(
                    url,
                    this@MerlinConversationListFragment
                )
            }
        }
        // The URL is cleared even when nothing was opened, so a URL stored while the user was
        // signed out is dropped rather than opened on a later visit.
        sideBySideViewModel.clearUrl()
    }
}
