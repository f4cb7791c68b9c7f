package au.com.sollatra.stub.backend;

// The legacy sell flow wizard's sell page (the app's api/AdvertApi.getSellPage, v6: api.model.TopLevelOptionGroup in its
// PascalCase keys): the private seller's solution with its price brackets, each bracket with its packages. A package's
// price grows with the bracket (the ad price of the seller API, SellRoutes.AD_PRICE, for the lowest); its MaxPrice is the
// bracket's top, which the wizard hands on when it creates the advert with the picked package (PackageType).

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class LegacyPackageRoutes {
    private LegacyPackageRoutes() { }

    /** The price brackets: title, lowest and highest price of a car in it. */
    static final Object[][] BRACKETS = {
            {"Under $15,000", 0, 14999},
            {"$15,000 to $50,000", 15000, 50000},
            {"Over $50,000", 50001, 1000000},
    };

    /** The packages: type, extra price over the bracket's standard price, features. */
    static final Object[][] PACKAGES = {
            {"Standard", 0, l("Your ad until it sells", "Up to 20 photos")},
            {"Premium", 40, l("Your ad until it sells", "Up to 50 photos", "Top of the search results")},
    };

    static void register(Http.Router r) {
        r.get("/{ver}/{account}/sellpage", x -> {
            List<Object> brackets = new ArrayList<>();
            for (int b = 0; b < BRACKETS.length; b++) brackets.add(bracket(b));
            Map<String, Object> seller = m("Title", "Private seller", "SubTitle", "Sell your car yourself",
                    "Images", m("FooterSubTitle", "Pick the package that suits your car"), "ActionButtonTitle", "Get started",
                    "BracketOptionsTitle", "What is your car worth?", "PackageOptionsTitle", "Pick your package", "BracketOptions", brackets);
            return m("TopLevelTitle", "Sell your car", "FooterTitle", "Ads stay up until your car sells", "DefaultSelectedIndex", 0,
                    "TopLevelOptions", l(seller));
        });
    }

    static Map<String, Object> bracket(int b) {
        int standard = SellRoutes.AD_PRICE + 20 * b;
        int max = (Integer) BRACKETS[b][2];
        List<Object> packages = new ArrayList<>();
        for (Object[] p : PACKAGES) {
            int price = standard + (Integer) p[1];
            packages.add(m("Title", p[0] + " ad", "PackageType", p[0], "SubTitlePrice", "$" + price, "SubTitlePriceText", "one-off",
                    "Features", p[2], "ActionButtonTitle", "Start selling " + p[0], "ActionButtonType", "createAd",
                    "ViewMoreTitle", "View more", "MaxPrice", max, "Available", true, "CardSize", "Large"));
        }
        return m("Title", BRACKETS[b][0], "MinPrice", BRACKETS[b][1], "MaxPrice", max, "DefaultSelectedIndex", 0, "PackageOptions", packages);
    }
}
