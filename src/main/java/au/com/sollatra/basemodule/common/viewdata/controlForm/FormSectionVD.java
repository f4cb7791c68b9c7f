package au.com.sollatra.basemodule.common.viewdata.controlForm;

import java.util.List;

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData;

/**
 * A section of a form (sectionType "formMessage", "formContactDetails", "formCheckboxList",
 * "formButton", a disclaimer...): its controls, and the value its field holds with whether that
 * value is valid.
 */
public class FormSectionVD extends SectionViewData {

    private List<ControlVD> controls;
    private String value;
    private Boolean valid;
    private String html;

    public FormSectionVD() {
    }

    public FormSectionVD(String sectionType, List<ControlVD> controls) {
        setSectionType(sectionType);
        this.controls = controls;
    }

    public List<ControlVD> getControls() {
        return controls;
    }

    public void setControls(List<ControlVD> controls) {
        this.controls = controls;
    }

    /** The section's text as HTML (the disclaimer section). */
    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    /** What the section's field holds (the message text, the checked options). */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }
}
