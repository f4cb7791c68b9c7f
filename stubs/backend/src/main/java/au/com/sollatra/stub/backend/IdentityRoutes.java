// Stand-in back-end for the marketplace's servers: the identity platform's switches for the apps
// (retailbasemodule's GlobalIdentityApi, read by GlobalIdentityRepositoryImpl before sign-in).
package au.com.sollatra.stub.backend;

import static au.com.sollatra.stub.backend.Http.m;

final class IdentityRoutes {
    private IdentityRoutes() { }

    static void register(Http.Router r) {
        // The apps sign in on their own screens unless a test's config sets "appsUseGlide" (PUT /__test/config).
        r.get("/auth/api/v1/glide/flags", x -> m("appsUseGlide", Boolean.TRUE.equals(x.store.appConfig.get("appsUseGlide"))));
    }
}
