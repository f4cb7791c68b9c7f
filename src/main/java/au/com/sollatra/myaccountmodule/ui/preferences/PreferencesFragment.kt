/*
 * Shows the account's communication preferences screen: a list of notification items, an optional
 * newsletter row and an unsubscribe section, all fed by a view model shared with the host
 * activity. Three observed streams drive it. Load results become content or the error view,
 * unsubscribe results become a toast and a reload, and one-shot events become navigation, deletion
 * or action handling. User clicks are posted back to the view model, and the fragment reacts to
 * the events it then emits. The click handler must be created before any successful load is bound,
 * because bindUnsubscribeView reads it.
 */
package au.com.sollatra.myaccountmodule.ui.preferences

import adapter.ItemAdapter
import adapter.ItemClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import au.com.sollatra.basemodule.applyProgressBackgroundColor
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.getSuccessValue
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.FragmentPreferencesBinding
import app.ui.common.SpacingItemDecoration
import errorview.ApiErrorClickListener
import events.PreferencesEvent
import extensions.hideView
import app.extensions.setSwipeColors
import app.extensions.setupToolbarWithBackArrow
import app.extensions.showToast
import extensions.showView
import navigation.showConfirmationDialog
import navigation.showUpdateNewsletter
import navigation.showUpdatePreferences
import app.events2.EventObserver2 as EventObserver
import resources.LayoutIds
import resources.StringIds
import resource.Resource
import app.preferences.model.CancelActionViewData
import app.preferences.model.ConfirmActionViewData
import app.preferences.model.MyPreferencesViewData
import app.preferences.model.UnsubscribeViewData

@Instrumented
class PreferencesFragment : Hilt_PreferencesFragment() {
    /**
     * Scoped to the host activity, so preferencesLiveData keeps its last value when this
     * fragment's view is destroyed and recreated; onViewCreated relies on that to skip a reload.
     */
    val viewModel: PreferencesViewModel by activityViewModels()

    private lateinit var binding: FragmentPreferencesBinding
    /**
     * Assigned in initViewModel; bindUnsubscribeView reads it, so binding a successful load before
     * initViewModel runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var accountItemsClickHandler: AccountItemsClickHandler

    override fun isFullScreen(): Boolean = true

    override fun layoutId(): Int {
        return LayoutIds.preferencesFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The flag comes from the fragment arguments; hideBottomBar later returns the value stored
        // here.
        setHideNavBottom(arguments?.getBoolean("hideNavBottom").isNotNullOrFalse())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPreferencesBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observeViewModel()
        initToolbar()

        // First view creation loads with the spinner; on a recreated view the cached
        // activity-scoped value is reposted instead, so the screen is rebuilt without a new load.
        if (viewModel.preferencesLiveData.value == null) {
            viewModel.loadPreferencesData(showProgressSpinner = true)
        } else {
            viewModel.preferencesLiveData.postValue(viewModel.preferencesLiveData.value)
        }

        requireActivity().setSwipeColors(binding.preferencesFragmentSwipeRefresh)
        binding.preferencesFragmentSwipeRefresh.setOnRefreshListener { onRefresh() }
        binding.preferencesFragmentSwipeRefresh.applyProgressBackgroundColor(requireContext())
    }

    private fun observeViewModel() {
        with(viewModel) {
            preferencesLiveData.observe(viewLifecycleOwner) { handleLoadState(it) }
            successLiveData.observe(viewLifecycleOwner) { handleUnsubscribeState(it) }
            // Action events go through EventObserver, and handleEvent receives the unwrapped
            // PreferencesEvent.
            actionLiveData.observe(viewLifecycleOwner, EventObserver { handleEvent(it) })
        }
    }

    /**
     * Both Error and Success stop the swipe indicator. Success data is cast to
     * MyPreferencesViewData, so a different payload type throws. Any state other than Error,
     * Success or DismissEvent is ignored.
     */
    private fun handleLoadState(resource: Resource<*>) {
        when (resource) {
            is Resource.Error -> {
                binding.preferencesFragmentSwipeRefresh?.isRefreshing = false
                showError(resource.error)
            }

            is Resource.Success -> {
                binding.preferencesFragmentSwipeRefresh.isRefreshing = false
                showPreferences(resource.data as MyPreferencesViewData)
            }

            is Resource.DismissEvent -> showDefaultError()
            else -> {}
        }
    }

    /**
     * After a success, successLiveData is reset to idle so that a recreated view's observer does
     * not receive the old success again and repeat the toast and reload.
     */
    private fun handleUnsubscribeState(resource: Resource<*>) {
        when (resource) {
            is Resource.Success -> {
                activity?.showToast(getString(StringIds.unsubscribeSuccess), Toast.LENGTH_SHORT)
                viewModel.loadPreferencesData(true)
                viewModel.successLiveData.postValue(Resource.idle())
            }

            is Resource.Error -> showError(resource.error)
            is Resource.DismissEvent -> showDefaultError()
            else -> {}
        }
    }

    /**
     * Routes each one-shot event either to an action handler, a view model deletion or a
     * navigation screen.
     */
    private fun handleEvent(event: PreferencesEvent) {
        when (event) {
            is PreferencesEvent.ActionSelected -> handleAction(event.actionViewData)
            is PreferencesEvent.DeleteAction -> viewModel.deletePreferences(event.actionViewData)
            is PreferencesEvent.ItemSelected -> showUpdatePreferences(event.itemsViewData)
            is PreferencesEvent.NewsletterSelected -> showUpdateNewsletter(event.newsLettersViewData)
        }
    }

    override fun onRefresh() {
        // No progress spinner here because the swipe layout already shows its own refresh
        // indicator.
        viewModel.loadPreferencesData(showProgressSpinner = false)
    }

    private fun showPreferences(preferencesData: MyPreferencesViewData) {
        showView(binding.preferencesFragmentSwipeRefresh)

        // When preferences is null, only the swipe layout is shown and no sections are bound.
        preferencesData.preferences?.apply {
            showNewsletterContainer(newsLetters != null)

            notifications?.items?.let {
                context?.let { context ->
                    if (binding.notificationRecyclerView.itemDecorationCount == 0) {
                        binding.notificationRecyclerView.addItemDecoration(
                            SpacingItemDecoration(
                                context, 0, 0, 1
                            )
                        )
                    }
                }
                // The adapter is replaced on every load; clicking an item posts it to the view
                // model, which then emits ItemSelected.
                @Suppress("UNCHECKED_CAST")
                binding.notificationRecyclerView.adapter =
                    ItemAdapter(
                        LayoutIds.preferenceItem,
                        it as List<Any>,
                        object : ItemClickListener<ItemsViewData> {
                            override fun onItemClick(view: View, item: ItemsViewData) {
                                viewModel.postItemSelected(item)
                            }
                        }
                    )
            }

            binding.newsLetters = newsLetters
            // Setting the listener again replaces the previous one, so the click always posts the
            // newsletters from the latest load.
            binding.newsLetterContainer.setOnClickListener {
                onNewsletterClick(
                    preferencesData = preferencesData
                )
            }

            bindUnsubscribeView(preferencesData.unsubscribe)
        }
    }

    private fun onNewsletterClick(preferencesData: MyPreferencesViewData) {
        viewModel.postNewsLettersSelected(preferencesData.preferences?.newsLetters)
    }

    private fun bindUnsubscribeView(unsubscribeViewData: UnsubscribeViewData?) {
        binding.containerUnsubscribe.setData(unsubscribeViewData)
        binding.containerUnsubscribe.setActionClick(accountItemsClickHandler)
    }

    /**
     * Only ever shows views. The newsletter row is hidden again only by hideContent, so once shown
     * it stays visible across later loads without newsletters.
     */
    private fun showNewsletterContainer(isNewsLetterAvailable: Boolean) {
        showView(binding.notificationRecyclerView)
        showView(binding.containerUnsubscribe)
        if (isNewsLetterAvailable) {
            showView(binding.newsLetterContainer)
        }
    }

    /**
     * An inner class, so it can reach viewModel. It is passed to the unsubscribe container, and
     * each action click there is posted to the view model.
     */
    inner class AccountItemsClickHandler {
        fun onActionClick(actionViewData: ActionViewData?) {
            viewModel.postActionSelected(actionViewData)
        }
    }

    /**
     * Unsubscribing takes two passes. "unsubscribeAll" opens a confirmation dialog built from the
     * dialog data of the last successful load. Its buttons call back into this method with their
     * own actions, and an "unsubscribeAllConfirm" action then asks the view model to unsubscribe.
     * Each pass is tracked, so a confirmed unsubscribe records two clicks. Other action types are
     * only tracked.
     */
    private fun handleAction(actionViewData: ActionViewData?) {
        viewModel.trackClickAction(actionViewData)
        when (actionViewData?.actionType) {
            "unsubscribeAll" -> {
                val preferenceData = viewModel.preferencesLiveData.getSuccessValue()?.data?.unsubscribe?.dialogViewData
                // With no successful load or no dialog data, nothing is shown.
                preferenceData?.let { dialogViewData ->
                    val title = dialogViewData.title
                    // A missing message or button title becomes an empty string rather than
                    // blocking the dialog.
                    val text = dialogViewData.text.orEmpty()
                    val confirmAction = dialogViewData.confirm
                    val cancelAction = dialogViewData.cancel

                    context?.showConfirmationDialog(
                        title = title,
                        message = text,
                        positiveButtonText = confirmAction?.title.orEmpty(),
                        negativeButtonText = cancelAction?.title.orEmpty(),
                        onPositive = { onPositiveAction(confirmAction) },
                        onNegative = { onNegativeAction(cancelAction) },
                        parentFragmentManager
                    )
                }
            }

            "unsubscribeAllConfirm" -> viewModel.postUnsubscribeAction(
                actionViewData
            )
        }
    }

    private fun onPositiveAction(confirmAction: ConfirmActionViewData?) {
        handleAction(confirmAction?.actionViewData)
    }

    private fun onNegativeAction(cancelAction: CancelActionViewData?) {
        handleAction(cancelAction?.actionViewData)
    }

    override fun hideBottomBar(): Boolean {
        return getHideNavBottom()
    }

    /**
     * Intentionally empty; failures are shown through showError instead.
     */
    override fun showErrorView(message: String?) {
        // Errors are shown in the layout's error view instead
    }

    override fun loadOnStart() {
        super.loadOnStart()
        // Loads with the spinner on start, separately from the load in onViewCreated.
        viewModel.loadPreferencesData(true)
    }

    private fun hideContent() {
        hideView(binding.notificationRecyclerView)
        hideView(binding.containerUnsubscribe)
        hideView(binding.newsLetterContainer)
    }

    override fun showError(apiErrorViewData: APIErrorViewData?) {
        // Retry is forced visible on the incoming data before binding, and the preference sections
        // are hidden so only the error view remains.
        apiErrorViewData?.isRetryVisible = true
        hideContent()
        binding.includeErrorView.setData(apiErrorViewData)
        binding.includeErrorView.setErrorClickHandler(object : ApiErrorClickListener {
            override fun onRetryClick(view: View, error: APIErrorViewData) {
                // Retry reloads with the spinner, and a successful result replaces the error
                // through handleLoadState.
                viewModel.loadPreferencesData(showProgressSpinner = true)
            }

            override fun onDismissClick(view: View, error: APIErrorViewData) {
                //No op
            }
        })
    }

    private fun initToolbar() {
        // Tablets hide the app bar entirely; phones show it with a back arrow.
        if (context.isTablet()) {
            binding.appbarLayout.visibility = View.GONE
        } else {
            showToolbar()
        }
    }

    private fun showToolbar() {
        val activity = requireActivity()
        binding.appbarLayout.visibility = View.VISIBLE
        // Pad the app bar for the top window inset
        binding.appbarLayout.applyTopInsetPadding()
        val toolBar = binding.toolbar

        with(toolBar) {
            title = getString(StringIds.preferencesTitle)
            setupToolbarWithBackArrow(activity)
            setNavigationOnClickListener { onNavigateUp() }
        }
    }

    private fun onNavigateUp() {
        // Routes back navigation through the dispatcher, so any registered back callbacks run
        // first.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun initViewModel() {
        // Initialize the AccountItemsClickHandler
        accountItemsClickHandler = AccountItemsClickHandler()
        binding.viewModel = viewModel
    }

    companion object;

    override fun tagName(): String {
        // A fixed literal, so renaming the class does not change the tag.
        return "PreferencesFragment"
    }
}
