package app.model.text;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "textList" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class TextListSection extends FormSection {
}
