/*
 * Extends the session repository so that saving, switching and clearing a network also reach the
 * membership API. Each override runs the parent's logic first. For save and switch it then
 * launches a call in the caller's coroutine scope, and that call's callback turns the Volley
 * result into a Resource passed to resultBlock.
 */
package app.membership.service

import app.membership.MembershipApi
import app.network.callback.ResponseCallback
import app.resources.drawable.AppInjector
import app.resources.drawable.StringRes
import au.com.sollatra.basemodule.AppContextHolder
import resource.Resource
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorViewData
import com.android.volley.VolleyError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Flavor specific membership service implementation
 */
internal class FlavoredMembershipServiceImpl : SessionRepositoryImpl() {

    @Inject
    lateinit var membershipAPI: MembershipApi

    init {
        // Injection runs at construction so membershipAPI is set before any override reads it;
        // reading the lateinit field before this would throw UninitializedPropertyAccessException.
        AppInjector.component(AppContextHolder.getContext()).inject(this)
    }

    override fun updateNetwork(
        coroutineScope: CoroutineScope,
        tenant: String,
        networkId: String,
        isSaved: Boolean,
        resultBlock: (Resource<Boolean>) -> Unit
    ) {
        super.updateNetwork(coroutineScope, tenant, networkId, isSaved, resultBlock)
        coroutineScope.launch {
            membershipAPI.updateSavedItem(
                networkId,
                "stock",
                isSaved,
                "",
                object : ResponseCallback<String> {
                    override fun onError(error: VolleyError?) {

                        val exceedTag = "exceedtotalcountlimitexception"
                        val networkTag = "x-csn-error"
                        // With no network response or no such header, the nullable String equals
                        // compares null with a non-null tag and yields false, so the general
                        // message is chosen.
                        val errorMessage = if (error?.networkResponse?.headers?.get(networkTag)
                                .equals(
                                    exceedTag,
                                    ignoreCase = true
                                )
                        ) {
                            // Max save items exceeded
                            AppContextHolder.getContext().getString(StringRes.membership_save_items_error_max)
                        } else {
                            // general error adding/removing items
                            AppContextHolder.getContext().getString(StringRes.membership_save_items_error)
                        }
                        // The status code is null when Volley had no network response, and the
                        // VolleyError itself is passed along as the cause.
                        resultBlock(
                            Resource.error(
                                "Error", ErrorViewData(
                                    errorMessage = errorMessage,
                                    errorSource = error?.networkResponse?.statusCode
                                ), error
                            )
                        )
                    }

                    override fun onSuccess(response: String?) {
                        resultBlock(Resource.Success(true))
                    }

                },
                "membership"
            )
        }
    }

    override fun switchNetwork(
        coroutineScope: CoroutineScope,
        tenant: String,
        networkId: String,
        resultBlock: (Resource<Boolean>) -> Unit
    ) {
        super.switchNetwork(coroutineScope, tenant, networkId, resultBlock)
        coroutineScope.launch {
            membershipAPI.fetchSavedItem(networkId, object : ResponseCallback<String> {
                // A failed fetch is reported as Success(false), not as an error Resource, so
                // callers get no ErrorViewData from this path.
                override fun onError(error: VolleyError?) {
                    resultBlock(Resource.Success(false))
                }

                // The fetched string is not read; any success maps to true.
                override fun onSuccess(savedGuid: String?) {
                    resultBlock(Resource.Success(true))
                }

            }, "membership")
        }
    }

    override fun clearSession() {
        super.clearSession()
        // Parent cleanup runs before the membership API's own session is cleared.
        membershipAPI.clearSession()
    }
}
