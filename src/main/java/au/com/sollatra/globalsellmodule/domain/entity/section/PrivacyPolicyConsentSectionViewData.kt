package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The privacy consent of a sell form. privacyPolicyMessage is a String, or a List of texts with the
 * privacy policy link after the first and the collection statement link after the second.
 */
@Instrumented
open class PrivacyPolicyConsentSectionViewData(
    override var sectionType: String? = null,
    val titleText: String? = null,
    val privacyPolicyMessage: Any? = null,
    val privacyPolicyLink: Link? = null,
    val privacyCollectionStatementLink: Link? = null,
    val footerText: String? = null
) : SectionViewData() {

    data class Link(
        val title: String? = null,
        val webUrl: String? = null
    ) : Serializable
}
