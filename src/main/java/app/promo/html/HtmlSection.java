package app.promo.html;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "html" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class HtmlSection extends FormSection {
}
