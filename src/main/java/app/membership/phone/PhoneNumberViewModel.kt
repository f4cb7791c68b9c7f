/*
 * Keeps the state of a phone-number add-and-verify sequence and runs the matching membership
 * calls. Screens store the country code, number, verification id, pending token, flow and view
 * data through the setters. Each action method then builds its request from those fields and hands
 * it, with a target LiveData and an error handler, to liveDataWithProgress from BaseViewModel. The
 * fields are read when the action is called, so the setters must run first. Each action has its
 * own LiveData, except loadVerifyPhoneNumberView, which shares one with loadPhoneNumber.
 */
package app.membership.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PhoneNumberRequest
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PutPhoneNumberRequest
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.AddPhoneNumberUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetPhoneNumberUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetVerifyPhoneNumberViewUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostPhoneNumberUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.SendPhoneNumberUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.VerifyPhoneNumberDismissibleScreenUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.VerifyPhoneNumberUseCase
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.util.InputValidator
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.emptyString
import phonerequest.TwoFactorPhoneRequest
import phonerequest.VerifyPhoneDismissibleScreenRequestData
import resource.Resource
import di.ServiceLocator

/**
 * Each use case backs one action, except verifyPhoneNumberDismissibleScreenUseCase, which backs
 * submitDismissibleCode, sendDismissibleScreenCode and resendDismissibleScreenCode.
 */
@Instrumented
class PhoneNumberViewModel(
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val postPhoneNumberUseCase: PostPhoneNumberUseCase,
    private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
    private val verifyPhoneNumberDismissibleScreenUseCase: VerifyPhoneNumberDismissibleScreenUseCase,
    private val sendPhoneNumberUseCase: SendPhoneNumberUseCase,
    private val addPhoneNumberUseCase: AddPhoneNumberUseCase,
    private val verifyPhoneNumberViewUseCase: GetVerifyPhoneNumberViewUseCase
) : BaseViewModel() {


    private var phoneNumberFlow: PhoneNumberFlow? = null

    private var phoneViewData: PhoneViewData? = null
    private var pendingToken: String = String.emptyString()

    private var verificationId: String = String.emptyString()

    /**
     * Unlike the other text fields, this one is nullable. verifyPhoneNumber and both dismissible
     * sends turn null into an empty string, while verifyTwoFactorCode, postPhoneNumber and
     * putPhoneNumber pass it on as is.
     */
    private var countryCode: String? = String.emptyString()

    private var phoneNumber: String = String.emptyString()

    private val verificationLiveData = MutableLiveData<Resource<PhoneViewData>>()

    private val phoneNumberLiveData = MutableLiveData<Resource<PhoneViewData>>()
    private val putPhoneNumberLiveData = MutableLiveData<Resource<MessageInfoVD>>()
    private val postPhoneNumberLiveData = MutableLiveData<Resource<MessageInfoVD>>()
    private val verifyPhoneNumberLiveData = MutableLiveData<Resource<PhoneViewData>>()
    private val confirmPasswordTwoFactorLiveData =
        MutableLiveData<Resource<ConfirmPasswordTwoFactorVD>>()
    private val resendLiveData= MutableLiveData<Resource<PhoneViewData>>()
    private val sendPhoneNumberLiveData = MutableLiveData<Resource<PhoneViewData>>()
    private val dismissibleLiveData = MutableLiveData<Resource<PhoneViewData>>()
    /**
     * Assigned only in setPhoneViewData. Because it is lateinit, reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var validationState: InputValidator.Companion.ValidationResult
    private var validationKey: String = String.emptyString()

    fun getConfirmPasswordTwoFactorLiveData(): LiveData<Resource<ConfirmPasswordTwoFactorVD>> {
        return confirmPasswordTwoFactorLiveData.asLiveData()
    }

    /**
     * The request is built from countryCode when this method runs, so a later setCountryCode does
     * not change a call already made. This call passes "v1", while the other profile calls pass
     * "v2".
     */
    fun verifyTwoFactorCode() = liveDataWithProgress(
        liveData = confirmPasswordTwoFactorLiveData,
        useCase = addPhoneNumberUseCase.twoFactorAddPhoneNumber(
            "v1", TwoFactorPhoneRequest(
                countryCode
            )
        ),
        onError = ::onConfirmPasswordTwoFactorError
    )

    /**
     * Every error handler in this class does the same thing: it marks errorViewData as handled,
     * and does nothing when errorViewData is null.
     */
    private fun onConfirmPasswordTwoFactorError(error: Resource.Error<*>) {
        error.errorViewData?.handled = true
    }

    fun getPendingToken(): String {
        return pendingToken
    }

    fun getVerificationId(): String {
        return verificationId
    }
    fun getPhoneNumberFlow():PhoneNumberFlow? {
        return phoneNumberFlow
    }


    fun getPhoneNumberLiveData(): LiveData<Resource<PhoneViewData>> {
        return phoneNumberLiveData.asLiveData()
    }

    /**
     * Fetches the saved number with "v2" and takes no input from the stored fields.
     */
    fun loadPhoneNumber() =
        liveDataWithProgress(
            liveData = phoneNumberLiveData,
            useCase = getPhoneNumberUseCase.getPhoneNumber(
                "v2"
            ),
            onError = ::onPhoneNumberError
        )

    private fun onPhoneNumberError(error: Resource.Error<*>) {
        error.errorViewData?.handled = true
    }


    fun getPhoneViewData(): PhoneViewData? {
        return phoneViewData
    }

    fun getVerificationLiveData(): LiveData<Resource<PhoneViewData>> {
        return verificationLiveData.asLiveData()
    }

    fun getResendLiveData(): LiveData<Resource<PhoneViewData>> {
        return resendLiveData.asLiveData()
    }

    fun getPhoneNumber(): String {
        return phoneNumber
    }

    fun getVerifyPhoneNumberLiveData(): LiveData<Resource<PhoneViewData>> {
        return verifyPhoneNumberLiveData.asLiveData()
    }

    /**
     * Reads the stored verificationId, so setVerificationId must run first. Results go to
     * phoneNumberLiveData, which loadPhoneNumber also feeds, so observers of
     * getPhoneNumberLiveData receive both.
     */
    fun loadVerifyPhoneNumberView() =
        liveDataWithProgress(
            liveData = phoneNumberLiveData,
            useCase = verifyPhoneNumberViewUseCase.getVerifyPhoneNumberView(
                verificationId
            ),
            onError = ::onVerifyPhoneNumberViewError
        )



    private fun onVerifyPhoneNumberViewError(error: Resource.Error<*>) {
        error.errorViewData?.handled = true
    }

    fun getPostPhoneNumberLiveData(): LiveData<Resource<MessageInfoVD>> {
        return postPhoneNumberLiveData.asLiveData()
    }

    /**
     * The request holds the entered code plus the stored countryCode and phoneNumber, in that
     * order.
     */
    fun postPhoneNumber(code: String) =
        liveDataWithProgress(
            liveData = postPhoneNumberLiveData,
            useCase = postPhoneNumberUseCase.postPhoneNumber(
                "v2", PhoneNumberRequest(
                    code, countryCode, phoneNumber
                )
            ),
            onError = ::onPostPhoneNumberError
        )

    private fun onPostPhoneNumberError(error: Resource.Error<*>) {
        error.errorViewData?.handled = true
    }
    /**
     * The path argument is the membership clientSecret and verificationId joined by a slash. If
     * GlobalHolder has no instance or no config is found, string templating writes the text null
     * in its place. The country code comes from phoneViewData, not from the countryCode field.
     */
    fun submitDismissibleCode(
        code: String,
    ) =
        liveDataWithProgress(
            liveData = sendPhoneNumberLiveData,
            useCase = verifyPhoneNumberDismissibleScreenUseCase.verifyPhoneNumber(
                "${GlobalHolder.getInstanceOrNull()?.let { ServiceLocator.getMembershipConfig(it) }?.clientSecret}/$verificationId",
                VerifyPhoneDismissibleScreenRequestData(phoneViewData?.countryCode, code),
            ),
            onError = ::onSendPhoneNumberError
        )


    fun getSendPhoneNumberLiveData(): LiveData<Resource<PhoneViewData>> {
        return sendPhoneNumberLiveData.asLiveData()
    }

    private fun onSendPhoneNumberError(error: Resource.Error<*>) {
        error.errorViewData?.handled = true
    }
    /**
     * Uses the same path as submitDismissibleCode but sends no code. It sends only the countryCode
     * field as phone, with null turned into an empty string.
     */
    fun sendDismissibleScreenCode() =
        liveDataWithProgress(
            liveData = dismissibleLiveData,
            useCase = verifyPhoneNumberDismissibleScreenUseCase.verifyPhoneNumber(
                "${GlobalHolder.getInstanceOrNull()?.let { ServiceLocator.getMembershipConfig(it) }?.clientSecret}/$verificationId",
                VerifyPhoneDismissibleScreenRequestData(
                    phone = countryCode ?: ""
                ),
            ),
            onError = ::onDismissibleSendError
        )

    private fun onDismissibleSendError(error: Resource.Error<*>) {
        error.errorViewData?.handled = true
    }
    /**
     * Unlike the other getters, this returns the mutable instance itself instead of passing it
     * through asLiveData, so callers can set its value.
     */
    fun getDismissibleLiveData(): MutableLiveData<Resource<PhoneViewData>> {
        return dismissibleLiveData
    }

    fun getPutPhoneNumberLiveData(): LiveData<Resource<MessageInfoVD>> {
        return putPhoneNumberLiveData.asLiveData()
    }

    /**
     * Sends the stored countryCode and phoneNumber with "v2". Unlike postPhoneNumber, it sends no
     * verification code.
     */
    fun putPhoneNumber() =
        liveDataWithProgress(
            liveData = putPhoneNumberLiveData,
            useCase = sendPhoneNumberUseCase.sendPhoneNumber(
                "v2", PutPhoneNumberRequest(
                    countryCode,
                    phoneNumber
                )
            ),
            onError = ::onPutPhoneNumberError
        )

    fun setPendingToken(pendingToken: String) {
        this.pendingToken = pendingToken
    }

    fun setVerificationId(verificationId: String) {
        this.verificationId = verificationId
    }

    fun setCountryCode(countryCode: String?) {
        this.countryCode = countryCode
    }

    fun setPhoneNumberFlow(phoneNumberFlow: PhoneNumberFlow?) {
        this.phoneNumberFlow = phoneNumberFlow
    }
    /**
     * Stores the view data and re-runs validation over the text box validators with validationKey.
     * A null value, text box or validator list passes null to InputValidator.validate.
     */
    fun setPhoneViewData(value: PhoneViewData?) {
        this.phoneViewData = value
        validationState = InputValidator.validate(value?.textBox?.validators?.toList(), validationKey)

    }


    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }


    /**
     * Passes countryCode and phoneNumber as separate arguments instead of a request object. A null
     * country code becomes an empty string.
     */
    fun verifyPhoneNumber() =
        liveDataWithProgress(
            liveData = verifyPhoneNumberLiveData,
            useCase = verifyPhoneNumberUseCase.verifyPhoneNumber(
                "v2",
                countryCode ?: "",
                phoneNumber
            ),
            onError = ::onVerifyPhoneNumberError
        )
    private fun onVerifyPhoneNumberError(error: Resource.Error<*>) {
        error.errorViewData?.handled = true

    }
    private fun onPutPhoneNumberError(error: Resource.Error<*>) {
        error.errorViewData?.handled = true

    }
    /**
     * Builds the same request as sendDismissibleScreenCode, but publishes to resendLiveData, so
     * its result is observed separately through getResendLiveData.
     */
    fun resendDismissibleScreenCode() =
        liveDataWithProgress(
            liveData = resendLiveData,
            useCase = verifyPhoneNumberDismissibleScreenUseCase.verifyPhoneNumber(
                "${GlobalHolder.getInstanceOrNull()?.let { ServiceLocator.getMembershipConfig(it) }?.clientSecret}/$verificationId",
                VerifyPhoneDismissibleScreenRequestData(phone = countryCode ?: ""),
            ),
            onError = ::onResendDismissibleError
        )

    private fun onResendDismissibleError(error: Resource.Error<*>) {
        error.errorViewData?.handled = true
    }

}
