/*
 * Contract that creates an account for a tenant and API version, emitting one result through
 * Single.
 */
package account.create

import app.account2.CreateAccountData
import io.reactivex.Single
import account.create.request.CreateAccountRequestData as CreateAccountRequest

interface CreateAccountClient {

    fun createAccount(tenant: String, apiVersion: String, createAccountRequestData: CreateAccountRequest): Single<CreateAccountData>
}
