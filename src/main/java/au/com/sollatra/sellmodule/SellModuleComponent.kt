package au.com.sollatra.sellmodule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.sellmodule.ui.verticalselect.SellVerticalSelectFragment
import au.com.sollatra.sellmodule.ui.verticalselect.SellVerticalSelectViewModel
import javax.inject.Provider

/**
 * The legacy sell module's page injector, as its pages ask for it from their context
 * (getAppComponentForContext): it hands each page the view model factory of its view model.
 */
object SellModuleComponent {

    internal fun inject(fragment: SellVerticalSelectFragment) {
        fragment.viewModelFactory = ViewModelFactory(
            mapOf(SellVerticalSelectViewModel::class.java to Provider<ViewModel> { SellVerticalSelectViewModel() })
        )
    }
}

fun getAppComponentForContext(fragment: Fragment): SellModuleComponent = SellModuleComponent
