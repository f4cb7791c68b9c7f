package com.sollatra.au.globalmembershipmodule.service

import android.content.Context
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.MediaViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.createGlobalProfileViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.createMediaViewModel
import di.ServiceLocator

/** MerlinUpdateEvent's poster (its companion) under the name DordaDorServiceImpl posts through. */
val MerlinUpdateEvent.EventPoster.poster: MerlinUpdateEvent.EventPoster get() = this

/** The server-side sign-out that DordaDorServiceImpl.clearSession asks for, where one is registered. */
fun interface SessionSignOut {
    fun signOutSession()
}

/*
 * The view models DordaDorServiceImpl keeps in SessionDataHelper, from the app's router: null
 * until a module registers one (none does yet); the profile's two are made on the profile service.
 */
fun ServiceLocator.signOutViewModel(context: Context): SessionSignOut? = getService(SessionSignOut::class.java)
fun ServiceLocator.returnUrlViewModel(context: Context): ReturnUrlViewModel? = getService(ReturnUrlViewModel::class.java)
fun ServiceLocator.globalProfileViewModel(context: Context): GlobalProfileViewModel? =
    getService(GlobalProfileViewModel::class.java) ?: createGlobalProfileViewModel()
fun ServiceLocator.mediaViewModel(context: Context): MediaViewModel? = getService(MediaViewModel::class.java) ?: createMediaViewModel()
