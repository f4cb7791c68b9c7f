/*
 * Gson model for a reply that carries only an IsSuccessful flag, which is false when absent.
 */
package app.marketplace.model;

import com.google.gson.annotations.SerializedName;

public class SuccessResponse {
    @SerializedName("IsSuccessful")
    public boolean isSuccessful;

    public SuccessResponse(){

    }
}
