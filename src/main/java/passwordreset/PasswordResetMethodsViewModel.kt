/*
 * Holds the chosen password-reset method and exposes it to the screen through read-only getters
 * and a LiveData. When the user selects a reset action, onActionSelected republishes the same
 * method data with postValue. Observers of getMethodsLiveData receive it on the main thread.
 */
package passwordreset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.SendPassResetEmailActionVD
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.SendPasswordResetTextActionVD
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.MethodsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PasswordResetMethodsViewModel(
  private val methodsViewData: MethodsViewData? = null,
  private val token: String? = null,
) : BaseViewModel() {

  private val methodsLiveData = MutableLiveData<MethodsViewData?>()


  val methodsViewDataValue: MethodsViewData? get() = methodsViewData
  val methodId: String? get() = methodsViewData?.id
  val methodDetail: String? get() = methodsViewData?.detail
  val methodLabel: String? get() = methodsViewData?.label


  fun onActionSelected(actionItemSelected: ActionGlobalMembershipVD) {
    // Email and text reset actions match by their type. Other actions fall back to their
    // actionType string, and any unlisted string posts nothing.
    when (actionItemSelected) {
      is SendPassResetEmailActionVD, is SendPasswordResetTextActionVD -> {
        methodsLiveData.postValue(methodsViewData)
      }

      else -> when (actionItemSelected.actionType) {
        "selectEmailVerification", "selectPhoneVerification" -> {
          methodsLiveData.postValue(methodsViewData)
        }

        "addPhoneNumber" -> {
          methodsLiveData.postValue(methodsViewData)
        }

        else -> {}
      }
    }
  }

  /**
   * Exposed as read-only LiveData so that only this class can post values.
   */
  fun getMethodsLiveData(): LiveData<MethodsViewData?> = methodsLiveData
}
