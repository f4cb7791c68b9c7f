// Stand-in back-end for the marketplace's servers: checks of the back-end's own rules (search filters,
// saved items stay saved, wrong password, OIDC code exchange, adverts unpaid until the test pays).
package au.com.sollatra.stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StubBackendTest {
    private StubBackend backend;

    @Before public void start() { backend = StubBackend.start(0); }
    @After public void stop() { backend.stop(); }

    private Object[] call(String method, String path, String token, String contentType, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            try (OutputStream o = c.getOutputStream()) { o.write(body.getBytes(StandardCharsets.UTF_8)); }
        }
        int code = c.getResponseCode();
        InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
        String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return new Object[]{code, text, c.getHeaderField("Location")};
    }

    private JsonObject json(Object[] r) { return JsonParser.parseString((String) r[1]).getAsJsonObject(); }

    private String signIn(String email, String password) throws IOException {
        Object[] r = call("POST", "auth/api/v1/authentication/sign-in?service=s&deviceType=android&memberDriver=m", null,
                "application/json", "{\"username\":\"" + email + "\",\"password\":\"" + password + "\"}");
        return r[0].equals(200) ? json(r).get("accessToken").getAsString() : null;
    }

    @Test public void searchFiltersSortsAndPages() throws IOException {
        JsonObject d = json(call("GET", "t/v1/stock/listing?p=(And.Make.Toyota._.Price.range(..50000).)&sb=~Price&ni=2&pg=1", null, null, null));
        assertEquals(5, d.getAsJsonObject("resultsInfo").get("total").getAsInt());
        assertEquals(2, d.getAsJsonArray("stockVehicles").size());
        int first = d.getAsJsonArray("stockVehicles").get(0).getAsJsonObject().get("priceValue").getAsInt();
        int second = d.getAsJsonArray("stockVehicles").get(1).getAsJsonObject().get("priceValue").getAsInt();
        assertTrue(first >= second && first <= 50000);
        assertEquals(404, call("GET", "t/v1/stock/details/SSE-AD-1", null, null, null)[0]);
    }

    @Test public void savedItemStaysSavedAndWrongPasswordIsRefused() throws IOException {
        assertEquals(null, signIn("alice@example.com", "wrong"));
        String token = signIn("alice@example.com", "Password1!");
        call("PUT", "t/v1/member/saved-items", token, "application/json", "{\"networkId\":\"SSE-AD-100117\"}");
        String list = (String) call("GET", "t/v1/member/saved-items?pg=1&ni=20&sb=&internalAds=false", token, null, null)[1];
        assertTrue(list.contains("SSE-AD-100117"));
        assertEquals(401, call("GET", "t/v1/member/saved-items?pg=1&ni=20", null, null, null)[0]);
    }

    @Test public void oidcCodeExchangeAndRefresh() throws IOException {
        String loc = (String) call("GET", "oauth/authorize?response_type=code&client_id=c&redirect_uri=app:/cb&state=s1&login_hint=carol@example.com", null, null, null)[2];
        assertTrue(loc.startsWith("app:/cb?code="));
        String code = loc.substring(loc.indexOf("code=") + 5, loc.indexOf("&state"));
        JsonObject t = json(call("POST", "oauth/token", null, "application/x-www-form-urlencoded", "grant_type=authorization_code&code=" + code + "&redirect_uri=app:/cb"));
        String access = t.get("access_token").getAsString();
        assertTrue(((String) call("GET", "profile/api/v1/profile", access, null, null)[1]).contains("carol@example.com"));
        Object[] again = call("POST", "oauth/token", null, "application/x-www-form-urlencoded", "grant_type=authorization_code&code=" + code);
        assertEquals(400, again[0]);
        JsonObject r = json(call("POST", "oauth/token", null, "application/x-www-form-urlencoded", "grant_type=refresh_token&refresh_token=" + t.get("refresh_token").getAsString()));
        assertTrue(r.has("access_token"));
    }

    @Test public void advertIsUnpaidUntilTheTestPays() throws IOException {
        String token = signIn("carol@example.com", "Carol2024");
        String id = json(call("POST", "seller/api/v1/listings?make=Kia&model=Rio&year=2019&price=12000", token, null, null)).get("advertId").getAsString();
        call("POST", "seller/api/v1/listings/" + id + "/payment", token, "application/json", "{\"type\":\"creditCard\"}");
        assertTrue(!((String) call("GET", "t/v1/stock/listing?p=(And.Make.Kia._.Model.Rio.)", null, null, null)[1]).contains(id));
        call("POST", "__test/pay/" + id, null, null, null);
        assertTrue(((String) call("GET", "t/v1/stock/listing?p=(And.Make.Kia._.Model.Rio.)", null, null, null)[1]).contains(id));
    }
}
