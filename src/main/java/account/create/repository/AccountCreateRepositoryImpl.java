package account.create.repository;

import account.create.mapper.CreateAccountDataMapper;
import account.create.mapper.CreateAccountRequestDataMapper;
import app.core.feature.account.data.create.repository.model.response.AccountCreateResponse;
import app.core.feature.account.data.create.repository.remote.AccountCreateRemoteFactory;
import app.core.feature.account.domain.create.account.entity.AccountCreateModel;
import app.core.feature.account.domain.create.account.entity.AccountCreateRequestEntity;
import app.core.feature.account.domain.create.account.repository.AccountCreateRepository;

import f.b.e_2;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the wire request and response types away from callers; only domain entities cross this
 * boundary.
 */
public final class AccountCreateRepositoryImpl implements AccountCreateRepository {
    private final AccountCreateRemoteFactory factory;
    private final CreateAccountDataMapper createAccountDataMapper;
    private final CreateAccountRequestDataMapper createAccountRequestDataMapper;

    /**
     * All three collaborators are required and are stored as given.
     */
    public AccountCreateRepositoryImpl(AccountCreateRemoteFactory factory, CreateAccountDataMapper createAccountDataMapper, CreateAccountRequestDataMapper createAccountRequestDataMapper) {
        Intrinsics.g(factory, "factory");
        Intrinsics.g(createAccountDataMapper, "createAccountDataMapper");
        Intrinsics.g(createAccountRequestDataMapper, "createAccountRequestDataMapper");
        this.factory = factory;
        this.createAccountDataMapper = createAccountDataMapper;
        this.createAccountRequestDataMapper = createAccountRequestDataMapper;
    }

    @Override
    public e_2<AccountCreateModel> createAccount(String tenant, String apiVersion, AccountCreateRequestEntity createAccountRequestEntity) {
        Intrinsics.g(tenant, "tenant");
        Intrinsics.g(apiVersion, "apiVersion");
        Intrinsics.g(createAccountRequestEntity, "createAccountRequestEntity");
        // Each remote response is mapped to the domain model.
        e_2<AccountCreateModel> result = this.factory.create().createAccount(tenant, apiVersion, this.createAccountRequestDataMapper.map(createAccountRequestEntity)).h(new Function<AccountCreateResponse, e_2<AccountCreateModel>>() {
            @Override
            public e_2<AccountCreateModel> apply(AccountCreateResponse it) {
                Intrinsics.g(it, "it");
                return e_2.j(createAccountDataMapper.map(it));
            }
        });
        Intrinsics.c(result, "factory.retrieveRemoteDa\u2026uteMapping(it))\n        }");
        return result;
    }
}
