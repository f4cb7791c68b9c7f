package app.di

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.thankyouchileautos.ThankYouCAActivity
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.thankyouchileautos.ThankYouCAFragment
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.thankyouchileautos.ThankYouCAViewModel
import javax.inject.Provider

/**
 * The legacy sell screens' injector, as they ask for it from their application
 * (getAppComponentForApplication) or context (getAppComponentForContext): it hands each screen the
 * view model factory of its view models.
 */
object SellScreenComponent {

    /** The thank-you activity takes nothing. */
    fun inject(activity: ThankYouCAActivity) = Unit

    fun inject(fragment: ThankYouCAFragment) {
        fragment.viewModelFactory = factoryOf(ThankYouCAViewModel::class.java to Provider<ViewModel> { ThankYouCAViewModel() })
    }

    private fun factoryOf(vararg creators: Pair<Class<out ViewModel>, Provider<ViewModel>>) = ViewModelFactory(mapOf(*creators))
}

fun getAppComponentForApplication(activity: Activity): SellScreenComponent = SellScreenComponent

fun getAppComponentForContext(fragment: Fragment): SellScreenComponent = SellScreenComponent
