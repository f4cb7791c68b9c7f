/*
 * Maps the seller photo-examples tooltip. Its title becomes the help text, and its content, mapped
 * by BaseControlMapper, becomes the link that opens the examples pop-up. Null input gives null,
 * and the result is never marked as a form section.
 */
package globalsell.mapping

import globalsell.control.BaseControlMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerPhotoExamplesTooltipData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerPhotoExamplesTooltipViewData

class SellerPhotoExamplesTooltipMapper(
    private val baseControlMapper: BaseControlMapper
) :
    DataMapper<SellerPhotoExamplesTooltipViewData, SellerPhotoExamplesTooltipData> {

    override fun executeMapping(type: SellerPhotoExamplesTooltipData?): SellerPhotoExamplesTooltipViewData? {
        return type?.let {
            SellerPhotoExamplesTooltipViewData(
                helpText = type.title,
                photoExamplesPopUpLink = baseControlMapper.executeMapping(type.content),
                isFormSection = false,
            )
        }
    }

}
