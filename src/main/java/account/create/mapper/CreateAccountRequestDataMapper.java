/*
 * Maps the domain request entity to the Gson request body by copying email, first name and
 * password. The Mapper's first type argument is the output and the second is the input. A null
 * entity fails the parameter check.
 */
package account.create.mapper;

import account.create.request.CreateAccountRequestData;
import app.core.feature.account.domain.create.account.entity.AccountCreateRequestEntity;

import au.com.sollatra.basemodule.domain.mapper.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountRequestDataMapper implements Mapper<CreateAccountRequestData, AccountCreateRequestEntity> {
    @Override
    public CreateAccountRequestData map(AccountCreateRequestEntity type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new CreateAccountRequestData(type.getEmail(), type.getFirstName(), type.getPassword());
    }
}
