/*
 * Shows a conversation with Compose, driven by the view model's conversation state: a dot loader
 * while loading, the conversation screen on success and an error view on failure. onCreate reads
 * the bundle written by newInstance and loads the conversation by url or by id. It then ties the
 * polling timer to the fragment lifecycle and passes the url and the phone screen type to a view
 * model shared with the activity. Retry, media picks, media errors and permission results from the
 * base fragment go to the conversation view model, and every back path pops the parent back stack.
 */
package au.com.sollatra.merlin.conversation

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import au.com.sollatra.bellobasemodule.bottomNavigationListener
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.ConversationListUpdateDataListener
import au.com.sollatra.merlin.BelloMerlinBaseFragment
import au.com.sollatra.merlin.conversationsidebyside.BelloScreenType
import au.com.sollatra.merlin.conversationsidebyside.BelloScreenViewModel
import bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.widget.loader.TQDotLoaderComponent as dotLoader
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import androidx.activity.result.ActivityResult as PermissionResult
import belloinbox.errors.ErrorMessage

/**
 * The Fragment for Bello Conversation
 */
class MerlinConversationFragment : BelloMerlinBaseFragment(), AndroidScopeComponent {
    /**
     * Koin scope bound to this fragment's lifecycle, so definitions scoped here live and end with
     * it.
     */
    override val scope: Scope by fragmentScope()

    private val bottomNavModel: BottomSheetViewModel by viewModel()

    /**
     * Set only by newInstance and never put in the arguments bundle, so it is null when the system
     * recreates the fragment from its bundle.
     */
    private var conversationListener: ConversationListUpdateDataListener? = null
    val viewModel: MerlinConversationViewModel by viewModel()
    /**
     * Scoped to the activity, so other screens of the activity see the url and screen type set in
     * onCreate.
     */
    val sideBySideViewModel: BelloScreenViewModel by activityViewModel()

    private fun onBack() {
        parentFragmentManager.popBackStack()
    }

    override fun bottomSheetViewModel(): BottomSheetViewModel {
        return bottomNavModel
    }

    /**
     * Retries the plain fetch, without the firstLoad flag used when opening by url.
     */
    override fun onTryAgain() {
        viewModel.fetchConversation()
    }

    override fun onCloseScreen() {
        onBack()
    }

    override fun onMediaPicked(uri: Uri, mimeType: String?) {
        viewModel.onAttachmentSelected(uri, mimeType)
    }

    override fun onMediaError() {
        viewModel.showErrorToast(ErrorMessage.CameraFailed)
    }

    override fun handleActivityResult(result: PermissionResult) {
        viewModel.getPermissionsHelper().handleResult(result)
    }

    @Composable
    fun ConversationScreen(viewData: MerlinConversationViewData) {
        // ScreenWrapper supplies onClick and loader to the content lambda, and the composer events
        // are rebuilt from the view model and activityLauncher whenever that lambda recomposes.
        ScreenWrapper(
            viewData = viewData,
            viewModel = viewModel,
            content = { onClick, loader ->
                val events =
                    getMessageComposerEvents(viewModel, activityLauncher)
                au.com.sollatra.merlin.conversation.ConversationScreen(
                    viewData = viewData,
                    viewModel = viewModel,
                    loader = loader,
                    onClick = onClick,
                    messageComposerEvents = events,
                    onBack = ::onBack
                )
            }
        )
    }

    @Composable
    override fun renderContent() {
        val conversationState by viewModel.conversationStateFlow.collectAsState()
        // Binding the delegated value to a local lets the branches smart-cast to each State
        // subtype.
        when (val state = conversationState) {
            is State.Success -> {
                ConversationScreen(state.data)
            }

            is State.Loading -> {
                dotLoader()
            }

            is State.Error -> {
                MerlinError(data = state.errorViewData)
            }
        }
        // Placed outside the when so that back pops the stack in the loading and error states too.
        BackHandler(onBack = ::onBack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a usable url the conversation is opened by its id
        arguments?.getString("url")?.let {
            if (it.isNotNullNotEmpty) {
                viewModel.setConversationUrl(it)
                viewModel.fetchConversation(firstLoad = true)
            } else {
                null
            }
        } ?: setConversationId(arguments?.getString("conversationId"))

        // An empty action is ignored, leaving the view model's action unchanged.
        arguments?.getString("action")?.let {
            if (it.isNotNullNotEmpty) {
                viewModel.setAction(it)
            }
        }
        // orFalse turns the null from a missing bundle into false.
        val unifiedInbox =
            arguments?.getBoolean("unifiedInbox", false).orFalse()
        val isBottomNavVisible =
            arguments?.getBoolean("bottomNavVisible", false).orFalse()
        viewModel.setArguments(unifiedInbox, isBottomNavVisible)
        // Paired with the removal in onDestroy so the timer does not keep observing after the
        // fragment is destroyed.
        lifecycle.addObserver(viewModel.pollingTimer)

        observeViewModelEvents(viewModel)
        // Runs after any url was set above, so the shared model gets it when the fragment was
        // opened by url.
        sideBySideViewModel.setUrl(viewModel.getConversationUrl())
        sideBySideViewModel.updateScreenType(BelloScreenType.PHONE)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel.pollingTimer)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one included, after the fetch that onCreate may have
        // started.
        viewModel.fetchPolling()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomNavigationListener?.hideOrShowBottomNavigation(true)
    }

    override fun tagName(): String {
        return "MerlinConversationFragment"
    }

    /**
     * A null or empty id does nothing, so with neither url nor id no fetch starts, and the check
     * is what makes the !! below hold.
     */
    fun setConversationId(conversationId: String?) {
        if (conversationId.isNotNullNotEmpty) {
            viewModel.setConversationId(conversationId!!)
            viewModel.fetchConversation()
        }
    }

    companion object {
        /**
         * The bundle keys written here must match the strings onCreate reads, since a mismatch
         * silently yields null or false.
         */
        fun newInstance(
            url: String? = null,
            conversationId: String? = null,
            action: String? = null,
            hasUnreadMessages: Boolean = false,
            conversationListUpdateDataListener: ConversationListUpdateDataListener? = null,
            unifiedInbox: Boolean = false,
            isBottomNavVisible: Boolean = false
        ): MerlinConversationFragment = MerlinConversationFragment().apply {
            conversationListener = conversationListUpdateDataListener
            arguments = Bundle().apply {
                putString("url", url)
                putString("conversationId", conversationId)
                putBoolean("hasUnreadMessages", hasUnreadMessages)
                putString("action", action)
                putBoolean("unifiedInbox", unifiedInbox)
                putBoolean("bottomNavVisible", isBottomNavVisible)
            }
        }
    }
}
