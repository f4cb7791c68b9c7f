package api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The advert comments that the service wrote from the seller's answers to the question set.
 */
public class AutoCommentsResponse {

    @SerializedName(value = "text", alternate = "Text")
    public String text;
}
