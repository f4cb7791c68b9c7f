/*
 * Hosts the inbox as a toolbar plus a TabLayout bound to a ViewPager of conversation lists, with a
 * progress view over them. Page data arrives through the activity-scoped ConversationViewModel and
 * passes through handleDataState. A successful "conversation-list" page is handed to the
 * fragment-scoped ContainerConversationViewModel, whose title and tabs LiveData then drive
 * setToolbar and setTabLayout. Tab selection flows the other way: onTabSelected pushes the chosen
 * tab, and possibly a new selected conversation, back into the shared model. The binding exists
 * only between onCreateView and onDestroyView, so every view access goes through it null-safely.
 */
package au.com.sollatra.belloinboxmodule.ui.list

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.extension.applyFontForToolbarTitle
import extensions.gone
import extensions.visible
import au.com.sollatra.bellobasemodule.extension.initObserver
import au.com.sollatra.bellobasemodule.extension.setNoArrowUpToolbar
import au.com.sollatra.bellobasemodule.isMerlinEnabled
import au.com.sollatra.bellobasemodule.navigation.fragmentNavigation
import au.com.sollatra.bellobasemodule.navigation.getLastNavigationFragment
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloContainerConversationListBinding
import au.com.sollatra.belloinboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationEmptyListPageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.adapter.ConversationPagerAdapter
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.ContainerUpdateForMessageLister
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ContainerConversationViewModel
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import au.com.sollatra.belloinboxmodule.util.brandSelectedTab
import au.com.sollatra.belloinboxmodule.util.setLoading
import au.com.sollatra.belloinboxmodule.util.setTabLayoutFont
import au.com.sollatra.belloinboxmodule.util.updateVisibility
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import au.com.sollatra.merlin.conversation.MerlinConversationFragment
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.ThemeAttrs

@Instrumented
class ContainerConversationListFragment : BaseRetailFragment(), OnTabSelectedListener,
    ErrorViewListener,
    ContainerConversationViewModel.ConversationListUIListener,
    ContainerUpdateForMessageLister {

    /**
     * Koin's viewModel() scopes this model to the fragment, so it is per-instance state for tabs
     * and title.
     */
    private val containerConversationViewModel: ContainerConversationViewModel by viewModel()
    /**
     * Koin's activityViewModel() scopes this model to the activity, so page data, the selected tab
     * and the selected conversation are shared with other fragments of the same activity.
     */
    private val conversationViewModel: ConversationViewModel by activityViewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views between
     * those two calls.
     */
    private var binding: FragmentBelloContainerConversationListBinding? = null
    /**
     * Created once, by the first setTabLayout call that finds the pager without an adapter; later
     * tab lists go to its updateTabs.
     */
    private var conversationPagerAdapter: ConversationPagerAdapter? = null

    override fun tagName(): String = GA_TAG

    override fun layoutId(): Int {
        return R.layout.fragment_bello_container_conversation_list
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun hideBottomBar(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBelloContainerConversationListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Counts the tabs whose content is empty and compares that count with the total number of
     * tabs. With 3 tabs all empty, 3 equals 3 and the empty page is posted; with 2 of 3 empty,
     * nothing changes.
     */
    override fun checkMessage(conversationListData: ConversationListDataView?) {
        // when every tab is empty, switch to the empty-list page
        val messageCount = ArrayList<Boolean>()
        conversationListData?.tabs?.forEach {
            if (it.content!!.isEmpty()) {
                messageCount.add(true)
            }
        }
        // A non-null but empty tab list gives 0 equal to 0, so it also switches to the empty-list
        // page.
        if (messageCount.size == conversationListData?.tabs!!.count()) {
            val conversationPageData = Resource(
                ResourceState.SUCCESS,
                ConversationEmptyListPageDataView(),
                null
            )
            // Posting a SUCCESS resource to the shared page LiveData makes every observer of that
            // LiveData, this fragment included, see the empty page.
            conversationViewModel.updateConversationPage(conversationPageData)
        }
    }

    /**
     * Called from onViewCreated and again after a configuration change, so the toolbar is shown
     * and re-styled each time; back navigation is delegated to the activity.
     */
    private fun initToolbar() {
        binding?.inboxListToolbar?.run {
            visible()
            setNoArrowUpToolbar(requireActivity())
            applyFontForToolbarTitle(
                requireActivity()
            )
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed; this
     * must run after the binding exists.
     */
    private fun initViewModel() {
        containerConversationViewModel.toolbarTitleLiveData.initObserver(viewLifecycleOwner) {
            setToolbar(it)
        }

        containerConversationViewModel.tabsLiveData.initObserver(viewLifecycleOwner) {
            setTabLayout(it)
        }

        conversationViewModel.conversationPageLiveData.initObserver(viewLifecycleOwner) {
            it?.let { resource ->
                handleDataState(resource.status, resource.data, resource.message)
            }
        }

        // Forwards each tab key selected in the shared model to the container model's
        // onTabChanged.
        conversationViewModel.selectedTabKey.observe(viewLifecycleOwner) {
            containerConversationViewModel.onTabChanged(it)
        }
    }

    /**
     * Only ERROR, LOADING and SUCCESS reach their own handlers; SIGN_OUT, DEFAULT and any other
     * status just hide the progress view.
     */
    private fun handleDataState(
        status: ResourceState,
        data: PageDataView?,
        message: String?,
    ) {
        when (status) {
            ResourceState.ERROR -> {
                showErrorView(message)
            }
            ResourceState.LOADING -> {
                showLoadingViewWithData(data)
            }
            ResourceState.SUCCESS -> {
                setPageViewData(data)
            }
            ResourceState.SIGN_OUT -> binding?.containerProgress?.gone()
            ResourceState.DEFAULT -> binding?.containerProgress?.gone()
            else -> {
                binding?.containerProgress?.gone()
            }
        }
    }

    /**
     * The progress view is hidden first, so a success always clears the spinner even when the page
     * type is not handled.
     */
    private fun setPageViewData(it: PageDataView?) {
        binding?.containerProgress?.gone()
        // only conversation-list pages update the list
        when (it?.pageType) {
            "conversation-list" -> {
                // A page tagged "conversation-list" that is not a ConversationListDataView fails
                // the safe cast and is ignored.
                val listData = it as? ConversationListDataView
                if (listData != null) {
                    containerConversationViewModel.run {
                        updateConversationList(listData)
                        // Checked after updateConversationList has run; the heading becomes the
                        // title only if conversationListLiveData still holds null at that point.
                        if (conversationListLiveData.value == null) {
                            updateToolbarTitle(listData.heading)
                        }
                    }
                }
            }
        }
    }

    /**
     * Theme colors are resolved from the context on every call, so running it again in
     * onConfigurationChanged reads them for the new configuration.
     */
    private fun setUIColor() {
        binding?.let { bind ->
            val ctx = bind.root.context
            bind.containerConversationList.apply {
                setBackgroundColor(ctx.resolveThemeColor(ThemeAttrs.containerBackgroundColor))
            }
            bind.inboxListToolbar.apply {
                setBackgroundColor(ctx.resolveThemeColor(ThemeAttrs.toolbarBackgroundColor))
                setTitleTextColor(ctx.resolveThemeColor(ThemeAttrs.toolbarTitleColor))
            }
            bind.inboxListTabLayout.apply {
                activity?.let { act ->
                    act.brandSelectedTab(this)
                    act.setTabLayoutFont(this)
                }
            }
        }
    }

    /**
     * Ignores the page data and leaves the choice of spinner or no spinner to showLoadingView.
     */
    private fun showLoadingViewWithData(data: PageDataView?) {
        showLoadingView()
    }

    /**
     * A null tab counts as position 0, and an out-of-range position gives null from getOrNull, so
     * nothing is sent.
     */
    private fun updateTabChangeInViewModel(it: ConversationListDataView, tab: Tab?) {
        it.tabs?.getOrNull(tab?.position ?: 0)?.let { selectedTab ->
            conversationViewModel.onTabSelected(selectedTab)
        }
    }

    /**
     * Reapplies the title last stored in toolbarTitleLiveData; a null value leaves the toolbar
     * title untouched.
     */
    override fun onResume() {
        super.onResume()
        setToolbar(containerConversationViewModel.toolbarTitleLiveData.value)
    }

    /**
     * Reads the selected conversation id before changing anything and acts only when the current
     * page is a successful conversation-list.
     */
    override fun onTabSelected(tab: Tab?) {
        val conversationId = conversationViewModel.selectedConversationId.value
        conversationViewModel.conversationPageLiveData.value
            ?.takeIf { it.status == ResourceState.SUCCESS && it.data?.pageType == "conversation-list" }
            ?.data
            ?.let { it as? ConversationListDataView }
            ?.run {
                updateTabChangeInViewModel(this, tab)
                // The id returned for the new tab position becomes the selected conversation only
                // if it is non-null and not blank.
                getFirstConversationIdIfTabDoesNotContain(
                    conversationId,
                    (tab?.position ?: 0)
                )?.takeIf {it.isNotBlank()}?.let {
                    conversationViewModel.updateSelectedConversation(it)
                }
            }
    }

    override fun onTabUnselected(tab: Tab?) {
    }

    override fun onTabReselected(tab: Tab?) {
    }

    override fun showDetailedErrorView(apiErrorModel: APIErrorViewData?) {
        super<ErrorViewListener>.showDetailedErrorView(apiErrorModel)
    }

    /**
     * Retry goes to the shared model, and its result comes back through the
     * conversationPageLiveData observer.
     */
    override fun onTryAgainClicked() {
        conversationViewModel.fetchConversationsList()
    }

    /**
     * The spinner appears only while no page data exists yet; if data is already loaded, a reload
     * keeps the list visible and hides the spinner.
     */
    override fun showLoadingView() {
        val showLoading =
            conversationViewModel.conversationPageLiveData.value?.data == null
        if (showLoading) binding?.containerProgress?.setLoading()
        else binding?.containerProgress?.gone()
    }

    /**
     * The message is not shown here; an error only clears the progress view.
     */
    override fun showErrorView(message: String?) {
        binding?.containerProgress?.gone()
    }

    override fun showEmptyView() {
    }

    /**
     * Colors and the toolbar are set up before the observers, and the tablet-only separator is
     * shown or hidden from the device type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUIColor()
        initToolbar()
        binding?.sideBySideSeparator?.updateVisibility(isTablet(view.context))
        initViewModel()
    }

    override fun setTabLayout(tabs: List<TabDataView>?) {
        // Picks the first tab whose selected flag is truthy; null tabs give index 0.
        val selectedTabIndex = tabs?.indexOfFirst { it.selected.isTruthy() } ?: 0
        val binding = binding ?: return
        // The adapter is built and the tab layout wired only once, so this fragment is added as a
        // tab listener a single time.
        if (binding.conversationViewPager.adapter == null) {
            conversationPagerAdapter = ConversationPagerAdapter(
                childFragmentManager,
                tabs,
                this,
                arguments?.getBoolean("unifiedInbox", false).isTruthy(),
                arguments?.getBoolean("bottomNavVisible", false).isTruthy(),
            )
            binding.conversationViewPager.apply {
                adapter = conversationPagerAdapter
                currentItem = selectedTabIndex
            }
            binding.inboxListTabLayout.apply {
                setupWithViewPager(binding.conversationViewPager)
                addOnTabSelectedListener(this@ContainerConversationListFragment)
            }
        } else {
            // Later tab lists update the adapter in place, and the pager is moved only when the
            // selected index differs from the current item.
            conversationPagerAdapter?.updateTabs(tabs)
            if (binding.conversationViewPager.currentItem != selectedTabIndex) {
                binding.conversationViewPager.currentItem = selectedTabIndex
            }
        }
        // Branding and font are applied after every call, because tabs built from the adapter need
        // the styling again.
        binding.inboxListTabLayout.apply {
            val ctx = requireActivity()
            ctx.brandSelectedTab(this)
            ctx.setTabLayoutFont(this)
        }
    }

    /**
     * A null title leaves the current toolbar title as it is.
     */
    override fun setToolbar(title: String?) {
        title?.let {
            binding?.inboxListToolbar?.title = title
        }
    }

    /**
     * Only OpenInboxActionViewData is handled, and the work is posted to the main looper with a 10
     * ms delay.
     */
    override fun continueNotificationPush(viewData: ActionViewData?) {
        when (viewData) {
            is OpenInboxActionViewData -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    val fragmentManager = activity?.supportFragmentManager

                    val lastFragment =
                        fragmentManager?.getLastNavigationFragment()
                    lastFragment?.run {
                        // Exits the run block when the last navigation fragment is not attached to
                        // an activity.
                        if (!isAdded) return@run
                        // If a conversation screen of either kind is already on top, it is
                        // switched to the pushed conversation; otherwise a new one is opened.
                        when (lastFragment) {
                            is ConversationFragment -> {
                                lastFragment.setConversationId(viewData.conversationId)
                            }
                            is MerlinConversationFragment -> {
                                lastFragment.setConversationId(viewData.conversationId)
                            }
                            else -> {
                                // The Merlin screen takes the id through newInstance; the other
                                // screen gets it put into the arguments bundle that newInstance
                                // provides.
                                val fragment =
                                    if (isMerlinEnabled()) MerlinConversationFragment.newInstance(conversationId = viewData.conversationId)
                                    else ConversationFragment.newInstance().apply { arguments?.putString("conversationId", viewData.conversationId) }
                                // Navigation uses the id of the graph owned by the NavController
                                // that contains this fragment.
                                this@ContainerConversationListFragment.fragmentNavigation(
                                    fragment,
                                    fragment.arguments,
                                    NavHostFragment.findNavController(this@ContainerConversationListFragment)
                                        .graph.id
                                )
                            }
                        }
                    }
                }, 10)
            }
        }
    }

    /**
     * Restyles colors and the toolbar after a configuration change without recreating the view.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIColor()
        initToolbar()
    }

    companion object {
        const val GA_TAG = "ContainerConversationListFragment"

        /**
         * Defaults to an empty Bundle, so arguments is always set when the flags are read in
         * setTabLayout.
         */
        fun newInstance(args: Bundle = Bundle()): ContainerConversationListFragment {
            return ContainerConversationListFragment().apply {
                arguments = args
            }
        }
    }
}
