/*
 * Gson model for a yes/no existence reply; exists stays false when the JSON omits it.
 */
package app.marketplace.model;

import com.google.gson.annotations.SerializedName;

public class ExistsResponse {
    @SerializedName("Exists")
    public boolean exists = false;
}
