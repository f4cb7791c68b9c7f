package app.model.labelvalue;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "labelValueList" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class LabelValueListSection extends FormSection {
}
