/*
 * Shows a two-page screen of saved vehicles and saved searches, with a classic toolbar holding a
 * sort item or, when the arguments turn it on, a Compose top bar driven by
 * MerlinSavedCarsViewModel. onViewCreated reads the start tab and that flag, may build the Compose
 * bar, then calls setupViewPager, which wires the pager, tab titles, sort click and observers, and
 * finally applies colors and menu visibility. The sort item is visible only while a member is
 * logged in, MemberCenterViewModel's initial-load flag is false and page 0 is current. The item is
 * held in that view model, and setSortMenuVisible and the icon tint act on it through it.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter

import au.com.sollatra.R.attr as ColorAttrs
import au.com.sollatra.R.layout as LayoutIds
import session.SessionProvider
import resources.StringResources
import au.com.sollatra.R.id as ViewIds
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarEntryFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarViewModel
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.sort.SavedCarSortDialog
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchesEntryFragment
import au.com.sollatra.buyingmodule.ui.merlin.savedCars.MerlinSavedCarsFragment
import au.com.sollatra.buyingmodule.ui.merlin.savedCars.MerlinSavedCarsViewModel
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortGroupSelectionListener
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.databinding.SavedRootBinding
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.navigationbar.TQTopNavigationBarComponent as topNavigationBarComponent
import com.google.android.material.tabs.TabLayoutMediator
import app.compose.helpers.composeColor
import app.ui.colors.getThemeColor
import au.com.sollatra.membershipmodule.ui.savedCars.list.model.SavedCarsData
import resource.Resource
import app.extensions.empty
import app.prefs.SharedPrefsStore
import au.com.sollatra.basemodule.util.viewModel.GenericSavedStateViewModelFactory
import app.extensions.hide
import app.extensions.show
import au.com.sollatra.buyingmodule.util.tintMenuIcon
import kotlin.collections.getOrNull

/**
 * Implements SortGroupSelectionListener because it passes itself to SavedCarSortDialog, which
 * reports the chosen sort back through onSortGroupSelected.
 */
class SavedRootFragment : Hilt_SavedRootFragment(), SortGroupSelectionListener {

    private lateinit var binding: SavedRootBinding
    /**
     * Activity-scoped, so any fragment of the same activity asking for this type gets the same
     * instance and listing state.
     */
    private val savedCarViewModel: SavedCarViewModel by activityViewModels()
    /**
     * Fragment-scoped and built through a saved-state factory; it holds the sort menu item, the
     * sort key, the current sort group and the initial-load flag.
     */
    private val savedRootViewModel: MemberCenterViewModel by viewModels {
        GenericSavedStateViewModelFactory(MemberCenterViewModelFactory(SharedPrefsStore(requireContext())), this)
    }
    private val merlinViewModel: MerlinSavedCarsViewModel by activityViewModels()

    /**
     * All three conditions must hold; for example, a logged-in member whose list has loaded but
     * who is on the searches tab gets the item hidden.
     */
    private fun updateMenuVisibility() {
        if (isMemberLoggedIn() && isViewModelIdle() && isFirstTabSelected()) {
            setSortMenuVisible(true)
        } else {
            setSortMenuVisible(false)
        }
    }

    /**
     * A missing context, a missing session or a null login flag all give false through orFalse.
     */
    private fun isMemberLoggedIn(): Boolean = context?.let { SessionProvider.getSession(it)?.isLoggedInUser }.orFalse()

    private fun setupViewPager(currentTabItem: Int) {
        // Stored before any visibility or tint call, since those reach the item only through the
        // view model.
        savedRootViewModel.setMenuItem(binding.toolbar.menu.findItem(ViewIds.sort))
        val viewPager = binding.viewPager
        viewPager.adapter =
            SavedTabsAdapter()
        // Swiping is off, so the page changes through the tabs or code.
        binding.viewPager.isUserInputEnabled = false
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateMenuVisibility()
                // The searches page always shows the toolbar; returning to page 0 brings the
                // Compose bar back only when the flag is on, otherwise the toolbar is left as it
                // is.
                if (!isFirstTabSelected()) {
                    binding.topNavBarCompose.hide()
                    binding.toolbar.show()
                } else if (merlinSavedCarsEnabled) {
                    binding.toolbar.hide()
                    binding.topNavBarCompose.show()
                }
            }

        })
        // The page callback is registered before this, so a change to the requested tab already
        // runs the bar and menu logic.
        viewPager.currentItem = currentTabItem
        TabLayoutMediator(binding.tabs, viewPager) { tab, position ->
            tab.text = when (position) {
                // Page 0 is titled by tenant, and any tenant not listed falls back to the generic
                // vehicle string.
                0 -> requireContext().getString(
                    when (AppContext.SessionAuth.getTenant()) {
                        TenantForAppType.SOLLATRA -> StringResources.cars
                        TenantForAppType.BIKESALES -> StringResources.bikes
                        TenantForAppType.CARAVANCAMPINGSALES -> StringResources.caravans
                        TenantForAppType.BOATSALES -> StringResources.boats
                        TenantForAppType.TRUCKSALES -> StringResources.trucks
                        else -> StringResources.vehicle
                    }
                )
                1 -> requireContext().getString(StringResources.searches)
                else -> String.empty()
            }
        }.attach()

        // A change in session state, such as logging in or out, recomputes the sort item
        // visibility.
        context?.let { SessionProvider.getSession(it) }?.let {
            it.observeSessionState(viewLifecycleOwner) {
                updateMenuVisibility()
            }
        }
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == ViewIds.sort) {
                SavedCarSortDialog
                    .newInstance(
                        savedRootViewModel.getSortKey(),
                        this
                    ).show(parentFragmentManager, "SAVED_ROOT")
                return@setOnMenuItemClickListener true
            }
            false
        }
        // Loading hides the sort item; Success stores the server's sort key as the current group,
        // clears the initial-load flag and recomputes; Error sets the flag again and hides the
        // item.
        savedCarViewModel.getListingLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> setSortMenuVisible(false)
                is Resource.Success -> {
                    savedRootViewModel.setShowGroupItem(ShowGroupItem(
                        key = state.data?.searchContext?.sortKey.orEmpty()
                    ))

                    savedRootViewModel.setInitialLoad(false)
                    updateMenuVisibility()
                }

                is Resource.Error -> {
                    savedRootViewModel.setInitialLoad(true)
                    setSortMenuVisible(false)
                }

                else -> {}
            }
        }
        // The loader state is inverted into the initial-load flag: true gives
        // setInitialLoad(false), so isViewModelIdle returns true and the sort item can appear on
        // page 0 for a logged-in member.
        merlinViewModel.loaderState.observe(viewLifecycleOwner) { state ->
            savedRootViewModel.setInitialLoad(!state)
            updateMenuVisibility()
        }
        // Session enquiry updates are routed to handleSavedCarState.
        context?.let { SessionProvider.getSession(it) }?.observeEnquiry(viewLifecycleOwner) { handleSavedCarState(it) }

    }

    /**
     * Error and Loading both set the initial-load flag and hide the item, while Success only
     * recomputes and does not clear the flag, so the item stays hidden until the listing or loader
     * observer clears it.
     */
    private fun handleSavedCarState(state: Resource<SavedCarsData?>) {
        when (state) {
            is Resource.Error,
            is Resource.Loading -> {
                setSortMenuVisible(false)
                savedRootViewModel.setInitialLoad(true)
            }
            is Resource.Success -> {
                updateMenuVisibility()
            }
            else -> {}
        }
    }

    private fun isViewModelIdle(): Boolean {
        return !savedRootViewModel.isInitialLoad()
    }

    /**
     * Page 0 holds the saved-vehicle list, the only page with sorting.
     */
    private fun isFirstTabSelected() = binding.viewPager.currentItem == 0

    /**
     * The toolbar is hidden at once; the bar is drawn only when the Merlin state is Success with
     * top bar data, and any other state leaves an empty 56dp box.
     */
    private fun setupTopNavBarCompose() {
        binding.toolbar.hide()
        binding.topNavBarCompose.setContent {
            val merlinState by merlinViewModel.viewDataStateFlow.collectAsState()

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                contentAlignment = Alignment.Center
            ) {
                when (val state = merlinState) {
                    is Resource.Success -> {
                        state.data?.topNavBar?.let { navBarData ->
                            topNavigationBarComponent(
                                model = navBarData,
                                containerColor = composeColor(ColorUtils.tqTransparent),
                                colorType = ColorBackgrounds.REVERSE,
                                onClick = { action ->
                                    merlinViewModel.onNavBarAction(action)
                                }
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setSortMenuVisible(visible: Boolean) {
        // With no item held the call does nothing.
        savedRootViewModel.getMenuItem()?.isVisible = visible
    }

    /**
     * Sets the background and text colors of the AppBar and tab elements with the theme colors.
     */
    private fun setUIColor() {
        val context = requireContext()
        val backgroundColor = context.getThemeColor(ColorAttrs.tqBackground)
        val toolbarFontColor = context.getThemeColor(ColorAttrs.tqToolbar)
        binding.background.setBackgroundColor(backgroundColor)
        binding.savedCenterAppBarLayout.setBackgroundColor(toolbarFontColor)
        binding.toolbar.setTitleTextColor(context.getThemeColor(ColorAttrs.tqTextPrimary))
        val secondaryColor = context.getThemeColor(ColorAttrs.tqAccentSecondary)
        val rippleColorStateList =
            ColorStateList.valueOf(androidx.core.graphics.ColorUtils.setAlphaComponent(secondaryColor, 38))
        binding.tabs.apply {
            tabRippleColor = rippleColorStateList
            setBackgroundResource(android.R.color.transparent)
            setTabTextColors(secondaryColor, secondaryColor)
            // The sort icon gets the same accent as the tab text.
            savedRootViewModel.getMenuItem()?.tintMenuIcon(secondaryColor)
        }
    }

    /**
     * Records the chosen group and key, then reloads the listing with that key, or an empty string
     * when the key is null, and 1 as the last argument.
     */
    override fun onSortGroupSelected(showGroupItem: ShowGroupItem) {
        savedRootViewModel.setShowGroupItem(showGroupItem)
        savedRootViewModel.setSortKey(showGroupItem.key)
        savedCarViewModel.fetchListingSavedData(true, false, showGroupItem.key.orEmpty(), 1)
    }

    override fun tagName(): String = "SavedRootFragment"
    override fun layoutId(): Int = LayoutIds.fragment_member_saved_root

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Theme colors are read again so the bars and tabs follow the new configuration.
        setUIColor()
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun showErrorView(error: String?) {
        // no op.
    }

    /**
     * Hosted by this fragment, so pages live in childFragmentManager under ViewPager2's "f" plus
     * item-id tags, which onResumeFragment relies on to find the current page.
     */
    inner class SavedTabsAdapter :
        FragmentStateAdapter(
            this
        ) {
        override fun getItemCount(): Int = pageCount

        private val pageCount = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    // The flag is read when page 0 is created, so it must be set before the
                    // adapter builds pages; onViewCreated sets it before calling setupViewPager.
                    if (merlinSavedCarsEnabled) {
                        MerlinSavedCarsFragment.newInstance()
                    } else {
                        SavedCarEntryFragment.newInstance()
                    }
                }

                1 -> SavedSearchesEntryFragment()
                else -> Fragment()
            }
        }
    }

    /**
     * Defaults to false and is set from the arguments in onViewCreated.
     */
    private var merlinSavedCarsEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the activity window background while this fragment is in use.
        activity?.window?.setBackgroundDrawable(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SavedRootBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        if (isAdded) {
            // The child is looked up by the adapter's tag for the current page. A missing child is
            // ignored, and only a child that is still added gets onResume.
            childFragmentManager
                .findFragmentByTag("f${binding.viewPager.currentItem}")
                ?.let { fragment ->
                    if (fragment.isAdded) fragment.onResume()
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.savedCenterAppBarLayout.applyTopInsetPadding()
        // Without arguments the screen opens on page 0.
        val currentTabItem = arguments?.getInt("currentTabItem") ?: 0
        // A missing argument is treated as false.
        merlinSavedCarsEnabled = arguments?.getBoolean("isMerlinSaveCarsEnabled").isTruthy()

        if (merlinSavedCarsEnabled) {
            setupTopNavBarCompose()
        }
        setupViewPager(currentTabItem)
        setUIColor()
        // Applies the starting sort visibility once the pager and item are set up.
        updateMenuVisibility()
    }

    companion object
}
