/*
 * Turns an account-creation response into the domain model. Status, message, success flag and user
 * id are copied straight across, and each nested item is converted by mapItem. A null item list
 * stays null in the result, while an empty one becomes an empty list.
 */
package account.create.mapper;

import app.core.feature.account.data.create.repository.model.response.AccountCreateResponse;
import app.core.feature.account.domain.create.account.entity.AccountCreateModel;

import au.com.sollatra.basemodule.domain.mapper.Mapper;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountDataMapper implements Mapper<AccountCreateModel, AccountCreateResponse> {
    /**
     * Copies one item's field, code and message, in that order, into the model item's constructor.
     */
    private AccountCreateModel.AccountCreateModelItem mapItem(AccountCreateResponse.AccountCreateResponseItem type) {
        return new AccountCreateModel.AccountCreateModelItem(type.getField(), type.getCode(), type.getMessage());
    }

    @Override
    public AccountCreateModel map(AccountCreateResponse type) {
        Intrinsics.checkNotNullParameter(type, "type");
        String status = type.getStatus();
        String message = type.getMessage();
        Iterable<AccountCreateResponse.AccountCreateResponseItem> items = type.getItems();
        // Stays null when the response has no items, so the model can tell "no list" apart from an
        // empty list.
        ArrayList mappedItems = null;
        if (items != null) {
            // collectionSizeOrDefault uses the iterable's size as the starting capacity when it is
            // a Collection, and 10 otherwise.
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (AccountCreateResponse.AccountCreateResponseItem item : items) {
                list.add(mapItem(item));
            }
            mappedItems = list;
        }
        return new AccountCreateModel(status, message, mappedItems, type.getSuccess(), type.getUserId());
    }
}
