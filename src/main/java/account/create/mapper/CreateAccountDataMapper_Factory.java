/*
 * Dagger factory that returns a new CreateAccountDataMapper on each get. create always hands back
 * the one shared factory, which holds no state.
 */
package account.create.mapper;

import dagger.internal.Factory;

public final class CreateAccountDataMapper_Factory implements Factory<CreateAccountDataMapper> {
    private static final CreateAccountDataMapper_Factory INSTANCE = new CreateAccountDataMapper_Factory();

    public static CreateAccountDataMapper_Factory create() {
        return INSTANCE;
    }

    @Override
    public CreateAccountDataMapper get() {
        return new CreateAccountDataMapper();
    }
}
