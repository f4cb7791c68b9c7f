/*
 * Loads an enquiry form definition from a service, turns it into view data, sends filled-in
 * enquiries and emits navigation events for an enquiry dialog. Results go out on two parallel
 * channels: StateFlows written by fetchData and postMVPEnquiryForm, and LiveData posted by
 * fetchEnquiryForm, postEnquiryForm and fetchEnquiryFormControls. Both fetch and post build their
 * request from the current SessionAuth tenant and token plus the networkId and silo fields, which
 * updateParams or setEnquiryConfig must set first. Controls flow from fetchEnquiryFormControls
 * into controlsLiveData, then through loadControls to the adapter and through
 * clearAndAddControlActionVDItems into controls. enquiryNowEnquirySubmitProcess reads those
 * controls, while submitEnquiry reads the rows kept by updateFields.
 */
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
import app.common.base.retail.detail.enquiry.action.send.SendEnquiryAction
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm.EnquiryFormFieldID
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryevents.matches

/**
 * The two fetchers do the network calls and the two mappers turn their responses into view data,
 * each mapper returning null when it cannot map a response.
 */
class EnquiryFormDialogViewModel(
    private val getEnquiryFormUseCase: EnquiryFormFetcher,
    private val postEnquiryFormUseCase: EnquiryDataFetcher,
    private val enquiryFormMapper: EnquiryFormMapper,
    private val enquiryRespVDMapper: EnquiryRespMapper
) : BaseViewModel() {


    /**
     * Written only through updateParams, which also copies networkId and silo out of it but leaves
     * apiQuery alone, so enquirySubject and apiQuery can differ.
     */
    var params: EnquiryFormParams? = null
        private set

    var editDataListener: EditDataListener? = null
    var adapter: EnquiryFormAdapter? = null

    /**
     * Read when each request is built: networkId and silo feed both the form fetch and the post,
     * while apiQuery only feeds fetchData's form fetch because postEnquiry leaves it out.
     */
    var networkId: String? = null
    var apiQuery: String? = null
    var silo: String? = null

    /**
     * When non-null, fetchData builds the form from this action instead of making a request; the
     * cast there throws ClassCastException unless it is a ShowContactActionVD.
     */
    var actionViewData: ActionViewData? = null
    var isNewEnquiry: Boolean? = false
    /**
     * Replaced by loadControls and clearAndAddControlActionVDItems; controlText and controlChecked
     * search it, so when it is null or empty every looked-up value in the submission is null.
     */
    var controls: List<ControlVD>? = arrayListOf()
    val isNewParam: Boolean? get() = params?.isNew
    /**
     * Posted by fetchEnquiryFormControls (an empty list when mapping fails), trimmed by
     * editContactDetailsProcess and read by clearAndAddControlActionVDItems(false).
     */
    val controlsLiveData = MutableLiveData<List<ControlVD>>()
    /**
     * Holds the last request handed to postEnquiryForm, and the four getters below read it.
     * Because postValue delivers later on the main thread, they return null before any post and
     * can still return the previous request right after postEnquiryForm returns.
     */
    val enquiryRequestLiveData = MutableLiveData<EnquiryMapData>()
    val requestEnquiryId: String? get() = enquiryRequestLiveData.value?.enquiryId
    val name: String? get() = enquiryRequestLiveData.value?.name
    val requestEmail: String? get() = enquiryRequestLiveData.value?.email
    val requestPhone: String? get() = enquiryRequestLiveData.value?.phone
    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * clearAndAddControlActionVDItems(true) copies this into controls; nothing else in this class
     * reads it or adds to it.
     */
    val allControls: MutableList<ControlVD> = arrayListOf()
    val holders: MutableList<EnquiryFormHolder> = arrayListOf()
    private val navigationEvent = MutableLiveData<Event<EnquiryNavigationEvent>>()
    /**
     * Each navigate method wraps one EnquiryNavigationEvent in an Event and posts it; with
     * postValue, two posts made before the main thread runs reach observers as only the later one.
     */
    val navigationEvents: LiveData<Event<EnquiryNavigationEvent>> get() = navigationEvent.asLiveData()

    private val enquiryFormLiveData = MutableLiveData<Resource<EnquiryFormViewData>>()
    /**
     * Fed with success by fetchEnquiryForm and fetchEnquiryFormControls, and with API errors by
     * those two and by the error paths of fetchData, postEnquiryForm and postMVPEnquiryForm.
     */
    val enquiryFormResults: LiveData<Resource<EnquiryFormViewData>> get() = enquiryFormLiveData.asLiveData()

    /**
     * Both flows start idle; fetchData alone writes the form state and postMVPEnquiryForm alone
     * writes the response state.
     */
    private val _enquiryFormState = MutableStateFlow<Resource<EnquiryFormViewData>>(Resource.idle())
    val enquiryFormState = _enquiryFormState.asStateFlow()
    private val _enquiryRespState = MutableStateFlow<Resource<EnquiryRespVD>>(Resource.idle())
    val enquiryRespState = _enquiryRespState.asStateFlow()

    /**
     * Suspends, so it is called only from the makeService lambdas inside coroutines; silo is
     * passed as the api field of the params.
     */
    private suspend fun getEnquiryForm(
        networkId: String?,
        silo: String?,
        apiQuery: String?
    ): EnquiryFormData {
        // account() and token() are read at call time, so each request carries whatever session is
        // current when it starts.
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
     * Takes networkId and silo from the fields rather than from parameters, so callers set them
     * beforehand; a null body is replaced by a default EnquiryMapData().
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

    /**
     * Has two paths: it builds the form from actionViewData synchronously, or it fetches it in the
     * background, and either way the result lands in enquiryFormState.
     */
    fun fetchData() {
        // A show-contact action already carries the form, so no request is made for it
        actionViewData?.let {
            // Loading and success are set back to back on the caller's thread, and since StateFlow
            // conflates values a collector may only ever see success.
            _enquiryFormState.value = Resource.loading()

            // key is null here, so formId of this view data is null too.
            val formVD = EnquiryFormViewData(
                title = (it as ShowContactActionVD).title,
                sections = it.sections,
                buttonLabel = it.done?.label,
                buttonAction = it.done,
                actionName = it.done?.action?.actionType,
                key = null
            )
            _enquiryFormState.value = Resource.success(formVD)
            return
        }

        // The StateFlow value is written from the IO thread, which StateFlow permits; successes
        // reach only the flow, while errors are also posted to enquiryFormLiveData for LiveData
        // observers.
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
                        // A response the mapper cannot convert is reported as a plain error with a
                        // localized message, and that message is null when GlobalHolder has no
                        // instance.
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
                    _enquiryFormState.value = Resource.apiError(errorVD?.message, errorVD)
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
     * The LiveData-only counterpart of fetchData: its networkId and apiQuery parameters shadow the
     * fields and are not stored, while silo still comes from the field.
     */
    fun fetchEnquiryForm(networkId: String?, apiQuery: String?) {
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
     * Records the request for the getters, reports loading and the result on enquiryRespResults,
     * and on failure also posts the error to enquiryFormResults.
     */
    fun postEnquiryForm(enquiryPostRequestData: EnquiryMapData?) {
        // enquiryRespLiveData is declared further down, and properties initialize in declaration
        // order, so it is non-null here only because this runs after construction; no initializer
        // above its declaration may touch it.
        enquiryRespLiveData.postValue(Resource.loading())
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
     * LiveData replays its last value to new observers, so after this they receive idle instead of
     * the last send result.
     */
    fun resetEnquiryResp() {
        enquiryRespLiveData.postValue(Resource.idle())
    }

    /**
     * The navigate methods differ only in which EnquiryNavigationEvent factory they call and which
     * arguments they forward.
     */
    fun navigateDone() {
        navigationEvent.postValue(Event(EnquiryNavigationEvent.done()))
    }

    fun navigateEnquiryForm(networkId: String?, apiQuery: String?) {
        navigationEvent.postValue(Event(EnquiryNavigationEvent.enquiryForm(networkId, apiQuery)))
    }

    /**
     * isGTS and the action are forwarded unchanged into the event.
     */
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

    private val enquiryRespLiveData = MutableLiveData<Resource<EnquiryRespVD>>()
    val enquiryRespResults: LiveData<Resource<EnquiryRespVD>> get() = enquiryRespLiveData.asLiveData()

    /**
     * Sends the same request as postEnquiryForm but reports loading and success on
     * enquiryRespState; it does not record the request in enquiryRequestLiveData, and its errors
     * go to the two LiveData channels.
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
     * A null value clears networkId and silo set by an earlier call; the tracking source is handed
     * to tracker on every call, null included.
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
        // A null config clears networkId and silo, like a null value does in updateParams.
        enquiryConfig = config
        networkId = config?.networkId
        silo = config?.silo
    }

    /** The form as loaded; null until it is. */
    fun getEnquiryFormDetails(): EnquiryFormViewData? = enquiryFormState.value.data ?: enquiryFormResults.value?.data

    /** The seller the listing detail's form names (the detail screen gives it on tablets). */
    fun getDealerName(): String? = enquiryConfig?.sellerName

    /** The dealer's number, as the listing detail's contact-seller section shows it (set when that section binds). */
    private var dealerPhone: String? = null

    /**
     * Null until setDealerPhone is called.
     */
    fun getDealerPhone(): String? = dealerPhone

    fun setDealerPhone(phone: String?) {
        dealerPhone = phone
    }

    /** Closes the enquiry form's dialog (the listing detail's form's close action). */
    fun closeDialog() = navigateDismiss()

    /** Dismisses the enquiry form (its dialog), as closeDialog. */
    fun dismissEnquiry() = navigateDismiss()

    /** The rows of the listing detail's enquiry form, as its component last set them up. */
    var fields: MutableList<EnquiryField?>? = null
        /**
         * Written only by updateFields and read by submitEnquiry's field lookups.
         */
        private set

    /** The same rows, for observers of the form. */
    val fieldsLiveData = MutableLiveData<MutableList<EnquiryField?>?>()

    /** Keeps the rows the listing detail's enquiry form shows. */
    fun updateFields(fields: MutableList<EnquiryField?>?) {
        // Stores the list reference as given and does not post it to fieldsLiveData.
        this.fields = fields
    }

    /** The query that picks the form (the dialog's subject), from the dialog's params. */
    val enquirySubject: String? get() = params?.apiQuery

    /** The id the listing detail's enquiry goes to: the listing's network id. */
    val dealerId: String? get() = networkId

    /** Tracks the form's screens and sends by name. */
    inner class Analytics {
        /**
         * Null names are dropped, and each other name is sent as the screenName of a new
         * TrackingViewData.
         */
        fun trackEvent(name: String?) {
            if (name != null) tracker.track(TrackingViewData(screenName = name))
        }
    }

    /**
     * Being an inner class, it reports through this view model's tracker.
     */
    val analytics = Analytics()

    /** Fetches the form for [subject] (its query) and listing, and posts its controls to controlsLiveData. */
    fun fetchEnquiryFormControls(subject: String?, listingId: String?) {
        // The subject is kept in apiQuery for later calls, while listingId serves as this
        // request's networkId without being stored; silo still comes from the field.
        apiQuery = subject
        viewModelScope.launch(Dispatchers.IO) {
            // On success the form goes to enquiryFormLiveData only when mapping gives a result,
            // but controls are always posted. For example, sections [title, controlA, controlB]
            // post [controlA, controlB], and a null mapping posts an empty list.
            fetchResult(
                scope = this,
                makeService = { getEnquiryForm(listingId, silo, subject) },
                onResponse = { response ->
                    val formVD = enquiryFormMapper.executeMapping(response)
                    formVD?.let { enquiryFormLiveData.postValue(Resource.success(it)) }
                    controlsLiveData.postValue(formVD?.sections?.filterIsInstance<ControlVD>().orEmpty())
                },
                onError = { error ->
                    val errorVD = GlobalHolder.getInstanceOrNull().mapErrorToViewData(error)
                    enquiryFormLiveData.postValue(Resource.apiError(errorVD?.message, errorVD))
                }
            )
        }
    }

    /** Shows the fetched controls in the form's adapter. */
    fun loadControls(list: List<ControlVD>?) {
        // Passes the same list as both the fields and the sections; a null list is passed through
        // as null.
        controls = list
        // The dialog's adapter is a new-enquiry one, which counts its sections: the controls are both.
        adapter?.updateFieldsAndSections(list, list)
    }

    /** The controls the form sends are those its rows bound (isFromEnquiryForm), else those fetched. */
    fun clearAndAddControlActionVDItems(isFromEnquiryForm: Boolean) {
        // toList takes a snapshot, so later changes to allControls leave controls untouched; the
        // other branch gives null if controlsLiveData has never been posted.
        controls = if (isFromEnquiryForm) allControls.toList() else controlsLiveData.value
    }

    /** Makes the contact details editable again: the form shows without its contact-details row. */
    fun editContactDetailsProcess() {
        // Returns early when no controls are loaded, and assigning value calls setValue, so this
        // must run on the main thread. Types [name, contactDetails, comment] become [name,
        // comment].
        val shown = controlsLiveData.value ?: return
        controlsLiveData.value = shown.filterNot { it.type == "contactDetails" }
    }

    /** The text a control of the form holds, by the form field id. */
    private fun controlText(id: EnquiryFormFieldID): String? =
        controls?.firstOrNull { matches(it.id, id.id) }?.textValue

    /**
     * Returns the first matching control's checked flag, or null when controls is null or nothing
     * matches.
     */
    private fun controlChecked(id: EnquiryFormFieldID): Boolean? =
        controls?.firstOrNull { matches(it.id, id.id) }?.checked

    /** Sends the form's controls as the enquiry of [action] (its listing and the seller's values; none: the dialog's listing); [subject] is the form's query. */
    fun enquiryNowEnquirySubmitProcess(action: EnquiryNowActionVD?, subject: String?) {
        // The action's networkId replaces the current one only when it is non-null, otherwise the
        // dialog's stays. Values copied from enquiryNowData are passed through as they are, and
        // the rest come from controls, which loadControls or clearAndAddControlActionVDItems must
        // have filled beforehand.
        apiQuery = subject
        action?.networkId?.let { networkId = it }
        val base = action?.enquiryNowData
        postEnquiryForm(
            EnquiryMapData(
                optin = base?.optin,
                mobile = controlText(EnquiryFormFieldID.EMAIL),
                msg = controlText(EnquiryFormFieldID.COMMENT),
                n = base?.n,
                e = base?.e,
                m = base?.m,
                buy = base?.buy,
                pc = controlText(EnquiryFormFieldID.NAME),
                p = controlText(EnquiryFormFieldID.PHONE),
                nf = controlChecked(EnquiryFormFieldID.NEED_FINANCE),
                a = controlText(EnquiryFormFieldID.POSTCODE),
                ti = controlChecked(EnquiryFormFieldID.OPT_IN_FOR_TRADE_IN),
                cTime = base?.cTime,
                name = controlText(EnquiryFormFieldID.NAME),
                email = controlText(EnquiryFormFieldID.EMAIL),
                phone = controlText(EnquiryFormFieldID.PHONE)
            )
        )
    }

    /** Sends the listing detail's form (its rows) to [dealerId], again after an error ([action], the form's send action). */
    fun submitEnquiry(action: SendEnquiryAction, dealerId: String?) {
        // A null dealerId keeps the current networkId. The local text lookup returns null for
        // every id until updateFields has supplied rows, and it takes each row's value rather than
        // a control's textValue.
        networkId = dealerId ?: networkId
        fun text(id: EnquiryFormFieldID) = fields?.firstOrNull { matches(it?.id, id.id) }?.value
        postEnquiryForm(
            EnquiryMapData(
                mobile = text(EnquiryFormFieldID.EMAIL),
                msg = text(EnquiryFormFieldID.COMMENT),
                pc = text(EnquiryFormFieldID.NAME),
                p = text(EnquiryFormFieldID.PHONE),
                a = text(EnquiryFormFieldID.POSTCODE),
                name = text(EnquiryFormFieldID.NAME),
                email = text(EnquiryFormFieldID.EMAIL),
                phone = text(EnquiryFormFieldID.PHONE)
            )
        )
    }
}

/** The id of a loaded form (its key). */
val EnquiryFormViewData.formId: String? get() = key
