/*
 * Creates an account through a remote API and returns the result as a domain entity. The request
 * entity is converted by the request mapper before the call. The response emitted by the API's
 * Single is converted back by the response mapper. An error from the call skips the mapping and
 * reaches the subscriber unchanged.
 */
package app.account

import app.account.entity.CreateAccountEntity
import app.account.entity.CreateAccountRequestEntity
import app.mapper.validation.ValidationMapper
import app.mapper.validation.ValidationRequestMapper
import app.account.remote.CreateAccountApiFactory
import app.account.service.CreateAccountService
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single

@Instrumented
class CreateAccountRepository(
    private val factory: CreateAccountApiFactory,
    private val createAccountDataMapper: ValidationMapper,
    private val createAccountRequestDataMapper: ValidationRequestMapper
) : CreateAccountService {
    override fun createAccount(
        tenant: String,
        apiVersion: String,
        createAccountRequestEntity: CreateAccountRequestEntity
    ): Single<CreateAccountEntity> {
        // A new API instance is taken from the factory on every call; this repository keeps none
        // between calls.
        return factory
            .create()
            .createAccount(
                tenant,
                apiVersion,
                createAccountRequestDataMapper.executeMapping(createAccountRequestEntity)
            )
            .flatMap {
                // Wrapping the mapped value in Single.just inside flatMap acts like a plain map:
                // each response yields one mapped entity.
                Single.just(
                    createAccountDataMapper.executeMapping(it)
                )
            }
    }
}
