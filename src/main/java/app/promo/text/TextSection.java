/*
 * Form section carrying a single text string from the "text" JSON key.
 */
package app.promo.text;

import com.google.gson.annotations.SerializedName;

import app.model.common.FormSection;

public class TextSection extends FormSection {

    @SerializedName("text")    public String text;
}
