package app.di

// The sell screens' Dagger component. DaggerSellComponent stands nowhere and SellActivityInjector names screens of
// another sell module that stand nowhere either. This file is not built and nothing calls these members.

import android.content.Context
import app.sell.di.injector.DaggerSellComponent
import app.sell.di.injector.SellActivityInjector
import app.sell.di.network.SellApiModuleBase
import au.com.sollatra.basemodule.AuthRequest
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.AppContext

val Context.appComponent: SellActivityInjector
    get() = getOrCreateAppComponent(this)

/**
 * Throws if the fragment is not attached, because context is null then.
 */
val BaseFragment.appComponent: SellActivityInjector
    get() = getOrCreateAppComponent(this.context!!.applicationContext as AppContext)

val AuthRequest.appComponent: SellActivityInjector
    get() = getOrCreateAppComponent(this.applicationContext)


private fun getOrCreateAppComponent(context: Context): SellActivityInjector {
    if (SellComponentHolder.appComponent == null) {
        val build = DaggerSellComponent.builder()
        // The context must be the app (an AppContext), or this throws ClassCastException. The
        // component is built once and then reused.
        build.sellApiModuleBase(SellApiModuleBase(context as AppContext))
        SellComponentHolder.appComponent = build.build()
    }
    return SellComponentHolder.appComponent!!
}

object SellComponentHolder {
    var appComponent: SellActivityInjector? = null
}
