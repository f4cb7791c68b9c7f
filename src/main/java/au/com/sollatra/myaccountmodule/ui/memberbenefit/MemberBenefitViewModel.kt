/*
 * Holds the member benefits page's state: the request's progress, exposed as read-only LiveData,
 * and the last loaded page. The fragment checks that page before asking again.
 */
package au.com.sollatra.myaccountmodule.ui.memberbenefit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetMemberBenefitsUseCase
import au.com.sollatra.myaccountmodule.ui.memberbenefit.model.MemberBenefitViewData
import resource.Resource

/** The member benefits page's state: the loaded page, kept so a recreated view shows it again. */
class MemberBenefitViewModel(
    private val getMemberBenefitsUseCase: GetMemberBenefitsUseCase
) : BaseViewModel() {

    private val mutableBenefits = MutableLiveData<Resource<MemberBenefitViewData>>()
    val benefits: LiveData<Resource<MemberBenefitViewData>> = mutableBenefits.asLiveData()

    var benefitsData: MemberBenefitViewData? = null
        private set

    fun loadBenefits() {
        // The callback given to launchCall stores the result in benefitsData. It is the only code
        // that sets it, because the setter is private.
        launchCall(getMemberBenefitsUseCase.getBenefits("v1"), mutableBenefits) { benefitsData = it }
    }
}
