/*
 * The fields are nullable and nest other section view data: a list of ComplexTextSectionViewData
 * in which the list and each entry may be null, and one GenericButtonSectionViewData.
 * averageRating and numberOfReviews are separate fields, so either can be set without the other.
 */
package au.com.sollatra.basemodule.sectionview.imagetextbutton.model

import au.com.sollatra.basemodule.sectionview.genericbutton.model.GenericButtonSectionViewData
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** An image beside a title, description, rating, rich text lines, a button and a disclaimer. */
@Instrumented
open class ImageTextButtonSectionViewData(
    val imageUrl: String? = null,
    val imageAltText: String? = null,
    val title: String? = null,
    val description: String? = null,
    val averageRating: Double? = null,
    val numberOfReviews: Int? = null,
    val dalsaVoSection: List<ComplexTextSectionViewData?>? = null,
    val genericButtonSection: GenericButtonSectionViewData? = null,
    val disclaimer: String? = null,
) : SectionViewData() {
    /**
     * The type is fixed per class rather than passed in.
     */
    override var sectionType: String? = "imageTextButton"
}
