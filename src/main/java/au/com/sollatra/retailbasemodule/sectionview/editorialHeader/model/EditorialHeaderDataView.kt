package au.com.sollatra.retailbasemodule.sectionview.editorialHeader.model

import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * An editorial article's header as app.editorial2.EditorialHeaderView shows it: the category (its
 * text and colour, beside a badge of badgeColor), the subtitle (or the first value of its complex
 * text, whose action a tap runs), and the author's image (imageUrl, else fallbackImageUrl).
 */
class EditorialHeaderDataView(
    val category: String? = null,
    val categoryColor: String? = null,
    val badgeColor: String? = null,
    val subtitle: String? = null,
    val complexText: ComplexTextSectionViewData? = null,
    val imageUrl: String? = null,
    val fallbackImageUrl: String? = null,
) : SectionViewData()
