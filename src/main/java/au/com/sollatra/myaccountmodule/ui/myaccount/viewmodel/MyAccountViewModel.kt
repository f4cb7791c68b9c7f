/*
 * Holds the state of the account page and of its barcode bottom sheet. loadAccount fetches the
 * account through launchCall into accountResult, and its callback keeps a filtered copy in
 * accountData. fetchBarCodePage loads, maps and tracks the barcode page and publishes it as a
 * StateFlow. unlinkFuelAccount posts through launchCall, then clears its loading flag and hides
 * the sheet, which raises a dialog event that the page reads and then clears with
 * consumeDialogEvent. Most other flags are only stored here for the page to set and read.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.emptyString
import app.extensions.mapErrorToViewData
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.ScreenType
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetMyAccountUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.PostUnlinkFuelAccountUseCase
import au.com.sollatra.myaccountmodule.service.IMyAccountReceivedService
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.merlin.barCode.model.TQBarCodeViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.links.LinksSectionViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.TQErrorBarCodeData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.myAccount.myBenefits.useCase.GetMerlinBarCodeUseCase
import au.com.sollatra.retailbasemodule.utils.trackTracking
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.google.gson.Gson
import di.ServiceLocator
import actionmapping.MerlinActionMapper
import actionmapping.MerlinTrackingMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import resource.Resource
import retrofit2.HttpException
import barcodemapping.MerlinBarCodeMapper
import result.ApiResult

/**
 * Both use cases are declared var, but nothing here reassigns them; the mappers turn API models
 * into view models and actions.
 */
class MyAccountViewModel(
    private var myAccountUseCase: GetMyAccountUseCase,
    private val merlinBarCodeUseCase: GetMerlinBarCodeUseCase,
    private val merlinBarCodeMapper: MerlinBarCodeMapper,
    private val merlinActionMapper: MerlinActionMapper,
    private val merlinTrackingMapper: MerlinTrackingMapper,
    private var postUnlinkFuelAccountUseCase: PostUnlinkFuelAccountUseCase
) : BaseViewModel() {

    /**
     * Written only by updateAccountData, so it holds the link-filtered account from the last load
     * that reached its callback.
     */
    var accountData: MyAccountViewData? = null
        private set
    /**
     * Read only when a load result is filtered, so it must be set before loadAccount's callback
     * runs; changing it later does not refilter accountData.
     */
    var unifiedInboxEnabled: Boolean = false

    var isUpdating: Boolean = false
    var isInitialised: Boolean = false
    var pendingRefresh: Boolean = false

    /** Whether the garage action being routed came from the page's my-vehicle section. */
    var isFromMyVehicle: Boolean = false
        private set

    /** Whether the last benefit click started the help-me-choose flow (the add-car result then skips showAddCar). */
    private var hmcFlow: Boolean = false

    /**
     * Only fetchBarCodePage uses these: the method gate, the fallback error message and the
     * metadata type to match.
     */
    private val httpMethod = "GET"
    private var notFoundMessage = "Detail not found"
    private var apiErrorMetaDataType = "ApiErrorMetaData"

    private val mutableAccountResult = MutableLiveData<Resource<MyAccountViewData>>()
    val accountResult: LiveData<Resource<MyAccountViewData>> = mutableAccountResult.asLiveData()

    val loadingVisible = MutableLiveData<Boolean>()
    val overlayVisible = MutableLiveData<Boolean>()

    private val selectedItemLiveData = MutableLiveData<MyAccountItemViewData?>()

    /**
     * Init blocks run in declaration order, so this block can only touch properties declared above
     * it, such as loadingVisible.
     */
    init {
        loadingVisible.value = false
    }

    private var mutableScreenType = MutableLiveData<ScreenType?>()
    val screenType: LiveData<ScreenType?> = mutableScreenType.asLiveData()

    private val _barCodeDialogVisible = MutableStateFlow(false)
    val barCodeDialogVisible = _barCodeDialogVisible.asStateFlow()

    private val _unlinkAccountLoading = MutableStateFlow(false)
    val unlinkAccountLoading = _unlinkAccountLoading.asStateFlow()

    /**
     * Starts idle and goes back to idle through resetBarCodeData, so a reopened sheet does not
     * show the previous page.
     */
    private val _barCodeData: MutableStateFlow<Resource<TQBarCodeViewData>> =
        MutableStateFlow(Resource.idle())
    val barCodeData = _barCodeData.asStateFlow()

    private val mutableUnlinkResult = MutableLiveData<Resource<Unit>>()
    val unlinkResult: LiveData<Resource<Unit>> = mutableUnlinkResult.asLiveData()

    var baseType: TQTypeBase? = null
    var selectedItem: MyAccountItemViewData? = null

    /**
     * Null means no retry count has been set.
     */
    private var retryCount: Int? = null

    /**
     * True means the sheet has closed; consumeDialogEvent sets it back to null so one close is
     * handled once.
     */
    private val dialogEvent = MutableLiveData<Boolean?>()
    var barCodeViewData: TQBarCodeViewData? = null
        private set
    var pendingDeepLink: ActionViewData? = null
        private set

    /**
     * Uses value, not postValue, so it must be called on the main thread.
     */
    fun clearSelectedItem() {
            selectedItemLiveData.value = null
    }

    fun clearAccountResult() {
            // postValue makes this callable from any thread; the idle value is applied later on
            // the main thread.
            mutableAccountResult.postValue(Resource.idle())
    }

    fun selectItem(item: MyAccountItemViewData) {
            selectedItemLiveData.value = item
    }

    fun fetchBarCodePage(
            path: String?,
            method: String?,
            context: Context? = GlobalHolder.getInstanceOrNull()) {
        // A method of "get" passes because the comparison ignores case; "POST" or null returns
        // before anything is emitted, so barCodeData keeps its old value.
        if (!httpMethod.equals(method, ignoreCase = true)) return
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher and emits loading first, so observers see loading before
            // the success or error.
            _barCodeData.emit(Resource.loading())

            // A null path is sent as an empty string.
            when (val response = merlinBarCodeUseCase.getBarCodePage(path.orEmpty())) {
                is ApiResult.Success -> {
                    val data = merlinBarCodeMapper.map(response.data)
                    // Safe calls let a null mapping result through: tracking then gets a null
                    // value and success carries null data.
                    trackTracking(data?.trackingMetaData?.tracking, this@MyAccountViewModel)
                    _barCodeData.emit(Resource.success(data))
                }

                is ApiResult.Error -> {
                    // Only an HttpException has an error body to parse; any other failure emits a
                    // bare error.
                    if (response.exception is HttpException) {
                        try {
                            // If the body is null, Gson returns null and the next line throws;
                            // malformed JSON also throws. Both end in the catch below.
                            val errorData = Gson().fromJson(
                                (response.exception as HttpException).response()?.errorBody()
                                    ?.string(),
                                TQErrorBarCodeData::class.java
                            )
                            // Takes the first metadata entry whose type matches. If none does,
                            // title, message and action label below are set to null, replacing
                            // what mapErrorToViewData filled in.
                            val errorMetaData = errorData.metaData?.firstOrNull {
                                it.type == apiErrorMetaDataType
                            }
                            // The context may be null, because the default comes from
                            // getInstanceOrNull.
                            val viewData = context.mapErrorToViewData(
                                response.exception,
                                notFoundMessage
                            )

                            viewData.showErrorIcon = true
                            viewData.isRetryable = true
                            viewData.title = errorMetaData?.errorTitle
                            viewData.message = errorMetaData?.errorMessage
                            viewData.actionLabel = errorMetaData?.errorButtonTitle
                            // The message becomes both the Resource message and part of the
                            // retryable view data.
                            _barCodeData.emit(Resource.error(viewData.message, viewData))

                        } catch (e: Exception) {
                            // Any parse or mapping failure still ends in an error, so the flow
                            // never stays on loading.
                            e.printStackTrace()
                            _barCodeData.emit(Resource.error())
                        }
                    } else {
                        _barCodeData.emit(Resource.error())
                    }
                }

                else -> Unit
            }
        }
    }

    fun mapActionViewData(actionMerlin: TQActionViewData): ActionViewData {
        return merlinActionMapper.executeMapping(actionMerlin)
    }

    fun setFromMyVehicle(fromMyVehicle: Boolean) {
        isFromMyVehicle = fromMyVehicle
    }

    fun setHmcFlow(isHmc: Boolean) {
        hmcFlow = isHmc
    }

    fun isHmcFlow() = hmcFlow

    fun getRetryCount() = retryCount
    fun setRetryCount(newRetryCount: Int?) {
        retryCount = newRetryCount
    }

    fun setScreenType(newScreenType: ScreenType?) {
            mutableScreenType.value = newScreenType
    }

    fun showBottomSheetBarCodeDialog() {
        viewModelScope.launch {
            _barCodeDialogVisible.emit(true)
        }
    }

    /**
     * The loading flag is set in a launched coroutine, and the call starts straight after. The
     * callback clears the flag and hides the sheet, and hiding also raises the dialog event.
     */
    fun unlinkFuelAccount(url: String) {
        viewModelScope.launch {
            _unlinkAccountLoading.emit(true)
        }
        launchCall(
            postUnlinkFuelAccountUseCase.postUnlinkFuelAccount(url),
            mutableUnlinkResult
        ) {
            viewModelScope.launch {
                _unlinkAccountLoading.emit(false)
            }
            hideBottomSheetBarCodeDialog()
        }
    }

    /**
     * Posts the dialog event along with hiding the sheet, so the page reloads after the sheet
     * closes. postValue keeps this callable from launchCall's callback.
     */
    fun hideBottomSheetBarCodeDialog() {
        viewModelScope.launch {
            _barCodeDialogVisible.emit(false)
        }
        dialogEvent.postValue(true)
    }

    /** True once a sheet opened from the page (the barcode sheet) has closed; the page reloads and consumes it. */
    fun getDialogFlow(): LiveData<Boolean?> = dialogEvent

    fun consumeDialogEvent() {
        // Sets the value directly, so it must run on the main thread.
        dialogEvent.value = null
    }

    /** The barcode page the sheet shows, kept once it has loaded. */
    fun setBarCodeData(data: TQBarCodeViewData?) {
        barCodeViewData = data
    }

    fun stopBarCodeLoading() {
        // Sets the StateFlow value straight away, while unlinkFuelAccount emits from a launched
        // coroutine.
        _unlinkAccountLoading.value = false
    }

    /** The page has drawn its loaded sections. */
    fun onPageLoaded() {
        isInitialised = true
    }

    /** The deep-link action waiting for the page to route it (null once routed or dropped). */
    fun setPendingDeepLink(action: ActionViewData?) {
        pendingDeepLink = action
    }

    /** On a two-pane screen the profile pane starts over: the item it showed is dropped. */
    fun resetProfile() {
        // Clears both the plain field and the LiveData; clearSelectedItem needs the main thread.
        selectedItem = null
        clearSelectedItem()
    }

    fun resetBarCodeData() {
            _barCodeData.value = Resource.idle()
    }

    fun loadAccount() {
        // The session id falls back to an empty string when there is no global instance, no
        // service, or no id. The two literals go to the use case unchanged.
        val sessionId = GlobalHolder.getInstanceOrNull()
            ?.let { ServiceLocator.getService(IMyAccountReceivedService::class.java) }
            ?.getSessionId() ?: String.emptyString()
        launchCall(
            myAccountUseCase.getMyAccount("v1", sessionId, "android"),
            mutableAccountResult
        ) { updateAccountData(it) }
    }

    private fun updateAccountData(data: MyAccountViewData?) {
        // filterLinkItems changes data in place and returns the same instance.
        accountData = filterLinkItems(data, unifiedInboxEnabled)
    }

    // With the unified inbox enabled, the Notifications and Messages links are removed from the account links
    private fun filterLinkItems(
            data: MyAccountViewData?,
            isUnifiedInboxEnabled: Boolean
    ): MyAccountViewData? {
        // For example, an account-links section with Notifications, messages and Settings keeps
        // only Settings, since the match ignores case. Null links and other section types stay as
        // they are, and the items list is replaced by a new mutable list.
        if (data != null && isUnifiedInboxEnabled) {
            data.getSections()
                    ?.filterIsInstance<LinksSectionViewData>()
                    ?.filter { section: LinksSectionViewData ->
                        section.sectionType == SectionType.ACCOUNT_LINKS.type
                    }
                    ?.forEach { section: LinksSectionViewData ->
                        section.items =
                                section.items?.filterNot { link: MyAccountItemViewData? ->
                                    link?.title?.equals("Notifications", ignoreCase = true) ?: false ||
                                            link?.title?.equals("Messages", ignoreCase = true)
                                                    ?: false
                                }?.toMutableList()
                    }
        }
        return data
    }

    fun showLoading() {
            // postValue works from any thread, but if several posts arrive before the main thread
            // runs, only the last value reaches observers.
            loadingVisible.postValue(true)
    }

    fun hideLoading() {
            loadingVisible.postValue(false)
    }

    fun showOverlay() {
            overlayVisible.postValue(true)
    }

    fun hideOverlay() {
            overlayVisible.postValue(false)
    }
}
