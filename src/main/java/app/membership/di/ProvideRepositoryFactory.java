/*
 * Supplies a MembershipRepository from MembershipModule.provideRepository, which takes no inputs.
 * Unlike the other factories here, it holds only the module and no Provider.
 */
package app.membership.di;

import app.signin.data.remote.MembershipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<MembershipRepository> {
    private final MembershipModule module;

    public ProvideRepositoryFactory(MembershipModule module) {
        this.module = module;
    }

    public static ProvideRepositoryFactory create(MembershipModule module) {
        return new ProvideRepositoryFactory(module);
    }

    public static MembershipRepository proxyProvideRepository(MembershipModule module) {
        MembershipRepository repository = module.provideRepository();
        // A null from the module throws NullPointerException with this message rather than being
        // handed on.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public MembershipRepository get() {
        // Each get calls the module again, and nothing is cached here.
        return proxyProvideRepository(module);
    }
}
