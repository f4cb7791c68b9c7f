package au.com.sollatra.membershipmodule.ui.dialog.model;

import com.google.gson.annotations.SerializedName;

/**
 * One suburb of a postcode search: its city (suburb name), state and postcode, as the legacy
 * profile dialog lists and picks them.
 */
public class Suburb {
    @SerializedName("city")
    public String city;

    @SerializedName("state")
    public String state;

    @SerializedName("postcode")
    public String postcode;
}
