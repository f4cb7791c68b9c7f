/*
 * Creates an account in three steps. The domain request entity is mapped to the wire request body,
 * then sent with the tenant and API version to a remote obtained from the factory. The response
 * that comes back is mapped to the domain model. The request mapping runs as soon as createAccount
 * is called, while the response mapping runs only when the returned Single emits.
 */
package account.create.repository;

import account.create.mapper.CreateAccountDataMapper;
import account.create.mapper.CreateAccountRequestDataMapper;
import app.core.feature.account.data.create.repository.model.response.AccountCreateResponse;
import app.core.feature.account.data.create.repository.remote.AccountCreateRemoteFactory;
import app.core.feature.account.domain.create.account.entity.AccountCreateModel;
import app.core.feature.account.domain.create.account.entity.AccountCreateRequestEntity;
import app.core.feature.account.domain.create.account.repository.AccountCreateRepository;

import io.reactivex.Single;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AccountCreateRepositoryImpl implements AccountCreateRepository {
    /**
     * Asked for a remote through create() on every createAccount call, not once in the
     * constructor.
     */
    private final AccountCreateRemoteFactory factory;
    private final CreateAccountDataMapper createAccountDataMapper;
    private final CreateAccountRequestDataMapper createAccountRequestDataMapper;

    /**
     * All three collaborators are required, and a null argument fails here before any call can be
     * made.
     */
    public AccountCreateRepositoryImpl(AccountCreateRemoteFactory factory, CreateAccountDataMapper createAccountDataMapper, CreateAccountRequestDataMapper createAccountRequestDataMapper) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(createAccountDataMapper, "createAccountDataMapper");
        Intrinsics.checkNotNullParameter(createAccountRequestDataMapper, "createAccountRequestDataMapper");
        this.factory = factory;
        this.createAccountDataMapper = createAccountDataMapper;
        this.createAccountRequestDataMapper = createAccountRequestDataMapper;
    }

    @Override
    public Single<AccountCreateModel> createAccount(String tenant, String apiVersion, AccountCreateRequestEntity createAccountRequestEntity) {
        // tenant and apiVersion are forwarded to the remote unchanged.
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(apiVersion, "apiVersion");
        Intrinsics.checkNotNullParameter(createAccountRequestEntity, "createAccountRequestEntity");
        // Each remote response is mapped to the domain model.
        Single<AccountCreateModel> result = this.factory.create().createAccount(tenant, apiVersion, this.createAccountRequestDataMapper.map(createAccountRequestEntity)).flatMap(new Function<AccountCreateResponse, Single<AccountCreateModel>>() {
            // Runs only after the remote call succeeds. Because this is a flatMap function, an
            // exception thrown by the mapper reaches subscribers as an error of the Single instead
            // of escaping to the caller.
            @Override
            public Single<AccountCreateModel> apply(AccountCreateResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return Single.just(createAccountDataMapper.map(it));
            }
        });
        // Kotlin's non-null assertion on the composed Single; the string is used only as the
        // failure message.
        Intrinsics.checkNotNullExpressionValue(result, "factory.retrieveRemoteDa\u2026uteMapping(it))\n        }");
        return result;
    }
}
