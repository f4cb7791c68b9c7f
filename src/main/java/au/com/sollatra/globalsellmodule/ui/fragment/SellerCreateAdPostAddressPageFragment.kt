/*
 * Shows a postal address form, submits it, and then opens the payment flow. The page data comes
 * from the navigation arguments, from the view model after a view is recreated, or from a network
 * fetch. Three view-model LiveData streams drive a single loading/error/content switch: page
 * state, form-post state and payment-fetch state. On submit, the adapter validates every field and
 * the values are gathered into the view model's JSON param. The stored submit action is then
 * navigated. An OpenWithPage result triggers the payment fetch, and a successful fetch starts
 * GlobalSellFlowActivity.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import app.globalsell.callback.ActionHandler
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.readAssetFile
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPostAddressPageData
import au.com.sollatra.globalsellmodule.domain.entity.PostCodeSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPostAddressPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.ui.activity.GlobalSellFlowActivity
import au.com.sollatra.globalsellmodule.ui.adapter.VehicleDetailAdapter
import au.com.sollatra.globalsellmodule.util.RequestStateType
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPostAddressPageViewModel
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import session.SessionHelper
import common.LayoutIds
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSellerCreateAdPostAddressPageBinding
import errorview.ApiErrorClickListener
import extensions.hide
import app.extensions.hideKeyboard
import extensions.show
import javax.inject.Inject
import globalsell.page.SellerCreateAdPostAddressPageFragmentComponent
import navigation.ActionNavigator
import org.json.JSONObject
import resource.Resource

/**
 * Implements ActionHandler, so clicks from the adapter rows and the action bar come back through
 * setSectionViewActions.
 */
@AndroidEntryPoint
class SellerCreateAdPostAddressPageFragment :
    Hilt_SellerCreateAdPostAddressPageFragment(),
    ActionHandler {

    /**
     * Turns the raw asset page data into view data; it is used only by loadPageFromAssets.
     */
    @Inject
    lateinit var sellerCreateAdPostAddressPageMapper: SellerCreateAdPostAddressPageFragmentComponent
    /**
     * Assigned in onCreateView, so any use before that throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSellerCreateAdPostAddressPageBinding
    private val navArgs by navArgs<SellerCreateAdPostAddressPageFragmentArgs>()
    private val pageViewModel by viewModels<SellerCreateAdPostAddressPageViewModel>()
    /**
     * Copied from the navigation args in onCreate and handed to the view model in onViewCreated
     * only when the view model holds no page yet.
     */
    private var pageData: SellerCreateAdPostAddressPageViewData? = null

    private val genericRequestViewModel: GenericRequestViewModel by viewModels()
    /**
     * Created by setupRecyclerView each time showPage runs; the submit branch of
     * setSectionViewActions uses it, so a page must have been shown first.
     */
    private lateinit var vehicleDetailAdapter : VehicleDetailAdapter

    companion object;

    override fun tagName(): String {
        return "SellerCreateAdPostAddressPageFragment"
    }



    /**
     * Reads the JSON asset, parses it with the module's Gson builder and maps it; the non-null
     * assertion throws if the mapper returns null.
     */
    private fun loadPageFromAssets(): SellerCreateAdPostAddressPageViewData {
        val assetFile: String? =
            context?.readAssetFile("sticker_address_page.json")
        val gson = GlobalSellRestAPIGsonManager.getGsonBuilder().create()
        val data = gson.fromJson(assetFile, SellerCreateAdPostAddressPageData::class.java)
        return sellerCreateAdPostAddressPageMapper.executeMapping(data)!!
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they go away with the view and are added again
     * each time onViewCreated runs, before any page data is set.
     */
    private fun observeViewModel() {
        with(pageViewModel) {
            getPageLiveData().observe(viewLifecycleOwner, ::handlePageState)
            getPostFormLiveData().observe(viewLifecycleOwner, ::handlePaymentState)
            getFetchLiveData().observe(viewLifecycleOwner, ::handlePaymentFlowState)
        }
    }

    /**
     * Success replaces the loading view with the content and binds the page; an error offers a
     * back navigation or a new fetch.
     */
    private fun handlePageState(resource: Resource<SellerCreateAdPostAddressPageViewData>) {
        when (resource) {
            is Resource.Loading -> showLoadingView()
            is Resource.Success -> {
                showContentView()
                showPage(resource.data)
            }

            is Resource.Error -> {
                showGlobalErrorView(
                    resource.error,
                    customCloseButtonAction = {
                       navigateBack()
                    },
                    customTryAgainButtonAction = {
                        requestPostalAddress()
                    }
                )
            }

            else -> Unit
        }
    }

    /**
     * Goes through the back dispatcher, so any registered back callbacks run before the default
     * back behaviour.
     */
    private fun navigateBack() {
        this@SellerCreateAdPostAddressPageFragment.requireActivity()
            .onBackPressedDispatcher.onBackPressed()
    }

    /**
     * memberId is the session client id, or an empty string when the fragment has no context.
     */
    private fun requestPostalAddress() {
        with(pageViewModel) {
            getStickerAddressData(
                url = "v1/edit/edfbf6c7-72e6-4085-aaed-72bde79808b7/postal-address",
                params = mapOf("memberId" to (context?.let { SessionHelper.getClientId(it) } ?: ""))
            )
        }
    }

    /**
     * Handles the result of the form post; only success data of type OpenWithPageActionViewData
     * moves on to fetching the payment data.
     */
    private fun handlePaymentState(resource: Resource<Any>) {
        when (resource) {
            is Resource.Loading -> showLoadingView()
            is Resource.Success -> {
                if (resource.data is OpenWithPageActionViewData) {
                   with(pageViewModel) {
                       // The view model supplies the state flow for FETCH_PAYMENT_DATA as it, and
                       // the returned action is navigated with that flow.
                       setStateFlowObserverForRequestTypeAndThen(RequestStateType.FETCH_PAYMENT_DATA) {
                           ActionNavigator.navigate(
                               resource.data as OpenWithPageActionViewData,
                               this@SellerCreateAdPostAddressPageFragment,
                               eventBindHandler= this,
                               clientId = context?.let { SessionHelper.getClientId(it) }?: "",
                               stateFlow = it
                           )
                       }
                   }
                }
            }

            is Resource.Error -> {
                // Close returns to the form. Retry repeats the submit with the stored
                // submitActionVD, which is set only after a valid submit.
                showGlobalErrorView(
                    resource.error,
                    customCloseButtonAction = {
                        showContentView()
                    },
                    customTryAgainButtonAction = {
                        with(pageViewModel) {
                            setStateFlowObserverForRequestTypeAndThen(RequestStateType.POST_STICKER_ADDRESS_FORM) {
                                ActionNavigator.navigate(
                                    submitActionVD,
                                    this@SellerCreateAdPostAddressPageFragment,
                                    eventBindHandler= this,
                                    clientId = context?.let { SessionHelper.getClientId(it) }?: "",
                                    stateFlow = it,
                                )
                            }
                        }
                    })
            }

            else -> Unit
        }
    }

    /**
     * Handles the payment fetch; success launches the payment activity with the fetched page data.
     */
    private fun handlePaymentFlowState(resource: Resource<Any>) {
        when (resource) {
            is Resource.Loading -> showLoadingView()
            is Resource.Success -> {
                // Both streams are reset to idle, because LiveData replays its last value to new
                // observers; otherwise a recreated view would launch the activity again.
                pageViewModel.getPostFormLiveData().postValue(Resource.idle())
                showContentView()
                val intent = Intent(
                    context,
                    GlobalSellFlowActivity::class.java
                )
                // The cast throws if the success data is not SellerCreateAdPaymentPageViewData.
                intent.putExtra("paymentData", resource.data as SellerCreateAdPaymentPageViewData)
                startActivity(intent)
                pageViewModel.getFetchLiveData().postValue(Resource.idle())
            }

            is Resource.Error -> {
                showGlobalErrorView(
                    resource.error,
                    customCloseButtonAction = {
                        showContentView()
                    },
                    customTryAgainButtonAction = {
                        with(pageViewModel) {
                            // Retry here navigates the stored submitActionVD again, but under the
                            // FETCH_PAYMENT_DATA request type.
                            setStateFlowObserverForRequestTypeAndThen(RequestStateType.FETCH_PAYMENT_DATA) {
                                ActionNavigator.navigate(
                                    submitActionVD,
                                    this@SellerCreateAdPostAddressPageFragment,
                                    eventBindHandler= this,
                                    clientId = context?.let { SessionHelper.getClientId(it) }?: "",
                                    stateFlow = it,
                                )
                            }
                        }
                    })
            }

            else -> Unit
        }
    }

    /**
     * Rows are the view model's page fields, or null when there is no page; this fragment receives
     * their actions.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        vehicleDetailAdapter =
            VehicleDetailAdapter(pageViewModel.getPageViewData()?.fields?.toList(), null, null,genericRequestViewModel ,  this)
        binding.recyclerView.adapter = vehicleDetailAdapter
    }

    /**
     * Binds the texts, rebuilds the adapter and wires the action bar's next and close controls
     * back to this fragment.
     */
    private fun showPage(pageStickerAddressData: SellerCreateAdPostAddressPageViewData) {
        with(binding) {
            titleText.text = pageStickerAddressData.title
            subtitleText.text = pageStickerAddressData.subtitle
            infoText.text = pageStickerAddressData.info
            setupRecyclerView()
            actionBar.setControls(
                nextControlViewData = pageStickerAddressData.nextControl,
                closeControlViewData = pageStickerAddressData.closeControl,
                actionListener = this@SellerCreateAdPostAddressPageFragment
            )
        }
    }


    /**
     * Exactly one of the loading, error and content views is visible; showLoadingView and
     * showErrorView follow the same rule.
     */
    private fun showContentView() {
        with(binding) {
            stickerAddressLoadingView.hide()
            stickerAddressErrorView.hide()
            stickerAddressContent.show()
        }
    }

    override fun layoutId(): Int {
        return LayoutIds.fragmentSellerCreateAdPostAddressPage
    }

    override fun isFullScreen(): Boolean { return false }

    /**
     * Takes the page from the navigation args when they carry one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navArgs.stickerAddressData?.let {
            pageData = it
        } ?: kotlin.run {
            loadPageFromAssets()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSellerCreateAdPostAddressPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers are attached first, so the states the view model emits afterwards are all handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Page data already held by the view model, for example after a configuration change,
        // takes priority over the args.
        if (pageViewModel.getPageViewData() == null) {
            pageViewModel.setPageViewData(pageData)
        }
        // With page data the content is shown at once; without it the address page is fetched, and
        // handlePageState shows the result.
        pageViewModel.getPageViewData()?.let {
            showContentView()
            showPage(it)
        } ?: kotlin.run {
            with(pageViewModel) {
                getStickerAddressData(
                    url = "v1/edit/edfbf6c7-72e6-4085-aaed-72bde79808b7/postal-address",
                    params = mapOf("memberId" to (context?.let { SessionHelper.getClientId(it) } ?: ""))
                )
            }
        }
    }

    /**
     * The cast assumes every SectionAction is a ClickAction; any other kind throws a
     * ClassCastException.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setSectionViewActions(sectionViewActions: SectionAction) {
        (sectionViewActions as SectionAction.ClickAction).run {
            when (action) {
                is OpenWithPageActionViewData -> {
                    // Navigates directly with the view model as the event handler and no state
                    // flow.
                    ActionNavigator.navigate(
                        action as GlobalSellActionViewData,
                        this@SellerCreateAdPostAddressPageFragment,
                        eventBindHandler= pageViewModel,
                        clientId = context?.let { SessionHelper.getClientId(it) }?: "",
                    )
                }

                is SubmitActionViewData -> {
                    activity?.let {
                        it.hideKeyboard()
                    }
                    // Every row is rebound, then validateAllComponents decides whether to submit;
                    // when it returns false nothing is sent.
                    vehicleDetailAdapter.notifyDataSetChanged()
                    val validationFlag = vehicleDetailAdapter.validateAllComponents()
                    if (validationFlag) {
                        with(pageViewModel) {
                            submitActionVD = action as GlobalSellActionViewData
                            // A fresh JSONObject on each submit keeps values from an earlier
                            // attempt out.
                            setJsonParam(JSONObject())
                            // Text boxes add their value and postcode fields add their postcode. A
                            // missing submitKey becomes the empty key, so with two such text boxes
                            // holding A then B the result is {"": "B"}.
                            pageViewModel.getPageViewData()?.fields?.forEach {
                                when (it) {
                                    is FormControlTextBoxSectionViewData -> {
                                        getJsonParam()?.put(it.submitKey ?: "", it.value)
                                    }
                                    is PostCodeSectionViewData -> {
                                        getJsonParam()?.put(it.submitKey ?: "", it.postcode)
                                    }
                                }
                            }

                            // Registers the POST_STICKER_ADDRESS_FORM flow and navigates the
                            // submit action with it; the outcome arrives through
                            // handlePaymentState.
                            setStateFlowObserverForRequestTypeAndThen(RequestStateType.POST_STICKER_ADDRESS_FORM) {
                                ActionNavigator.navigate(
                                    submitActionVD,
                                    this@SellerCreateAdPostAddressPageFragment,
                                    eventBindHandler= this,
                                    clientId = context?.let { SessionHelper.getClientId(it) }?: "",
                                    stateFlow = it
                                )
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Shows the error view and hides the loading and content views; the message is not displayed.
     */
    override fun showErrorView(message: String?) {
        with(binding) {
            stickerAddressLoadingView.hide()
            stickerAddressErrorView.show()
            stickerAddressContent.hide()
        }
    }

    /**
     * Does nothing when apiErrorViewData is null. Otherwise it turns on the close and retry
     * buttons and routes their clicks to the given callbacks.
     */
    override fun showApiErrorView(
        apiErrorViewData: APIErrorViewData?,
        customCloseButtonAction: (() -> Unit)?,
        customTryAgainButtonAction: (() -> Unit)?,
        customSettingsButtonAction: (() -> Unit)?,
        customButtonAction: (() -> Unit)?,
    ) {
        apiErrorViewData?.let {
            it.showCloseButton = true
            it.retryEnabled = true
            binding.stickerAddressErrorView.apply {
                setData(it)
                setErrorClickHandler(object : ApiErrorClickListener {
                    override fun onRetryClick(view: View, error: APIErrorViewData) {
                        customTryAgainButtonAction?.invoke()
                    }

                    override fun onCloseClick(view: View, error: APIErrorViewData) {
                        customCloseButtonAction?.invoke()
                    }

                })
            }
            showCustomAPIErrorView()
        }
    }


    fun showLoadingView() {
        with(binding) {
            stickerAddressLoadingView.show()
            stickerAddressErrorView.hide()
            stickerAddressContent.hide()
        }
    }



}
