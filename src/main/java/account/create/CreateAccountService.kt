/*
 * Service-level contract with the same createAccount signature as the client, returning one result
 * through Single.
 */
package account.create

import app.account2.CreateAccountData
import io.reactivex.Single
import account.create.request.CreateAccountRequestData as CreateAccountRequest

interface CreateAccountService {

    fun createAccount(tenant: String, apiVersion: String, createAccountRequestData: CreateAccountRequest): Single<CreateAccountData>
}
