package au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.SessionAuth
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.basemodule.common.viewdata.action.showContact.ShowContactActionVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.fetchResult
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryFormData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.nativeEnquiry.ProximityCheckSectionVD
import au.com.sollatra.retailbasemodule.sectionview.enquiry.enquiryForm.EnquiryFormParams
import enquirymap.EnquiryMapData
import app.enquiry.form.EnquiryFormAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as EnquiryFormHolder
import app.extensions.mapErrorToViewData
import app.events2.Event
import formmapper.EnquiryFormMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import editdata.EditDataListener
import navigation.EnquiryNavigationEvent
import enquiryrequest.EnquiryParams
import resource.Resource
import resourceids.ErrorStringIds
import respmapper.EnquiryRespMapper
import enquiry.EnquiryDataFetcher
import enquiry.EnquiryFormFetcher
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.form.EnquiryFormConfig
import app.common.base.retail.detail.enquiry.field.EnquiryField

class EnquiryFormDialogViewModel(
    private val getEnquiryFormUseCase: EnquiryFormFetcher,
    private val postEnquiryFormUseCase: EnquiryDataFetcher,
    private val enquiryFormMapper: EnquiryFormMapper,
    private val enquiryRespVDMapper: EnquiryRespMapper
) : BaseViewModel() {


    var params: EnquiryFormParams? = null
        private set

    var editDataListener: EditDataListener? = null
    var adapter: EnquiryFormAdapter? = null

    var networkId: String? = null
    var apiQuery: String? = null
    var silo: String? = null

    var actionViewData: ActionViewData? = null
    var isNewEnquiry: Boolean? = false
    var controls: List<ControlVD>? = arrayListOf()
    /**
     * isNewParam is null when no params have been set.
     */
    val isNewParam: Boolean? get() = params?.isNew
    val controlsLiveData = MutableLiveData<List<ControlVD>>()
    val enquiryRequestLiveData = MutableLiveData<EnquiryMapData>()
    val requestEnquiryId: String? get() = enquiryRequestLiveData.value?.enquiryId
    val name: String? get() = enquiryRequestLiveData.value?.name
    val requestEmail: String? get() = enquiryRequestLiveData.value?.email
    val requestPhone: String? get() = enquiryRequestLiveData.value?.phone
    private val loadingLiveData = MutableLiveData<Boolean>()
    val allControls: MutableList<ControlVD> = arrayListOf()
    val holders: MutableList<EnquiryFormHolder> = arrayListOf()
    private val navigationEvent = MutableLiveData<Event<EnquiryNavigationEvent>>()
    val navigationEvents: LiveData<Event<EnquiryNavigationEvent>> get() = navigationEvent.asLiveData()

    private val enquiryFormLiveData = MutableLiveData<Resource<EnquiryFormViewData>>()
    val enquiryFormResults: LiveData<Resource<EnquiryFormViewData>> get() = enquiryFormLiveData.asLiveData()

    private val _enquiryFormState = MutableStateFlow<Resource<EnquiryFormViewData>>(Resource.idle())
    val enquiryFormState = _enquiryFormState.asStateFlow()
    private val _enquiryRespState = MutableStateFlow<Resource<EnquiryRespVD>>(Resource.idle())
    val enquiryRespState = _enquiryRespState.asStateFlow()

    private suspend fun getEnquiryForm(
        networkId: String?,
        silo: String?,
        apiQuery: String?
    ): EnquiryFormData {
        // Tenant and token are read when the request is built, so each call uses the session as it
        // is at that moment.
        val authSession = SessionAuth
        return getEnquiryFormUseCase.fetch(
            EnquiryParams(
                tenant = authSession.account().tenant,
                token = authSession.token(),
                networkId = networkId,
                api = silo,
                apiQuery = apiQuery
            )
        )
    }

    /**
     * networkId and silo come from the properties, so they must be set, for example by
     * updateParams, before posting. apiQuery is not sent with a post.
     */
    private suspend fun postEnquiry(enquiryPostRequestData: EnquiryMapData?): EnquiryData {
        val authSession = SessionAuth
        return postEnquiryFormUseCase.fetch(
            EnquiryParams(
                tenant = authSession.account().tenant,
                token = authSession.token(),
                networkId = networkId,
                api = silo
            ),
            enquiryPostRequestData ?: EnquiryMapData()
        )
    }

    fun fetchData() {
        // A show-contact action already carries the form, so no request is made for it
        actionViewData?.let {
            // The loading value is replaced by success within the same call, and a StateFlow keeps
            // only its latest value, so collectors may only ever see success here.
            _enquiryFormState.value = Resource.loading()

            // Label, action and action name all come from done; when done is null, all three are
            // null.
            val formVD = EnquiryFormViewData(
                title = (it as ShowContactActionVD).title,
                sections = it.sections,
                buttonLabel = it.done?.label,
                buttonAction = it.done,
                actionName = it.done?.action?.actionType,
                key = null
            )
            _enquiryFormState.value = Resource.success(formVD)
            // Returning here means networkId, silo and apiQuery are not used while actionViewData
            // is set.
            return
        }

        // StateFlow values can be assigned from any thread, so this coroutine sets the state
        // directly from the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            _enquiryFormState.value = Resource.loading()
            fetchResult(
                scope = this,
                makeService = {
                    getEnquiryForm(networkId, silo, apiQuery)
                },
                onResponse = { response ->
                    val enquiryFormVD = enquiryFormMapper.executeMapping(response)
                    if (enquiryFormVD != null) {
                        _enquiryFormState.value = Resource.success(enquiryFormVD)
                    } else {
                        // A null mapping result is reported as a load error; the message is null
                        // when GlobalHolder has no instance.
                        _enquiryFormState.value =
                            Resource.error(
                                GlobalHolder.getInstanceOrNull()
                                    ?.getString(ErrorStringIds.FORM_LOAD_ERROR)
                            )
                    }
                },
                onError = { error ->
                    val errorVD = GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                        error
                    )
                    enquiryFormLiveData.postValue(
                        Resource.apiError(
                            errorVD?.message,
                            errorVD
                        )
                    )
                }
            )
        }
    }

    /**
     * Results go to enquiryFormResults, not enquiryFormState. silo is read from the property, not
     * passed in.
     */
    fun fetchEnquiryForm(networkId: String?, apiQuery: String?) {
        // postValue from several threads keeps only the latest value until the main thread runs,
        // so a fast result can replace loading before observers see it.
        enquiryFormLiveData.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            fetchResult(
                scope = this,
                makeService = {
                    getEnquiryForm(networkId, silo, apiQuery)
                },
                onResponse = { response ->
                    val enquiryFormVD = enquiryFormMapper.executeMapping(response)
                    if (enquiryFormVD != null) {
                        enquiryFormLiveData.postValue(Resource.success(enquiryFormVD))
                    } else {
                        enquiryFormLiveData.postValue(
                            Resource.error(
                                GlobalHolder.getInstanceOrNull()
                                    ?.getString(ErrorStringIds.FORM_LOAD_ERROR)
                            )
                        )
                    }
                },
                onError = { error ->
                    val errorVD = GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                        error
                    )
                    enquiryFormLiveData.postValue(
                        Resource.apiError(
                            errorVD?.message,
                            errorVD
                        )
                    )
                }
            )
        }
    }

    /**
     * Success and mapping failures go to enquiryRespResults. Network errors go to both
     * enquiryRespResults and enquiryFormResults.
     */
    fun postEnquiryForm(enquiryPostRequestData: EnquiryMapData?) {
        enquiryRespLiveData.postValue(Resource.loading())
        // The request is stored so that requestEnquiryId, name, requestEmail and requestPhone read
        // back what was sent. Those getters read value, which only changes once the posted value
        // is delivered on the main thread.
        enquiryRequestLiveData.postValue(enquiryPostRequestData)
        viewModelScope.launch(Dispatchers.IO) {
            fetchResult(
                scope = this,
                makeService = {
                    postEnquiry(enquiryPostRequestData)
                },
                onResponse = { response ->
                    val enquiryRespVD = enquiryRespVDMapper.executeMapping(response)
                    if (enquiryRespVD != null) {
                        enquiryRespLiveData.postValue(Resource.success(enquiryRespVD))
                    } else {
                        enquiryRespLiveData.postValue(
                            Resource.error(
                                GlobalHolder.getInstanceOrNull()
                                    ?.getString(ErrorStringIds.POST_ERROR)
                            )
                        )
                    }
                },
                onError = { error ->
                    val errorVD = GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                        error
                    )
                    enquiryRespLiveData.postValue(
                        Resource.apiError(
                            errorVD?.message,
                            errorVD
                        )
                    )
                    enquiryFormLiveData.postValue(
                        Resource.apiError(
                            errorVD?.message,
                            errorVD
                        )
                    )
                }
            )
        }
    }

    /**
     * Only the LiveData result goes back to idle; enquiryRespState keeps its last value.
     */
    fun resetEnquiryResp() {
        enquiryRespLiveData.postValue(Resource.idle())
    }

    fun navigateDone() {
        navigationEvent.postValue(Event(EnquiryNavigationEvent.done()))
    }

    fun navigateEnquiryForm(networkId: String?, apiQuery: String?) {
        navigationEvent.postValue(Event(EnquiryNavigationEvent.enquiryForm(networkId, apiQuery)))
    }

    fun navigateEnquiryNow(
        enquiryNowActionVD: EnquiryNowActionVD?,
        networkId: String?,
        isGTS: Boolean
    ) {
        navigationEvent.postValue(
            Event(
                EnquiryNavigationEvent.enquiryNow(
                    enquiryNowActionVD,
                    networkId,
                    isGTS
                )
            )
        )
    }

    fun navigateDismiss() {
        navigationEvent.postValue(Event(EnquiryNavigationEvent.dismiss()))
    }

    fun navigateProximityCheck(proximityCheckSectionVD: ProximityCheckSectionVD?) {
        navigationEvent.postValue(
            Event(
                EnquiryNavigationEvent.proximityCheck(proximityCheckSectionVD)
            )
        )
    }

    fun navigateEnquiryNowAction(enquiryNowActionVD: EnquiryNowActionVD?, networkId: String?) {
        navigationEvent.postValue(
            Event(
                EnquiryNavigationEvent.enquiryNowAction(
                    enquiryNowActionVD,
                    networkId
                )
            )
        )
    }

    /**
     * Property initializers run during construction, before any method can be called, so the
     * methods above may use this field.
     */
    private val enquiryRespLiveData = MutableLiveData<Resource<EnquiryRespVD>>()
    val enquiryRespResults: LiveData<Resource<EnquiryRespVD>> get() = enquiryRespLiveData.asLiveData()

    /**
     * Loading, success and mapping failures go to enquiryRespState. Network errors are posted to
     * enquiryRespResults and enquiryFormResults instead. The request is not stored in
     * enquiryRequestLiveData.
     */
    fun postMVPEnquiryForm(enquiryPostRequestData: EnquiryMapData?) {
        _enquiryRespState.value = Resource.loading()

        viewModelScope.launch(Dispatchers.IO) {
            fetchResult(
                scope = this,
                makeService = {
                    postEnquiry(enquiryPostRequestData)
                },
                onResponse = { response ->
                    val enquiryRespVD = enquiryRespVDMapper.executeMapping(response)
                    if (enquiryRespVD != null) {
                        _enquiryRespState.value = Resource.success(enquiryRespVD)
                    } else {
                        _enquiryRespState.value = Resource.error(
                            GlobalHolder.getInstanceOrNull()
                                ?.getString(ErrorStringIds.POST_ERROR)
                        )
                    }
                },
                onError = { error ->
                    val errorVD = GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                        error
                    )
                    enquiryRespLiveData.postValue(
                        Resource.apiError(
                            errorVD?.message,
                            errorVD
                        )
                    )
                    enquiryFormLiveData.postValue(
                        Resource.apiError(
                            errorVD?.message,
                            errorVD
                        )
                    )
                }
            )
        }
    }

    /**
     * networkId and silo are overwritten from the new params, and a null value clears both.
     * apiQuery is left unchanged.
     */
    fun updateParams(value: EnquiryFormParams?) {
        params = value
        networkId = params?.networkId
        silo = params?.silo
        tracker.trackSource(value?.trackingSource)
    }

    /** The listing detail's form settings (its listing, title and seller), set by the detail screen. */
    var enquiryConfig: EnquiryFormConfig? = null
        private set

    /** Like updateParams for the listing detail: networkId and silo come from the settings. */
    fun setEnquiryConfig(config: EnquiryFormConfig?) {
        enquiryConfig = config
        networkId = config?.networkId
        silo = config?.silo
    }

    /** The form as loaded; null until it is. */
    fun getEnquiryFormDetails(): EnquiryFormViewData? = enquiryFormState.value.data ?: enquiryFormResults.value?.data

    /** The seller the listing detail's form names (the detail screen gives it on tablets). */
    fun getDealerName(): String? = enquiryConfig?.sellerName

    /** Closes the enquiry form's dialog (the listing detail's form's close action). */
    fun closeDialog() = navigateDismiss()

    /** Dismisses the enquiry form (its dialog), as closeDialog. */
    fun dismissEnquiry() = navigateDismiss()

    /** The rows of the listing detail's enquiry form, as its component last set them up. */
    var fields: MutableList<EnquiryField?>? = null
        private set

    /** The same rows, for observers of the form. */
    val fieldsLiveData = MutableLiveData<MutableList<EnquiryField?>?>()

    /** Keeps the rows the listing detail's enquiry form shows. */
    fun updateFields(fields: MutableList<EnquiryField?>?) {
        this.fields = fields
    }
}

/** The id of a loaded form (its key). */
val EnquiryFormViewData.formId: String? get() = key
