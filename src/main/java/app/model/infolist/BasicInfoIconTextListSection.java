package app.model.infolist;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "basicInfoIconTextList" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class BasicInfoIconTextListSection extends FormSection {
}
