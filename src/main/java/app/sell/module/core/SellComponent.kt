package app.sell.module.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.sell.module.core.feature.landing.data.remote.mapper.model.SellLandingPageMapper
import app.sell.module.core.feature.landing.domain.usecase.GetSellLandingPageUseCase
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.sellmodule.ui.entry.SellLandingFragment
import au.com.sollatra.sellmodule.ui.entry.SellLandingViewModel
import javax.inject.Provider

/**
 * The legacy sell landing screen's injector, as the screen asks for it (getComponent().inject): it hands the screen
 * the view model factory that makes its SellLandingViewModel over the landing page's use case and mapper.
 */
object SellComponent {
    fun inject(fragment: SellLandingFragment) {
        fragment.viewModelFactory = ViewModelFactory(
            mapOf(
                SellLandingViewModel::class.java to Provider<ViewModel> {
                    SellLandingViewModel(GetSellLandingPageUseCase(), SellLandingPageMapper())
                }
            )
        )
    }
}

fun Fragment.getComponent(): SellComponent = SellComponent
