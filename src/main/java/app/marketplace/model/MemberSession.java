/*
 * Holds a login session reply from JSON: tracking and member ids, a token, and the member's
 * details.
 */
package app.marketplace.model;

import com.google.gson.annotations.SerializedName;

public class MemberSession {

    @SerializedName("TrackingId")
    public String trackingId;

    @SerializedName("MemberId")
    public String memberId;

    @SerializedName("Token")
    public String token;

    @SerializedName("Member")
    public MemberDetails member;
}
