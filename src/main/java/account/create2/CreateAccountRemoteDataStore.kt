/*
 * Adapts a CreateAccountClient to the CreateAccountService interface by forwarding each
 * account-creation call unchanged and returning the client's Single of CreateAccountData.
 */
package account.create2

import account.create.CreateAccountClient
import account.create.CreateAccountService

import account.create.request.CreateAccountRequestData as CreateAccountRequest

import app.account2.CreateAccountData

import io.reactivex.Single

internal open class CreateAccountRemoteDataStore(private val createAccountRemote: CreateAccountClient) : CreateAccountService {

    override fun createAccount(
        tenant: String,
        apiVersion: String,
        createAccountRequestData: CreateAccountRequest
    ): Single<CreateAccountData> {
        // No mapping, retry or scheduling is added here; errors and results come straight from the
        // client.
        return createAccountRemote.createAccount(tenant, apiVersion, createAccountRequestData)
    }
}
