@file:JvmName("SectionTextExtractor")

package globalsell.mapping

import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData

/** Returns `blockSection.text.plain`, or null if it isn't a text-block section (or has no plain text). */
fun extractPlainText(blockSection: SectionViewData?): String? =
    (blockSection as? UiTextBlockSectionViewData)?.text?.plain

/** Returns the non-null texts of `complexSection.values`, or null if it isn't a complex-text section (or has no values). */
fun extractValues(complexSection: SectionViewData?): List<String>? =
    (complexSection as? ComplexTextSectionViewData)?.values?.mapNotNull { it?.text }

/** The same, called on the section itself. */
@JvmName("extractPlainTextOf")
fun SectionViewData?.extractPlainText(): String? = extractPlainText(this)

@JvmName("extractValuesOf")
fun SectionViewData?.extractValues(): List<String>? = extractValues(this)
