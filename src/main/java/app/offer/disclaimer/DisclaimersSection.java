package app.offer.disclaimer;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "disclaimers" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class DisclaimersSection extends FormSection {
}
