/*
 * Shows the signed-in member's profile and lets the member edit names and security fields, replace
 * or delete the profile photo, and open sub-screens for phone, email, postcode, password and
 * two-factor changes. onViewCreated takes both view models from the membership service, triggers a
 * profile load and registers observers. Each observed Resource state goes to an on…State handler
 * that switches between the progress bar, the content container and the error views. An edit
 * becomes a single-entry change map passed to the profile view model, and a successful save
 * patches the shown data and redraws the item rows. Photos go from the camera or a picker, through
 * an optional crop activity, into mediaViewModel.fetchMediaUrl, while reAutoLevel blocks back
 * navigation until that upload settles.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import au.com.sollatra.authentication.model.GlideActionTypes
import au.com.sollatra.authentication.model.GlideActions
import au.com.sollatra.authentication.model.GlideExecutionAction
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.applyProgressBackgroundColor
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import au.com.sollatra.basemodule.util.ImageFileHelper
import au.com.sollatra.basemodule.util.PermissionNames
import au.com.sollatra.basemodule.util.createImageFile
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.loadBitmap
import au.com.sollatra.basemodule.util.loadUri
import au.com.sollatra.basemodule.util.loadUrl
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.basemodule.util.requestPermissions
import au.com.sollatra.basemodule.util.setupSwipeRefresh
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.ugvmodule.photo.profileImage.CropImageView
import au.com.sollatra.ugvmodule.photo.profileImage.ProfileImageCropper
import androidx.appcompat.app.AlertDialog
import errorview.ApiErrorClickListener
import authintent.IntentFactory
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileItemViewDataRefactor
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorViewModel
import dagger.hilt.android.AndroidEntryPoint
import di.getGlobalMembershipService
import resource.Resource
import au.com.sollatra.R
import databinding.ProfileFragmentBinding
import dialogs.ReportAdDialog
import dialogs.ReportOptionListener
import app.extensions.capitalizeWords
import app.extensions.hideKeyboard
import app.extensions.disableTemporarily
import app.extensions.empty
import extensions.gone
import app.extensions.observeWithLogging
import app.extensions.setupToolbarWithTitle
import app.extensions.show
import app.extensions.showToast
import app.extensions.style
import media.MediaUrlResult
import media.UploadResult
import yd.clearOfflineProfileEdit
import yd.saveUserFirstName
import yd.sharedPreferences
import java.io.File
import java.io.IOException

/**
 * Acts as the ProfileEditListener for every row, because addProfileItem binds each ProfileItemView
 * with this fragment as its callback target.
 */
@AndroidEntryPoint
open class GlobalProfileFragment : Hilt_GlobalProfileFragment(), View.OnClickListener, ProfileEditListener {

    /**
     * Holds only the most recent edit, as a one-entry map. onNavigateBackClicked reads its first
     * key to decide whether to ask before leaving.
     */
    private var pendingChanges: Map<String, String>? = null
    /**
     * Taken from the membership service in initViewModel rather than from a ViewModel provider. It
     * is null until then, and stays null if there is no context, so every use is null-safe.
     */
    private var profileViewModel: GlobalProfileViewModel? = null
    var mediaViewModel: MediaViewModel? = null
        private set
    /**
     * showProfileMain sets this and editableProfileData to the same instance.
     * editableOrViewableData picks between them by the shared isEditProfile flag.
     */
    private var viewableProfileData: ProfileViewData? = null
    private var editableProfileData: ProfileViewData? = null
    private var editMenuItem: MenuItem? = null
    private var doneMenuItem: MenuItem? = null
    private lateinit var binding: ProfileFragmentBinding
    /**
     * Local image currently being handled: a FileProvider content URI from the camera step, or a
     * file URI from the crop step. It is set to null when the member deletes the photo.
     */
    private var imageUri: Uri? = null
    private var tempImageFile: File? = null
    /**
     * closeScreenLiveData finishes the activity only while this is true. It is set only in
     * onNavigateBackClicked when there are unsaved edits.
     */
    private var backRequested = false
    private val postCodeViewModel: PostCodeViewModel by viewModels()
    private val twoFactorViewModel: TwoFactorViewModel by viewModels()
    private var showAsDialog: Boolean = true
    /**
     * onBackPressFragment passes the back press on only while this is true. Each path that starts
     * an upload sets it to false, and every upload result except Loading sets it back to true.
     */
    private var reAutoLevel = true
    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. On RESULT_OK it reloads the profile, and it also
     * re-registers the token version when the returned extra isRefreshDueAuthEvent is true.
     */
    private val reauthRequester =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                profileViewModel?.setTriggerProfile()
                if (it.data?.getBooleanExtra("isRefreshDueAuthEvent", false) == true) {
                    profileViewModel?.triggerRegisterTokenVersion()
                }
            }
        }
    /**
     * Permissions asked before any photo action: the camera permission first, plus both storage
     * permissions below API 33. That gives one entry on API 33 and three entries on API 30.
     */
    private val completeType by lazy {
        val permissions = mutableListOf(PermissionNames.getCameraPermission())
        permissions.addAll(completePermissions())
        permissions
    }

    /**
     * binding is lateinit, so any handler that touches it before this runs throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initToolbar() {
        binding.toolbar.let {
            it.setupToolbarWithTitle(requireActivity())
            // Toolbar back goes through onNavigateBackClicked(true) so that unsaved name or answer
            // edits trigger the save prompt.
            it.setNavigationOnClickListener {
                onNavigateBackClicked(true)
            }
        }
    }

    override fun showErrorView(message: String?) {
    }

    private fun initViewModel() {
        mediaViewModel = context?.getGlobalMembershipService()?.mediaViewModel
        profileViewModel = context?.getGlobalMembershipService()?.globalProfileViewModel
    }

    /**
     * Must run after initViewModel. Both view-model blocks are skipped when their view model is
     * null, and the postcode observer is always registered because that view model comes from
     * viewModels().
     */
    private fun setObserversProfile() {
        mediaViewModel?.let { model ->
            model.deleteLiveData.observe(viewLifecycleOwner) { onDeleteImageState(it) }
            model.urlLiveData.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is Resource.Loading -> showLoadingView()
                    is Resource.Success -> {
                        binding.loadingImageProfileProgress.gone()
                        // An empty URL means the member has no stored photo, so the default avatar
                        // is shown. Any other value is displayed and kept in the profile view
                        // model as the image path.
                        if (state.data.isEmpty()) {
                            setUserDefaultAvatar()
                        } else {
                            saveCurrentAvatar(state.data)
                            profileViewModel?.setImagePath(state.data)
                        }
                    }
                    is Resource.ConnectionError -> onConnectionError()
                    else -> Unit
                }
            }
            model.uploadLiveData.observe(viewLifecycleOwner) { onUploadImageState(it) }
        }
        postCodeViewModel.getPostCodeState().observeWithLogging(this) { postCode ->
            postCode?.let { onPostCodeState(it) }
        }

        profileViewModel?.let { model ->
            model.profileLiveData().observe(viewLifecycleOwner) { state ->
                state?.let { onProfileState(it) }
            }
            model.successLiveData().observeWithLogging(this) { state ->
                state?.let { onSuccessState(it) }
            }
            model.imageUploadLiveData().observeWithLogging(this) { state ->
                state?.let { onImageUploadState(it) }
            }
            // The close signal alone is not enough. The activity finishes only if the member asked
            // to go back while edits were pending.
            model.closeScreenLiveData().observeWithLogging(this) { shouldFinishIt ->
                if (shouldFinishIt == true && backRequested) {
                    activity?.finish()
                }
            }
            // Lets other screens request a reload through the same trigger that swipe-refresh
            // uses.
            RefreshSignal.observe(this, model::setTriggerProfile)
        }
    }

    /**
     * Routes profile load states to the UI. On success it stops the swipe indicator, records the
     * view, wires the photo listeners and renders the data.
     */
    private fun onProfileState(state: Resource<ProfileViewData>) {
        when (state) {
            is Resource.Loading -> showLoadingView()
            is Resource.Error -> showApiError(state.error)
            is Resource.Success -> {
                binding.swipeRefreshProfile.isRefreshing = false
                profileViewModel?.tracker?.trackView(profileViewModel?.getData()?.trackingViewData)
                setViewListeners()
                binding.profileContainer.show()
                binding.profileProgress.gone()
                showProfileMain(state.data)
                // Any avatar whose imageType is not the add-icon type counts as a server photo.
                // That flag is what adds the delete entry in photoOptions.
                if (profileViewModel?.getData()?.avatar?.imageType != "member-profile-photo-icon-add") {
                    mediaViewModel?.setProfileImageFromServer(true)
                }
                profileViewModel?.reportLegacyScreen()
            }
            is Resource.SessionExpired -> {
                // The session is cleared before the expiry message is shown, and the container
                // stays visible behind the message.
                context?.getGlobalMembershipService()?.clearUserSession()
                showMessageCloseSessionExpired()
                binding.profileContainer.show()
                binding.profileProgress.gone()
            }
            is Resource.ConnectionError -> onConnectionError()
            else -> Unit
        }
    }

    /**
     * On success the delete state is reset in the media view model after the UI is restored. On
     * error the container is shown without hiding profileProgress.
     */
    private fun onDeleteImageState(state: Resource<UploadResult>) {
        when (state) {
            is Resource.Loading -> showLoadingView()
            is Resource.Error -> {
                binding.run {
                    profileContainer.show()
                    coordinatorView.show()
                }
            }
            is Resource.Success -> {
                binding.profileContainer.show()
                binding.profileProgress.gone()
                mediaViewModel?.resetDeleteState()
            }
            is Resource.ConnectionError -> onConnectionError()
            else -> Unit
        }
    }

    /**
     * Upload result of a new photo. Every terminal state sets reAutoLevel back to true, while
     * Loading leaves it false so back stays blocked during the upload.
     */
    private fun onUploadImageState(state: Resource<MediaUrlResult>) {
        when (state) {
            is Resource.Loading -> showLoadingView()
            is Resource.Error -> {
                binding.run {
                    profileContainer.show()
                    coordinatorView.show()
                    profileProgress.gone()
                }
                reAutoLevel = true
            }
            is Resource.Success -> {
                binding.profileContainer.show()
                // A missing notificationToken is sent as an empty string, both to store it and to
                // register it.
                profileViewModel?.setCurrentAuthToken(state.data?.notificationToken ?: "")
                profileViewModel?.registerAuthToken(state.data?.notificationToken ?: "")
                mediaViewModel?.setProfileImageFromServer(true)
                reAutoLevel = true
                mediaViewModel?.resetDeleteState()
                profileViewModel?.reportLegacyScreen()
            }
            is Resource.ConnectionError -> {
                reAutoLevel = true
                onConnectionError()
            }
            else -> Unit
        }
    }

    private fun onPostCodeState(state: Resource<PostCodeViewData>) {
        when (state) {
            is Resource.Loading -> showLoadingView()
            is Resource.ConnectionError -> onConnectionError()
            is Resource.Error -> showApiError(state.error)
            is Resource.Success -> binding.profileProgress.gone()
            else -> Unit
        }
    }

    /**
     * Handles the outcome of saving an edit. On success it clears any offline-edit marker, stores
     * the first name in preferences and asks the service to refresh the profile elsewhere. It then
     * patches the in-memory data for each updated field.
     */
    private fun onSuccessState(state: Resource<SuccessViewData>) {
        when (state) {
            is Resource.Error -> showApiError(state.error)
            is Resource.ConnectionError -> onConnectionError()
            is Resource.Success -> {
                binding.profileProgress.gone()
                binding.profileContainer.show()
                if (mediaViewModel?.isOfflineEdit().isNotNullOrFalse()) {
                    mediaViewModel?.setOfflineEdit(false)
                    clearOfflineProfileEdit(sharedPreferences())
                }
                saveUserFirstName(sharedPreferences(), profileViewModel?.getSavedFirstName() ?: "")
                context?.getGlobalMembershipService()?.requestGlobalProfileUpdate(true)
                // The items are redrawn once per updated key. An empty map of updated fields
                // therefore causes no redraw.
                for (field in profileViewModel?.getUpdatedFields()?.keys ?: emptySet()) {
                    when (field) {
                        "securityQuestion" -> {
                            // A new security question also blanks the stored answer, so the old
                            // answer is never shown next to the new question.
                            profileViewModel?.getData()?.security?.let { security ->
                                security.securityQuestion?.value =
                                    profileViewModel?.getUpdatedFields()?.getValue(field) ?: ""
                                security.securityAnswer?.value = String.empty()
                            }
                        }
                        "firstName" -> {
                            // The header is rebuilt from the new, capitalized first name and the
                            // last name already held in the data. For example, {firstName=jane}
                            // with a stored last name of smith yields Jane and Smith in the
                            // placeholder.
                            binding.profileName.text = getString(
                                R.string.dordaDorKit_account_name_placeholder,
                                (profileViewModel?.getUpdatedFields()?.getValue(field) ?: "")
                                    .capitalizeWords(),
                                profileViewModel?.getData()?.personalDetails?.lastName?.text
                                    ?.capitalizeWords()
                            )
                        }
                        "lastName" -> {
                            binding.profileName.text = getString(
                                R.string.dordaDorKit_account_name_placeholder,
                                profileViewModel?.getData()?.personalDetails?.firstName?.text
                                    ?.capitalizeWords(),
                                (profileViewModel?.getUpdatedFields()?.getValue(field) ?: "")
                                    .capitalizeWords()
                            )
                        }
                    }
                    renderProfileItems(profileViewModel?.getData())
                }
            }
            is Resource.Loading -> showLoadingView()
            is Resource.Empty -> editableOrViewableData()
            is Resource.SessionExpired -> {
                // On session expiry the stored auth token and notification actor are blanked
                // before the message is shown.
                profileViewModel?.reportLegacyScreen()
                profileViewModel?.setCurrentAuthToken(String.empty())
                profileViewModel?.setNotificationActor(String.empty())
                showMessageCloseSessionExpired()
                binding.profileProgress.gone()
            }
            else -> Unit
        }
    }

    private fun onImageUploadState(state: Resource<Unit>) {
        when (state) {
            is Resource.Error -> showApiError(state.error)
            is Resource.Success -> {
                // After the photo upload, imagePath becomes the pending change and is handed to
                // the view model so the profile save includes the new path.
                profileViewModel?.let { model ->
                    model.setMetaRequestParams(
                        setMetaDataRequestParams(
                            "imagePath", model.getImagePath()
                        )
                    )
                    model.reportLegacyScreen()
                    model.onImageUploaded()
                }
                binding.coordinatorView.show()
                binding.profileProgress.gone()
            }
            is Resource.Loading -> showLoadingView()
            is Resource.Empty -> editableOrViewableData()
            is Resource.ConnectionError -> onConnectionError()
            else -> Unit
        }
    }

    /**
     * Every connection-error path ends here. It clears the user session as well as showing the
     * retry view.
     */
    private fun onConnectionError() {
        binding.profileProgress.gone()
        context?.getGlobalMembershipService()?.clearUserSession()
        showNoConnectionView(isRetryEnabled = true)
    }

    /**
     * Order matters. The view models must exist before the binding and the load trigger use them,
     * and the observers are attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initViewModel()
        binding.setViewModel(profileViewModel)
        profileViewModel?.setTriggerProfile()
        binding.swipeRefreshProfile.setupSwipeRefresh {
            profileViewModel?.setTriggerProfile()
        }
        binding.swipeRefreshProfile.applyProgressBackgroundColor(requireContext())
        binding.run {
            // Focus starts on profileFocusAnchor rather than on any field inside the container.
            profileContainer.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            profileFocusAnchor.requestFocus()
        }
        setObserversProfile()
    }

    /**
     * Opens the password confirmation carrying the action and the two-factor method.
     * onActivityResult has no branch for RESULT_CHANGE_METHOD_2FA, so returning from it changes
     * nothing here.
     */
    override fun onAction(action: ActionViewData, type: String) {
        val intent = Intent(requireContext(), GlobalProfileActivity::class.java)
        intent.putExtra("type_action_profile", "confirmPassword")
        intent.putExtra("action_to_profile", action)
        intent.putExtra("change_method_2fa", type)
        startActivityForResult(intent, RESULT_CHANGE_METHOD_2FA)
    }

    /**
     * Opens the change-password flow without expecting a result.
     */
    override fun onCancel() {
        val intent = Intent(requireContext(), GlobalProfileActivity::class.java)
        intent.putExtra("type_action_profile", "changePassword")
        intent.putExtra("action_to_profile", "changePassword")
        startActivity(intent, Bundle())
    }

    /**
     * The toggle value is stored in twoFactorViewModel before the confirmation screen opens.
     */
    override fun onToggle(action: ActionViewData, isDisable: Boolean) {
        twoFactorViewModel.updateToggleValue(isDisable)
        val intent = Intent(requireContext(), GlobalProfileActivity::class.java)
        intent.putExtra("type_action_profile", "confirmPassword")
        intent.putExtra("action_to_profile", action)
        startActivityForResult(intent, RESULT_CHANGE_METHOD_2FA)
    }

    /**
     * Uses a shared-element transition from the items container named transactionLocationSearch. A
     * RESULT_OK for RESULT_POSTCODE reloads the profile.
     */
    fun onPostCodeClicked() {
        val intent = Intent(requireContext(), GlobalProfileActivity::class.java)
        val options = ActivityOptions.makeSceneTransitionAnimation(
            activity, binding.profileItemsContainer, "transactionLocationSearch"
        )
        intent.putExtra("type_action_profile", "postCode")
        startActivityForResult(intent, RESULT_POSTCODE, options.toBundle())
    }

    /**
     * Marks the view model dirty and replaces pendingChanges. The map built here is only stored,
     * not sent to the view model.
     */
    override fun onValueSaved(isModified: Boolean, value: String, key: String) {
        profileViewModel?.setIsDirty(isModified)
        setMetaDataRequestParams(key, value)
    }

    fun isBackRequested(): Boolean = backRequested

    /**
     * Reads the companion flag, so every instance of this fragment gives the same answer.
     */
    override fun isEditable(): Boolean = isEditProfile

    // The location row's edit button: the member picks the new location on the postcode screen.
    override fun onRefresh() {
        onPostCodeClicked()
        // The dirty flag is cleared and the profile reloaded right away, without waiting for the
        // postcode screen to return.
        profileViewModel?.let { model ->
            model.setIsDirty(false)
            model.setTriggerProfile()
        }
    }

    /**
     * Errors shown here never offer retry, and their dismiss action acts as a back press. When the
     * data is null only the base class handles it and the error view is left untouched.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        super.showApiError(apiErrorViewData)
        binding.run {
            if (apiErrorViewData != null) {
                apiErrorViewData.showRetry = false
                apiErrorViewData.isDismissVisible = true
                profileErrorView.setErrorClickHandler(object : ApiErrorClickListener {
                    override fun onCloseClick(view: View, error: APIErrorViewData) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                })
                profileErrorView.setData(apiErrorViewData)
                profileProgress.gone()
            }
        }
    }

    /**
     * During a swipe refresh the content stays visible under the swipe indicator. Otherwise the
     * content is hidden and the full progress bar is shown.
     */
    open fun showLoadingView() {
        binding.run {
            if (!swipeRefreshProfile.isRefreshing) {
                profileContainer.gone()
                profileProgress.show()
            } else {
                profileContainer.show()
            }
        }
    }

    override fun layoutId() = R.layout.profile_fragment

    override fun tagName() = "GlobalProfileFragment"

    /**
     * The StrictMode policy is replaced before any file URI can be handed to the crop or camera
     * apps. isEditProfile is read only when arguments exist, and the write changes the shared
     * companion flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disabledStackPolicyExceptionForApi30()
        showAsDialog = arguments?.getBoolean(ARG_SHOW_AS_DIALOG_FRAGMENT) ?: true
        arguments?.let {
            isEditProfile = it.getBoolean(IS_EDIT_PROFILE)
        }
    }

    /**
     * Inflates into the toolbar's own menu, not into the menu passed in. It clears that menu first
     * so that repeated calls don't duplicate the items.
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        binding.toolbar.run {
            this.menu.clear()
            inflateMenu(R.menu.menu_action_buttons)
            editMenuItem = this.menu.findItem(R.id.menu_item_edit)
            editMenuItem?.let {
                (it.actionView as Button).run {
                    style(requireActivity(), it)
                    setOnClickListener(this@GlobalProfileFragment)
                }
            }
            doneMenuItem = this.menu.findItem(R.id.menu_item_done)
            doneMenuItem?.let {
                (it.actionView as Button).run {
                    style(requireActivity(), it)
                    setOnClickListener(this@GlobalProfileFragment)
                }
            }

            setActionMenuItemVisibility()
            updateActionMenu()
        }

        super.onCreateOptionsMenu(menu, menuInflater)
    }

    private fun setActionMenuItemVisibility() {
        doneMenuItem?.isVisible = false
        editMenuItem?.isVisible = false
    }

    /**
     * Example: profileLoaded true and isEditProfile false show Edit and hide Done. With
     * profileLoaded false, Edit stays hidden from setActionMenuItemVisibility while Done follows
     * isEditProfile.
     */
    private fun updateActionMenu() {
        if (profileLoaded) {
            editMenuItem!!.isVisible = !isEditProfile
        }
        doneMenuItem!!.isVisible = isEditProfile
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item is reported as handled, but only the home item acts.
        item.disableTemporarily()
        if (item.itemId == android.R.id.home) {
            activity?.hideKeyboard()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        return true
    }

    override fun isFullScreen() = false

    /**
     * Updates the header at once, then sends firstName as the single pending change and as the
     * field to focus.
     */
    override fun onFirstNameChanged(firstName: String, lastName: String) {
        hideKeyBoard()
        binding.profileName.text = profileViewModel?.getUserFullName(firstName, lastName)
        profileViewModel?.setMetaRequestParamsAndFocus(
            setMetaDataRequestParams(
                "firstName", firstName
            ), "firstName"
        )
    }

    override fun onLastNameChanged(lastName: String, firstName: String) {
        hideKeyBoard()
        binding.profileName.text = profileViewModel?.getUserFullName(firstName, lastName)
        profileViewModel?.setMetaRequestParamsAndFocus(
            setMetaDataRequestParams(
                "lastName",
                lastName
            ), "lastName"
        )
    }

    /**
     * Each call replaces pendingChanges with a new one-entry map, so earlier edits are dropped.
     * Example: firstName=Ann followed by lastName=Lee leaves only {lastName=Lee}. The cast holds
     * because the value was just built as a LinkedHashMap.
     */
    private fun setMetaDataRequestParams(fieldName: String, newValue: String): Map<String, String> {
        pendingChanges = LinkedHashMap<String, String>().apply { put(fieldName, newValue) }
        return pendingChanges as MutableMap<String, String>
    }

    override fun onSecurityQuestion(securityQuestion: String) {
        hideKeyBoard()
        profileViewModel?.setMetaRequestParamsAndFocus(
            setMetaDataRequestParams(
                "securityQuestion", securityQuestion
            ), "securityQuestion"
        )
    }

    override fun onSecurityAnswerChanged(securityAnswer: String) {
        hideKeyBoard()
        profileViewModel?.setMetaRequestParamsAndFocus(
            setMetaDataRequestParams(
                "securityAnswer",
                securityAnswer
            ), "securityAnswer"
        )
    }

    /**
     * fieldType refreshPhoneNumber opens the direct phone flow, and any other value opens the
     * regular one. phoneNumber itself is not passed on, and both flows return through
     * RESULT_PHONE_CHANGES.
     */
    override fun onPhoneChanged(phoneNumber: String, fieldType: String) {
        if ("refreshPhoneNumber" == fieldType) {
            val intent = Intent(requireContext(), GlobalProfileActivity::class.java)
            intent.putExtra("type_action_profile", "phoneDirect")
            intent.putExtra("action_to_profile", "phone")
            startActivityForResult(intent, RESULT_PHONE_CHANGES)
        } else {
            val intent = Intent(requireContext(), GlobalProfileActivity::class.java)
            intent.putExtra("type_action_profile", "phone")
            intent.putExtra("action_to_profile", "phone")
            startActivityForResult(intent, RESULT_PHONE_CHANGES)
        }
    }

    /**
     * Only the email extra is set, with no type_action_profile.
     */
    override fun onEmailChanged(email: String) {
        val intent = Intent(requireContext(), GlobalProfileActivity::class.java)
        intent.putExtra("action_verify_email", email)
        startActivityForResult(intent, RESULT_CHANGE_METHOD_2FA)
    }

    /**
     * REAUTHENTICATE launches the authentication screen through reauthRequester, carrying the
     * parsed type and action. UNKNOWN opens the email-address editor, and any other value does
     * nothing here.
     */
    override fun onActionType(action: String, actionType: String) {
        when (GlideActionTypes.fromValue(actionType)) {
            GlideActionTypes.REAUTHENTICATE -> {
                val intent = IntentFactory.authenticationMainIntent(requireContext().packageName)
                val executeAction = GlideActions.fromValue(action)
                val requestType = GlideActionTypes.fromValue(actionType)
                intent.putExtra("glideExecuteAction", GlideExecutionAction(requestType, executeAction))
                reauthRequester.launch(intent)
            }
            GlideActionTypes.UNKNOWN -> {
                val intent = Intent(requireContext(), GlobalProfileActivity::class.java)
                intent.putExtra("type_action_profile", "emailAddress")
                intent.putExtra("action_to_profile", "emailAddress")
                startActivityForResult(intent, RESULT_EMAIL_CHANGES)
            }
        }
    }

    /**
     * Requires ProfileViewData to be Serializable, because putSerializable takes only Serializable
     * values.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putBoolean(IS_EDIT_PROFILE, isEditProfile)
            putSerializable("EDITABLE_DATA_PROFILE", editableProfileData)
            putSerializable("VIEWABLE_DATA_PROFILE", viewableProfileData)
        }
    }

    override fun onBackPressFragment() {
        if (reAutoLevel) {
            super.onBackPressFragment()
        }
    }

    /**
     * With pending edits, only firstName, lastName or securityAnswer trigger the prompt. Any other
     * key, such as imagePath or securityQuestion, finishes without asking. With no edits, back is
     * ignored while the progress bar is visible.
     */
    fun onNavigateBackClicked(onBack: Boolean) {
        if (profileViewModel?.isDirty().isTrue()) {
            backRequested = onBack
            val type = pendingChanges?.keys?.firstOrNull() ?: ""
            when (type) {
                "lastName", "securityAnswer", "firstName" -> {
                    showConfirmDialog(
                        pendingChanges?.values?.firstOrNull() ?: "",
                        type,
                        profileViewModel?.getData()
                    )
                }
                else -> activity?.finish()
            }
        } else {
            if (binding.profileProgress.visibility == View.VISIBLE) {
                return
            }
            activity?.finish()
        }
    }

    private fun showConfirmDialog(
        dataToSave: String, type: String, profileDataView: ProfileViewData?
    ) {
        // Confirm replays the change through the same handler, filling the other name from
        // profileDataView, and does not finish. Closing then depends on closeScreenLiveData with
        // backRequested set. Cancel clears the dirty flag and finishes.
        AlertDialog.Builder(requireContext())
            .setTitle(context?.getString(R.string.savingChanges) ?: "")
            .setPositiveButton(context?.getString(R.string.confirmVerifyText) ?: "") { _, _ ->
                when (type) {
                    "firstName" -> onFirstNameChanged(
                        dataToSave,
                        profileDataView?.personalDetails?.lastName?.text ?: ""
                    )
                    "securityAnswer" -> onSecurityAnswerChanged(dataToSave)
                    "lastName" -> onLastNameChanged(
                        dataToSave,
                        profileDataView?.personalDetails?.firstName?.text ?: ""
                    )
                }
            }
            .setNegativeButton(context?.getString(R.string.cancelChanges)) { dialog, _ ->
                profileViewModel?.setIsDirty(false)
                activity?.finish()
                dialog.cancel()
            }
            .show()
    }

    /**
     * After showProfileMain both fields hold the same instance, so the choice matters only once
     * they diverge.
     */
    private fun editableOrViewableData(): ProfileViewData? =
        if (isEditProfile) editableProfileData else viewableProfileData

    private fun currentImageUri(): Uri? = imageUri

    /**
     * Sets the shared profileLoaded flag, so later menu updates may show the Edit item.
     */
    private fun showProfileMain(profileDataView: ProfileViewData?) {
        binding.profileProgress.gone()
        profileLoaded = true
        editMenuItem?.isVisible = !isEditProfile
        editableProfileData = profileDataView
        viewableProfileData = profileDataView
        renderProfileItems(profileDataView)
    }

    /**
     * Rebuilds the rows from scratch in a fixed order: personal, security, account, then
     * two-factor, which is added only when twoFactorAuth is non-null. The section lists come from
     * editableOrViewableData(), while the header and each row bind to the argument.
     */
    private fun renderProfileItems(profileViewData: ProfileViewData?) {
        binding.profileItemsContainer.removeAllViews()
        bindProfileHeader(profileViewData)
        profileViewModel?.getPersonalDetailsItems(editableOrViewableData())?.forEach {
            addProfileItem(it, profileViewData)
        }
        profileViewModel?.getSecurityItems(editableOrViewableData())?.forEach {
            addProfileItem(it, profileViewData)
        }
        profileViewModel?.getAccountItems(editableOrViewableData())?.forEach {
            addProfileItem(it, profileViewData)
        }
        profileViewData?.twoFactorAuth?.let { twoFactorAuth ->
            profileViewModel?.getTwoFactorItems(twoFactorAuth)?.forEach {
                addProfileItem(it, profileViewData)
            }
        }
    }

    private fun addProfileItem(
        profileItemViewDataRefactor: ProfileItemViewDataRefactor,
        profileDataView: ProfileViewData?
    ) {
        val itemView = ProfileItemView(requireActivity())
        // Sign-out items are not listed on the profile screen
        if (!profileItemViewDataRefactor.action?.actionType.equals("signOut")) {
            itemView.bind(profileItemViewDataRefactor, this, profileDataView)
            binding.profileItemsContainer.addView(itemView)
        }
    }

    /**
     * Without data the header is left as is. The default last name is used only when both names
     * are empty. When only the last name is empty, it is passed through unchanged.
     */
    private fun bindProfileHeader(profileDataView: ProfileViewData?) {
        if (profileDataView == null) {
            return
        }
        val firstName = profileDataView.personalDetails?.firstName?.text
        val lastName = profileDataView.personalDetails?.lastName?.text
        binding.profileName.text = getString(
            R.string.dordaDorKit_account_name_placeholder,
            (if (firstName != null && firstName.isNotNullOrEmpty()) firstName else null)
                .orElse(getString(R.string.dordaDorKit_defaultUserName)),
            if (!lastName.isNotNullOrEmpty() && !firstName.isNotNullOrEmpty()) {
                getString(R.string.dordaDorKit_defaultUserLastName)
            } else {
                lastName
            }
        )
        // The badge text is the same in both branches; only the background and icon show the
        // verified state.
        binding.profileVerifiedBadge.run {
            if (profileDataView.verifiedItemViewData?.isVerified.isTrue()) {
                setBackgroundResource(R.drawable.verified_background)
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.dordaDorKit_icon_white, 0, 0, 0
                )
                text = profileDataView.verifiedItemViewData?.text
            } else {
                setBackgroundResource(R.drawable.not_verified_background)
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.check_circle, 0, 0, 0
                )
                text = profileDataView.verifiedItemViewData?.text
            }
        }
        // The add-icon type means there is no photo, so the default avatar is shown and no URL is
        // loaded.
        if (profileDataView.avatar?.imageType == "member-profile-photo-icon-add") {
            setUserDefaultAvatar()
            return
        }
        saveCurrentAvatar(profileDataView.avatar?.avatarUrl ?: "")
    }

    /**
     * Only updates the views: it loads the URL and switches the edit icon to the pencil.
     */
    private fun saveCurrentAvatar(url: String) {
        binding.profileImage.loadUrl(url)
        binding.profileImageEditIcon.setImageResource(R.drawable.dordaDorKit_icon_pencil)
    }

    private fun setUserDefaultAvatar() {
        binding.profileImage.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.dordaDorKit_ic_person_icon)
        )
        binding.profileImageEditIcon.setImageResource(R.drawable.dordaDorKit_ic_camera)
    }

    /**
     * Registered only after the first successful load, so tapping the photo before that does
     * nothing.
     */
    private fun setViewListeners() {
        binding.run {
            profileImage.setOnClickListener { showPhotoOptions(photoOptions()) }
            profileImageEditIcon.setOnClickListener { showPhotoOptions(photoOptions()) }
        }
    }

    private fun completePermissions(): List<String> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ArrayList()
        }
        return mutableListOf(
            PermissionNames.getWriteExternalStoragePermission(),
            PermissionNames.getReadExternalStoragePermission()
        )
    }

    /**
     * The camera opens only from the permission callback, after completeType is requested.
     */
    private fun openCamera() {
        activity?.let { activity ->
            activity.requestPermissions(completeType, { openCameraFromOption() })
        }
    }

    /**
     * An IOException from creating the file is caught, and then the camera is not launched. The
     * authority must match the manifest's FileProvider entry, which is the package name plus
     * .fileprovider. If file is null, imageUri keeps its previous value and is still passed as
     * EXTRA_OUTPUT.
     */
    private fun openCameraFromOption() {
        val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            val file = context?.createImageFile("image")
            tempImageFile = file
            takePicture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            takePicture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            if (file != null) {
                imageUri = FileProvider.getUriForFile(
                    requireContext(), context?.packageName + ".fileprovider", file
                )
            }
            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(takePicture, CAMERA_REQUEST)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun openImagePicker() {
        activity?.let { activity ->
            activity.requestPermissions(completeType, { openImagePickerFromOption() })
        }
    }

    private fun openImagePickerFromOption() {
        // From API 30 the in-app ProfileImageCropper is started for this fragment. Older versions
        // use an ACTION_PICK chooser whose result goes to GALLERY_REQUEST_LEGACY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ProfileImageCropper.activity(null)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(requireContext(), this)
            return
        }
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(
            Intent.createChooser(
                intent, getString(R.string.dordaDorKit_camera_gallery)
            ), GALLERY_REQUEST_LEGACY
        )
    }

    /**
     * Accepts only openable JPEG or PNG content. Its result shares the legacy gallery handler.
     */
    private fun pickImageRequest() {
        val intent =
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(
                    Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png")
                )
        startActivityForResult(
            Intent.createChooser(
                intent, getString(R.string.dordaDorKit_camera_gallery)
            ), GALLERY_REQUEST
        )
    }

    /**
     * Camera path: CAMERA_REQUEST, then the crop activity, then CAPTURE_CAMERA. Gallery path:
     * GALLERY_REQUEST or GALLERY_REQUEST_LEGACY, then the crop activity, then CAPTURE_GALLERY. For
     * a result other than RESULT_OK, only CROP_GALLERY_REQUEST and CAPTURE_CAMERA show a toast,
     * and other cancellations are silent.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CAPTURE_GALLERY -> onCropGalleryResult(data)
                GALLERY_FOR_CROP_REQUEST -> onImageForGalleryCrop(data)
                CAPTURE_CAMERA -> onCropCameraResult()
                RESULT_POSTCODE -> profileViewModel?.setTriggerProfile()
                CAMERA_REQUEST -> onCameraIntentCaptured()
                GALLERY_REQUEST_LEGACY -> onGalleryResultLegacy(data)
                GALLERY_REQUEST -> onGalleryResultLegacy(data)
                // The returned result extra replaces the shown email and the rows are redrawn. A
                // missing extra stores null.
                RESULT_EMAIL_CHANGES -> {
                    profileViewModel?.getData()?.personalDetails?.emailAddress?.value =
                        data?.getStringExtra("result")
                    renderProfileItems(profileViewModel?.getData())
                }
                RESULT_PHONE_CHANGES -> {
                    profileViewModel?.getData()?.personalDetails?.phone?.phoneNumber =
                        data?.getStringExtra("result")
                    renderProfileItems(profileViewModel?.getData())
                }
            }
        } else if (requestCode == CROP_GALLERY_REQUEST) {
            activity?.showToast(context?.getString(R.string.FeatureUGVPhotoEdit_AuthTimedOut))
        } else if (requestCode == CAPTURE_CAMERA) {
            context?.showToast(getString(R.string.cropCancelled))
        }
    }

    /**
     * The picked content is turned into a file URI by ImageFileHelper before cropping. A missing
     * data URI is passed as Uri.EMPTY, and a null intent does nothing.
     */
    private fun onGalleryResultLegacy(imageData: Intent?) {
        if (imageData != null) {
            val uri = Uri.fromFile(
                ImageFileHelper().getFileFromUri(
                    requireActivity(), imageData.data.orElse(Uri.EMPTY)
                )
            )
            startCrop(uri, CAPTURE_GALLERY)
        }
    }

    /**
     * startActivityForResult throws ActivityNotFoundException when no app handles the crop action.
     * In that case the uncropped photo is shown and uploaded directly.
     */
    private fun onCameraIntentCaptured() {
        try {
            startCrop(imageUri.orElse(Uri.EMPTY), CAMERA_REQUEST)
        } catch (e: Exception) {
            saveCurrentAvatar(imageUri?.path ?: "")
            mediaViewModel?.setImageFile(
                ImageFileHelper().getFileNameFromContentUriColumn(
                    requireContext(), imageUri.orElse(Uri.EMPTY)
                )
            )
            reAutoLevel = false
            mediaViewModel?.fetchMediaUrl(currentImageUri())
        }
    }

    /**
     * A crop result without a URI is ignored, and reAutoLevel is then left unchanged.
     */
    private fun onImageForGalleryCrop(imageData: Intent?) {
        val result = ProfileImageCropper.getActivityResult(imageData)
        if (result.uri != null) {
            binding.profileImage.loadUri(result.uri)
            reAutoLevel = false
            mediaViewModel?.fetchMediaUrl(result.uri)
        }
    }

    /**
     * The image is read from imageUri rather than from the result intent, because startCrop asked
     * the crop app to write its output back to the source URI.
     */
    private fun onCropCameraResult() {
        saveCurrentAvatar(currentImageUri().orElse(Uri.EMPTY).toString())
        mediaViewModel?.setImageFile(
            ImageFileHelper().getFileNameFromContentUriColumn(
                requireContext(), imageUri.orElse(Uri.EMPTY)
            )
        )
        reAutoLevel = false
        mediaViewModel?.fetchMediaUrl(currentImageUri())
    }

    private fun onCropGalleryResult(imageData: Intent?) {
        if (imageData == null) {
            return
        }
        // With return-data set, the cropped bitmap may come back in the data extra. It is written
        // to a temp file so the upload has a file.
        val bitmap = imageData.extras?.getParcelable<Bitmap>("data")
        if (bitmap != null) {
            binding.profileImage.loadBitmap(bitmap)
            val file = ImageFileHelper().createTempImageFile()
            val savedFile = ImageFileHelper().saveBitmapToFile(bitmap, file)
            imageUri = Uri.fromFile(savedFile)
            mediaViewModel?.setImageFile(savedFile)
            reAutoLevel = false
            mediaViewModel?.fetchMediaUrl(currentImageUri())
        } else {
            // Without a bitmap, the intent's data path is used as the file. createNewFile creates
            // it only if it is absent.
            imageData.data?.path?.let { path ->
                val file = File(path)
                file.createNewFile()
                imageUri = Uri.fromFile(file)
                mediaViewModel?.setImageFile(file)
                binding.profileImage.loadUri(Uri.fromFile(file))
                reAutoLevel = false
                mediaViewModel?.fetchMediaUrl(currentImageUri())
            }
        }
    }

    /**
     * Records the source in the media view model. CAPTURE_GALLERY keeps its code, and any other
     * code is mapped to CAPTURE_CAMERA, so the result lands in the matching crop handler.
     */
    private fun startCrop(source: Uri, requestCode: Int) {
        mediaViewModel?.setImageUri(source)
        val cropIntent = Intent("com.android.camera.action.CROP")
        try {
            cropIntent.flags =
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            cropIntent.setDataAndType(source, "image/*")
            cropIntent.putExtra("return-data", true)
            cropIntent.putExtra("output", source)
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            cropIntent.putExtra("noFaceDetection", true)
            cropIntent.putExtra("crop", true)
            cropIntent.putExtra("scaleUpIfNeeded", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (requestCode == CAPTURE_GALLERY) {
            startActivityForResult(cropIntent, CAPTURE_GALLERY)
        } else {
            startActivityForResult(cropIntent, CAPTURE_CAMERA)
        }
    }

    /**
     * Keys and values are both the localized label. mutableMapOf keeps insertion order, so the
     * entries run take photo, gallery, then delete when a server photo exists.
     */
    private fun photoOptions(): Map<String, String> {
        val options = mutableMapOf(
            getString(R.string.dordaDorKit_camera_take_photo) to getString(R.string.dordaDorKit_camera_take_photo),
            getString(R.string.dordaDorKit_camera_gallery) to getString(R.string.dordaDorKit_camera_gallery),
        )
        if (mediaViewModel?.isProfileImageFromServer().isNotNullOrFalse()) {
            options[getString(R.string.dordaDorKit_delete_photo)] =
                getString(R.string.dordaDorKit_delete_photo)
        }
        return options
    }

    /**
     * The chosen option is identified by comparing the returned label with the localized strings,
     * so keys and labels must stay identical.
     */
    private fun showPhotoOptions(optionList: Map<String, String>) {
        profileViewModel?.tracker
            ?.trackView(profileViewModel?.getData()?.avatar?.action?.trackingViewData)
        ReportAdDialog.newOptionsInstance(
            String.empty(),
            optionList.toMutableMap(),
            object : ReportOptionListener {
                override fun onOptionItemSelected(option: String) {
                    if (option == getString(R.string.dordaDorKit_camera_take_photo)) {
                        openCamera()
                        return
                    }
                    if (option == getString(R.string.dordaDorKit_camera_gallery)) {
                        openImagePicker()
                        return
                    }
                    if (option == getString(R.string.dordaDorKit_delete_photo)) {
                        // Clearing the server flag removes the delete entry the next time the
                        // option sheet is built.
                        imageUri = null
                        mediaViewModel?.deleteProfileImageItem()
                        mediaViewModel?.setProfileImageFromServer(false)
                    }
                }
            }
        ).show(parentFragmentManager, "photoOptions")
    }

    fun onCameraOption() {
        openCamera()
    }

    /**
     * Unlike the sheet's gallery option, this uses the ACTION_GET_CONTENT picker on every API
     * level.
     */
    fun onGalleryOption() {
        activity?.let { activity ->
            activity.requestPermissions(completeType, { pickImageRequest() })
        }
    }

    /**
     * The edit and done buttons route here, but only android.R.id.home is handled.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            android.R.id.home -> {
                activity?.hideKeyboard()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Hides the empty view and shows the progress bar before requesting a reload.
     */
    fun onTryAgainClicked() {
        binding.profileEmptyView.gone()
        showLoadingView()
        profileViewModel?.setTriggerProfile()
    }

    fun hideKeyBoard() {
        activity?.hideKeyboard()
    }

    private fun disabledStackPolicyExceptionForApi30() {
        // An empty VM policy lets file:// URIs be handed to other apps
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    /**
     * These flags are static, so every instance of this fragment shares them and they outlive a
     * single fragment instance.
     */
    companion object {
        private var profileLoaded = false
        private var isEditProfile = false

        fun setProfileLoaded(profileLoaded: Boolean) {
            this.profileLoaded = profileLoaded
        }

        /**
         * profileLoaded is set from isEditProfile. newInstance(false) therefore keeps Edit hidden
         * until showProfileMain sets the flag.
         */
        fun newInstance(isEditProfile: Boolean): GlobalProfileFragment {
            setProfileLoaded(isEditProfile)
            val memberPlusProfileFragment = GlobalProfileFragment()
            val args = Bundle()
            args.putBoolean(IS_EDIT_PROFILE, isEditProfile)
            memberPlusProfileFragment.arguments = args
            return memberPlusProfileFragment
        }

        /**
         * All request codes are distinct, because onActivityResult dispatches on the code alone.
         */
        const val CAMERA_REQUEST: Int = 200
        const val GALLERY_REQUEST: Int = 2530
        const val GALLERY_REQUEST_LEGACY: Int = 201

        const val CAPTURE_GALLERY: Int = 20
        const val CAPTURE_CAMERA: Int = 301

        const val GALLERY_FOR_CROP_REQUEST: Int = 203
        const val CROP_GALLERY_REQUEST: Int = 204

        const val RESULT_PHONE_CHANGES: Int = 902
        const val RESULT_EMAIL_CHANGES: Int = 901
        const val RESULT_CHANGE_METHOD_2FA: Int = 903
        const val RESULT_POSTCODE: Int = 303

        private const val ARG_SHOW_AS_DIALOG_FRAGMENT = "arg_show_as_dialog"
        private const val IS_EDIT_PROFILE = "IS_EDIT_PROFILE"
    }

}
