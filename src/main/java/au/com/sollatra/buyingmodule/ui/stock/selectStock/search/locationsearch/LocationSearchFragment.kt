/*
 * A full-screen fragment that lets the user find a location either by typed text or by the
 * device's position, and hands the chosen item back to its activity. The arguments from
 * newInstance seed the view model's search text, its selected value and whether to start by
 * locating. The fragment then observes the view model's results and renders the Success, Loading
 * and LoadingEvent states. Typing and the location button both lead to view-model searches, and a
 * position comes from AdRequestState, whose updates are stopped after the first callback and again
 * when the view is destroyed.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch

import au.com.sollatra.R
import resources.StringResources
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import extensions.EMPTY
import extensions.hide
import app.extensions.setupToolbarWithBackArrow
import extensions.show
import app.extensions.showToast
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import databinding.FragmentLocationSearchBinding
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata.LocationSearchItemViewData
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import resource.Resource
import app.annotations.UrlNavigationMarker
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata.LocationSearchResultViewData
import location.AdRequestState
import location.ToolTipPopup
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import javax.inject.Inject

class LocationSearchFragment : Hilt_LocationSearchFragment(), LocationSearchListener {

    /** Set by the fragment's injector (LocationSearchFragmentMembersInjector); it builds the view model. */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily with the injected factory, so it must not be touched before injection has
     * run.
     */
    private val viewModel: LocationSearchViewModel by viewModels { viewModelFactory }
    private lateinit var binding: FragmentLocationSearchBinding
    /**
     * Built in onViewCreated with this fragment as listener; it stays null before then, so the
     * safe calls that stop updates do nothing.
     */
    var locationProvider: AdRequestState? = null

    override fun isFullScreen(): Boolean = true

    override fun layoutId(): Int {
        return R.layout.fragment_location_search
    }

    override fun showErrorView(message: String?) {
        // Do Nothing
    }

    override fun tagName(): String {
        return "LocationSearchFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLocationSearchBinding.bind(view)
        locationProvider = AdRequestState(requireActivity(), this)
        setupRecyclerView()
        initToolbar()
        // The search view is filled from viewModel.searchText after this call, not from the
        // argument directly.
        viewModel.searchLocation(arguments?.getString("title_search_text"))
        viewModel.selectedLocation = arguments?.getString("predicateSelected")
        // The key must match the spelling used in newInstance exactly, or this always reads as not
        // locating.
        viewModel.isLocating = arguments?.getBoolean("locatinSearchWithLocation").isNotNullOrFalse()
        // This runs before the text listener is attached, so restoring the query here does not
        // trigger a second search.
        binding.searchView.setQuery(viewModel.searchText, false)
        binding.searchView.requestFocus()
        binding.locationButton.setOnClickListener {

            requestLocation()
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Each text change hides the full loader and starts a new search; returning false
            // leaves SearchView's default handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                hideLoadingView()
                viewModel.searchLocation(newText)
                return false
            }
        })
        viewModel.locationSearchResults.observe(viewLifecycleOwner, ::handleViewState)
        // When the fragment starts by locating, focus moves from the search view to the loader
        // container.
        if (viewModel.isLocating) {
            requestLocation()
            binding.focusContainer.isFocusableInTouchMode = true
            binding.containerLoaderLocationSearch.isFocusable = true
            binding.containerLoaderLocationSearch.requestFocus()
        }
    }

    private fun initToolbar() {
        binding.newToolbarLocationSearch.setupToolbarWithBackArrow(requireActivity())
        binding.newToolbarLocationSearch.title = getString(StringResources.location_search_title)
        binding.newToolbarLocationSearch.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    @UrlNavigationMarker
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 123 is handled: OK retries the location request, and any other result
        // shows a long toast.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                requestLocation()
            } else {
                activity?.let {
                    it.showToast(getString(StringResources.location_unavailable), Toast.LENGTH_LONG)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
    }

    /**
     * Success renders the results and hides both indicators, and Loading shows the progress bar
     * and hides the loader. LoadingEvent shows only the full loader, and any other state changes
     * nothing.
     */
    private fun handleViewState(state: Resource<LocationSearchResultViewData>) {
        when (state) {
            is Resource.Success -> {
                showSearchResults(state.data)
                hideProgressBar()
                hideLoadingView()
            }

            is Resource.Loading -> {
                showProgressBar()
                hideLoadingView()
            }

            is Resource.LoadingEvent -> {
                showLoadingView()
            }

            else -> Unit
        }
    }

    /**
     * If the data or its list is null, the previous adapter stays; otherwise each success replaces
     * the adapter and layout manager.
     */
    private fun showSearchResults(data: LocationSearchResultViewData?) {
        if (data == null) return
        data.resultLocationSearch?.let {
            val adapter = LocationSearchAdapter(it, this)
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
        }
    }

    private fun showProgressBar() {
        binding.progressLocationSearch.show()
    }

    private fun hideProgressBar() {
        binding.progressLocationSearch.hide()
    }

    fun showLoadingView() {
        binding.containerLoaderLocationSearch.show()
    }

    fun hideLoadingView() {
        binding.containerLoaderLocationSearch.hide()
    }

    /**
     * The text search is cleared first, whether or not Play services turn out to be available. On
     * SUCCESS, updates stop at the first callback, so each request yields at most one nearby
     * search; a null location or an error just hides the loader. Otherwise the loader is hidden
     * and Play services' own resolution dialog is shown, using request code 256, unless the
     * activity is finishing.
     */
    private fun requestLocation() {
        val available =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireActivity())
        viewModel.searchLocation(String.EMPTY)
        if (available == ConnectionResult.SUCCESS) {
            locationProvider?.startLocationUpdates(object : ToolTipPopup {
                override fun onLocationReceived(location: Location?) {
                    locationProvider?.stopLocationUpdates()
                    if (location != null) {
                        viewModel.searchNearby(location.latitude, location.longitude)
                    } else {
                        hideLoadingView()
                    }
                }

                override fun onError(error: Exception?) {
                    locationProvider?.stopLocationUpdates()
                    hideLoadingView()
                }
            })
        } else {
            hideLoadingView()
            if (!requireActivity().isFinishing) {
                // user can choose to fix google play services
                GoogleApiAvailability.getInstance()
                        .getErrorDialog(
                                requireActivity(),
                                available,
                                256
                        )?.show()
            }
        }
    }

    /**
     * The item goes into the result even when it is null, together with the current search text,
     * and then the hosting activity finishes.
     */
    override fun onLocationSelected(locationSearchItemViewData: LocationSearchItemViewData?) {
        val resultIntent = Intent()
        resultIntent.putExtra("locationSearchSelect", locationSearchItemViewData)
        resultIntent.putExtra("locationSearchField", viewModel.searchText)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    override fun onClearSearchClicked() {
        // Setting the query fires the text listener, so this also hides the loader and runs an
        // empty search.
        binding.searchView.setQuery(String.EMPTY, false)
    }

    override fun onRetryClicked() {
        // Retry uses the text currently in the search view rather than the text stored in the view
        // model.
        viewModel.reloadLocationSearch(binding.searchView.query.toString())
    }

    override fun onDestroyView() {
        // Updates are stopped before the view goes away, so a late callback does not reach the
        // released binding.
        locationProvider?.stopLocationUpdates()
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * The bundle keys here must stay in step with those read in onViewCreated.
         */
        fun newInstance(
                textSearch: String?,
                predicateSelected: String?,
                isStartWithLocation: Boolean
        ): LocationSearchFragment {
            val args = Bundle()
            args.putString("title_search_text", textSearch)
            args.putString("predicateSelected", predicateSelected)
            args.putBoolean("locatinSearchWithLocation", isStartWithLocation)
            val fragment = LocationSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
