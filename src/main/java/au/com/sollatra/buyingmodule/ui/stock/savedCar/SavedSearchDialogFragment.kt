/*
 * Shows a dialog that collects a name for a saved search plus two switch flags, and saves it
 * through a fragment-scoped SearchViewModel together with the canonical query passed in the
 * arguments. The name starts from the arguments and is then kept in step with the text field by a
 * watcher. The fragment observes the save result to show or hide a loading indicator. On success
 * it reports to the target fragment, dismisses itself, posts an update event, forwards the result
 * to an activity-scoped SearchViewModel and marks membership data for refresh.
 */
package au.com.sollatra.buyingmodule.ui.stock.savedCar

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.SearchViewModel
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import databinding.FragmentSavedSearchDialogBinding
import com.sollatra.torq_android_shared.utils.emptyString
import extensions.gone
import app.extensions.showToast
import extensions.visible
import membership.GlobalMembershipServices
import resource.Resource
import resources.LayoutIds
import resources.StringResources

class SavedSearchDialogFragment : Hilt_SavedCarFragment() {
    /**
     * Two instances of the same view model type are used: this fragment-scoped one performs the
     * save and is observed, while the activity-scoped one below only receives the finished result.
     */
    private val fragmentViewModel by viewModels<SearchViewModel>()
    private val activityViewModel by activityViewModels<SearchViewModel>()
    private var binding: FragmentSavedSearchDialogBinding? = null
    /**
     * This is the name that gets saved; it is seeded from the arguments and replaced on every edit
     * by the watcher.
     */
    private var suggestionName: String = String.emptyString()
    private var canonicalQuery: String = String.emptyString()

    override fun layoutId(): Int {
        return LayoutIds.fragment_saved_search_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These keys must match the ones written in newInstance; a missing argument becomes an
            // empty string.
            suggestionName = it.getString("suggestionNameSavedSearch").orEmpty()
            canonicalQuery = it.getString("searchContextCanonicalQuery").orEmpty()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Every later view access goes through safe calls on this nullable binding.
        binding = FragmentSavedSearchDialogBinding.inflate(inflater, container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews fills the text field before the watcher is attached, so the initial text does
        // not pass through afterTextChanged.
        setupViews()
        observeSearchState()
        addSearchNameWatcher()
    }

    private fun addSearchNameWatcher() {
        binding?.searchNameEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                suggestionName = s.toString()
            }
        })
    }

    private fun setupViews() {
        binding?.contentLayout?.applyTopInsetPadding()

        binding?.searchNameEditText?.setText(suggestionName)

        binding?.cancelButton?.setOnClickListener {
            onCancelClicked()
        }

        binding?.saveButton?.setOnClickListener {
            onSaveClicked()
        }

        // Both switches start checked each time the view is created.
        binding?.primarySwitch?.isChecked = true
        binding?.secondarySwitch?.isChecked = true
    }

    private fun onCancelClicked() {
        dialog?.dismiss()
    }

    private fun onSaveClicked() {
        val trimmedName = binding?.searchNameEditText?.text?.toString()?.trim()
        // A blank field shows a toast and skips saving; the name is trimmed before checking and saving.
        if (!trimmedName.isNullOrEmpty()) {
            // The emptiness check reads the field, but the saved value is suggestionName, which
            // the watcher keeps equal to it; for example, "  Utes  " passes the check and is saved
            // as "Utes".
            fragmentViewModel.saveSearchItem(suggestionName.trim(), canonicalQuery, binding?.primarySwitch?.isChecked.isNotNullOrFalse(), binding?.secondarySwitch?.isChecked.isNotNullOrFalse())
        } else {
            context?.showToast(context?.getString(StringResources.saved_search_name_empty), Toast.LENGTH_LONG)
        }
    }

    private fun observeSearchState() {
        // Because the observer is bound to the view lifecycle, results arriving after the view is
        // destroyed are not delivered here.
        fragmentViewModel.saveSearchResultLiveDataPublic.observe(viewLifecycleOwner) { data ->
            when (data) {
                is Resource.Error -> {
                    binding?.loadingIndicator?.gone()
                    context?.showToast(getString(StringResources.generic_error_message), Toast.LENGTH_LONG)
                }
                is Resource.Success -> {
                    binding?.loadingIndicator?.gone()
                    // The caller gets RESULT_OK with no data, and this happens before the dialog
                    // is dismissed.
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                    dialog?.let {
                        it.dismiss()
                    }
                    activity?.showToast(getString(StringResources.saved_search_success))
                    MerlinUpdateEvent.post()
                    // Also send the result to the activity through the activity-scoped view model
                    activityViewModel.promptSearchResultLiveData.postValue(data)
                    GlobalMembershipServices.setShouldRefresh(true)
                }
                is Resource.Loading -> showLoadingView()
                else -> {}
            }
        }
    }

    /**
     * This is only called on Loading; the indicator is hidden again on Error or Success.
     */
    fun showLoadingView() {
        binding?.loadingIndicator?.visible()
    }

    companion object {
        /**
         * The query and suggested name are stored under the keys that onCreate reads.
         */
        fun newInstance(searchContextCanonicalQuery: String, suggestionNameSavedSearch: String): SavedSearchDialogFragment {
            val fragment = SavedSearchDialogFragment()
            val args = Bundle()
            args.putString("searchContextCanonicalQuery", searchContextCanonicalQuery)
            args.putString("suggestionNameSavedSearch", suggestionNameSavedSearch)
            fragment.arguments = args
            return fragment
        }

    }

    override fun tagName(): String {
        return "SavedSearchDialog"
    }
}
