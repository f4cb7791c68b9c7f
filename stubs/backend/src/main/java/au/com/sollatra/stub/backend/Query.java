// Stand-in back-end for the marketplace's servers: the search query language. The app sends its
// refinements as a predicate such as "(And.Service.Sollatra._.Make.Toyota._.Price.range(10000..30000).)";
// groups nest, "Or." groups match any term, keys it does not know (Service, Distance...) match all.
package au.com.sollatra.stub.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class Query {
    private Query() { }

    static final Map<String, String> STATES = Map.of("new south wales", "NSW", "victoria", "VIC", "queensland", "QLD",
            "western australia", "WA", "south australia", "SA", "tasmania", "TAS",
            "australian capital territory", "ACT", "northern territory", "NT");

    static Predicate<Store.Listing> parse(String predicate) {
        if (predicate == null || predicate.isBlank()) return l -> true;
        String p = Http.formDecode(predicate.trim());
        if (!p.startsWith("(") && p.contains("=")) return parseParams(p);
        return group(p);
    }

    /** "make=Toyota&price_min=1000" style, as some links carry. */
    private static Predicate<Store.Listing> parseParams(String p) {
        Predicate<Store.Listing> out = l -> true;
        for (Map.Entry<String, List<String>> e : Http.parseForm(p).entrySet()) {
            String k = e.getKey().toLowerCase(Locale.ROOT), v = e.getValue().get(0);
            if (k.endsWith("_min") || k.endsWith("min")) out = out.and(term(k.replaceAll("_?min$", ""), "range(" + v + "..)"));
            else if (k.endsWith("_max") || k.endsWith("max")) out = out.and(term(k.replaceAll("_?max$", ""), "range(.." + v + ")"));
            else out = out.and(term(k, v));
        }
        return out;
    }

    private static Predicate<Store.Listing> group(String s) {
        s = s.trim();
        while (s.endsWith(".") && !s.endsWith("..")) s = s.substring(0, s.length() - 1);
        if (s.startsWith("(") && s.endsWith(")") && closes(s)) s = s.substring(1, s.length() - 1).trim();
        while (s.endsWith(".")) s = s.substring(0, s.length() - 1);
        boolean or = false;
        if (s.regionMatches(true, 0, "And.", 0, 4)) s = s.substring(4);
        else if (s.regionMatches(true, 0, "Or.", 0, 3)) { s = s.substring(3); or = true; }
        List<Predicate<Store.Listing>> terms = new ArrayList<>();
        for (String t : splitTop(s)) {
            t = t.trim();
            while (t.endsWith(".")) t = t.substring(0, t.length() - 1);
            if (t.isEmpty()) continue;
            if (t.startsWith("(")) { terms.add(group(t)); continue; }
            int dot = t.indexOf('.');
            if (dot < 0) {
                int paren = t.indexOf('(');   // Keyword(text)
                if (paren > 0 && t.endsWith(")")) terms.add(term(t.substring(0, paren), t.substring(paren + 1, t.length() - 1)));
                continue;
            }
            terms.add(term(t.substring(0, dot), t.substring(dot + 1)));
        }
        if (terms.isEmpty()) return l -> true;
        final boolean any = or;
        return l -> {
            for (Predicate<Store.Listing> t : terms) { if (t.test(l) == any) return any; }
            return !any;
        };
    }

    /** True when the first '(' closes at the last character. */
    private static boolean closes(String s) {
        int depth = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '(') depth++;
            else if (c == ')' && --depth == 0) return i == s.length() - 1;
        }
        return false;
    }

    private static List<String> splitTop(String s) {
        List<String> out = new ArrayList<>();
        int depth = 0, start = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '(') depth++;
            else if (c == ')') depth--;
            else if (depth == 0 && s.startsWith("._.", i)) { out.add(s.substring(start, i)); start = i + 3; i += 2; }
        }
        out.add(s.substring(start));
        return out;
    }

    /** One "Key.Value" or "Key.range(a..b)" term. */
    static Predicate<Store.Listing> term(String key, String value) {
        String k = key.trim().toLowerCase(Locale.ROOT).replace("_", "");
        String v = value.trim();
        if (v.regionMatches(true, 0, "range(", 0, 6) && v.endsWith(")")) {
            String[] ab = v.substring(6, v.length() - 1).split("\\.\\.", -1);
            long lo = num(ab[0], Long.MIN_VALUE), hi = ab.length > 1 ? num(ab[1], Long.MAX_VALUE) : Long.MAX_VALUE;
            return l -> {
                Long n = number(l, k);
                return n == null || (n >= lo && n <= hi);
            };
        }
        if (k.equals("keyword") || k.equals("keywords") || k.equals("text") || k.equals("q")) return l -> Store.matchesText(l, v);
        if (!known(k)) return l -> true;
        return l -> {
            Long n = number(l, k);
            if (n != null) return String.valueOf(n).equals(v.replaceAll("[^0-9]", ""));
            String have = value(l, k), want = v;
            if (k.equals("state")) want = STATES.getOrDefault(v.toLowerCase(Locale.ROOT), v);
            return have.equalsIgnoreCase(want) || (k.equals("model") && have.replace("-", "").equalsIgnoreCase(want.replace("-", "")));
        };
    }

    private static long num(String s, long dflt) {
        String d = s.replaceAll("[^0-9]", "");
        return d.isEmpty() ? dflt : Long.parseLong(d);
    }

    private static boolean known(String k) {
        return !value(new Store.Listing(), k).equals("?") || number(new Store.Listing(), k) != null;
    }

    static Long number(Store.Listing l, String k) {
        return switch (k) {
            case "price" -> (long) l.price;
            case "year", "releaseyear" -> (long) l.year;
            case "odometer", "kms", "km", "kilometres", "odometerreading" -> (long) l.odometer;
            default -> null;
        };
    }

    /** The listing's value for a refinement key; "?" for keys it does not know. */
    static String value(Store.Listing l, String key) {
        String k = key.toLowerCase(Locale.ROOT).replace("_", "");
        String v = switch (k) {
            case "make" -> l.make;
            case "model", "family" -> l.model;
            case "variant", "badge" -> l.variant;
            case "body", "bodystyle", "bodytype" -> l.body;
            case "state" -> l.state;
            case "location", "suburb", "region", "city" -> l.suburb;
            case "postcode" -> l.postcode;
            case "condition", "silotype", "newused" -> l.condition;
            case "transmission" -> l.transmission;
            case "fuel", "fueltype" -> l.fuel;
            case "colour", "color" -> l.colour;
            case "sellertype", "seller", "advertiser" -> l.sellerType;
            case "dealer", "dealerid" -> l.dealerId;
            case "silo" -> l.silo;
            case "year" -> String.valueOf(l.year);
            case "price" -> String.valueOf(l.price);
            default -> "?";
        };
        return v == null ? "" : v;
    }

    /** A predicate selecting exactly one refinement, for building links: (And.Make.Toyota._.Model.RAV4.). */
    static String predicate(String... kv) {
        StringBuilder b = new StringBuilder("(And.Service.Sollatra.");
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) b.append("_.").append(kv[i]).append('.').append(kv[i + 1]).append('.');
        return b.append(')').toString();
    }
}
