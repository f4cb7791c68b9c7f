/*
 * A dialog lets the user type a postal code and pick a search distance, or fill the code in from a
 * GPS fix. onCreate copies the arguments written by newInstance into fields and into the
 * activity-scoped PostCodeViewModel. onViewCreated then binds the views, fills the distance
 * spinner, subscribes to the view model's result LiveData and events, and applies any default
 * value. A search or a GPS lookup goes through the view model, whose results and events come back
 * to the observers. Those observers update the form, or pass a postcode or category choice to the
 * PostalCodeListener and dismiss the dialog.
 */
package au.com.sollatra.buyingmodule.ui.stock.postalCode

import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import app.events2.EventObserver2
import app.extensions.applyTitleFont
import app.extensions.emptyString
import app.extensions.hideKeyboard
import extensions.hideView
import app.extensions.makeInvisible
import app.extensions.setupToolbarWithBackArrow
import app.extensions.showCustomToast
import app.extensions.showToast
import extensions.showView
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.stock.postalCode.model.PostCodeViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.model.NonAspectTrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView
import databinding.FragmentPostalCodeBinding
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import au.com.sollatra.R
import resources.StringResources
import resource.Resource as Resource3
import au.com.sollatra.basemodule.BaseDialogFragment
import location.AdRequestState
import location.LocationErrorListener
import location.ToolTipPopup

/**
 * Its LocationErrorListener side shows a toast on error and, on retry, starts the GPS lookup again
 * through locateUser.
 */
class PostalCodeFragment : BaseDialogFragment(), LocationErrorListener {
    /**
     * activityViewModels scopes the view model to the host activity, so state set here is shared
     * with the activity and outlives this dialog.
     */
    private val viewModel by activityViewModels<PostCodeViewModel>()
    private lateinit var binding: FragmentPostalCodeBinding
    private var searchKeyword: kotlin.String? = null
    /**
     * Lines up with the spinner entries, so the spinner's selected position indexes straight into
     * this list: labels are shown, and the value at that position is what a search sends.
     */
    private var distanceValues: kotlin.collections.List<RefinementResultItemDataView.DistanceValuesItemDataView?>? =
        null
    private var title: kotlin.String? = null
    private var defaultValue: kotlin.String? = null
    private var categoryDataView: au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView.CategoryDataView? =
        null
    /**
     * Created in onCreate; location updates are stopped on the first location callback and again
     * in onDestroy.
     */
    private var locationHelper: AdRequestState? = null
    private var listener: au.com.sollatra.buyingmodule.ui.stock.postalCode.PostalCodeFragment.PostalCodeListener? =
        null
    var locationErrorListener: LocationErrorListener? = null
        private set

    /**
     * The toast is skipped when the fragment is not attached to an activity.
     */
    override fun onLocationError() {
        getActivity()?.let { contentActivity ->
            contentActivity.showToast(
                getString(StringResources.error_toast_message),
                Toast.LENGTH_LONG
            )
        }
    }

    /**
     * Swaps the progress indicator back for the GPS button, then toasts the error's message, with
     * the default API error text given to orDefault as the fallback.
     */
    fun showApiError(apiErrorViewData: au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData?) {
        hideView(binding.gpsLocateProgress)
        showView(binding.gpsLocateButton)
        if (apiErrorViewData != null) {
            requireActivity().showCustomToast(
                apiErrorViewData.message.orDefault(requireActivity().getString(StringResources.default_api_error_message))
            )
        } else {
            requireActivity().showCustomToast(
                requireActivity().getString(StringResources.default_api_error_message)
            )
        }
    }

    override fun onLocationRetry() {
        locateUser()
    }

    companion object {
        /**
         * The bundle keys here must match the ones onCreate reads back; each value is read with a
         * safe cast, so a missing entry turns into null.
         */
        fun newInstance(
            postCodeViewData: PostCodeViewData?,
            defaultValue: kotlin.String?,
            categoryDataView: au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView.CategoryDataView,
            nonAspectTrackingViewData: NonAspectTrackingViewData?
        ): au.com.sollatra.buyingmodule.ui.stock.postalCode.PostalCodeFragment = au.com.sollatra.buyingmodule.ui.stock.postalCode.PostalCodeFragment().apply {
            arguments = Bundle().apply {
                putSerializable("postCodeViewData", postCodeViewData)
                putString("defaultValue", defaultValue)
                putSerializable("categoryDataView", categoryDataView)
                putSerializable("nonAspectTrackingData", nonAspectTrackingViewData)
            }
        }
    }


    /**
     * The inverse of showLoadingView.
     */
    private fun showGpsLocateButton() {
        showView(binding.gpsLocateButton)
        hideView(binding.gpsLocateProgress)
    }

    private fun showLocationErrorDialog() {
        val builder = AlertDialog.Builder(requireActivity(), R.style.alert_dialog_theme)
        builder.setMessage(StringResources.location_error_dialog_message)
        // The empty lambda means OK only closes the dialog.
        builder.setPositiveButton("OK") { dialog, which -> }
        builder.create().show()
    }

    /**
     * The listener lives only in this field, not in the arguments, so a fragment the system
     * recreates has no listener until this is called again.
     */
    fun setPostalCodeListener(listener: PostalCodeListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        locationHelper = AdRequestState(requireActivity())

        // The keyword, title and distance list are set only when a category is present; otherwise
        // they stay null, and a null distance list yields an empty spinner.
        arguments?.let { nonNullBundle ->
            categoryDataView = nonNullBundle.getSerializable(
                "categoryDataView"
            ) as? au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView.CategoryDataView
            if (categoryDataView != null) {
                searchKeyword = categoryDataView?.keyword ?: ""
                distanceValues = categoryDataView?.distanceValues ?: emptyList()
                title = categoryDataView?.title ?: ""
            }

            defaultValue = nonNullBundle.getString("defaultValue")
            // populateForm reads this data back later to prefill the postcode and spinner.
            viewModel.setPostCodeViewData(
                nonNullBundle.getSerializable(
                    "postCodeViewData"
                ) as? PostCodeViewData
            )
            viewModel.setNonAspectTrackingData(
                nonNullBundle.getSerializable("nonAspectTrackingData") as? NonAspectTrackingViewData
            )
        }
    }

    override fun layoutId(): kotlin.Int = R.layout.fragment_postal_code


    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be created first, because every step after it touches the views.
        binding = FragmentPostalCodeBinding.bind(view)
        viewModel.trackSearchSubmit()
        initToolbar()
        bindListeners()
        populateForm()
        observeViewModel()
        // Runs after populateForm, so a non-null defaultValue overrides the postcode and distance
        // that populateForm took from the view model.
        restoreState()

        locationErrorListener = this
    }

    private fun initToolbar() {
        binding.postalCodeAppBar.applyTopInsetPadding()
        binding.toolbar.apply {
            setupToolbarWithBackArrow(requireActivity())
            applyTitleFont(requireActivity())
            title = this@PostalCodeFragment.title
            // dismiss() does not trigger onCancel, so this path records the first action instead
            // of the second one that onCancel records.
            setNavigationOnClickListener {
                viewModel.postLoading()
                viewModel.trackFirstAction()
                dismiss()
            }
        }
    }

    fun showLoadingView() {
        hideView(binding.gpsLocateButton)
        showView(binding.gpsLocateProgress)
    }

    /**
     * Maps each item to its label when isOption is true, else to its value; null items and null
     * fields become empty strings. For example, [{label "10 km", value "10"}, null] with isOption
     * true gives ["10 km", ""], and a null list gives an empty array.
     */
    private fun getDistanceLabels(
        distanceValues: List<RefinementResultItemDataView.DistanceValuesItemDataView?>?,
        isOption: Boolean
    ): Array<String> {
        return distanceValues?.map { if (isOption) it?.label.orEmpty() else it?.value.orEmpty() }
            ?.toTypedArray() ?: emptyArray()
    }

    private fun locateUser() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(requireActivity())
        // Without Play Services, the platform error dialog is shown (unless the activity is
        // finishing) and no location request is made.
        if (result != ConnectionResult.SUCCESS) {
            if (!requireActivity().isFinishing) {
                googleAPI.getErrorDialog(requireActivity(), result, 0x0100)?.show()
            }
            return
        }
        // The lookup does nothing if locationHelper is still null, which is only the case before
        // onCreate.
        locationHelper?.let { notNullLocationHelper ->
            notNullLocationHelper.startLocationUpdates(object : ToolTipPopup {
                override fun onLocationReceived(location: Location?) {
                    // Stopping at the first callback makes this a one-shot lookup, whether or not
                    // a location arrived.
                    locationHelper?.stopLocationUpdates()
                    if (location != null) {
                        // Coordinates are sent as decimal strings; the result comes back through
                        // the postcode LiveData observed in observeViewModel.
                        viewModel.fetchPostCodeByLocation(
                            location.latitude.toString(),
                            location.longitude.toString()
                        )
                    } else {
                        // If the fragment has lost its context, the callback returns without
                        // posting any error.
                        val errorMessage = context?.getString(StringResources.location_not_found_error) ?: return
                        viewModel.postError(errorMessage)
                    }
                }

                override fun onError(error: Exception?) {
                    locationHelper?.stopLocationUpdates()
                    val errorMessage = context?.getString(StringResources.location_not_found_error) ?: return
                    viewModel.postError(errorMessage)
                }
            })
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Using viewLifecycleOwner stops updates once the view is destroyed, so the binding is
            // never touched after that.
            getPostCodeResultLiveData().observe(viewLifecycleOwner) { resourceResult ->
                when (resourceResult) {
                    is Resource3.Loading -> showLoadingView()
                    is Resource3.Error -> {
                        // When the error carries no APIErrorViewData, one is built from the
                        // resource's message, so showApiError still gets its text.
                        showApiError(
                            resourceResult.apiErrorViewData.orDefault(
                                APIErrorViewData(
                                    message = resourceResult.message
                                )
                            )
                        )
                    }
                    is Resource3.Success -> {
                        showPostCode(resourceResult.data)
                    }
                    is Resource3.Empty -> {
                        // An empty result is shown as an API error with the default message.
                        showApiError(null)
                    }
                    else -> Unit
                }
            }

            observeEvents(this@PostalCodeFragment, EventObserver2<PostCodeEvent> { event ->
                when (event) {
                    is PostCodeEvent.ShowLocationErrorDialog -> {
                        requireActivity().hideKeyboard()
                        showLocationErrorDialog()
                    }
                    is PostCodeEvent.PostCodeSelected -> {
                        viewModel.trackThirdAction()
                        // With no listener set, the choice is not delivered, but the dialog still
                        // dismisses.
                        listener?.onPostCodeSelected(event.actionPlaceHolder, event.postCodeViewData)
                        viewModel.postLoading()
                        dismissIfAttached()
                    }
                    is PostCodeEvent.CategorySelected -> {
                        viewModel.trackThirdAction()
                        // The category is forwarded only when it has a categoryId.
                        event.category.categoryId?.let { listener?.onCategorySelected(event.category) }
                        viewModel.postLoading()
                        dismissIfAttached()
                    }
                }
            })
        }
    }

    /**
     * The isRemoving check prevents a second dismiss; dismissAllowingStateLoss still works after
     * the activity has saved its state.
     */
    private fun dismissIfAttached() {
        if (!isRemoving) dismissAllowingStateLoss()
    }

    private fun populateForm() {
        val list = getDistanceLabels(distanceValues, true)
        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.distance_spinner_item,
            list
        )

        binding.distanceSpinner.adapter = adapter
        viewModel.getPostCodeViewData()?.let { data ->
            binding.distanceEdit.setText(data.postCode)
            // A null distanceIndex selects the first spinner entry.
            binding.distanceSpinner.setSelection(data.distanceIndex ?: 0)
        }
    }

    private fun bindListeners() {

        binding.gpsLocateButton.setOnClickListener { view ->
            locateUser()
            hideKeyboard()
        }

        // An empty field posts the category event instead, which requires categoryDataView to be
        // non-null. A non-empty field proceeds only if the view model validates it and the
        // selected distance has a non-empty value. For example, a valid code with a selected entry
        // whose value is "" does nothing.
        binding.searchButton.setOnClickListener {
            if (binding.distanceEdit.text.toString().length > 0) {
                if (viewModel.validatePostCode(binding.distanceEdit.text.toString())) {
                    if (distanceValues?.getOrNull(binding.distanceSpinner.selectedItemPosition)?.value?.isNotEmpty() == true) {
                        val value = binding.distanceEdit.text.toString()
                        // The template is applied before the distance selection is reported,
                        // passing the keyword (empty if null) together with the typed code.
                        viewModel.applyPostCodeTemplate(value, searchKeyword.orEmpty())
                        viewModel.onDistanceSelected(
                            distance = distanceValues?.get(binding.distanceSpinner.selectedItemPosition)?.value.toString(),
                            selectedItemPositionSpinner = binding.distanceSpinner.selectedItemPosition,
                            postCode = binding.distanceEdit.text.toString()
                        )
                    }
                }
            }
            else {
                viewModel.postCategoryEvent(categoryDataView!!)
            }
        }


        binding.keywordEraseText.setOnClickListener {
            binding.distanceEdit.setText(String.emptyString())
        }

        // Keeps the erase icon visible only while the field has text.
        binding.distanceEdit.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                when {
                    s == null || s.isEmpty() -> binding.keywordEraseText.makeInvisible()
                    else -> showView(binding.keywordEraseText)
                }
            }

            override fun beforeTextChanged(
                s: kotlin.CharSequence?,
                start: kotlin.Int,
                count: kotlin.Int,
                after: kotlin.Int
            ) {
            }

            override fun onTextChanged(
                s: kotlin.CharSequence?,
                start: kotlin.Int,
                before: kotlin.Int,
                count: kotlin.Int
            ) {
            }
        })
    }

    private fun restoreState() {
        if (binding.distanceEdit.text.length > 0) {
            // Puts the cursor after any text already in the field.
            binding.distanceEdit.setSelection(binding.distanceEdit.text.length)
            binding.keywordEraseText.visibility = View.VISIBLE
        }
        if (defaultValue != null) {
            // The view model splits defaultValue into the postcode text and the matching index in
            // distanceValues.
            binding.distanceEdit.setText(viewModel.extractPostCodeName(defaultValue.orEmpty()))
            binding.keywordEraseText.visibility = View.VISIBLE
            binding.distanceSpinner.setSelection(viewModel.findDistanceIndex(defaultValue.orEmpty(), distanceValues))
        }
    }

    private fun showPostCode(postCodeDataView: PostCodeViewData) {
        showGpsLocateButton()
        // Setting the text also fires the watcher, so the erase icon appears.
        binding.distanceEdit.setText(postCodeDataView.postCode)
    }


    override fun tagName(): String = "PostalCodeFragment"

    /**
     * Reached when the dialog is cancelled, for example by back press or an outside tap, and
     * recorded as the second action.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        viewModel.trackSecondAction()
    }

    override fun onDestroy() {
        // Stops updates before destruction so no location callback reaches a destroyed fragment.
        locationHelper?.stopLocationUpdates()
        super.onDestroy()
    }


    /**
     * The host implements this to receive either the chosen postcode with its placeholder or the
     * chosen category.
     */
    interface PostalCodeListener {
        fun onPostCodeSelected(actionPlaceHolder: String, postCodeViewData: PostCodeViewData)
        fun onCategorySelected(category: au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView.CategoryDataView)
    }

}
