package com.sollatra.au.globalmembershipmodule.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ButtonProfileVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.EditButtonVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileItemViewDataRefactor
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetGlobalProfileCoroutineUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PutUpdateProfileCoroutineUseCase
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.notifications.NotificationFeature
import resource.Resource

/**
 * The member's profile as the profile screen and the membership service share it: loads it from
 * the profile API and keeps the last one loaded; saves a field the member edited (one at a time)
 * and keeps whether an edit is still unsaved.
 */
@Instrumented
class GlobalProfileViewModel(
    private val getGlobalProfileCoroutineUseCase: GetGlobalProfileCoroutineUseCase,
    private val putUpdateProfileCoroutineUseCase: PutUpdateProfileCoroutineUseCase
) : BaseViewModel() {

    private val profileLiveData = MutableLiveData<Resource<ProfileViewData>>()
    private val successLiveData = MutableLiveData<Resource<SuccessViewData>>()
    private val closeScreenLiveData = MutableLiveData<Boolean>()
    private val imageUploadLiveData = MutableLiveData<Resource<Unit>>()
    private var profile: ProfileViewData? = null
    private var dirty = false
    private var updatedFields: Map<String, String>? = null
    private var imagePath: String = ""
    private var currentAuthToken: String = ""
    private var notificationActor: String = ""

    fun profileLiveData(): LiveData<Resource<ProfileViewData>> = profileLiveData

    /** The result of the last save (setMetaRequestParams). */
    fun successLiveData(): LiveData<Resource<SuccessViewData>> = successLiveData

    /** True once a save has gone through, so a screen that asked to leave may close. */
    fun closeScreenLiveData(): LiveData<Boolean> = closeScreenLiveData

    /** The profile last loaded, null until a load succeeded. */
    fun getData(): ProfileViewData? = profile

    fun getProfile() = launchCall(
        task = getGlobalProfileCoroutineUseCase.getData(apiVersion = "v2", auth = ""),
        resultLiveData = profileLiveData,
        onSuccess = { profile = it }
    )

    /** Loads the profile again, after a sign-in or a change made elsewhere. */
    fun refreshProfile() {
        getProfile()
    }

    /** Posts once a new photo is stored: the screen then saves its path in the profile. */
    fun imageUploadLiveData(): LiveData<Resource<Unit>> = imageUploadLiveData

    /** The stored photo's address, from the photo upload. */
    fun setImagePath(path: String) {
        imagePath = path
        imageUploadLiveData.postValue(Resource.success(Unit))
    }

    fun getImagePath(): String = imagePath

    /** The photo's path was handed to the profile save: the profile is loaded again. */
    fun onImageUploaded() {
        getProfile()
    }

    fun setTriggerProfile() {
        getProfile()
    }

    fun setIsDirty(isDirty: Boolean) {
        dirty = isDirty
    }

    fun isDirty(): Boolean = dirty

    /** The field(s) and value(s) of the last save. */
    fun getUpdatedFields(): Map<String, String>? = updatedFields

    /** Saves the edited field(s) through the profile API; the edit is no longer pending once saved. */
    fun setMetaRequestParams(params: Map<String, String>) {
        updatedFields = params
        launchCall(
            task = putUpdateProfileCoroutineUseCase.updateProfileItem("v2", params),
            resultLiveData = successLiveData,
            onSuccess = {
                dirty = false
                closeScreenLiveData.postValue(true)
            }
        )
    }

    /** As setMetaRequestParams; focusField names the field the screen keeps in view. */
    fun setMetaRequestParamsAndFocus(params: Map<String, String>, focusField: String) {
        setMetaRequestParams(params)
    }

    /** The first name last saved, else the loaded profile's. */
    fun getSavedFirstName(): String? = updatedFields?.get("firstName") ?: profile?.personalDetails?.firstName?.text

    /** Tracks the profile page view. */
    fun reportLegacyScreen() {
        tracker.trackView(profile?.trackingViewData)
    }

    /** The rows of the personal details section: its header, the names, email, phone and location. */
    fun getPersonalDetailsItems(data: ProfileViewData?): List<ProfileItemViewDataRefactor> {
        val details = data?.personalDetails ?: return emptyList()
        return listOfNotNull(
            details.header?.let { ProfileItemViewDataRefactor(type = "title", title = it) },
            details.firstName?.let { ProfileItemViewDataRefactor(type = "firstName", typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM, firstNameVd = it, lastNameVd = details.lastName) },
            details.lastName?.let { ProfileItemViewDataRefactor(type = "lastName", typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM, firstNameVd = details.firstName, lastNameVd = it) },
            details.emailAddress?.let { ProfileItemViewDataRefactor(type = "emailAddress", typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM, emailAddress = it) },
            details.phone?.let {
                val edit = it.editButton?.let { button -> EditButtonVD(button.text, null, null, button.action) }
                ProfileItemViewDataRefactor(type = "phone", typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM,
                    phoneVd = ButtonProfileVD(edit, it.verifiedItemViewData, it.verified, it.label, it.phoneNumber))
            },
            details.location?.let { ProfileItemViewDataRefactor(type = "location", typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM, location = it) },
        )
    }

    /** The rows of the security section: its header, the question and the answer. */
    fun getSecurityItems(data: ProfileViewData?): List<ProfileItemViewDataRefactor> {
        val security = data?.security ?: return emptyList()
        return listOfNotNull(
            security.header?.let { ProfileItemViewDataRefactor(type = "title", title = it) },
            security.securityQuestion?.let { ProfileItemViewDataRefactor(type = "security_question", typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM, securityQuestion = it) },
            security.securityAnswer?.let { ProfileItemViewDataRefactor(type = "security_answer", typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM, securityAnswerVd = it) },
        )
    }

    /** The rows of the account section: its header, the password and third-party data sharing. */
    fun getAccountItems(data: ProfileViewData?): List<ProfileItemViewDataRefactor> {
        val account = data?.account ?: return emptyList()
        return listOfNotNull(
            account.header?.let { ProfileItemViewDataRefactor(type = "title", title = it) },
            account.password?.let { ProfileItemViewDataRefactor(type = "password_security", typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM, passwordVd = it) },
            account.thirdParty?.let { ProfileItemViewDataRefactor(type = "third_party", typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM_PRIVACY, thirdPartyVd = it) },
        )
    }

    /** The rows of the two-factor section: its switch and the method in use. */
    fun getTwoFactorItems(twoFactorAuth: ProfileViewData.TwoFactorAuthVD): List<ProfileItemViewDataRefactor> =
        listOfNotNull(
            twoFactorAuth.switchVd?.let { ProfileItemViewDataRefactor(type = "switch", typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM_TWO_FACTOR, switchVd = it) },
            twoFactorAuth.twoFactorMethodVd?.let { ProfileItemViewDataRefactor(type = "method", typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM_TWO_FACTOR_METHOD, twoFactorMethodVd = it) },
        )

    /** The push token this device's notifications are registered under; empty once the session ended. */
    fun setCurrentAuthToken(token: String) {
        currentAuthToken = token
    }

    /** Whose notifications reach this device; empty once the session ended. */
    fun setNotificationActor(actor: String) {
        notificationActor = actor
    }

    /** Registers the push token with the notifications service through the app's notification presenter. */
    fun registerAuthToken(token: String) {
        if (token.isNotEmpty()) NotificationFeature.presenter?.registerFcmToken(token)
    }

    /** After a sign-in from the profile: the current push token is registered again. */
    fun triggerRegisterTokenVersion() {
        registerAuthToken(currentAuthToken)
    }

    /** The header name: first and last name, the empty parts left out. */
    fun getUserFullName(firstName: String, lastName: String): String =
        listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
}
