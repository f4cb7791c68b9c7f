package au.com.sollatra.stub.backend;

// The legacy sell module's exit survey (the app's api/AdvertApi.getExitSurvey: v{N}/{accountId}/exitSurvey/{advertId}), which
// the manage-ads removal dialog (RemoveAdvertDialog) asks for the places a removed car may have been sold ("where sold"),
// answered as the app's api.model.Elsewhere ({"ElseWhere": [...]}) for one of the member's own adverts.

import java.util.List;

import static au.com.sollatra.stub.backend.Http.m;

final class LegacyExitSurveyRoutes {
    private LegacyExitSurveyRoutes() { }

    /** Where a private seller's car may have gone, besides this marketplace (the removal's "SoldOnSollatra" switch). */
    static final List<String> ELSEWHERE = List.of("Sold privately", "Traded in at a dealer", "Sold on another website", "Sold at auction", "Other");

    static void register(Http.Router r) {
        r.get("/{ver}/{account}/exitSurvey/{id}", x -> {
            x.store.requireAdvert(x.var("id"), x.requireMember());
            return m("ElseWhere", ELSEWHERE);
        });
    }
}
