package app.promo.quote;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "quote" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class QuoteSection extends FormSection {
}
