package au.com.sollatra.basemodule.common.viewdata.controlForm;

import java.util.List;

import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData;
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData;

/**
 * One control of a form (an enquiry form's text box, text area, check box, button or contact
 * section): its id and type, the label shown, what the user entered (textValue) and whether that
 * passed validation (value), the check box state, and how it is drawn (style, the compose view
 * data of the section it stands in).
 */
public class ControlVD extends SectionViewData {

    private String id;
    private String type;
    private String label;
    private String infoLink;
    private String textValue;
    private Boolean checked;
    private Boolean visible;
    private Boolean value;
    private StyleViewData style;
    private List<String> contactDetails;

    public ControlVD() {
    }

    public ControlVD(String id, String type, String label) {
        this.id = id;
        this.type = type;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The kind of control ("textbox", "textarea", "checkbox", "button", ...). */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** The link of the control's info button; none means no info button. */
    public String getInfoLink() {
        return infoLink;
    }

    public void setInfoLink(String infoLink) {
        this.infoLink = infoLink;
    }

    /** The text the user entered. */
    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    /** The entered text, as the form's submit reads it. */
    public String getInputValue() {
        return textValue;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    /** Whether the entered text passed the field's validation (set by the field on each change). */
    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    /** The same validation flag, as the form's submit reads it. */
    public Boolean getIsValid() {
        return value;
    }

    public StyleViewData getStyle() {
        return style;
    }

    public void setStyle(StyleViewData style) {
        this.style = style;
    }

    /** The lines of a contact section (name, phone, ...). */
    public List<String> getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(List<String> contactDetails) {
        this.contactDetails = contactDetails;
    }
}
