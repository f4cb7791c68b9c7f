/*
 * Holds one member session as seven mutable strings: access token, user name, email, customer id,
 * refresh token, sso id and member id. Only the last three have setters. clear resets all seven in
 * place, so every holder of a shared instance sees the reset.
 */
package app.membership.session;

import au.com.sollatra.basemodule.extensions.StringUtils;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MembershipSessionData {
    private String accessToken;
    private String userName;
    private String emailAddress;
    private String customerId;
    private String refreshToken;
    private String ssoId;
    private String memberId;

    /**
     * Stores the seven values as given, nulls included; nothing is checked.
     */
    public MembershipSessionData(String accessToken, String userName, String emailAddress, String customerId, String refreshToken, String ssoId, String memberId) {
        this.accessToken = accessToken;
        this.userName = userName;
        this.emailAddress = emailAddress;
        this.customerId = customerId;
        this.refreshToken = refreshToken;
        this.ssoId = ssoId;
        this.memberId = memberId;
    }

    public final void clear() {
        // Fields are set to StringUtils.emptyString rather than null, so a cleared object keeps
        // non-null-backed getters and stays the same instance.
        this.accessToken = StringUtils.emptyString(StringCompanionObject.INSTANCE);
        this.userName = StringUtils.emptyString(StringCompanionObject.INSTANCE);
        this.emailAddress = StringUtils.emptyString(StringCompanionObject.INSTANCE);
        this.customerId = StringUtils.emptyString(StringCompanionObject.INSTANCE);
        this.refreshToken = StringUtils.emptyString(StringCompanionObject.INSTANCE);
        this.ssoId = StringUtils.emptyString(StringCompanionObject.INSTANCE);
        this.memberId = StringUtils.emptyString(StringCompanionObject.INSTANCE);
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getSsoId() {
        return this.ssoId;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final void setMemberId(String str) {
        this.memberId = str;
    }

    public final void setSsoId(String str) {
        this.ssoId = str;
    }

    public final void setRefreshToken(String str) {
        this.refreshToken = str;
    }

    /**
     * Bits 16, 32 and 64 of i2 null the refresh token, sso id and member id, and the marker is
     * ignored. Example: i2 = 48 nulls the refresh token and sso id, and memberId stays as passed.
     */
    public MembershipSessionData(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i2, DefaultConstructorMarker marker) {
        this(str, str2, str3, str4, (i2 & 16) != 0 ? null : str5, (i2 & 32) != 0 ? null : str6, (i2 & 64) != 0 ? null : str7);
    }
}
