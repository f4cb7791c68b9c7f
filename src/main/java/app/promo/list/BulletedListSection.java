package app.promo.list;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "bulletedList" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class BulletedListSection extends FormSection {
}
