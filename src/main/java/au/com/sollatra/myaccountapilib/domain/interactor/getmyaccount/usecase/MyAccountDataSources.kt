/*
 * Holds the account data repository and the add-car view-data mapper as constructor-injected
 * dependencies; the class has no body that uses either.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import addcar.AddCarViewDataMapper
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MyAccountDataSources(
    private val getMyAccountDataRepository: GetMyAccountDataRepository,
    private val addCarViewDataMapper: @JvmSuppressWildcards AddCarViewDataMapper
)
