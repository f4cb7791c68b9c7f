package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.VerifyPhoneNumberSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.VerifyPhoneNumberComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.VerifyPhoneNumberSectionViewData

/**
 * The seller's phone number check, drawn as the verify-phone-number component: the number, its
 * label and badge, the button that starts the check and the text under it.
 */
class VerifyPhoneNumberMapper(
    private val sectionMapper: SectionViewMapper
) : DataMapper<VerifyPhoneNumberSectionViewData, VerifyPhoneNumberSectionData> {

    override fun executeMapping(type: VerifyPhoneNumberSectionData?): VerifyPhoneNumberSectionViewData? = type?.let {
        VerifyPhoneNumberSectionViewData(sectionType = it.type).apply {
            composeComponentVD = VerifyPhoneNumberComponentVD(
                phoneNumber = it.phoneNumber,
                label = it.label,
                badgeUrl = it.badgeUrl,
                phoneButton = sectionMapper.executeMapping(it.phoneButton),
                subText = sectionMapper.executeMapping(it.subText)
            )
        }
    }
}
