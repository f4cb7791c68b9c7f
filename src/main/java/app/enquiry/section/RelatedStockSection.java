package app.enquiry.section;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "selvoZo" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class RelatedStockSection extends FormSection {
}
