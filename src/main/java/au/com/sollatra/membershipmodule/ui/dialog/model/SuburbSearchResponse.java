package au.com.sollatra.membershipmodule.ui.dialog.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer to a postcode lookup: the suburbs that have that postcode (null or empty when none).
 */
public class SuburbSearchResponse {
    @SerializedName("suburbs")
    public List<Suburb> suburbs;
}
