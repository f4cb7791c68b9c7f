/*
 * Exposes the remote data store as the CreateAccountService that callers use to create accounts.
 */
package account.create2

import account.create.CreateAccountService

internal open class CreateAccountRepository(private val createAccountRemoteDataStore: CreateAccountRemoteDataStore) {
    open fun dataStore(): CreateAccountService = createAccountRemoteDataStore
}
