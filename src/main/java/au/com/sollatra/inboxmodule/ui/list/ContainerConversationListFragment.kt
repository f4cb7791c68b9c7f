/*
 * Hosts a tabbed conversation list with a toolbar, fed by a view model and by the repository's
 * shared list state. After injection, onViewCreated binds the view and observes the view model's
 * title and sections, the repository's conversationListState, and the conversation navigator.
 * Repository resources pass through renderState, and a "conversation-list" payload is stored in
 * the view model. Only the first payload publishes the title and sections, which build the pager
 * and tabs. Navigation requests open a ConversationFragment after a 10 ms post. When every section
 * has no items, the fragment writes a placeholder SUCCESS result back into the repository state.
 */
package au.com.sollatra.inboxmodule.ui.list

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.basemodule.extensions.LiveDataObserver
import au.com.sollatra.basemodule.extensions.ToolbarHelper
import au.com.sollatra.basemodule.extensions.ViewVisibility
import resource.Resource
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.basemodule.widget.error.ErrorHandler
import au.com.sollatra.basemodule.messaging.data.model.conversation.ConversationSelectedData
import au.com.sollatra.inboxmodule.InboxComponents
import au.com.sollatra.inboxmodule.InboxLayouts
import au.com.sollatra.inboxmodule.InboxModuleHolder
import au.com.sollatra.inboxmodule.InboxResourceIds
import au.com.sollatra.inboxmodule.databinding.FragmentContainerConversationListBinding
import au.com.sollatra.inboxmodule.ui.navigation.NavigationEvent
import au.com.sollatra.inboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.inboxmodule.ui.list.data.model.ConversationListResult
import au.com.sollatra.inboxmodule.ui.list.data.model.ConversationSection
import au.com.sollatra.inboxmodule.ui.list.data.response.ConversationListPayload
import au.com.sollatra.inboxmodule.ui.list.data.response.ConversationListPlaceholder
import au.com.sollatra.inboxmodule.ui.list.adapter.pager.ConversationPagerAdapter
import au.com.sollatra.inboxmodule.ui.list.viewmodel.ContainerConversationViewModel
import au.com.sollatra.inboxmodule.ui.list.tabs.conversationlist.ConversationListListener
import au.com.sollatra.inboxmodule.util.ViewUtils
import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class ContainerConversationListFragment : BaseRetailFragment(), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, ErrorHandler, ConversationListListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var containerConversationViewModel: ContainerConversationViewModel

    private var binding: FragmentContainerConversationListBinding? = null

    override fun getLayoutResId(): Int = InboxLayouts.fragment_container_conversation_list

    override fun getScreenName(): String = "ContainerConversationListFragment"

    override fun shouldAddToBackStack() = false

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is already set when the view
        // model is created. The view model is scoped to this fragment, so its stored payload
        // outlives view recreation.
        InboxComponents.from(this).inject(this)
        super.onCreate(savedInstanceState)
        containerConversationViewModel = ViewModelProvider(this, viewModelFactory)[ContainerConversationViewModel::class.java]

    }

    override fun onResume() {
        super.onResume()
        // Reapplies the last published title on resume. A null title leaves the toolbar text
        // unchanged.
        val title = containerConversationViewModel.titleLiveData.value
        setToolbarTitle(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This requires the layout to have been inflated through data binding. If getBinding
        // returns null, the cast throws instead of leaving binding null.
        binding = DataBindingUtil.getBinding<ViewDataBinding>(view) as FragmentContainerConversationListBinding
        binding?.setLifecycleOwner(viewLifecycleOwner)
        setupToolbar()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every later use goes through binding?., so calls made after the view is gone become
        // no-ops.
        binding = null
    }

    /**
     * Only ConversationSelectedData is handled. After 10 ms it reuses a ConversationFragment
     * already on top by giving it the new id. Otherwise it pops the top entry and adds a new
     * ConversationFragment.
     */
    fun onNavigationEvent(actionData: ActionViewData?) {
        if(actionData is ConversationSelectedData) {
            Handler().postDelayed(Runnable {
                if(fragmentNavigator()?.currentFragment() is ConversationFragment){
                    val fragment =  (fragmentNavigator()?.currentFragment() as ConversationFragment)
                    fragment.setConversationId(actionData?.conversationId)
                } else {
                    fragmentNavigator()?.popBackStack()
                    fragmentNavigator()?.addFragment(ConversationFragment.factory.create(actionData?.conversationId))
                }
            },10)
        }
    }

    private fun setupToolbar() {
        binding?.let {
            val toolbar = it.toolbar
            toolbar?.let {
                ViewVisibility.show(it)
                // activity!! throws if the fragment is detached; this is only reached from
                // onViewCreated.
                ToolbarHelper.setupToolbar(toolbar, activity!!)
                ToolbarHelper.setNavigationIcon(it, activity!!)
                toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            }
        }
    }

    private fun observeViewModel() {
        val owner = viewLifecycleOwner
        // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView and are
        // registered again on the next onViewCreated.
        LiveDataObserver.observe(containerConversationViewModel.titleLiveData, owner) {
            setToolbarTitle(it)
        }
        LiveDataObserver.observe(containerConversationViewModel.sectionsLiveData,owner) {
            showTabs(it)
        }

        // If the repository or its state is null, no resource is ever rendered and the progress
        // view is left as inflated.
        InboxModuleHolder.conversationRepository?.let { repository ->
            repository.conversationListState?.let { data ->
                LiveDataObserver.observe(data, owner) { resource ->
                    resource?.apply { renderState(resource.status, resource.data, resource.message) }
                }
            }
        }
        // Only OpenConversationEvent acts. After 10 ms it pops the top entry and adds a
        // ConversationFragment for the event's conversation id, with 0 and null as the other
        // arguments.
        InboxComponents.conversationNavigator(AppContextHolder.context)?.observe(owner, EventObserver{ event ->
            when (event) {
                is NavigationEvent.OpenConversationEvent -> Handler().postDelayed(Runnable {
                    fragmentNavigator()?.popBackStack()

                    fragmentNavigator()?.addFragment(ConversationFragment.factory.create(event.data?.conversationId, 0, null))
                } ,10)
                else -> { /* do nothing */ }
            }
        })
    }

    companion object {

        fun newInstance(): ContainerConversationListFragment {
            val fragment = ContainerConversationListFragment()
            // An empty Bundle is attached, so arguments is non-null for anything that reads it.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private fun renderState(status: ResourceStatus, data: ConversationListResult?, message: String?) {
        // Every status except LOADING and SUCCESS just hides the progress view. ERROR does this
        // through showError, which ignores the message.
        when (status) {
            ResourceStatus.DEFAULT -> ViewVisibility.hide(requireView().findViewById(InboxResourceIds.containerProgress))
            ResourceStatus.LOADING -> handleLoading(data)
            ResourceStatus.SUCCESS -> handleConversationsLoaded(data)
            ResourceStatus.ERROR -> showError(message)
            ResourceStatus.SIGN_OUT -> ViewVisibility.hide(requireView().findViewById(InboxResourceIds.containerProgress))
            else -> ViewVisibility.hide(requireView().findViewById(InboxResourceIds.containerProgress))
        }
    }

    private fun handleConversationsLoaded(result: ConversationListResult?) {
        ViewVisibility.hide(requireView().findViewById(InboxResourceIds.containerProgress))
        // A null result or any other type only hides the progress view.
        when (result?.type) {
            "conversation-list" -> {
                val payload = result as? ConversationListPayload
                // The first payload publishes the title and sections, which triggers showTabs.
                // Later payloads only replace the stored payload, so the tabs and title are not
                // rebuilt. Because of as?, a non-ConversationListPayload stores null, and the next
                // payload is then treated as the first again.
                if(containerConversationViewModel.conversationListPayload == null) {
                    containerConversationViewModel.conversationListPayload = payload
                    containerConversationViewModel.titleLiveData.value = containerConversationViewModel.conversationListPayload?.title
                    containerConversationViewModel.sectionsLiveData.value = containerConversationViewModel.sections
                } else {
                    containerConversationViewModel.conversationListPayload = payload
                }
            }
        }
    }

    private fun handleLoading(data: ConversationListResult?) {
        // The argument is ignored; visibility is decided from the repository's current value.
        this.updateProgressIndicator()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        containerConversationViewModel.selectTab(tab!!.tag)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Null sections do nothing. Each call builds a new adapter and adds this fragment as a tab
     * listener again.
     */
    fun showTabs(sections: List<ConversationSection>?) {
        sections?.let { it ->
            val adapter = ConversationPagerAdapter(childFragmentManager, it, this)
            binding?.viewPager?.let { viewPager ->
                viewPager.setPagingEnabled(true)
                viewPager.adapter = adapter
                binding?.tabLayout?.let { tabLayout ->
                    tabLayout.setupWithViewPager(binding?.viewPager)
                    tabLayout.addOnTabSelectedListener(this)
                    activity?.let {
                        ViewUtils.setupTabLayout(it, tabLayout)
                    }
                    activity?.let {
                        ViewUtils.setTabTextStyle(it, tabLayout)
                    }

                }
                // Each selected section posts a scroll to its index after 10 ms. With sections 0
                // and 2 selected, both posts run in order and the pager ends on page 2.
                it.forEachIndexed { index, section ->
                    if (section.selected == true) {
                        Handler().postDelayed(PageScrollRunnable(index,viewPager),10)
                    }
                }
            }

        }
    }

    override fun onConversationListLoaded(payload: ConversationListPayload?) {
        // Counts the sections whose items list is empty; a null items list throws. Example: items
        // sized 0, 0, 0 give 3 == 3, so the placeholder is published. Sizes 0, 2, 0 give 2 != 3,
        // so nothing happens. Zero sections give 0 == 0, which also publishes. A null payload
        // throws at sections!!.
        val empty = mutableListOf<Boolean>()
        payload?.sections?.forEach {
            if (it.items!!.isEmpty()) empty.add(true)
        }
        // Every section is empty: publish a placeholder result in place of the list
        if (empty.size == payload?.sections!!.size) {
            // The placeholder comes back through the conversationListState observer into
            // renderState as a SUCCESS.
            InboxModuleHolder.conversationRepository?.conversationListState?.value = Resource(ResourceStatus.SUCCESS, ConversationListPlaceholder(), null)
        }
    }

    fun setToolbarTitle(title: String?) {
        title?.let { sectionTitle ->
            binding?.toolbar?.title = sectionTitle
        }

    }

    fun showError(message: String?) {
        ViewVisibility.hide(requireView().findViewById(InboxResourceIds.containerProgress))
    }

    fun updateProgressIndicator() {
        // The spinner shows only while the repository holds no data. During a reload with earlier
        // data still present, it stays hidden.
        val result = InboxModuleHolder.conversationRepository?.conversationListState?.value?.data
        if (result == null){
            ViewUtils.showView(requireView().findViewById(InboxResourceIds.containerProgress),true)
        } else {
            ViewVisibility.hide(requireView().findViewById(InboxResourceIds.containerProgress))
        }
    }

    override fun refreshConversations() {
        // Results arrive asynchronously through the conversationListState observer, not as a
        // return value.
        InboxModuleHolder.conversationRepository?.fetch("messages/api/v1/conversations")
    }
}
