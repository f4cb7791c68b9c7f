/*
 * Holds a member's profile as mapped from JSON, with helpers to parse it, build a display name,
 * judge whether its security details are complete, and serialize it back with or without the
 * secret question and answer. Nullable Boolean flags keep three states (true, false and absent),
 * and the Parcel methods preserve that by writing them as values rather than bytes. extraInfo has
 * no SerializedName, so Gson reads and writes it under its Java field name. The Parcel write and
 * read must list all 29 fields in the same order.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class UserProfile implements Parcelable {

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("LastName")
    public String lastName;

    @SerializedName("ContactName")
    public String contactName;

    @SerializedName("Phone1")
    public String phone1;

    @SerializedName("PhoneMobile")
    public String phoneMobile;

    @SerializedName("Phone")
    public String phone;

    @SerializedName("VerifiedMobile")
    public String verifiedMobile;

    @SerializedName("LastPostCodeUsed")
    public String lastPostCodeUsed;

    @SerializedName("PostCode")
    public String postCode;

    /**
     * Stays null when the JSON leaves out the key, unlike a primitive boolean, so callers must
     * handle three states.
     */
    @SerializedName("IsThirdPartyMarketingAllowed")
    public Boolean isThirdPartyMarketingAllowed;

    @SerializedName("SourceId")
    public int sourceId;

    @SerializedName("SecretQuestion")
    public String secretQuestion;

    @SerializedName("SecretAnswer")
    public String secretAnswer;

    @SerializedName("IsVerified")
    public Boolean isVerified;

    @SerializedName("HasSocialLogins")
    public Boolean hasSocialLogins;

    @SerializedName("ProfilePictureUrl")
    public String profilePictureUrl;

    @SerializedName("City")
    public String city;

    @SerializedName("State")
    public String state;

    @SerializedName("Source")
    public String source;

    @SerializedName("AcceptDisclaimer")
    public Boolean acceptDisclaimer;

    @SerializedName("MemberId")
    public String memberId;

    @SerializedName("Email")
    public String email;

    @SerializedName("IsEmailVerified")
    public Boolean isEmailVerified;

    @SerializedName("IsPhoneVerified")
    public Boolean isPhoneVerified;

    @SerializedName("CanVerifyPhone")
    public Boolean canVerifyPhone;

    @SerializedName("FacebookMemberSocialId")
    public String facebookMemberSocialId;

    @SerializedName("CanChangePassword")
    public Boolean canChangePassword;

    @SerializedName("CanPrePopulateEnquiry")
    public Boolean canPrePopulateEnquiry;

    /**
     * Has no JSON key name of its own, so Gson uses the field name extraInfo for it.
     */
    public String extraInfo;

    public UserProfile() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null for a null input and also for malformed JSON. In the second case the parse
     * exception is logged as a warning instead of thrown, so callers must check for null.
     */
    public static UserProfile parse(String json) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, UserProfile.class);
        } catch (Exception e) {
            Log.w("UserProfile", e.getMessage(), e);
            return null;
        }
    }

    /**
     * Joins the first and last name with one space, putting an empty string in place of a missing
     * part. A first name with no last name gives that name plus a trailing space, and only when
     * both are missing is the result null.
     */
    public String getDisplayName() {
        String displayName = null;
        if (firstName != null || lastName != null) {
            displayName = "" + (firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName);
        }
        return displayName;
    }

    /**
     * True only when the first name and secret answer are non-empty, the answer does not equal the
     * fixed string below (compared ignoring case), and canChangePassword is Boolean.TRUE.
     */
    public boolean isSecurityProfileComplete() {
        // Tracing the last two terms: when canChangePassword is null, the null check is true and
        // the result is false. When it is FALSE, the negated group is true. Only TRUE leaves both
        // terms false.
        return !(TextUtils.isEmpty(firstName) || TextUtils.isEmpty(secretAnswer)
                || !TextUtils.isEmpty(secretAnswer) && secretAnswer.equalsIgnoreCase("ExampleDefaultSecretAnswer")
                || canChangePassword == null || !(canChangePassword == null || canChangePassword));
    }

    /**
     * Serializes every field, as the stored profile keeps it.
     */
    public String toJson() {
        // Uses a plain Gson, so extraInfo and both secret fields are included, and fields that are
        // null are left out of the output.
        return new Gson().toJson(this);
    }

    /**
     * Returns JSON like toJson but without the secret question and answer, or null if
     * serialization throws.
     */
    public String toJsonWithoutSecrets() {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Leave the secret question and answer out of the JSON
            gsonBuilder.setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                    // FieldAttributes.getName gives the Java field name, secretQuestion or
                    // secretAnswer, not the serialized key. The case-insensitive compare is what
                    // makes these capitalized strings match it.
                    return fieldAttributes.getName().equalsIgnoreCase("SecretQuestion") || fieldAttributes.getName().equalsIgnoreCase("SecretAnswer");
                }

                @Override
                public boolean shouldSkipClass(Class<?> aClass) {
                    return false;
                }
            });

            Gson gson = gsonBuilder.create();
            return gson.toJson(this);
        } catch (Exception ignore) {
        }
        return null;
    }

    @Override
    public String toString() {
        // Gives the same result as getDisplayName, including null when both names are missing.
        String displayName = null;
        if (firstName != null || lastName != null) {
            displayName = "" + (firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName);
        }
        return displayName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.contactName);
        dest.writeString(this.phone1);
        dest.writeString(this.phoneMobile);
        dest.writeString(this.phone);
        dest.writeString(this.verifiedMobile);
        dest.writeString(this.lastPostCodeUsed);
        dest.writeString(this.postCode);
        // Boolean wrappers go through writeValue so a null flag survives the round trip, and
        // readValue in the constructor returns it as null again.
        dest.writeValue(this.isThirdPartyMarketingAllowed);
        dest.writeInt(this.sourceId);
        // The secret question and answer are included in the Parcel, unlike the
        // toJsonWithoutSecrets output.
        dest.writeString(this.secretQuestion);
        dest.writeString(this.secretAnswer);
        dest.writeValue(this.isVerified);
        dest.writeValue(this.hasSocialLogins);
        dest.writeString(this.profilePictureUrl);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.source);
        dest.writeValue(this.acceptDisclaimer);
        dest.writeString(this.memberId);
        dest.writeString(this.email);
        dest.writeValue(this.isEmailVerified);
        dest.writeValue(this.isPhoneVerified);
        dest.writeValue(this.canVerifyPhone);
        dest.writeString(this.facebookMemberSocialId);
        dest.writeValue(this.canChangePassword);
        dest.writeValue(this.canPrePopulateEnquiry);
        dest.writeString(this.extraInfo);
    }

    /**
     * Reads the fields back in writeToParcel order. Each readValue result is cast to Boolean,
     * which holds because only a Boolean or null was written at those positions.
     */
    private UserProfile(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.contactName = in.readString();
        this.phone1 = in.readString();
        this.phoneMobile = in.readString();
        this.phone = in.readString();
        this.verifiedMobile = in.readString();
        this.lastPostCodeUsed = in.readString();
        this.postCode = in.readString();
        this.isThirdPartyMarketingAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sourceId = in.readInt();
        this.secretQuestion = in.readString();
        this.secretAnswer = in.readString();
        this.isVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasSocialLogins = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.profilePictureUrl = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.source = in.readString();
        this.acceptDisclaimer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.memberId = in.readString();
        this.email = in.readString();
        this.isEmailVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isPhoneVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.canVerifyPhone = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.facebookMemberSocialId = in.readString();
        this.canChangePassword = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.canPrePopulateEnquiry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.extraInfo = in.readString();
    }

    /**
     * Lets the platform rebuild profiles and arrays of profiles from a Parcel through the private
     * constructor.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
