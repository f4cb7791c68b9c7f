/*
 * Shows a selectable list of stock categories that SelectStockViewModel loads, and hands the
 * predicate the user builds back to the shared RefinementViewModel and to the host activity or
 * navigator. onViewCreated reads the serialized params and search-field settings from the
 * arguments into the view model, builds the tabs, observes stockDataLiveData and fetches the
 * default tab. handleViewState sends each Resource3 state to a view helper, and a Success goes
 * through showSelectStockData to setupSearchViews or showCategoryList, which build a new
 * SelectStockAdapter. The adapter and tab callbacks write the current predicate into
 * paramsRequest.predicate. Drilling into a category pushes a new instance of this fragment with
 * this one as its PredicateChangeListener, so the child can report a changed predicate when it is
 * popped.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.getEditTextString
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.buyingmodule.ui.stock.model.SelectStockParamsRequest
import au.com.sollatra.buyingmodule.ui.stock.refine.PredicateChangeListener
import au.com.sollatra.buyingmodule.ui.stock.refine.bindAd
import au.com.sollatra.buyingmodule.ui.stock.refine.model.SearchTextFieldType
import au.com.sollatra.buyingmodule.ui.stock.refine.model.SearchTextFieldsViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.RefinementViewModel
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.LocationSearchActivity
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata.LocationSearchItemViewData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel.SelectStockViewModel
import au.com.sollatra.buyingmodule.util.custom.LinearLayoutManagerWithSmoothScroller
import colors.getThemeColor
import com.google.android.material.tabs.TabLayout
import databinding.SelectStockBinding
import ui.widget.SectionItemDecoration
import listener.CheckAgainListener
import errorview.ApiErrorClickListener
import app.extensions.disableTemporarily
import com.sollatra.torq_android_shared.utils.emptyString
import extensions.hide
import app.extensions.hideKeyboard
import extensions.invisible
import app.extensions.observeWithLogging
import app.extensions.setupToolbarWithBackArrow
import extensions.show
import res.ColorRes
import res.IdRes
import res.LayoutIds
import resources.StringResources
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener as TryAgainListener
import au.com.sollatra.buyingmodule.ui.stock.selectStock.adapter.SelectStockAdapter
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockDataView as SelectStockData
import au.com.sollatra.belloinboxmodule.util.brandSelectedTab
import viewhelpers.setEnabledState
import resource.Resource as Resource3

/**
 * Acts as the adapter's click listener, the listener for the mode tabs and the
 * PredicateChangeListener that child instances pushed from onCategoryClicked report back to.
 */
class SelectStockFragment : Hilt_SelectStockFragment(),
    SelectStockAdapter.CategoryClickListener,
    TabLayout.OnTabSelectedListener,
    PredicateChangeListener {

    private lateinit var binding: SelectStockBinding
    /**
     * Scoped to this fragment, so each pushed child instance gets its own view model and its own
     * paramsRequest.
     */
    private val selectStockViewModel: SelectStockViewModel by viewModels()
    /**
     * Scoped to the activity, so the predicate written here is visible to other fragments of the
     * same activity.
     */
    private val refinementViewModel: RefinementViewModel by activityViewModels()

    /**
     * Replaced with a new instance on every successful load, by setupSearchViews or
     * showCategoryList; callers must expect null before the first load.
     */
    var adapter: SelectStockAdapter? = null
        private set
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Adapter position of the last category drilled into from onCategoryClicked; showCategoryList
     * passes it to scrollPositionFor so a reload scrolls back near that row.
     */
    private var lastPosition: Int? = null
    private var savedState: Bundle? = null
    /**
     * Set only by newInstance and not kept in the arguments, so a fragment the system recreates
     * has null here and onBackPressFragment's notification is skipped.
     */
    private var predicateListener: PredicateChangeListener? = null
    /**
     * Mirrors isSearchActive when the loaded data asks for a done button; updateClearAllButton
     * reads it to show or hide the clear-all button.
     */
    private var clearAllVisible = false
    private var returningFromSearch = false
    /**
     * Restored in onCreate and saved in onSaveInstanceState; isNotBasePredicate compares new
     * predicates against it.
     */
    private var basePredicate: String? = null

    /**
     * The order matters: the binding must exist before any helper touches views, and the arguments
     * must be parsed before setupTabs and selectedTabIndex, which both read paramsRequest.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SelectStockBinding.bind(view)
        // savedState is checked first; when it is null or has no entry, the value the field
        // already holds is kept.
        lastPosition = savedState?.getInt(SELECT_STOCK_RECYCLER_VIEW_POSITION) ?: lastPosition
        initToolbar()
        setupListeners()
        setupRecyclerView()
        // With no arguments, paramsRequest keeps its current value, and selectedTabIndex falls
        // back to 0.
        arguments?.let {
                selectStockViewModel.paramsRequest = (
                    it.getSerializableCompat(
                        EXTRA_SELECT_STOCK_PARAMS_REQUEST_KEY, SelectStockParamsRequest::class.java)
                )
            // The params' category seeds the view model's starting predicate before any fetch
            // happens.
            selectStockViewModel.setInitialPredicate(selectStockViewModel.paramsRequest?.category)
            selectStockViewModel.setSearchTextFields(it.getSerializableCompat(EXTRA_SEARCH_TEXT_FIELDS, SearchTextFieldsViewData::class.java))

        }
        // The button starts hidden. updateClearAllButton then shows it again only if
        // clearAllVisible is still true from an earlier load, because the field outlives the view.
        hide(binding.clearAllButton)
        binding.clearAllButton.setOnClickListener { onClearAllClicked(it) }

        updateClearAllButton()

        setupTabs()
        // Every state the view model emits, including the first one caused by the fetch below, is
        // routed through handleViewState.
        selectStockViewModel.stockDataLiveData.observeWithLogging(this) { state ->
            handleViewState(state)
        }
        // Loads the data for the tab whose item is flagged isDefault, or for tab 0.
        selectStockViewModel.fetchStockData(selectedTabIndex())
    }

    /**
     * A blank title on the first item means single-pane mode: no tabs, and the toolbar shows that
     * item's name. For example, items = [{name="Cars", title=null}] hides the tab layout and sets
     * the title to "Cars". Otherwise there is one tab per item, labelled with its name.
     */
    private fun setupTabs() {

        val paramsRequest = selectStockViewModel.paramsRequest
        if (paramsRequest?.items?.firstOrNull()?.title.isNullOrBlank()) {
            hide(binding.titleSelectStockTabLayout)
            binding.newToolbarSelectStock.title = paramsRequest?.items?.firstOrNull()?.name
            return
        }

        paramsRequest?.items?.forEach { mode ->
            binding.titleSelectStockTabLayout.addTab(binding.titleSelectStockTabLayout.newTab().setText(mode?.name))
        }

        // The listener is registered after the tabs are added, so the automatic selection of the
        // first added tab does not trigger a fetch.
        binding.titleSelectStockTabLayout.addOnTabSelectedListener(this@SelectStockFragment)
        requireActivity().brandSelectedTab(binding.titleSelectStockTabLayout)
        binding.titleSelectStockTabLayout.setSelectedTabIndicatorColor(requireContext().getThemeColor(ColorRes.tab_indicator_color))
        // When the default index is 0, that tab is already selected and TabLayout reports a
        // reselect, which onTabReselected ignores. For any other index, onTabSelected fetches that
        // tab's data again.
        binding.titleSelectStockTabLayout.getTabAt(selectedTabIndex())?.select()
    }

    /**
     * Puts the predicate back to the selected item's own predicate and refetches. It then clears
     * the filter query with submit set to true, which runs onQueryTextChange with an empty string
     * and so resets the adapter's filter.
     */
    private fun onClearAllClicked(view: View) {
        val params = selectStockViewModel.paramsRequest
        if(params != null) {
            params.predicate = selectStockViewModel.selectedItem?.predicate
        }

        selectStockViewModel.fetchStockData()

        val binding = binding
        val query = binding.filterSearchView.query
        if (query.isNotEmpty()) {
            binding.filterSearchView.setQuery(String.emptyString(), true)
        }
    }

    /**
     * LoadingEvent shows an overlay progress bar over the content, while Loading hides the
     * content. Any Resource3 subtype not listed here is ignored.
     */
    private fun handleViewState(state: Resource3<SelectStockData>) {
        when (state) {
            is Resource3.Loading -> showLoadingView()
            is Resource3.Success -> showSelectStockData(state.data)
            is Resource3.Error -> showApiError(state.apiErrorViewData)
            is Resource3.Empty -> showEmptyView()
            is Resource3.LoadingEvent -> showProgress()
            is Resource3.DismissEvent -> {
                // A dismiss event hides both the progress bar and the loading dialog before the
                // view model handles the load error, so no spinner stays visible.
                hide(binding.selectStockProgressBar)
                dismissLoadingDialog()
                selectStockViewModel.handleLoadError()
            }
            else -> Unit
        }
    }

    /**
     * Reads clearAllVisible as it is now; later changes to the field need another call to take
     * effect.
     */
    private fun updateClearAllButton() = if (clearAllVisible) show(binding.clearAllButton) else hide(binding.clearAllButton)

    /**
     * Data that is null, has null or empty items, or whose first item has null categories falls
     * back to the error view, which hides every content container.
     */
    private fun showSelectStockData(selectStockDataView: SelectStockData?) {

        if (selectStockDataView == null) {
            showErrorView(getString(StringResources.select_stock_error))
            return
        }

        val items = selectStockDataView.items
        if (items == null) {
            showErrorView(getString(StringResources.select_stock_error))
            return
        }

        if (items.isEmpty()) {
            showErrorView(getString(StringResources.select_stock_error))
            return
        }

        val rootItem = items.firstOrNull()
        val categoryList = rootItem?.categories

        if (categoryList == null) {
            showErrorView(getString(StringResources.select_stock_error))
            return
        }

        // The first item's title is preferred, and its name is used when the title is blank.
        rootItem?.let {
            binding.newToolbarSelectStock.title = when {
                it.title.isNullOrBlank() -> it.name
                else -> it.title
            }
        }

        // The safe cast gives null when the categories are not mutable at runtime; then no view
        // type is stamped and null is passed to the list builders.
        @Suppress("UNCHECKED_CAST")
        val mutableCategoryList = categoryList as? MutableList<SelectStockItemDataView.CategoryItemDataView>

        selectStockViewModel.setRootItem(rootItem)
        // The done and clear-all state in the view model follows the root item's showDone flag,
        // and a null flag counts as false.
        selectStockViewModel.setClearAllVisible(rootItem?.showDone.isNotNullOrFalse())

        // Each category gets the category view type before the adapter is built from this list.
        mutableCategoryList?.forEach { categoryItem ->
            categoryItem.viewType = SELECT_STOCK_CATEGORY_VIEW_TYPE
        }

        when {
            // Search-field settings only change how the search bar is set up; the FILTER type and
            // unknown types still end in showCategoryList.
            selectStockViewModel.searchTextFields != null -> setupSearchViews(selectStockDataView, mutableCategoryList)
            else -> showCategoryList(selectStockDataView, mutableCategoryList)
        }

        // Select Stock Done Button
        var hasSelectedItems = hasSelectedItems()
        // Any checked selection from an earlier interaction brings the clear-all button back even
        // when showCategoryList hid the done container.
        if (hasSelectedItems) {
            show(binding.clearAllButton)
            hasSelectedItems = true
        }

        updateSelectDoneButton(hasSelectedItems)

        // The ad is bound through post so it runs on a later UI-thread turn, once this layout pass
        // is done; no ad section, or no view, hides the slot.
        if (view != null) {
            var adSection = selectStockDataView.searchContext?.adSection
            if(adSection != null) {
                show(binding.adSectionViewComponentSponsored)
                binding.adSectionViewComponentSponsored.post {
                    bindAdSection(adSection)
                }
            } else {
                hideAdSection()
            }
        } else {
            hideAdSection()
        }
    }

    /**
     * Replaces a width or height of 0 with the defaults, changing the view data object itself. For
     * example, width 0 and height 120 become 350 x 120.
     */
    private fun bindAdSection(
        adSection: AdSectionViewData
    ) {
        val view = binding.adSectionViewComponentSponsored

        with(adSection) {
            width = if (width == 0) AD_SECTION_DEFAULT_WIDTH else width
            height = if (height == 0) AD_SECTION_DEFAULT_HEIGHT else height

            view.bindAd(this, this@SelectStockFragment, null, false, false)
        }
    }

    /**
     * An item counts only when it is non-null and isNotNullOrFalse holds for its isChecked; an
     * empty selection gives false.
     */
    private fun hasSelectedItems(): Boolean = selectStockViewModel.selectedItems.any { it?.isChecked.isNotNullOrFalse() }
    /**
     * Gives the first item with isDefault == true. Null items or no default give 0. For example,
     * [A, B(default), C(default)] gives 1.
     */
    private fun selectedTabIndex(): Int = selectStockViewModel.paramsRequest?.items
        ?.indexOfFirst { it?.isDefault == true }
        ?.takeIf { it >= 0 }
        ?: 0


    /**
     * True when there is no base predicate, or when the base predicate does not contain the given
     * text. For example, base "a&b" with "b" gives false. An empty predicate also gives false
     * whenever a base predicate exists, because every string contains "".
     */
    private fun isNotBasePredicate(constructPredicate: String) = basePredicate?.contains(constructPredicate) != true

    private fun hideAdSection() {
        hide(binding.adSectionViewComponentSponsored)
    }

    /**
     * Does nothing when no search-field settings are stored.
     */
    private fun setupSearchViews(
        selectStockDataView: SelectStockData?, categoryList: List<SelectStockItemDataView.CategoryItemDataView>?) {

        val searchTextFields = selectStockViewModel.searchTextFields ?: return

        when (searchTextFields.type) {
            // Location mode: the search field cannot be typed into. Tapping it opens
            // LocationSearchActivity, and the result comes back through onActivityResult.
            SearchTextFieldType.LOCATION -> {
                show(binding.containerSearchTextView)
                show(binding.containerLocationSearchView)
                hide(binding.containerFilterSearchView)
                val editText: EditText =
                    binding.locationSearchView.findViewById<EditText>(IdRes.search_edit_text).apply {
                        // Not focusable but still clickable, so a tap reaches the click listener
                        // below instead of opening the keyboard.
                        isEnabled = true
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isClickable = true
                    }
                binding.locationSearchView.queryHint = context?.getString(StringResources.loc_search_hint)
                    ?: String.emptyString()
                // There are three entry points into the location search. The text and the
                // container open it with startWithLocation false, and the filter icon opens it
                // with true.
                editText.setOnClickListener { onLocationTextClicked(editText, it) }
                binding.filterIcon.setOnClickListener { onFilterIconClicked(editText, it) }
                binding.containerSearchTextView.setOnClickListener { onSearchIconClicked(editText, it) }
                val filteredCategoryList = categoryList?.let { selectStockViewModel.filterCategories(it) }
                // This list is built without groups, so the adapter gets an empty count map and no
                // alphabet index.
                val counts = HashMap<String, Int>()

                adapter =
                    SelectStockAdapter(
                        filteredCategoryList!!, counts,
                        selectStockViewModel.selectedItem?.refineQuery?.query.orEmpty()
                    )
                binding.selectStockRecyclerView.setShowAlphabetList(false)
                // The layout manager is recreated before the new adapter is attached;
                // showCategoryList does the same.
                setupRecyclerView()
                adapter?.apply {
                    isMultiSelect = selectStockViewModel.isSearchActive
                    setCategoryClickListener(this@SelectStockFragment)
                    setCount(currentCount)
                }

                binding.selectStockRecyclerView.adapter = adapter
                hide(binding.selectStockProgressBar)
                show(binding.selectStockMainContainer)
                hide(binding.selectStockSearchEmptyView)
            }
            // Filter mode: the typed text filters the adapter (see setupListeners). The hint and
            // the no-result text come from the search-field settings.
            SearchTextFieldType.FILTER -> {
                show(binding.containerSearchTextView)
                hide(binding.containerLocationSearchView)
                show(binding.containerFilterSearchView)
                binding.filterSearchView.queryHint = searchTextFields.hint
                binding.noResultTxt.text = searchTextFields.text
                showCategoryList(selectStockDataView, categoryList)
            }
            else -> {
                hide(binding.filterSearchView)
                hide(binding.containerSearchTextView)
                hide(binding.containerLocationSearchView)
                hide(binding.containerFilterSearchView)
                showCategoryList(selectStockDataView, categoryList)
            }
        }
    }

    private fun onLocationTextClicked(editText: EditText, view: View) {
        hideKeyboard()
        openLocationSearch(editText.getEditTextString())
    }

    private fun onFilterIconClicked(editText: EditText, view: View) {
        hideKeyboard()
        openLocationSearch(editText.getEditTextString(), true)
    }

    private fun onSearchIconClicked(editText: EditText, view: View) {
        hideKeyboard()
        openLocationSearch(editText.text.toString(), false)
    }

    /**
     * Builds the adapter rows: first the group rows that mergeGroups produces, then the filtered
     * categories that have no subcategories. For example, groups merging into 2 rows plus 5
     * filtered categories, 3 of them leaves, give 5 rows with groupCount 2.
     */
    private fun showCategoryList(selectStockDataView: SelectStockData?, categoryList: List<SelectStockItemDataView.CategoryItemDataView>?) {

        val items = selectStockDataView?.items
        val filteredCategoryList = categoryList?.let { selectStockViewModel.filterCategories(it) } ?: mutableListOf()
        var groupedList: MutableList<SelectStockItemDataView.CategoryItemDataView> = mutableListOf()
        // An empty or null groups list skips the merge, leaving groupedList empty and groupCount
        // 0.
        val groupCount = selectStockDataView?.groups.orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let {
                groupedList = selectStockViewModel.mergeGroups(it, filteredCategoryList)
                groupedList.size
            }
            ?: 0

        // The index map is built before the leaf rows are appended, so its offset is the number of
        // group rows alone.
        val counts = selectStockViewModel.buildCategoryIndexMap(filteredCategoryList, groupedList.size.orDefault(0))

        groupedList.addAll(filteredCategoryList.filter { it.categories == null })

        // The adapter's selected name is the first group's name, or empty when there are no
        // groups.
        adapter = SelectStockAdapter(groupedList, counts, selectStockDataView?.groups?.firstOrNull()?.name.orEmpty())
        binding.selectStockRecyclerView.setShowAlphabetList(true)
        adapter?.itemsCount = selectStockViewModel.getCategoryMode()
        setupRecyclerView()
        adapter?.apply {
            isMultiSelect = selectStockViewModel.isSearchActive
            setCategoryClickListener(this@SelectStockFragment)
            setCount(groupCount)
        }
        // Checked categories from the filtered list are passed to the view model as promoted.
        selectStockViewModel.setPromoted(filteredCategoryList.filter { it.isChecked == true }.toMutableList())
        setupAdapter()
        // The scroll target comes from the view model and uses lastPosition, which is set when the
        // user drills into a category.
        val scrollTo =
            selectStockViewModel.scrollPositionFor(filteredCategoryList, groupedList, groupCount, lastPosition)
        binding.selectStockRecyclerView.layoutManager?.scrollToPosition(scrollTo)

        // Select Stock Done Button
        if (items?.firstOrNull()?.showDone == true) {
            show(binding.containerSelectDone)
            show(binding.clearAllButton)
            updateSelectDoneButton(hasSelectedItems())
            clearAllVisible = selectStockViewModel.isSearchActive
        } else {
            hide(binding.containerSelectDone)
        }

        // A filter query that is still in the search view is applied again 400 ms later through
        // showSearchResults, and the content is revealed at that point. With no query, the content
        // is revealed at once.
        val query = binding.filterSearchView.query
        if (query.isNotEmpty()) {
            Handler().postDelayed({ showSearchResults() }, 400)
        } else {
            hide(binding.selectStockProgressBar)
            show(binding.selectStockMainContainer)
            hide(binding.selectStockSearchEmptyView)
        }
    }

    /**
     * Runs the adapter's Filter on the current query and then reveals the content.
     */
    private fun showSearchResults() {
        binding.selectStockRecyclerView.setSetupThings(false)
        adapter?.filter?.filter(binding.filterSearchView.query)
        hide(binding.selectStockProgressBar)
        show(binding.selectStockMainContainer)
        hide(binding.selectStockSearchEmptyView)
    }

    /**
     * SectionItemDecoration instances are removed in reverse index order, so each removal does not
     * shift the indices still to be visited. This way repeated loads do not stack decorations.
     */
    private fun setupAdapter() {
        binding.selectStockRecyclerView.adapter = adapter
        (0 until binding.selectStockRecyclerView.itemDecorationCount).reversed()
            .filter { binding.selectStockRecyclerView.getItemDecorationAt(it) is SectionItemDecoration }
            .forEach { binding.selectStockRecyclerView.removeItemDecorationAt(it) }
        // Adds a single new decoration with a 20 dp value.
        binding.selectStockRecyclerView.addItemDecoration(SectionItemDecoration(requireContext(), 20.dpToPxInt()))
        binding.selectStockRecyclerView.itemAnimator = DefaultItemAnimator()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Enables or disables the clear-all button, which also serves as the done button.
     */
    private fun updateSelectDoneButton(isSelectedItem: Boolean) = setEnabledState(binding.clearAllButton, isSelectedItem)

    private fun setupListeners() {

        // The empty view's retry refetches with default arguments.
        binding.selectStockSearchEmptyView.setEmptyListener(checkAgainListener)

        binding.selectStockResultButton.setOnClickListener { onSelectResultClicked(it) }

        binding.filterSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to SearchView itself.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Filters on every keystroke against the current adapter. Before the first load the
            // adapter is null, so typing does nothing.
            override fun onQueryTextChange(newText: String): Boolean {
                binding.selectStockRecyclerView.setSetupThings(false)
                adapter?.filter?.filter(newText)
                adapter?.notifyDataSetChanged()
                return false
            }
        })
    }

    /**
     * Selections and the predicate are cleared before currentPredicate is read, so the refinement
     * view model receives the cleared value.
     */
    private fun onSelectResultClicked(view: View) {
        selectStockViewModel.clearSelections()
        selectStockViewModel.clearPredicate()
        returningFromSearch = true
        refinementViewModel.updatePredicate(selectStockViewModel.currentPredicate)
        // Inside SelectStockActivity the activity finishes with the refinement predicate; in any
        // other host the navigator removes this fragment and the selections are dropped.
        when (val parent = activity) {
            is SelectStockActivity -> parent.finishWithPredicate(refinementViewModel.currentPredicate)
            else -> {
                getFragmentNavigator()?.removeFragment(this@SelectStockFragment)
                selectStockViewModel.selectedItems.clear()
            }
        }
    }

    /**
     * The title stays empty until the tabs or the loaded data set it.
     */
    private fun initToolbar() {
        binding.newToolbarSelectStock.setupToolbarWithBackArrow(requireActivity())
        binding.newToolbarSelectStock.title = String.emptyString()
    }

    /**
     * Unlike showLoadingView, this keeps the content container as it is and shows the progress bar
     * with its background as an overlay.
     */
    private fun showProgress() {
        hide(binding.selectStockSearchEmptyView)
        binding.selectStockProgressBar.setBackgroundVisibility(true)
        show(binding.selectStockProgressBar)
    }

    /**
     * The three extras carry the text already typed, the current predicate and whether to open the
     * location step first. The result is delivered to this fragment's onActivityResult under
     * REQUEST_CODE_SEARCH.
     */
    private fun openLocationSearch(searchText: String, startWithLocation: Boolean = false) {
        val intent = Intent(context, LocationSearchActivity::class.java)
        val activityOptionsCompat =
            ActivityOptions.makeSceneTransitionAnimation(activity, binding.containerLocationSearchView, "transactionLocationSearch")
        intent.apply {
            putExtra(SELECT_STOCK_TITLE_SEARCH_TEXT, searchText)
            putExtra("predicateSelected", selectStockViewModel.currentPredicate)
            putExtra("startWithLocation", startWithLocation)
        }
        startActivityForResult(intent, REQUEST_CODE_SEARCH, activityOptionsCompat.toBundle())
    }

    /**
     * Every call creates a new layout manager, so any scroll state held by the old one is lost;
     * the scroll position is restored in showCategoryList instead.
     */
    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManagerWithSmoothScroller(activity)
        binding.selectStockRecyclerView.layoutManager = layoutManager
        binding.selectStockRecyclerView.setHasFixedSize(true)
    }

    // SelectStockAdapter.CategoryClickListener
    override fun onCategoryItemClicked(categoryItem: SelectStockItemDataView.CategoryItemDataView, tracking: TrackingViewData?) {
        // A plain tap on a category takes its predicate, or empty, as the whole selection: it is
        // stored in the params and pushed to the refinement view model before the fragment exits.
        selectStockViewModel.paramsRequest?.predicate = categoryItem.predicate.orEmpty()
        refinementViewModel.updatePredicate(categoryItem.predicate)
        // On tablets the activity is cast and finished with the params predicate as soon as it is
        // stored.
        if (isTablet(context)) {
            (activity as SelectStockActivity).finishWithPredicate(selectStockViewModel.paramsRequest?.predicate!!)
        }
        selectStockViewModel.selectedItems.clear()

        // Only rows currently attached to the RecyclerView are deselected here. Rows off screen
        // are redrawn by the notifyDataSetChanged call at the end of this method.
        binding.selectStockRecyclerView.children.forEach { view ->
            val viewHolder = binding.selectStockRecyclerView.getChildViewHolder(view)
            if (viewHolder is SelectStockAdapter.CategoryViewHolder) {
                if (viewHolder.itemName != categoryItem.name) {
                    viewHolder.deselect()
                }
            }
        }

        // Tracking is sent before the hand-off below, which may finish the activity or remove this
        // fragment.
        selectStockViewModel.tracker.track(tracking)
        when (val parent = activity) {
            is SelectStockActivity -> parent.finishWithPredicate(refinementViewModel.currentPredicate)
            else -> {
                getFragmentNavigator()?.removeFragment(this@SelectStockFragment)
                selectStockViewModel.selectedItems.clear()
            }
        }

        adapter?.notifyDataSetChanged()
    }

    /**
     * Multi-select path: the view model merges the toggle into currentPredicate, which is copied
     * into the params. The adapter then gets the updated selection set, and the done button is
     * enabled while any item is checked.
     */
    override fun onCategoryChecked(categoryItem: SelectStockItemDataView.CategoryItemDataView, selectedItem: Boolean, tracking: TrackingViewData?) {
        selectStockViewModel.toggleCategory(categoryItem, selectedItem)
        selectStockViewModel.tracker.track(tracking)
        selectStockViewModel.paramsRequest?.predicate = selectStockViewModel.currentPredicate.orEmpty()
        adapter?.setSelectedCategories(selectStockViewModel.selectedItems)
        adapter?.notifyDataSetChanged()
        updateSelectDoneButton(hasSelectedItems())
    }

    /**
     * Called by a child instance when it is popped. It refetches with reset only when the
     * predicate actually changed, and keeps the content invisible but laid out until the new state
     * arrives.
     */
    override fun onPredicateChanged(newPredicate: String) {
        if (newPredicate != selectStockViewModel.paramsRequest?.predicate) {
            selectStockViewModel.paramsRequest?.predicate = newPredicate
            selectStockViewModel.fetchStockData(reset = true)
            invisible(binding.selectStockMainContainer)
        }
    }

    /**
     * Retry and close are always made visible. Retry refetches with default arguments, and close
     * acts as a back press. Each step is skipped when the layout has no apiErrorView.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        binding.apiErrorView?.let { show(it) }
        apiErrorViewData?.apply {
            isRetryVisible = true
            showCloseButton = true
        }
        binding.apiErrorView?.setData(apiErrorViewData)
        binding.apiErrorView?.setErrorClickHandler(object: ApiErrorClickListener {
            override fun onRetryClick(view: View, error: APIErrorViewData) {
                selectStockViewModel.fetchStockData()
            }

            override fun onCloseClick(view: View, error: APIErrorViewData) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    /**
     * Used by the empty view set up in setupListeners.
     */
    private val checkAgainListener = object : CheckAgainListener {
        override fun onCheckAgainClicked() {
            selectStockViewModel.fetchStockData()
        }
    }

    private val tryAgainListener = object : TryAgainListener {
        override fun onTryAgainClicked() {
            selectStockViewModel.fetchStockData()
        }
    }

    /**
     * Refetches on every resume using selectedTabIndex, which is the params' default tab, not the
     * tab currently selected in the TabLayout.
     */
    override fun onResumeFragment() {
        super.onResumeFragment()

        selectStockViewModel.fetchStockData(selectedTabIndex())
    }

    /**
     * The empty state also hides the result button.
     */
    fun showEmptyView() {
        hide(binding.selectStockResultButton)
        hide(binding.selectStockMainContainer)
        show(binding.selectStockSearchEmptyView)
        hide(binding.selectStockProgressBar)
    }

    /**
     * Leaves no content container, empty view or progress bar visible.
     */
    override fun showErrorView(message: String?) {
        hide(binding.selectStockResultButton)
        hide(binding.selectStockMainContainer)
        hide(binding.selectStockSearchEmptyView)
        hide(binding.selectStockProgressBar)
    }

    /**
     * The progress bar without its background, with the content hidden; used for the Loading
     * state.
     */
    fun showLoadingView() {
        hide(binding.selectStockMainContainer)
        hide(binding.selectStockSearchEmptyView)
        binding.selectStockProgressBar.setBackgroundVisibility(false)
        show(binding.selectStockProgressBar)
    }

    /**
     * An empty result shows the no-result text in place of the list and rebuilds the adapter
     * counts from the empty list with offset 0.
     */
    override fun showAspectFilters(aspectFilterList: ArrayList<SelectStockItemDataView.CategoryItemDataView>) {
        if (aspectFilterList.isEmpty()) {
            show(binding.noResultTxt)
            hide(binding.selectStockRecyclerView)
            val counts = selectStockViewModel.buildCategoryIndexMap(aspectFilterList, 0)
            adapter?.setCategoryCounts(counts)
        } else {
            hide(binding.noResultTxt)
            show(binding.selectStockRecyclerView)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Like onCategoryChecked, but the done button is enabled only while the combined predicate is
     * not contained in basePredicate.
     */
    override fun onCategoryToggled(categoryItem: SelectStockItemDataView.CategoryItemDataView, selectedItem: Boolean, tracking: TrackingViewData?) {
        selectStockViewModel.toggleCategory(categoryItem, selectedItem)
        selectStockViewModel.tracker.track(tracking)
        selectStockViewModel.paramsRequest?.predicate = selectStockViewModel.currentPredicate.orEmpty()
        updateSelectDoneButton(isNotBasePredicate(selectStockViewModel.currentPredicate.orEmpty()))
        adapter?.notifyDataSetChanged()
    }

    /**
     * Only reacts to a successful result for REQUEST_CODE_SEARCH. A missing or wrongly typed extra
     * skips the view model call, but the query is still cleared without submitting and clear-all
     * is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SEARCH) {
            val serializableExtra = data?.getSerializableExtra("locationSearchSelect") as? LocationSearchItemViewData
            if (serializableExtra != null) {
                selectStockViewModel.onLocationSelected(serializableExtra)
            }
            binding.locationSearchView.setQuery(String.emptyString(), false)

            show(binding.clearAllButton)
        }
    }

    /**
     * Resets the search, then reports the view model's current predicate to the parent, or the
     * params predicate when it is null. The parent refetches only if the value differs from its
     * own.
     */
    override fun onBackPressFragment() {
        selectStockViewModel.resetSearch()
        predicateListener?.onPredicateChanged(selectStockViewModel.currentPredicate ?: selectStockViewModel.paramsRequest?.predicate.orEmpty())
    }

    /**
     * Drills down a level. The first child's subCategory is set, the category is toggled on and
     * the combined predicate is stored. The clicked position is kept for scrolling back later. A
     * child is pushed with the category's items, this predicate and the same category.
     */
    override fun onCategoryClicked(categoryItem: SelectStockItemDataView.CategoryItemDataView, position: Int) {
        selectStockViewModel.setSubCategory(categoryItem.items?.getOrNull(0)?.subCategory)
        selectStockViewModel.toggleCategory(categoryItem, true)
        val params = selectStockViewModel.paramsRequest
        val currentItems = categoryItem.items
        if (params != null) {
            params.predicate = selectStockViewModel.currentPredicate.orEmpty()
        }
        updateSelectDoneButton(isNotBasePredicate(selectStockViewModel.currentPredicate.orEmpty()))
        lastPosition = position
        // No search-field settings are passed to the child, so it goes straight to
        // showCategoryList.
        val fragment = newInstance(
            SelectStockParamsRequest(currentItems, selectStockViewModel.paramsRequest?.predicate,
                selectStockViewModel.paramsRequest?.category),
                this@SelectStockFragment)
        getFragmentNavigator()?.pushFragment(fragment)
    }

    /**
     * Pushes the category's predicate and leaves. Inside SelectStockActivity it finishes with the
     * extra true flag; anywhere else it pops itself.
     */
    override fun onCategoryNavigate(categoryItem: SelectStockItemDataView.CategoryItemDataView) {
        refinementViewModel.updatePredicate(categoryItem.predicate)
        when (val parent = activity) {
            is SelectStockActivity -> parent.finishWithPredicate(refinementViewModel.currentPredicate, true)
            else -> {
                getFragmentNavigator()?.removeFragment(this@SelectStockFragment)
                selectStockViewModel.selectedItems.clear()
            }
        }
    }

    override fun tagName() = "SelectStockFragment"

    override fun layoutId() = LayoutIds.select_stock

    override fun isFullScreen() = false

    /**
     * The options menu must be enabled for onOptionsItemSelected to receive the home item.
     * basePredicate is restored only when the saved bundle has more than one entry; otherwise it
     * stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        savedInstanceState?.let { if (it.size() > 1) basePredicate = it.getString(BASE_PREDICATE_KEY) }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // savedState is never assigned, so nothing is stored here; the lastPosition field (set in
        // onCategoryClicked) outlives the view, and onViewCreated keeps it.
        lastPosition?.let { savedState?.putInt(SELECT_STOCK_RECYCLER_VIEW_POSITION, it) }
    }

    /**
     * The item is disabled temporarily before it is handled. Home goes through the back-press
     * dispatcher, and other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.disableTemporarily()
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Saved so that onCreate can restore it; a null value is written as well.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BASE_PREDICATE_KEY, basePredicate)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    /**
     * Refetches for the tapped tab and shows that pane's title. A null tab is treated as index 0.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabIndex = tab?.position ?: 0
        selectStockViewModel.fetchStockData(tabIndex)
        val refinementPane =
            selectStockViewModel.paramsRequest?.items?.get(tab?.position ?: 0)
        binding.newToolbarSelectStock.title = refinementPane?.title
        binding.selectStockRecyclerView.setSetupThings(false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    companion object {

        /**
         * Bundle keys for the serialized arguments that newInstance writes and onViewCreated
         * reads.
         */
        private const val EXTRA_SELECT_STOCK_PARAMS_REQUEST_KEY = "selectStockParamsModel"
        private const val EXTRA_SEARCH_TEXT_FIELDS = "SearchTextFields"
        private const val SELECT_STOCK_TITLE_SEARCH_TEXT = "title_search_text"
        private const val SELECT_STOCK_CATEGORY_VIEW_TYPE = 4
        private const val SELECT_STOCK_RECYCLER_VIEW_POSITION = "lastPosition"
        private const val BASE_PREDICATE_KEY = "BASE_PREDICATE"
        /**
         * Matched in onActivityResult to pick out results from LocationSearchActivity.
         */
        private const val REQUEST_CODE_SEARCH = 9001
        private const val AD_SECTION_DEFAULT_WIDTH = 350
        private const val AD_SECTION_DEFAULT_HEIGHT = 85

        /**
         * The listener is assigned directly on the new instance, while both models go into the
         * arguments. The third argument is stored under EXTRA_SEARCH_TEXT_FIELDS and read back as
         * SearchTextFieldsViewData.
         */
        fun newInstance(selectStockParamsModel: SelectStockParamsRequest?,
            buySearchUpdatePredicateListener: PredicateChangeListener,
            selectStockParamsRequest: SearchTextFieldsViewData? = null
        ) = SelectStockFragment().apply {
            predicateListener = buySearchUpdatePredicateListener
            arguments = Bundle().apply {
                putSerializable(EXTRA_SELECT_STOCK_PARAMS_REQUEST_KEY, selectStockParamsModel)
                putSerializable(EXTRA_SEARCH_TEXT_FIELDS, selectStockParamsRequest)
            }
        }
    }
}
