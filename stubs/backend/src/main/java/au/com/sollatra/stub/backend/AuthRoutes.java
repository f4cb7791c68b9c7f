// Stand-in back-end for the marketplace's servers: sign-in and membership. OIDC discovery, authorise and
// token (authentication/ via AppAuth), the auth service (app/membership/api/AuthApi.kt), the profile
// service (ProfileApi.kt), the legacy account API (app/api/account/AccountApi.kt) and the legacy Volley
// membership API (app/membership/MembershipApi.java: v{n}/authentication, accountservice/..., memberservice/...).
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.HttpError;
import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Http.Res;
import au.com.sollatra.stub.backend.Store.Member;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class AuthRoutes {
    /** The two-factor code every member receives (no SMS here); tests type it in. */
    static final String CODE = "123456";
    static final String CLIENT_ID = "sollatra-android";

    private AuthRoutes() { }

    static void register(Http.Router r) {
        // ---- OIDC (AppAuth) ----
        r.get("/.well-known/openid-configuration", AuthRoutes::discovery);
        r.get("/{realm}/.well-known/openid-configuration", AuthRoutes::discovery);
        r.get("/oauth/authorize", AuthRoutes::authorize);
        r.post("/oauth/authorize", AuthRoutes::authorize);
        r.post("/oauth/token", AuthRoutes::token);
        r.get("/oauth/userinfo", x -> profile(x.requireMember()));
        r.get("/oauth/logout", x -> { x.store.endSession(x.token()); String back = x.q("post_logout_redirect_uri"); return back == null ? Http.ok("signed out") : Res.redirect(back); });
        r.post("/oauth/revoke", x -> { x.store.endSession(x.field("token")); x.store.refreshTokens.remove(x.field("token")); return Http.ok("revoked"); });
        r.get("/oauth/jwks", x -> m("keys", l()));

        // ---- auth service (AuthApi) ----
        r.get("/auth/api/v1/enter", x -> enterPage("enter", "<p>Sign in or join. By continuing you agree to our <a href=\"" + x.base() + "web/terms\">terms</a>.</p>", x));
        r.get("/auth/api/v1/enter/sign-up", x -> enterPage("signUp", "Create an account", x));
        r.get("/auth/api/v1/enter/email", x -> enterPage("email", "Enter your email", x));
        r.post("/auth/api/v1/enter/email", AuthRoutes::enterEmail);
        r.post("/auth/api/v1/authentication/sign-in", AuthRoutes::signIn);
        r.post("/auth/api/v1/authentication/sign-in/social", x -> { throw new HttpError(400, "SocialNotAvailable", "Social sign-in is not available here"); });
        r.post("/auth/api/v1/authentication/sign-up", AuthRoutes::signUp);
        r.delete("/auth/api/v1/authentication/sign-out", x -> { x.store.endSession(x.token()); return m("success", true, "message", "You have signed out"); });
        r.post("/auth/api/{apiVersion}/authentication/resendcode", x -> {
            if (x.store.memberByEmail(x.q("memberEmail")) == null) throw Http.notFound("Member " + x.q("memberEmail"));
            return messageInfo("We have sent a new code");
        });
        r.get("/auth/api/v1/reset-password/method", x -> resetMethods(flow(x, x.q("trackingId"))));
        r.post("/auth/api/v1/reset-password/method", AuthRoutes::resetMethod);
        r.get("/auth/api/v1/reset-password/code", x -> { Map<String, String> f = flow(x, x.q("trackingId")); return m("pageType", "securityCodeScreen", "title", "Enter the code", "trackingId", f.get("trackingId"), "method", x.q("method"), "codeLength", 6); });
        r.post("/auth/api/v1/reset-password/code", AuthRoutes::resetCode);
        r.get("/auth/api/v1/reset-password", x -> { Map<String, String> f = flow(x, x.q("trackingId")); return m("pageType", "resetPassword", "title", "Choose a new password", "trackingId", f.get("trackingId"), "email", f.get("email"), "passwordRules", l("At least 8 characters", "A number")); });
        r.post("/auth/api/v1/reset-password", AuthRoutes::resetPassword);
        r.get("/auth/api/v1/authentication/urls/web-view", x -> m("url", x.base() + "web/session?returnUrl=" + enc(x.q("returnUrl", "")) + (x.member() != null ? "&token=" + enc(x.token()) : ""), "returnUrl", x.q("returnUrl")));
        r.get("/auth/glide/out", x -> { x.store.endSession(x.token()); return null; });
        r.post("/auth/glide/apps", x -> {
            String t = x.field("token", "legacyToken", "accessToken");
            Member mem = x.store.memberForToken(t != null ? t : x.header("X-GLIDE-AC")); // the app's first exchange sends its access token as a header
            if (mem == null) throw Http.unauthorized();
            return tokens(x.store, mem, null);
        });

        // ---- profile service (ProfileApi) ----
        r.get("/profile/api/{apiVersion}/profile", x -> profile(x.requireMember()));
        r.put("/profile/api/{apiVersion}/profile", AuthRoutes::putProfile);
        r.put("/profile/api/{apiVersion}/profile/photo", x -> { Member mem = x.requireMember(); mem.photoUrl = x.field("photoUrl", "url", "fileUrl", "photo"); return profile(mem); });
        r.delete("/profile/api/{apiVersion}/profile/photo", x -> { Member mem = x.requireMember(); mem.photoUrl = null; return profile(mem); });
        r.get("/profile/api/v1/files/url", x -> { x.requireMember(); String id = "PU-" + x.store.nextId(); return m("url", x.base() + "uploads/" + id, "uploadUrl", x.base() + "uploads/" + id, "fileUrl", x.base() + "photos/" + id + ".png"); });
        r.get("/profile/api/{apiVersion}/member", x -> profile(x.requireMember()));
        r.get("/profile/api/{apiVersion}/{item}/confirm-password", x -> { x.requireMember(); return m("pageType", "confirmPassword", "title", "Confirm your password", "item", x.var("item")); });
        r.put("/profile/api/{apiVersion}/{item}/confirm-password", AuthRoutes::confirmPassword);
        r.put("/profile/api/{apiVersion}/password", AuthRoutes::changePassword);
        r.get("/profile/api/{apiVersion}/email/verify", x -> { Member mem = x.requireMember(); String e = x.q("email", mem.email); return m("email", e, "verified", e.equalsIgnoreCase(mem.email) && mem.emailVerified, "available", x.store.memberByEmail(e) == null || e.equalsIgnoreCase(mem.email), "pageType", "verifyEmail"); });
        r.put("/profile/api/{apiVersion}/email", AuthRoutes::changeEmail);
        r.put("/profile/api/{apiVersion}/email/send", x -> { x.requireMember(); x.required("email", "newEmail", "emailAddress"); return messageInfo("We have sent a verification email"); });
        r.get("/profile/api/{apiVersion}/phone", x -> { Member mem = x.requireMember(); return m("phone", mem.phone, "verified", mem.phoneVerified, "pageType", "phone"); });
        r.post("/profile/api/{apiVersion}/phone", x -> { Member mem = x.requireMember(); mem.phone = phoneField(x); mem.phoneVerified = false; return messageInfo("We have sent a code to " + mem.phone); });
        r.put("/profile/api/{apiVersion}/phone/send", x -> { x.requireMember(); return messageInfo("We have sent a code to " + phoneField(x)); });
        r.get("/profile/api/{apiVersion}/phone/verify", x -> {
            Member mem = x.requireMember();
            if (!CODE.equals(x.q("token"))) throw new HttpError(400, "InvalidCode", "The code you entered is incorrect", "token");
            mem.phone = x.q("phone", mem.phone); mem.phoneVerified = true;
            return m("success", true, "phone", mem.phone, "verified", true);
        });
        r.get("/profile/api/{apiVersion}/location", x -> { Member mem = x.requireMember(); return m("postcode", mem.postcode, "postCode", mem.postcode, "location", Locations.label(mem.postcode)); });
        r.put("/profile/api/{apiVersion}/location", x -> {
            Member mem = x.requireMember();
            String pc = x.required("postcode", "postCode", "location");
            if (!pc.matches("\\d{4}")) throw Http.bad("postcode", "Enter a valid postcode");
            mem.postcode = pc;
            return profile(mem);
        });
        r.get("/profile/api/{apiVersion}/location/{location}", x -> Locations.lookup(x.var("location")));
        r.put("/profile/api/{apiVersion}/two-factor-auth/send", x -> { x.requireMember(); return messageInfo("We have sent a code"); });
        // The code page of turning two-step sign-in on: the code goes to the chosen method; its button sends it back.
        r.get("/profile/api/{apiVersion}/two-factor-auth/code", x -> { x.requireMember(); return m("pageType", "securityCodeScreen", "token", x.q("token"), "method", x.q("method"), "codeLength", 6,
                "heading", "Enter the code we sent you", "submitButton", m("title", "Verify", "action", m("actionType", "submitTwoFactorAuthCode"))); });
        r.put("/profile/api/{apiVersion}/two-factor-auth/code", x -> { Member mem = x.requireMember(); checkCode(x); mem.twoFactor = true; return m("success", true, "token", x.store.newToken("tf_"), "message", "Two-step verification is on"); });
        r.put("/profile/api/{apiVersion}/two-factor-auth/method", x -> { x.requireMember(); return m("pageType", "securityCodeScreen", "method", x.field("method"), "token", x.field("token")); });
        // Turning it off takes the token that the password with the code earned (confirmPassword, two-factor-auth).
        r.put("/profile/api/{apiVersion}/two-factor-auth/disable", x -> {
            Member mem = x.requireMember();
            Map<String, String> f = x.store.pending.get(x.required("token"));
            if (f == null || !"disableTwoFactor".equals(f.get("kind")) || !mem.id.equals(f.get("memberId")))
                throw new HttpError(400, "InvalidToken", "Confirm your password and code again", "token");
            x.store.pending.remove(x.field("token"));
            mem.twoFactor = false;
            return m("success", true, "message", "Two-step verification is off");
        });
        r.put("/profile/api/{apiVersion}/two-factor-auth/add-phone", x -> { Member mem = x.requireMember(); mem.phone = phoneField(x); return m("pageType", "securityCodeScreen", "token", x.store.newToken("tf_"), "method", "phone"); });

        // ---- legacy account API (AccountApi: {tenant}/{apiVersion}/account/...) ----
        r.post("/{tenant}/{apiVersion}/account/signin", x -> legacySession(x, check(x, x.required("username", "email", "Username"), x.required("password", "Password"))));
        r.post("/{tenant}/{apiVersion}/account/signup", x -> legacySession(x, create(x)));
        r.post("/{tenant}/{apiVersion}/account/resetpassword", x -> {
            String email = x.required("email", "username", "emailAddress");
            x.store.record("passwordReset", null, null, m("email", email));
            return m("success", true, "message", "If an account exists for " + email + ", we have sent a reset link");
        });
        r.post("/{tenant}/{apiVersion}/account/refreshtoken", x -> {
            String[] t = refresh(x.store, x.required("refreshToken", "refresh_token", "token"));
            return m("accessToken", t[0], "refreshToken", t[1], "token", t[0], "expiresIn", 3600);
        });
        r.post("/{tenant}/{apiVersion}/account/social", x -> { throw new HttpError(400, "SocialNotAvailable", "Social sign-in is not available here"); });
        r.post("/{tenant}/{apiVersion}/account/socialtoken", x -> { throw new HttpError(400, "SocialNotAvailable", "Social sign-in is not available here"); });

        // ---- legacy Volley membership API (v{n}/...) ----
        r.post("/{ver}/authentication", x -> volleySession(x, check(x, x.required("Email", "Username"), x.required("Password"))));
        r.post("/{ver}/accountservice/guest/merge", x -> volleySession(x, check(x, x.required("Email", "Username"), x.required("Password"))));
        r.get("/{ver}/accountservice/profile", x -> volleyProfile(x.requireMember()));
        r.put("/{ver}/accountservice/profile", x -> { Member mem = x.requireMember(); applyProfile(mem, x); return m("IsSuccessful", true); });
        r.post("/{ver}/accountservice/changepassword", x -> {
            Member mem = x.requireMember();
            if (!mem.password.equals(x.field("OldPassword"))) throw new HttpError(400, "InvalidPassword", "Your current password is incorrect", "OldPassword");
            mem.password = validPassword(x.required("NewPassword"));
            return "OK";
        });
        r.post("/{ver}/accountservice/changeemail", x -> {
            Member mem = x.requireMember();
            checkPassword(mem, x.required("Password"));
            if (!CODE.equals(x.field("Code"))) throw new HttpError(400, "InvalidCode", "The code you entered is incorrect", "Code");
            mem.email = x.required("NewEmail");
            return "OK";
        });
        r.get("/{ver}/accountservice/account/exists/{username}", x -> m("Exists", x.store.memberByEmail(x.var("username")) != null));
        r.get("/{ver}/accountservice/secretquestions", x -> m("Questions", l("Your first car?", "Your first school?")));
        // The SMS check answers in the statuses the profile's mobile check reads: a code goes to a valid number; the code sent
        // verifies the number (WhiteListed; it becomes the signed-in member's verified mobile), another is CodeEnteredIncorrect.
        r.post("/{ver}/smsverification/mobile", x -> {
            String number = x.field("MobileNumber");
            String status = number == null ? "NeedPhoneNumber" : number.replaceAll("[\\s+]", "").matches("\\d{9,12}") ? "CodeSent" : "Invalid";
            return m("MobileNumber", number, "MobileNumberToVerify", number, "Status", status);
        });
        r.post("/{ver}/smsverification/code", x -> {
            if (!CODE.equals(x.field("Code"))) return m("MobileNumber", x.field("MobileNumber"), "Status", "CodeEnteredIncorrect");
            Member mem = x.member();
            if (mem != null) { mem.phone = x.field("MobileNumber"); mem.phoneVerified = true; }
            return m("MobileNumber", x.field("MobileNumber"), "Status", "WhiteListed");
        });
    }

    // ---- OIDC ----

    static Object discovery(Req x) {
        String b = x.base();
        return m("issuer", issuer(x), "authorization_endpoint", b + "oauth/authorize", "token_endpoint", b + "oauth/token",
                "userinfo_endpoint", b + "oauth/userinfo", "end_session_endpoint", b + "oauth/logout",
                "revocation_endpoint", b + "oauth/revoke", "jwks_uri", b + "oauth/jwks",
                "response_types_supported", l("code"), "subject_types_supported", l("public"),
                "id_token_signing_alg_values_supported", l("none", "RS256"), "scopes_supported", l("openid", "profile", "email", "offline_access"),
                "grant_types_supported", l("authorization_code", "refresh_token"), "code_challenge_methods_supported", l("S256", "plain"),
                "token_endpoint_auth_methods_supported", l("none", "client_secret_post", "client_secret_basic"));
    }

    static String issuer(Req x) { return x.base().replaceAll("/$", ""); }

    /**
     * No login page: the member is named by login_hint (or email) and, when a password is also given,
     * it is checked; without either the first member of the data set signs in. Redirects back with a
     * code (or error=access_denied) and the state.
     */
    static Object authorize(Req x) {
        Map<String, String> p = new HashMap<>();
        x.query.forEach((k, v) -> p.put(k, v.get(0)));
        x.json().entrySet().forEach(e -> p.put(e.getKey(), e.getValue().getAsString()));
        String redirect = p.get("redirect_uri");
        if (redirect == null || redirect.isBlank()) throw Http.bad("redirect_uri", "redirect_uri is required");
        // A request with no response_type is handled as "code" here; OAuth 2.0 makes response_type
        // required and answers invalid_request without it.
        if (!"code".equals(p.getOrDefault("response_type", "code"))) return Res.redirect(withParams(redirect, "error", "unsupported_response_type", "state", p.get("state")));
        String email = p.getOrDefault("login_hint", p.get("email"));
        Member mem = email == null ? x.store.members.values().iterator().next() : x.store.memberByEmail(email);
        String pw = p.get("password");
        if (mem == null || (pw != null && !pw.equals(mem.password))) {
            return Res.redirect(withParams(redirect, "error", "access_denied", "error_description", "Incorrect email or password", "state", p.get("state")));
        }
        String code = x.store.newToken("code_");
        Map<String, String> grant = new HashMap<>();
        grant.put("memberId", mem.id);
        grant.put("redirectUri", redirect);
        // A missing client_id falls back to CLIENT_ID; OAuth 2.0 requires the client to identify
        // itself at the authorization endpoint.
        grant.put("clientId", p.getOrDefault("client_id", CLIENT_ID));
        grant.put("challenge", p.get("code_challenge"));
        grant.put("method", p.getOrDefault("code_challenge_method", "plain"));
        grant.put("nonce", p.get("nonce"));
        grant.put("scope", p.getOrDefault("scope", "openid"));
        x.store.authCodes.put(code, grant);
        return Res.redirect(withParams(redirect, "code", code, "state", p.get("state")));
    }

    static Object token(Req x) {
        String grant = x.required("grant_type");
        Store s = x.store;
        if (grant.equals("authorization_code")) {
            String code = x.required("code");
            Map<String, String> g = s.authCodes.remove(code);
            if (g == null) throw new HttpError(400, "invalid_grant", "The authorization code is unknown or was already used");
            String redirect = x.field("redirect_uri");
            // The redirect_uri is compared only when the token request sends one; OAuth 2.0
            // requires it whenever the authorize request carried one, and also requires the code's
            // client to match, which is not checked here.
            if (redirect != null && !redirect.equals(g.get("redirectUri"))) throw new HttpError(400, "invalid_grant", "redirect_uri does not match");
            if (g.get("challenge") != null) {
                String verifier = x.field("code_verifier");
                if (verifier == null) throw new HttpError(400, "invalid_grant", "code_verifier is required");
                String want = "S256".equals(g.get("method")) ? Store.sha256(verifier) : verifier;
                if (!want.equals(g.get("challenge"))) throw new HttpError(400, "invalid_grant", "code_verifier does not match");
            }
            Member mem = s.members.get(g.get("memberId"));
            String[] t = s.session(mem);
            return oauthTokens(x, mem, t, g.get("clientId"), g.get("nonce"), g.get("scope"));
        }
        if (grant.equals("refresh_token")) {
            String rt = x.required("refresh_token");
            String[] t = refresh(s, rt);
            Member mem = s.memberForToken(t[0]);
            return oauthTokens(x, mem, t, x.field("client_id") == null ? CLIENT_ID : x.field("client_id"), null, x.field("scope"));
        }
        throw new HttpError(400, "unsupported_grant_type", "grant_type " + grant + " is not supported");
    }

    /** Swaps a refresh token for a new pair; the old refresh token stops working. */
    static String[] refresh(Store s, String rt) {
        String id = s.refreshTokens.remove(rt);
        if (id == null) throw new HttpError(400, "invalid_grant", "The refresh token is unknown or expired");
        return s.session(s.members.get(id));
    }

    static Map<String, Object> oauthTokens(Req x, Member mem, String[] t, String clientId, String nonce, String scope) {
        // The ID token has a fixed lifetime of 3600 seconds from now and is not signed, as jwt
        // shows.
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> claims = m("iss", issuer(x), "sub", mem.id, "aud", clientId, "iat", now, "exp", now + 3600,
                "nonce", nonce, "email", mem.email, "given_name", mem.firstName, "family_name", mem.lastName);
        return m("access_token", t[0], "token_type", "Bearer", "expires_in", 3600, "refresh_token", t[1],
                "id_token", jwt(claims), "scope", scope == null ? "openid profile email offline_access" : scope);
    }

    /** An unsigned JWT (alg none): AppAuth reads the claims and does not verify a signature. */
    static String jwt(Map<String, Object> claims) {
        Base64.Encoder e = Base64.getUrlEncoder().withoutPadding();
        return e.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + e.encodeToString(Http.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".";
    }

    static String withParams(String url, String... kv) {
        StringBuilder b = new StringBuilder(url);
        char sep = url.contains("?") ? '&' : '?';
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] == null) continue;
            b.append(sep).append(kv[i]).append('=').append(enc(kv[i + 1]));
            sep = '&';
        }
        return b.toString();
    }

    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    // ---- auth service ----

    static Object enterPage(String kind, String title, Req x) {
        Map<String, Object> page = m("pageType", kind, "title", title, "service", x.q("service"), "source", x.q("source"),
                "methods", l(m("method", "email", "title", "Continue with email"), m("method", "google", "title", "Continue with Google"),
                        m("method", "facebook", "title", "Continue with Facebook")),
                "sections", l(m("type", "emailInput", "title", "Email"), m("type", "button", "title", "Continue")));
        // The email step's field, with the rules its form checks before the address is sent (SignInEmailData.emailField).
        if (kind.equals("email")) page.put("emailField", m("key", "email", "type", "email", "placeholder", "Email",
                "validators", l(m("key", "required", "validationMessage", "Enter your email address"),
                        m("key", "pattern", "regex", "[^@\\s]+@[^@\\s]+\\.[^@\\s]+", "validationMessage", "Enter a valid email address"))));
        return page;
    }

    static Object enterEmail(Req x) {
        String email = x.required("email", "emailAddress", "username");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Http.bad("email", "Enter a valid email address");
        Member mem = x.store.memberByEmail(email);
        // A member's answer carries the tracking id of a password reset, should the member forget it.
        String id = null;
        if (mem != null) {
            id = "TR-" + x.store.nextId();
            Map<String, String> f = new HashMap<>(Map.of("trackingId", id, "memberId", mem.id, "kind", "reset", "email", mem.email));
            f.put("phone", Store.maskPhone(mem.phone));
            x.store.pending.put(id, f);
        }
        return m("email", email, "exists", mem != null, "isExistingMember", mem != null, "trackingId", id,
                "nextStep", mem != null ? "password" : "signUp", "pageType", mem != null ? "signInPassword" : "signUp");
    }

    /**
     * Wrong password: 400 (the app reads 401 as an expired session), with the message the sign-in screen shows.
     * Two-factor members get a securityCodeScreen first.
     */
    static Object signIn(Req x) {
        Member mem = x.store.memberByEmail(x.required("username", "email", "emailAddress"));
        if (mem == null || !mem.password.equals(x.required("password"))) throw Http.bad("password", "Incorrect email or password");
        String code = x.field("code", "securityCode", "twoFactorCode");
        String tracking = x.field("trackingId", "token");
        if (mem.twoFactor) {
            if (code == null) {
                String id = "TR-" + x.store.nextId();
                x.store.pending.put(id, new HashMap<>(Map.of("memberId", mem.id, "kind", "signIn", "trackingId", id)));
                return codePage(id, mem);
            }
            if (!CODE.equals(code)) throw new HttpError(401, "InvalidCode", "The code you entered is incorrect", "code");
            if (tracking != null) x.store.pending.remove(tracking);
        }
        return tokens(x.store, mem, "userModel");
    }

    /** The app's code-entry page (ConfirmPasswordTwoFactorData): the same page nested as its twoFactorAuth. */
    static Map<String, Object> codePage(String token, Member mem) {
        Map<String, Object> page = m("pageType", "securityCodeScreen", "trackingId", token, "token", token,
                "header", "Enter the code we sent to your phone", "methods", l(m("method", "phone", "value", Store.maskPhone(mem.phone))));
        Map<String, Object> outer = new LinkedHashMap<>(page);
        outer.put("twoFactorAuth", page);
        return outer;
    }

    static Object signUp(Req x) {
        Member mem = create(x);
        return tokens(x.store, mem, "userModel");
    }

    static Member create(Req x) {
        String email = x.required("email", "emailAddress", "username", "Email");
        String pw = validPassword(x.required("password", "Password"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Http.bad("email", "Enter a valid email address");
        if (x.store.memberByEmail(email) != null) throw new HttpError(409, "EmailExists", "An account with this email already exists", "email");
        Member mem = new Member();
        mem.id = "M-" + x.store.nextId();
        mem.email = email; mem.password = pw;
        mem.firstName = x.field("firstName", "FirstName", "givenName");
        mem.lastName = x.field("lastName", "LastName", "familyName");
        mem.postcode = x.field("postcode", "postCode");
        x.store.addMember(mem);
        return mem;
    }

    static String validPassword(String pw) {
        if (pw.length() < 8 || !pw.matches(".*\\d.*")) throw Http.bad("password", "Your password needs at least 8 characters and a number");
        return pw;
    }

    static Member check(Req x, String email, String password) {
        Member mem = x.store.memberByEmail(email);
        if (mem == null || !mem.password.equals(password)) throw new HttpError(401, "InvalidCredentials", "Incorrect email or password", "password");
        return mem;
    }

    static void checkPassword(Member mem, String pw) {
        if (!mem.password.equals(pw)) throw new HttpError(401, "InvalidPassword", "Your password is incorrect", "password");
    }

    static Map<String, Object> tokens(Store s, Member mem, String pageType) {
        String[] t = s.session(mem);
        return m("pageType", pageType, "success", true, "accessToken", t[0], "refreshToken", t[1], "token", t[0],
                "idToken", t[1], "expiresIn", 3600, "tokenType", "Bearer", "memberId", mem.id, "customerId", mem.id,
                "userName", mem.firstName, "emailAddress", mem.email, "email", mem.email, "profile", profile(mem));
    }

    static Map<String, String> flow(Req x, String trackingId) {
        Map<String, String> f = trackingId == null ? null : x.store.pending.get(trackingId);
        if (f == null) throw new HttpError(404, "TrackingNotFound", "This request has expired, please start again");
        return f;
    }

    static Object resetMethods(Map<String, String> f) {
        return m("trackingId", f.get("trackingId"), "token", f.get("trackingId"), "email", f.get("email"), "title", "How should we send your code?",
                "methods", l(m("method", "email", "title", "Email", "value", f.get("email"), "action", m("actionType", "sendPassResetEmail", "path", "auth/api/v1/reset-password/method")),
                        m("method", "phone", "title", "SMS", "value", f.get("phone"), "action", m("actionType", "sendPasswordResetText", "path", "auth/api/v1/reset-password/method"))));
    }

    /** Starts (email given) or continues (trackingId given) a password reset by choosing a method. */
    static Object resetMethod(Req x) {
        String tracking = x.field("trackingId", "token");
        Map<String, String> f;
        if (tracking == null) {
            String email = x.required("email", "emailAddress", "username");
            Member mem = x.store.memberByEmail(email);
            if (mem == null) throw new HttpError(404, "MemberNotFound", "We could not find an account for " + email, "email");
            String id = "TR-" + x.store.nextId();
            f = new HashMap<>(Map.of("trackingId", id, "memberId", mem.id, "kind", "reset", "email", mem.email, "phone", Store.maskPhone(mem.phone)));
            x.store.pending.put(id, f);
            if (x.field("method") == null) return resetMethods(f);
        } else {
            f = flow(x, tracking);
        }
        f.put("method", x.field("method") == null ? "email" : x.field("method"));
        return m("pageType", "securityCodeScreen", "trackingId", f.get("trackingId"), "method", f.get("method"), "message", "We have sent a code");
    }

    /** The reset in progress: by its tracking id, else the latest one whose method was chosen for the email given. */
    static Map<String, String> resetFlow(Req x) {
        String tracking = x.field("trackingId", "token");
        if (tracking != null) return flow(x, tracking);
        String email = x.required("email", "emailAddress", "username");
        // The code screen sends the tracking id it was opened with in this field.
        if (x.store.pending.containsKey(email)) return flow(x, email);
        Map<String, String> found = null;
        for (Map<String, String> f : x.store.pending.values()) {
            if ("reset".equals(f.get("kind")) && f.get("method") != null && email.equalsIgnoreCase(f.get("email"))
                    && (found == null || f.get("trackingId").compareTo(found.get("trackingId")) > 0)) found = f;
        }
        return flow(x, found == null ? null : found.get("trackingId"));
    }

    static Object resetCode(Req x) {
        Map<String, String> f = resetFlow(x);
        checkCode(x);
        f.put("verified", "true");
        return m("success", true, "trackingId", f.get("trackingId"), "token", f.get("trackingId"), "pageType", "resetPassword");
    }

    static Object resetPassword(Req x) {
        Map<String, String> f = resetFlow(x);
        if (!"true".equals(f.get("verified"))) throw new HttpError(403, "CodeNotVerified", "Verify the code first");
        Member mem = x.store.members.get(f.get("memberId"));
        mem.password = validPassword(x.required("password", "newPassword"));
        x.store.pending.remove(f.get("trackingId"));
        return tokens(x.store, mem, "passwordReset");
    }

    static void checkCode(Req x) {
        String code = x.required("code", "securityCode", "token");
        if (!CODE.equals(code)) throw new HttpError(400, "InvalidCode", "The code you entered is incorrect", "code");
    }

    // ---- profile ----

    static Map<String, Object> profile(Member mem) {
        return m("id", mem.id, "memberId", mem.id, "ssoId", mem.id, "email", mem.email, "emailAddress", mem.email,
                "firstName", mem.firstName, "lastName", mem.lastName, "phone", mem.phone, "phoneNumber", mem.phone,
                "phoneVerified", mem.phoneVerified, "postcode", mem.postcode, "postCode", mem.postcode,
                "location", Locations.label(mem.postcode), "photoUrl", mem.photoUrl, "emailVerified", mem.emailVerified,
                "twoFactorAuth", mem.twoFactor, "twoFactorEnabled", mem.twoFactor);
    }

    static Object putProfile(Req x) {
        Member mem = x.requireMember();
        applyProfile(mem, x);
        return profile(mem);
    }

    static void applyProfile(Member mem, Req x) {
        String fn = x.field("firstName", "FirstName"), ln = x.field("lastName", "LastName");
        if (x.json().has("firstName") && fn == null) throw Http.bad("firstName", "First name is required");
        if (fn != null) mem.firstName = fn;
        if (ln != null) mem.lastName = ln;
        String pc = x.field("postcode", "postCode", "PostCode");
        if (pc != null) mem.postcode = pc;
        // The legacy profile's security question and answer (the sell wizard asks for them before an ad).
        String question = x.field("SecretQuestion"), answer = x.field("SecretAnswer");
        if (question != null) mem.secretQuestion = question;
        if (answer != null) mem.secretAnswer = answer;
    }

    static Object confirmPassword(Req x) {
        Member mem = x.requireMember();
        checkPassword(mem, x.required("password", "currentPassword"));
        String token = x.store.newToken("cp_");
        String item = x.var("item");
        if (item.equals("two-factor-auth") && !mem.twoFactor) {
            return m("pageType", "twoFactorAuthMethods", "token", token, "heading", "How would you like to get your codes?",
                    "methods", l(m("method", "phone", "title", "Text message", "value", Store.maskPhone(mem.phone),
                            "action", m("actionType", "selectPhoneVerification"))));
        }
        if (item.equals("two-factor-auth")) {
            // Turning it off: a code goes to the member's phone and its page asks for it (no token yet); the password
            // with that code earns the token that the disable call takes.
            if (x.field("code") == null) return m("pageType", "securityCodeScreen", "heading", "Enter the code we sent to your phone",
                    "codeLength", 6, "submitButton", m("title", "Verify", "action", m("actionType", "submitTwoFactorAuthCode")));
            checkCode(x);
            x.store.pending.put(token, new HashMap<>(Map.of("memberId", mem.id, "kind", "disableTwoFactor")));
            return m("pageType", item, "token", token, "success", true);
        }
        return mem.twoFactor ? codePage(token, mem) : m("pageType", item, "token", token, "success", true);
    }

    static Object changePassword(Req x) {
        Member mem = x.requireMember();
        String current = x.field("currentPassword", "oldPassword");
        if (current != null) checkPassword(mem, current);
        mem.password = validPassword(x.required("newPassword", "password"));
        return messageInfo("Your password has been changed");
    }

    static Object changeEmail(Req x) {
        Member mem = x.requireMember();
        String email = x.required("email", "newEmail", "emailAddress");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Http.bad("email", "Enter a valid email address");
        Member other = x.store.memberByEmail(email);
        if (other != null && other != mem) throw new HttpError(409, "EmailExists", "An account with this email already exists", "email");
        mem.email = email;
        mem.emailVerified = false;
        return m("email", email, "verified", false, "pageType", "verifyEmail", "message", "Check your inbox to verify " + email);
    }

    static String phoneField(Req x) {
        String p = x.required("phone", "phoneNumber", "mobileNumber");
        if (!p.replaceAll("[\\s+]", "").matches("\\d{9,12}")) throw Http.bad("phone", "Enter a valid mobile number");
        return p;
    }

    static Map<String, Object> messageInfo(String message) {
        return m("success", true, "message", message, "title", message, "messageInfo", m("message", message));
    }

    // ---- legacy sessions ----

    static Object legacySession(Req x, Member mem) {
        String[] t = x.store.session(mem);
        return m("token", t[0], "accessToken", t[0], "refreshToken", t[1], "memberId", mem.id, "trackingId", mem.id,
                "email", mem.email, "firstName", mem.firstName, "lastName", mem.lastName, "expiresIn", 3600);
    }

    static Object volleySession(Req x, Member mem) {
        boolean withToken = !"false".equalsIgnoreCase(x.q("withtoken"));
        String[] t = x.store.session(mem);
        return m("TrackingId", mem.id, "MemberId", mem.id, "Token", withToken ? t[0] : null,
                "Member", m("CanChangePassword", true, "Email", mem.email, "MemberId", mem.id, "Status", "Active", "TrackingId", mem.id));
    }

    static Object volleyProfile(Member mem) {
        return m("FirstName", mem.firstName, "LastName", mem.lastName, "ContactName", mem.firstName + " " + mem.lastName,
                "PhoneMobile", mem.phone, "Phone", mem.phone, "VerifiedMobile", mem.phoneVerified ? mem.phone : null,
                "PostCode", mem.postcode, "LastPostCodeUsed", mem.postcode, "IsVerified", mem.emailVerified, "IsEmailVerified", mem.emailVerified,
                "HasSocialLogins", false, "CanVerifyPhone", true, "IsPhoneVerified", mem.phoneVerified, "Email", mem.email, "IsThirdPartyMarketingAllowed", mem.preferences.get("partnerOffers"),
                "SecretQuestion", mem.secretQuestion, "SecretAnswer", mem.secretAnswer, "CanChangePassword", mem.password != null);
    }

}
