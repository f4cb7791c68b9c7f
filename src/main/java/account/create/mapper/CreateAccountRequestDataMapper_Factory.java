/*
 * Dagger factory that builds a fresh CreateAccountRequestDataMapper on every get. It needs no
 * providers, so create returns a single static instance.
 */
package account.create.mapper;

import dagger.internal.Factory;

public final class CreateAccountRequestDataMapper_Factory implements Factory<CreateAccountRequestDataMapper> {
    private static final CreateAccountRequestDataMapper_Factory INSTANCE = new CreateAccountRequestDataMapper_Factory();

    public static CreateAccountRequestDataMapper_Factory create() {
        return INSTANCE;
    }

    @Override
    public CreateAccountRequestDataMapper get() {
        return new CreateAccountRequestDataMapper();
    }
}
