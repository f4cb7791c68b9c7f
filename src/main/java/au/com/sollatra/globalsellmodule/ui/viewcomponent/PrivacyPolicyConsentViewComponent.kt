/*
 * A section that shows a privacy consent message as HTML with inline links, each of which opens in
 * a Chrome custom tab. bind builds the HTML string from the view data, and setTextViewHTML hands
 * it to setHtmlWithClicks with handleLink as the click handler. The layout is inflated without
 * attaching it and then passed to setRootView.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import html.formatLink
import app.binding.setHtmlWithClicks
import databinding.PrivacyPolicyConsentBinding
import app.extensions.emptyString
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.openInChromeCustomTab
import au.com.sollatra.globalsellmodule.domain.entity.section.PrivacyPolicyConsentSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import base.BaseSectionView
import app.globalsell.callback.ActionHandler

@Instrumented
class PrivacyPolicyConsentViewComponent : BaseSectionView {

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initBinding()
    }

    private var binding: PrivacyPolicyConsentBinding? = null

    private fun initBinding() {
        // The attachToRoot flag is false here, so the inflated root is handed to setRootView
        // instead of being added by the inflater.
        binding = PrivacyPolicyConsentBinding.inflate(LayoutInflater.from(context), this, false)

        setRootView(binding?.root)
    }

    /**
     * A null viewData leaves the text untouched.
     */
    fun bind(viewData: PrivacyPolicyConsentSectionViewData?, callback: ActionHandler?) {
        viewData?.let {
            var privacyPolicyMessage = String.emptyString()

            val privacyPolicyTitle = it.privacyPolicyLink?.title
            val privacyPolicyLink = it.privacyPolicyLink?.webUrl

            val privacyCollectionTitle = it.privacyCollectionStatementLink?.title
            val privacyCollectionLink = it.privacyCollectionStatementLink?.webUrl

            // A plain String message gets the privacy policy link appended after it. Any other
            // message is cast to a List, and a link is inserted after its first and second pieces.
            // For example, ["Read our ", " and ", "."] becomes "Read our " + policy link + " and "
            // + collection link + ".".
            if (it.privacyPolicyMessage is String) {
                privacyPolicyMessage =
                    (it.privacyPolicyMessage as String + formatLink(privacyPolicyLink, privacyPolicyTitle))
            } else {
                (it.privacyPolicyMessage as List<*>).forEachIndexed { index, text ->
                    privacyPolicyMessage += text
                    // A link is appended only when its title is non-empty. Pieces after the second
                    // get no link.
                    if (index == 0 && privacyPolicyTitle.isNotNullOrEmpty()) {
                        privacyPolicyMessage +=
                            formatLink(privacyPolicyLink, privacyPolicyTitle)
                    } else if (index == 1 && privacyCollectionTitle.isNotNullOrEmpty()) {
                        privacyPolicyMessage +=
                            formatLink(privacyCollectionLink, privacyCollectionTitle)
                    }
                }
            }
            setTextViewHTML(privacyPolicyMessage)
        }
    }

    fun setTextViewHTML(privacyPolicy: String) {
        // An empty message skips the update, so the text view keeps its previous content.
        if (privacyPolicy.isNotEmpty()) {
            binding?.privacyPolicyText?.let { textView ->
                context.setHtmlWithClicks(textView, privacyPolicy) { linkContext, link ->
                    handleLink(linkContext, link)
                }
            }
        }
    }

    companion object {
        private fun handleLink(
            context: Context,
            link: String?
        ) {
            // Null or blank links are ignored. Any other link opens in a Chrome custom tab.
            link?.takeIf { it.isNotBlank() }?.let { url ->
                context.openInChromeCustomTab(url)
            }
        }
    }
}
