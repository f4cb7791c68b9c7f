package app.forgotpassword

import auth.password.ForgotPasswordService

/**
 * Holds the data store used for forgot password requests.
 */
open class ForgotPasswordDataStoreHolder(forgotPasswordDataStore: ForgotPasswordRemoteStore) {

    /**
     * Exposes the remote store through the service interface, so callers only see the service
     * contract.
     */
    val dataStore: ForgotPasswordService = forgotPasswordDataStore

}
