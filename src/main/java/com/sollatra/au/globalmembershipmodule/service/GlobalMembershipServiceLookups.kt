package com.sollatra.au.globalmembershipmodule.service

import android.content.Context
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.MediaViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.createGlobalProfileViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.createMediaViewModel
import di.ServiceLocator
import di.getGlobalMembershipService
import app.membership.api.AuthApi
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.globalapp.di.component.authApi
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipmodule.ui.signout.SignOutViewModel
import mapper.SignOutMapper
import okhttp3.OkHttpClient
import usecase.SignOutUseCase
import usecase.GetReturnUrlUseCase

/** MerlinUpdateEvent's poster (its companion) under the name GlobalMembershipServiceImpl posts through. */
val MerlinUpdateEvent.EventPoster.poster: MerlinUpdateEvent.EventPoster get() = this

/*
 * The view models GlobalMembershipServiceImpl keeps in SessionDataHelper (from the app's router): null
 * until a module registers one (none does); the profile's two are made on the profile service,
 * the sign-out's (the server-side sign-out that clearSession asks for) on the environment's auth service.
 */
fun ServiceLocator.signOutViewModel(context: Context): SignOutViewModel? =
    getService(SignOutViewModel::class.java) ?: SignOutViewModel(SignOutUseCase(signInRepository()), SignOutMapper())

/**
 * The environment's auth service, its calls signed with the member's token as it stands when the sign-out is asked
 * (clearSession clears the stored session before the request goes out, so the membership service's interceptor would find none).
 */
private fun signInRepository(): GlobalSignInDataRepository = GlobalSignInDataRepository(
    authApi(AuthApi::class.java, client = OkHttpClient.Builder().apply {
        GlobalHolder.getInstanceOrNull()?.getGlobalMembershipService()?.token?.takeIf { it.isNotEmpty() }?.let { token ->
            addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        }
    }.build())
)
fun ServiceLocator.returnUrlViewModel(context: Context): ReturnUrlViewModel? =
    getService(ReturnUrlViewModel::class.java) ?: ReturnUrlViewModel(GetReturnUrlUseCase(signInRepository()))
fun ServiceLocator.globalProfileViewModel(context: Context): GlobalProfileViewModel? =
    getService(GlobalProfileViewModel::class.java) ?: createGlobalProfileViewModel()
fun ServiceLocator.mediaViewModel(context: Context): MediaViewModel? = getService(MediaViewModel::class.java) ?: createMediaViewModel()
