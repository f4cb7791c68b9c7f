/*
 * Turns privacy consent section data into view data, then attaches a text component. The two links
 * go through the private helper. The text list is read back from the built object inside apply, so
 * it holds whatever the constructor stored.
 */
package globalsell.mapping

import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.WebLinkData
import au.com.sollatra.globalsellmodule.data.entity.section.PrivacyPolicyConsentSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.PrivacyPolicyConsentSectionViewData

/**
 * The privacy consent of a sell form: its title, message, the privacy policy and collection statement links and the
 * footer; drawn as text (title, message, footer). Null input gives null.
 */
class PrivacyPolicyConsentSectionMapper : DataMapper<PrivacyPolicyConsentSectionViewData, PrivacyPolicyConsentSectionData> {

    override fun executeMapping(type: PrivacyPolicyConsentSectionData?): PrivacyPolicyConsentSectionViewData? = type?.let {
        PrivacyPolicyConsentSectionViewData(
            sectionType = it.type,
            titleText = it.titleText,
            privacyPolicyMessage = it.privacyPolicyMessage,
            privacyPolicyLink = link(it.privacyPolicyLink),
            privacyCollectionStatementLink = link(it.privacyCollectionStatementLink),
            footerText = it.footerText
        ).apply {
            // The order is title, message, footer, and nulls are dropped. With a title, no message
            // and a footer, the component holds two text values. The message is turned into text
            // with toString.
            composeComponentVD = TextComposeComponentVD(
                listOfNotNull(titleText, privacyPolicyMessage?.toString(), footerText).map { text -> TextValueComponentVD(text = text) }
            )
        }
    }

    /**
     * A missing link gives null; otherwise the Link carries the data's title and web url.
     */
    private fun link(data: WebLinkData?): PrivacyPolicyConsentSectionViewData.Link? =
        data?.let { PrivacyPolicyConsentSectionViewData.Link(it.title, it.webUrl) }
}
