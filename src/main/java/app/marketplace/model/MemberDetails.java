/*
 * Gson model of a member's account details: email, member and tracking IDs, status, and whether
 * the password can be changed.
 */
package app.marketplace.model;

import com.google.gson.annotations.SerializedName;

public class MemberDetails {
    @SerializedName("CanChangePassword")
    public boolean canChangePassword;

    @SerializedName("Email")
    public String email;

    @SerializedName("MemberId")
    public String memberId;

    @SerializedName("Status")
    public String status;

    @SerializedName("TrackingId")
    public String trackingId;

    public MemberDetails(){

    }
}
