package viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetTNCUseCase
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.TermsPageViewData
import di.ServiceLocator
import resource.Resource

/**
 * The terms and conditions dialog (TNCFragment): loads the member's terms through the app's
 * registered GetTNCUseCase and keeps the last ones loaded (a recreated view shows them without a
 * new request), with their dismiss button and title for the dialog's bar.
 */
class TermsAndConditionsViewModel : BaseViewModel() {

    val buttonViewData = ObservableField<MyAccountButtonViewData>()
    val controlViewData = ObservableField<String>()

    var terms: TermsPageViewData? = null
        private set

    val termsState = MutableLiveData<Resource<TermsPageViewData>>()

    /** Loads the terms again; without a registered use case the dialog shows the default error. */
    fun retry() {
        val useCase = ServiceLocator.getService(GetTNCUseCase::class.java)
        if (useCase == null) {
            termsState.value = Resource.genericError()
            return
        }
        launchCall(useCase.getTNC(API_VERSION, TERMS_TYPE), termsState) { loaded ->
            terms = loaded
            buttonViewData.set(loaded.dismissButton)
            controlViewData.set(loaded.title)
        }
    }

    companion object {
        private const val API_VERSION = "v1"
        private const val TERMS_TYPE = "member"
    }
}
