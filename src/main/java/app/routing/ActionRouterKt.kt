/*
 * Turns an ActionViewData into a screen or an outside app. routeAction checks the action's
 * concrete type, builds a fragment, dialog or Intent, and hands it to one of three caller
 * callbacks instead of showing it itself. The one exception is the report-options email, which
 * starts its chooser straight from the fragment. The String keyword helpers choose between stock
 * and editorial screens from a silo. Fragment.onActivityReady is a ready-made handler the caller
 * can pass for the Intent callback.
 */
package app.routing

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import session.SessionProvider as ConfigProvider
import au.com.sollatra.basemodule.common.viewdata.action.emailenquiry.EmailEnquiryActionVD as ContactAction
import au.com.sollatra.basemodule.common.viewdata.action.popuptext.PopupTextActionVD as DialogAction
import au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements.ShowRefinementsActionVD as RetailSearchActionData
import au.com.sollatra.retailbasemodule.common.viewdata.action.onroadcosts.OnRoadCostsActionVD as ShareAction
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.share.ShareVD as ExternalLinkAction
import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.reportad.ReportAdDataVD as SectionData
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.extensions.empty
import au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails.ShowItemDetailsActionVD as EditorialActionData
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD as LinkAction
import au.com.sollatra.basemodule.viewdata.projectretail.action.showlisting.ShowListingActionVD as SearchActionData
import au.com.sollatra.basemodule.util.DeviceUtils
import dialogs.ReportOptionListener as DialogCallbacks
import dialogs.ReportAdDialog as ResultBuilder
import au.com.sollatra.basemodule.util.isPdfUrl
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment
import au.com.sollatra.buyingmodule.ui.editorial.result.EditorialResultFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.newStockDetailFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.WebEnquiryFragment
import onroadcosts.OnRoadCostsDialogFragment
import screenfactory.createShareIntent
import au.com.sollatra.buyingmodule.util.urlIntent
import java.util.Locale

/**
 * Routes an action to a fragment, dialog or activity callback.
 */
fun routeAction(
    action: ActionViewData?,
    onFragmentReady: (BaseFragment) -> Unit,
    onDialogReady: ((DialogFragment) -> Unit)? = null,
    onActivityReady: (Intent, Boolean) -> Unit,
    fragment: Fragment? = null,
    context: Context? = fragment?.requireContext()
) {

    // The when has no else, so a null action or any type not listed here does nothing and calls no
    // callback.
    when (action) {
        is SearchActionData -> {
            // The context defaults to fragment?.requireContext(), which throws if a fragment is
            // given but not attached; it is null only when no fragment is given.
            val isTablet = DeviceUtils.isTablet(context)
            when {
                isTablet -> onFragmentReady(BuySearchFragment.newInstance(action.silo ?: "", action.queryUrl ?: "", action.shouldBypassMainScreen.orFalse()))
                !isTablet -> {

                    // A silo is editorial unless it contains stock, valuation or showroom,
                    // ignoring case. For example, "UsedStock" gives BuyResultFragment, while a
                    // null silo becomes "" and gives EditorialResultFragment.
                    val isEditorial =
                        !(action.silo.orEmpty().hasStockKeyword() ||
                            action.silo.orEmpty().hasValuationKeyword() ||
                            action.silo.orEmpty().hasShowroomKeyword())

                    val ret = if (isEditorial) {
                        EditorialResultFragment.newInstance(action.silo, false, action.queryUrl)
                    } else {
                        // Null silo, queryUrl and pageType become empty strings, and the fourth
                        // argument is always null here.
                        BuyResultFragment.newInstance(action.silo ?: "", action.queryUrl ?: "", action.pageType ?: "", null, action.shouldBypassMainScreen.orFalse())
                    }

                    onFragmentReady(ret)
                }
            }
        }
        is RetailSearchActionData -> {
            // This branch reads the tablet flag from the fragment's context, not the context
            // parameter, so a caller that passes only a context gets the non-tablet result.
            val isTablet = DeviceUtils.isTablet(fragment?.requireContext())
            when {
                isTablet -> onFragmentReady(BuySearchFragment.newInstance(action.silo ?: "", String.empty(), action.shouldBypassMainScreen.orFalse()))
                else -> onFragmentReady(BuySearchFragment.newInstance(action.silo ?: "", String.empty(), action.shouldBypassMainScreen.orFalse()))
            }
        }
        is EditorialActionData -> {
            val fragment = when {
                // A silo containing "stock" opens stock detail for the item's url; a null silo falls
                // through to editorial detail.
                action.silo?.hasStockKeyword().orFalse() ->
                    newStockDetailFragment(action.url ?: "")
                else ->
                    EditorialDetailFragment.newInstance(action.url ?: "")
            }

            onFragmentReady(fragment)
        }
        is ExternalLinkAction -> fragment?.activity?.createShareIntent(action.title ?: "", action.url ?: "")?.let { onActivityReady(it, false) }
        is DialogAction -> onDialogReady?.let {
            onDialogReady(ResultBuilder.newInstance(action.title, action.content))
        }
        is LinkAction -> {
            // A null url skips this whole branch, so no Intent is built.
            action.url?.apply {
                // A target ending in .pdf counts as a PDF; any other takes the URL branch.
                if (isPdfUrl(this)) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(this), "application/pdf")
                    try {
                        // The catch only runs if the onActivityReady callback itself throws
                        // ActivityNotFoundException while starting the PDF viewer synchronously.
                        onActivityReady(intent, false)
                    } catch (e: ActivityNotFoundException) {
                        // No app took the PDF intent; fall back to a URL intent from the fragment's context
                        val newIntent = fragment?.context?.let {
                            // The fallback needs an attached fragment context; with none, the PDF
                            // link is silently dropped.
                            it.urlIntent(this, isPdf = true)
                        }
                        newIntent?.apply {
                            onActivityReady(this, false)
                        }
                    }
                } else {
                    var uriToUse = this
                    // Query parameters are added only when the action defines them, a context is
                    // present, a session exists and the user is logged in; otherwise the url is
                    // opened unchanged.
                    val params = action.additionalUrlParameters
                    if (params != null) {
                        val uriBuilder = Uri.parse(this).buildUpon()
                        context?.let { context ->
                            val preferenceData = ConfigProvider.getSession(context)
                            preferenceData?.let { prefData ->
                                if (prefData.isLoggedInUser.isTrue()) {
                                    val userId = prefData.userId
                                    val postcode = prefData.postcode
                                    val state = prefData.state
                                    val region = prefData.region
                                    val suburb = prefData.suburb

                                    // Each session value is appended only under a key the action
                                    // supplies. For example, postcodeKey "pc" with postcode 3000
                                    // turns path p into p?pc=3000.
                                    params.userIdKey?.let { uriBuilder.appendQueryParameter(it, userId) }
                                    params.postcodeKey?.let { uriBuilder.appendQueryParameter(it, postcode) }
                                    params.stateKey?.let { uriBuilder.appendQueryParameter(it, state) }
                                    params.regionKey?.let { uriBuilder.appendQueryParameter(it, region) }
                                    params.suburbKey?.let { uriBuilder.appendQueryParameter(it, suburb) }

                                    uriToUse = uriBuilder.toString()
                                }
                            }
                        }
                    }

                    // open through the fragment's context when it has one
                    fragment?.context?.let {
                        // If urlIntent returns null, nothing is opened, and the given-context path
                        // below is still skipped because a fragment context exists.
                        val newIntent = it.urlIntent(uriToUse, isPdf = false)
                        newIntent?.let {
                            onActivityReady(it, false)
                        }
                    }
                    // otherwise open through the given context
                    val newIntent = context?.takeIf { fragment?.context == null }?.let {
                        it.urlIntent(uriToUse, isPdf = false)
                    }
                    newIntent?.let {
                        onActivityReady(it, false)
                    }
                }
            }
        }
        is SectionData -> onDialogReady?.let {
            onDialogReady(
                ResultBuilder.newOptionsInstance(
                    action.title,
                    action.options?.mapNotNull { it?.label.orEmpty() to it?.label.orEmpty() }?.toMap() ?: mapOf(),
                    object : DialogCallbacks {
                        override fun onOptionItemSelected(message: String) {
                            // The selected message is a label taken from the map above, so it
                            // matches the first option with that label, and that option supplies
                            // the subject and recipient.
                            val sectionItem = action.options?.first { it?.label.orEmpty() == message }
                            val i = Intent(Intent.ACTION_SENDTO)
                            // The HTML body is converted to styled text with flags 0. Android N
                            // and later use the platform Html.fromHtml, and older versions use
                            // HtmlCompat.
                            val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Html.fromHtml(StringBuilder(action.body ?: "").toString(), 0)
                            } else {
                                HtmlCompat.fromHtml(StringBuilder(action.body ?: "").toString(), 0)
                            }
                            i.type = "message/rfc822"
                            i.data = Uri.parse("mailto:")
                            i.putExtra(Intent.EXTRA_SUBJECT, sectionItem?.subject)
                            i.putExtra(Intent.EXTRA_EMAIL, arrayOf(sectionItem?.email ?: ""))
                            i.putExtra(
                                Intent.EXTRA_TEXT,
                                spanned
                            )
                            // This goes straight through the fragment rather than onActivityReady,
                            // so without a fragment the chosen option sends nothing. The chooser
                            // title is the option's label.
                            fragment?.startActivity(Intent.createChooser(i, sectionItem?.label))
                        }
                    }
                )
            )
        }
        is ContactAction -> {
            // The prefix comes from the session's baseAPIHost and becomes "" when there is no
            // context or no session.
            val countryCode = if (context != null) {
                val cfgP = ConfigProvider.getSession(context)
                cfgP?.baseAPIHost
            } else {
                null
            }.orEmpty()
            // The prefix is added only when missing: with prefix X, url 123 becomes X123 and X123
            // stays X123. An empty prefix matches every string, so the url is left as is.
            val number = action.url.orEmpty().let { number ->
                // do / dont append international code to phone number
                if (!number.startsWith(countryCode)) "$countryCode$number" else number
            }
            // A missing silo defaults to "stock", and a missing button defaults to an "EMAIL"
            // ButtonViewData that carries this action.
            onDialogReady?.invoke(
                WebEnquiryFragment.newInstance(
                    url = number,
                    networkId = action.networkId.orEmpty(),
                    silo = action.silo.orDefault("stock"),
                    queryString = action.apiQuery,
                    idDealer = action.isDealer.orFalse(),
                    initiatorButtonViewData = action.buttonViewData.orDefault(ButtonViewData("EMAIL", actionViewData = action)),
                    subPageTrackingViewData = null
                )
            )
        }
        is ShareAction -> {
            // Without an onDialogReady callback the on-road costs dialog is not built at all.
            onDialogReady?.let {
                onDialogReady(
                    OnRoadCostsDialogFragment()
                        .withOnRoadCosts(action)
                )
            }
        }
    }
}

/**
 * Both sides are lowercased with the default locale, so this is a case-insensitive substring test;
 * "InStock" and "stockist" both match.
 */
fun String.hasStockKeyword(): Boolean = this.lowercase(Locale.getDefault()).contains("stock".lowercase(Locale.getDefault()))

/**
 * Same case-insensitive substring test as hasStockKeyword, and used only to keep a silo out of the
 * editorial path.
 */
fun String.hasValuationKeyword(): Boolean = this.lowercase(Locale.getDefault()).contains("valuation".lowercase(Locale.getDefault()))

/**
 * Same test for showroom; a match also sends the silo to BuyResultFragment instead of editorial.
 */
fun String.hasShowroomKeyword(): Boolean = this.lowercase(Locale.getDefault()).contains("showroom".lowercase(Locale.getDefault()))

/**
 * Lets a fragment act as the Intent callback for routeAction. forResult picks between a plain
 * start and a start whose result returns to this fragment's onActivityResult.
 */
fun Fragment.onActivityReady(intent: Intent, forResult: Boolean) {
    if (forResult) {
        // The request code is fixed, so any result handler must check for 900 to tell this launch
        // apart from others.
        startActivityForResult(intent, 900)
    } else {
        startActivity(intent)
    }
}
