/*
 * Builds the profile service's network repository and, from it, the profile view models: the two
 * shared ones, and the four screen view models that are handed to a view-model factory through a
 * key map and a provider map. Each call to profileRepository builds a new Retrofit client, so each
 * factory call gets its own repository, which every use case it creates shares. The session
 * interceptor is looked up when the repository is built, so the membership service has to be in
 * place by then.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import androidx.lifecycle.ViewModel
import app.membership.api.ProfileApi
import app.membership.phone.PhoneNumberViewModel
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.AddPhoneNumberUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.DeleteProfileImageUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetGlobalProfileCoroutineUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetMediaUrlUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetPhoneNumberUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetPostCodeUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetVerifyPhoneNumberViewUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostCodeUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostPhoneNumberUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostPhotoUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PutEmailUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PutPostCodeUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PutUpdateProfileCoroutineUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.SendEmailUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.SendPhoneNumberUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.VerifyEmailUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.VerifyPhoneNumberDismissibleScreenUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.VerifyPhoneNumberUseCase
import com.sollatra.au.globalmembershipmodule.ui.profile.email.ChangeEmailViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.email.VerifyEmailViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeViewModel
import di.getGlobalMembershipService
import javax.inject.Provider
import mapper.ConfirmPasswordTwoFactorDataMapper
import mapper.MessageInfoMapper
import mapper.PhoneDataMapper
import mapper.PostCodeDataMapper
import mapper.PostCodeSearchDataMapper
import mapper.ProfileDataMapper
import mapper.UploadImageDataMapper
import mapper.UrlMediaToUploadDataMapper
import mapper.VerifyEmailDataMapper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import success.SuccessMapper

/**
 * The profile service of the environment, its calls signed with the member's session (the
 * membership service's interceptor adds the token to each request).
 */
fun profileRepository(): GlobalProfileDataRepository = GlobalProfileDataRepository(
    Retrofit.Builder()
        .baseUrl(EnvironmentManager().getUrl(TypeModule.GLOBAL_PROFILE_API))
        .client(OkHttpClient.Builder().apply {
            // The interceptor is added only when the global holder, its membership service and
            // that service's interceptor all exist. If any is null at build time, this client
            // sends requests without the session, and it never picks the interceptor up later.
            GlobalHolder.getInstanceOrNull()?.getGlobalMembershipService()?.interceptor?.let { addInterceptor(it) }
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ProfileApi::class.java)
)

/** The profile the membership service shares with the profile screen (ServiceLocator.globalProfileViewModel). */
fun createGlobalProfileViewModel(): GlobalProfileViewModel = profileRepository().let {
    // The load and save use cases share one repository, so the profile is read and updated through
    // the same client.
    GlobalProfileViewModel(GetGlobalProfileCoroutineUseCase(it, ProfileDataMapper()), PutUpdateProfileCoroutineUseCase(it, SuccessMapper()))
}

/** The profile photo's upload and delete (ServiceLocator.mediaViewModel). */
fun createMediaViewModel(): MediaViewModel = profileRepository().let {
    // Getting the upload address, posting the photo and deleting it all go through the same
    // repository.
    MediaViewModel(GetMediaUrlUseCase(it, UrlMediaToUploadDataMapper()), PostPhotoUseCase(it, UploadImageDataMapper()),
        DeleteProfileImageUseCase(it, SuccessMapper()))
}

/** The view models of the profile's screens (postcode, phone, email), as Hilt's factory makes them. */
fun addProfileViewModelKeys(keys: MutableMap<Class<*>, Boolean>) {
    // Marks the same four classes that addProfileViewModels gives providers for. A class added to
    // one map and not the other has a key with no provider, or a provider with no key.
    listOf(PostCodeViewModel::class.java, PhoneNumberViewModel::class.java, ChangeEmailViewModel::class.java,
        VerifyEmailViewModel::class.java).forEach { keys[it] = true }
}

/**
 * The providers run only when the factory asks for that view model. Each get() builds a new
 * repository and a new view model, so two screens never share one instance.
 */
fun addProfileViewModels(map: MutableMap<Class<*>, Provider<ViewModel>>) {
    map[PostCodeViewModel::class.java] = Provider {
        // The postcode search, the location lookup and the save share one repository. Searches map
        // through PostCodeSearchDataMapper, and the save maps its answer through SuccessMapper.
        profileRepository().let { PostCodeViewModel(PostCodeUseCase(it, PostCodeDataMapper()), GetPostCodeUseCase(it, PostCodeSearchDataMapper()), PutPostCodeUseCase(it, SuccessMapper())) }
    }
    map[PhoneNumberViewModel::class.java] = Provider {
        profileRepository().let {
            // Seven phone use cases share one repository. The get, verify, dismissible-screen and
            // verify-view calls map through PhoneDataMapper; the post and send calls through
            // MessageInfoMapper; adding a number through ConfirmPasswordTwoFactorDataMapper.
            PhoneNumberViewModel(GetPhoneNumberUseCase(it, PhoneDataMapper()), PostPhoneNumberUseCase(it, MessageInfoMapper()),
                VerifyPhoneNumberUseCase(it, PhoneDataMapper()), VerifyPhoneNumberDismissibleScreenUseCase(it, PhoneDataMapper()),
                SendPhoneNumberUseCase(it, MessageInfoMapper()), AddPhoneNumberUseCase(it, ConfirmPasswordTwoFactorDataMapper()),
                GetVerifyPhoneNumberViewUseCase(it, PhoneDataMapper()))
        }
    }
    map[ChangeEmailViewModel::class.java] = Provider {
        // The email verification use case takes two mappers, one for its data and one for its
        // message. The change-email screen verifies, sends and saves through one repository.
        profileRepository().let { ChangeEmailViewModel(VerifyEmailUseCase(it, VerifyEmailDataMapper(), MessageInfoMapper()), SendEmailUseCase(it, MessageInfoMapper()), PutEmailUseCase(it, VerifyEmailDataMapper())) }
    }
    map[VerifyEmailViewModel::class.java] = Provider {
        // The verify-email screen gets only the verification use case, built on its own new
        // repository.
        VerifyEmailViewModel(VerifyEmailUseCase(profileRepository(), VerifyEmailDataMapper(), MessageInfoMapper()))
    }
}
