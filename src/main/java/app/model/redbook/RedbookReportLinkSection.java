package app.model.redbook;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "redbookReportLink" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class RedbookReportLinkSection extends FormSection {
}
