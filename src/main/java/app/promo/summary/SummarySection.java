/*
 * Form section carrying a single summary string from the "summary" JSON key.
 */
package app.promo.summary;

import com.google.gson.annotations.SerializedName;

import app.model.common.FormSection;

public class SummarySection extends FormSection {

    @SerializedName("summary")    public String summary;
}
