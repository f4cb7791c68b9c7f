// Stand-in back-end for the marketplace's servers: the membership screens' pages. The email step's answer with the
// offer to join for an email no member has, and the sign-up form (AuthApi's enter/sign-up: its fields with their
// validators, terms and join button); the profile service's password check before a change (ProfileApi.kt:
// {phone,email,password}/confirm-password: the page of the profile's confirm step and its answer; two-factor-auth's page,
// whose button leads on to the methods); the phone change
// as the profile's code screen makes it (GET phone/verify with the confirm step's token sends the code to the new
// number; POST phone with the code stores it); the legacy profile's sign-out, social link and unlink. Registered before
// AuthRoutes, so these answer first.
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Member;

import java.util.Map;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class MembershipScreenRoutes {
    private MembershipScreenRoutes() { }

    static void register(Http.Router r) {
        r.post("/auth/api/v1/enter/email", MembershipScreenRoutes::enterEmail);
        r.get("/auth/api/v1/enter/sign-up", MembershipScreenRoutes::signUpPage);
        for (String item : new String[]{"phone", "email", "password"}) {
            r.get("/profile/api/{apiVersion}/" + item + "/confirm-password", x -> { x.requireMember(); return page(item); });
            r.put("/profile/api/{apiVersion}/" + item + "/confirm-password", x -> confirm(x, item));
        }
        // The two-step switch's password step: its button leads on to the methods (the PUT answers twoFactorAuthMethods).
        r.get("/profile/api/{apiVersion}/two-factor-auth/confirm-password", x -> {
            x.requireMember();
            Map<String, Object> page = page("two-factor-auth");
            page.put("submitButton", m("title", "Continue", "action", m("actionType", "showTwoFactorAuthMethods")));
            return page;
        });
        r.get("/profile/api/{apiVersion}/phone/verify", MembershipScreenRoutes::verifyPhone);
        r.post("/profile/api/{apiVersion}/phone", MembershipScreenRoutes::postPhone);
        // The legacy profile's calls (app/membership/MembershipApi.java): signing out ends the session; no social network is
        // served here, so linking one is refused and no member has one to unlink.
        r.delete("/{ver}/authentication", x -> { x.store.endSession(x.token()); return "OK"; });
        r.post("/{ver}/accountservice/LinkDifferentAccountByToken", x -> { x.requireMember(); throw new Http.HttpError(400, "SocialNotAvailable", "Social sign-in is not available here"); });
        r.post("/{ver}/accountservice/unlinkaccount", x -> { x.requireMember(); throw Http.bad("MemberSocialId", "No social account is linked"); });
    }

    @SuppressWarnings("unchecked")
    static Object enterEmail(Req x) {
        Map<String, Object> answer = (Map<String, Object>) AuthRoutes.enterEmail(x);
        if (!Boolean.TRUE.equals(answer.get("exists"))) {
            answer.put("title", "No account found");
            answer.put("message", "There is no account for " + answer.get("email") + ". Would you like to create one?");
            answer.put("primaryButton", m("title", "Create account", "styleType", "primary"));
            answer.put("secondaryButton", m("title", "Cancel", "styleType", "secondary"));
        }
        return answer;
    }

    static Object signUpPage(Req x) {
        return m("pageType", "signUp", "title", "Create an account",
                "firstNameInput", m("key", "firstName", "type", "text", "placeholder", "First name",
                        "validators", l(m("key", "required", "validationMessage", "Enter your first name"))),
                "passwordInput", m("key", "password", "type", "password", "isSecure", true, "placeholder", "Password",
                        "validators", l(m("key", "minLength", "regex", "8", "validationMessage", "Your password needs at least 8 characters"),
                                m("key", "pattern", "regex", ".*\\d.*", "validationMessage", "Your password needs a number"))),
                "termsHtml", "<p>By joining you agree to our <a href=\"" + x.base() + "web/terms\">terms</a>.</p>",
                "button", m("title", "Join", "styleType", "primary", "action", m("actionType", "join", "path", "auth/api/v1/authentication/sign-up")));
    }

    static Map<String, Object> page(String item) {
        return m("pageType", "confirmPassword", "popupTitle", "Confirm your password", "heading", "Enter your password",
                "subheading", "For your security, confirm your password to change your " + (item.equals("email") ? "email address"
                        : item.equals("phone") ? "mobile number" : item.equals("two-factor-auth") ? "two-step verification" : "password"),
                "textBox", m("hint", "Password"), "submitButton", m("title", "Continue"));
    }

    /** A wrong password is answered 400 with the message the form shows (the app reads 401 as an expired session). */
    static Object confirm(Req x, String item) {
        Member mem = x.requireMember();
        if (!mem.password.equals(x.required("password", "currentPassword"))) throw Http.bad("password", "Your password is incorrect");
        String token = x.store.newToken("cp_");
        if (mem.twoFactor) return AuthRoutes.codePage(token, mem);
        if (item.equals("password")) {
            // The password change form: the new password and its repeat, with the service's rules.
            Object rules = l(m("key", "minLength", "regex", "8", "validationMessage", "Your password needs at least 8 characters"),
                    m("key", "pattern", "regex", ".*\\d.*", "validationMessage", "Your password needs a number"));
            return m("pageType", item, "token", token, "success", true, "heading", "Change your password",
                    "textBox", m("placeholder", "New password", "validators", rules), "confirmTextBox", m("placeholder", "Repeat the new password"),
                    "submitButton", m("title", "Change password"));
        }
        if (!item.equals("email")) return m("pageType", item, "token", token, "success", true, "methods", l());
        // The email change form: the new address, checked as it is typed, and its save button.
        return m("pageType", item, "token", token, "success", true, "heading", "Change your email",
                "subheading", "We will send a verification email to your new address",
                "textBox", m("placeholder", "New email", "validators", l(m("key", "pattern", "regex", "[^@\\s]+@[^@\\s]+\\.[^@\\s]+", "validationMessage", "Enter a valid email address"))),
                "submitButton", m("title", "Save", "action", m("actionType", "profileSubmitEmail", "path", "profile/api/v2/email")));
    }

    /** The token is the code itself (the number is verified) or the confirm step's token (a code goes to the number). */
    static Object verifyPhone(Req x) {
        Member mem = x.requireMember();
        String phone = x.q("phone", mem.phone);
        if (AuthRoutes.CODE.equals(x.q("token"))) {
            mem.phone = phone; mem.phoneVerified = true;
            return m("success", true, "phone", mem.phone, "verified", true);
        }
        if (phone == null || !phone.replaceAll("[\\s+]", "").matches("\\d{9,12}")) throw Http.bad("phone", "Enter a valid mobile number");
        return m("success", true, "phone", phone, "verified", false, "pageType", "securityCodeScreen");
    }

    /** Stores the new number: verified when the code sent to it is given (a wrong code is refused), else unverified. */
    static Object postPhone(Req x) {
        Member mem = x.requireMember();
        String phone = AuthRoutes.phoneField(x), code = x.field("code");
        if (code != null && !AuthRoutes.CODE.equals(code)) throw new Http.HttpError(400, "InvalidCode", "The code you entered is incorrect", "code");
        mem.phone = phone; mem.phoneVerified = code != null;
        return AuthRoutes.messageInfo(code != null ? "Your mobile number has been verified" : "We have sent a code to " + phone);
    }
}
