/*
 * Gson model for a member's phone numbers and their status, read from the capitalised JSON keys
 * named in each annotation.
 */
package app.marketplace.model;

import com.google.gson.annotations.SerializedName;

public class ContactNumbers {

    @SerializedName("HomePhoneNumber")
    public String homePhoneNumber;

    @SerializedName("MobileNumber")
    public String mobileNumber;

    @SerializedName("MobileNumberToVerify")
    public String mobileNumberToVerify;

    @SerializedName("Status")
    public String status;

    public ContactNumbers(){

    }
}
