/*
 * Validates forms and actions and sends them as requests, then publishes each outcome on one
 * shared flow of FormState values. validate and validateAction turn the callback-based
 * FormValidator into suspend calls that return a ValidationState. toActionViewData turns a Valid
 * result into a request description. submitForm and updateForm send that request through the use
 * case, map the response and emit Loading, Success, NoData or Error. Callers collect the states
 * through observeState. The flow has no replay, so a state emitted before anyone collects is not
 * delivered.
 */
package au.com.sollatra.globalapp.ui.merlingenericui.form

import app.form.FormRequestBodies
import app.merlin.list.MerlinDataListMapper
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericActionViewData
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormNewUseCase
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.form.FormValidator
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import result.ApiResult
import java.util.Locale
import java.util.UUID

class MerlinGenericFormDelegateImpl(
    private val merlinFormUseCase: MerlinGenericFormNewUseCase,
    private val merlinGenericUIMapper: MerlinDataListMapper,
) : FormInteractor {
    /**
     * With one extra buffer slot and DROP_OLDEST, emit never suspends. A slow collector can lose
     * an earlier state: if Loading is still buffered when Success arrives, Loading is dropped.
     */
    private val eventChannel =
        MutableSharedFlow<FormState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val eventFlow = eventChannel.asSharedFlow()

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun validate(
        baseUrl: String,
        tqActionViewData: TQActionViewData,
        data: MerlinDataListViewData,
    ): ValidationState {
        // Suspends until the validator calls back. If the caller's coroutine is cancelled first,
        // the continuation is cancelled and the later callback is ignored.
        return suspendCancellableCoroutine { continuation ->
            FormValidator.validateForm(
                baseUrl,
                tqActionViewData,
                data.formManagers,
                ) { isSuccess, list, formPostBack, targetUrl ->
                val result = if (isSuccess) {
                    // Copies tracking, presentation and action id from the action, so that
                    // handleValidResult can use them without the original action. A null data or
                    // id gives an empty actionId.
                    ValidationState.Valid(
                        validations = list,
                        formPostBack = formPostBack,
                        url = targetUrl,
                        tracking = tqActionViewData.tracking,
                        presentation = tqActionViewData.data?.presentation,
                        actionId = tqActionViewData.data?.id.orEmpty()
                    )
                } else {
                    // Each failed attempt gets a new random refreshId, so two Invalid results with
                    // identical lists still differ.
                    ValidationState.Invalid(
                        refreshId = UUID.randomUUID().toString(),
                        resultList = list
                    )
                }
                // tryResume returns null if the continuation was already resumed or cancelled, so
                // a repeated or late callback does nothing instead of throwing.
                continuation.tryResume(result)?.let { continuation.completeResume(it) }
            }
        }
    }

    /**
     * Validates the action on its own; the result is always treated as valid.
     */
    @OptIn(InternalCoroutinesApi::class)
    private suspend fun validateAction(
        baseUrl: String,
        action: TQActionViewData,
    ): ValidationState {
        // Passes no form managers, so only the action itself is validated. The callback's success
        // flag and formPostBack are discarded.
        return suspendCancellableCoroutine { continuation ->
            FormValidator.validateForm(
                baseUrl,
                action,
                emptyList(),
            ) { _, list, _, targetUrl ->
                val result = ValidationState.Valid(
                    validations = list,
                    formPostBack = null,
                    url = targetUrl,
                    tracking = action.tracking,
                    presentation = action.data?.presentation,
                    actionId = action.data?.id.orEmpty()
                )
                continuation.tryResume(result)?.let { continuation.completeResume(it) }
            }
        }
    }

    override suspend fun submitForm(
        baseUrl: String,
        action: TQActionViewData,
        actionViewData: ActionViewData,
        data: MerlinDataListViewData,
        onTracking: (TQTrackingViewData?) -> Unit,
        clientStoreHeader: String
    ) {
        // Validation covers only the action, not data.formManagers. Since validateAction always
        // returns Valid, the branch below always runs.
        val validation = validateAction(baseUrl, action)
        if (validation is ValidationState.Valid) {
            validation.tracking?.let { trackingViewData ->
                onTracking(trackingViewData)
            }

            val merlinGenericActionViewData = toActionViewData(validation)
            // An explicit postBody takes precedence. Otherwise a JSON body is built from the id
            // (empty string when null), the validations and the form postback.
            val body =
                merlinGenericActionViewData.postBody ?: FormRequestBodies.toJsonString(
                    merlinGenericActionViewData.id ?: "",
                    merlinGenericActionViewData.validations,
                    merlinGenericActionViewData.formPostBack
                )
            // Unlike requestData, this response is parsed as TQAutoCompleteResponseData. A null
            // target URL is posted to an empty string.
            val responseKotlin = merlinFormUseCase.postForm(
                url = merlinGenericActionViewData.targetUrl ?: "",
                body = body,
                dataClass = TQAutoCompleteResponseData::class.java,
                clientStoreHeader = clientStoreHeader
            )

            when (responseKotlin) {
                is ApiResult.Success -> {
                    // Combines the response with the screen's current list data. The local name
                    // shadows the data parameter from here on.
                    val data = merlinGenericUIMapper.withLocationFilters(responseKotlin.data, data)
                    eventChannel.emit(FormState.Success(data))
                }

                is ApiResult.Error -> {
                    eventChannel.emit(FormState.Error(responseKotlin.exception))
                }
            }
        }

    }

    override suspend fun handleValidResult(
        result: ValidationState.Valid,
        onTracking: (TQTrackingViewData?) -> Unit,
        clientStoreHeader: String
    ) {
        result.tracking?.let {
            onTracking(it)
        }
        // No Loading state is emitted on this path, so observers go straight to Success, NoData or
        // Error.
        updateForm(
            toActionViewData(result),
            emitLoading = false,
            clientStoreHeader = clientStoreHeader,
            presentation = result.presentation
        )
    }

    /**
     * Exposes the read-only view, so only this class can emit states.
     */
    override fun observeState(): SharedFlow<FormState> = eventFlow

    override suspend fun updateForm(
        data: MerlinGenericActionViewData,
        emitLoading: Boolean,
        clientStoreHeader: String,
        presentation: TQPresentationViewData?
    ) {
        // Loading is emitted before the request starts, so observers can show progress while it
        // suspends.
        if (emitLoading) {
            eventChannel.emit(FormState.Loading)
        }
        when (val result = requestData(data, clientStoreHeader)) {
            is ApiResult.Error -> {
                eventChannel.emit(FormState.Error(result.exception))
            }
            is ApiResult.Success -> {
                // Null or empty metaData emits Error("No data"). Non-empty metaData that the
                // mapper turns into null emits NoData. For example, a response whose metaData is
                // an empty list gives Error, not NoData.
                result.data?.metaData?.takeIf { it.isNotEmpty() }?.let {
                    val mappedData = merlinGenericUIMapper.toViewData(result.data)
                    if (mappedData == null) {
                        eventChannel.emit(FormState.NoData)
                    } else {
                        eventChannel.emit(FormState.Success(mappedData, data, presentation))
                    }
                } ?: run {
                    eventChannel.emit(FormState.Error(Exception("No data")))
                }
            }
        }
    }

    private suspend fun requestData(
        data: MerlinGenericActionViewData,
        clientStoreHeader: String
    ): ApiResult<MerlinDataListData> {
        // The method is uppercased with Locale.ROOT, so "post" and "Post" both match without
        // locale-specific case rules. Any other value, including null, falls through to a GET.
        return when (val method = data.method?.uppercase(Locale.ROOT)) {
            "POST" -> {
                val body = data.postBody ?: FormRequestBodies.toJsonString(
                    data.id ?: "",
                    data.validations,
                    data.formPostBack
                )
                merlinFormUseCase.postForm(
                    url = data.targetUrl ?: "",
                    body = body,
                    dataClass = MerlinDataListData::class.java,
                    clientStoreHeader = clientStoreHeader
                )
            }

            else -> {
                // A GET carries no body, so the validations and postback are not sent on this
                // path.
                merlinFormUseCase.getForm(
                    url = data.targetUrl ?: "",
                    dataClass = MerlinDataListData::class.java,
                    clientStoreHeader = clientStoreHeader
                )
            }
        }
    }

    /**
     * Converts validation results to merlinGenericActionViewData
     */
    private fun toActionViewData(result: ValidationState.Valid): MerlinGenericActionViewData {
        // The method is always "POST", so updateForm, when reached through handleValidResult,
        // always posts. dismissCurrentView defaults to false when there is no presentation.
        return MerlinGenericActionViewData(
            id = result.actionId,
            targetUrl = result.url,
            method = "POST",
            validations = result.validations,
            formPostBack = result.formPostBack,
            dismissCurrentView = result.presentation?.dismissCurrentView ?: false
        ).apply {
            // Set inside apply after construction. It is null when the action has no presentation.
            presentationType = result.presentation?.type
        }
    }

    companion object
}
