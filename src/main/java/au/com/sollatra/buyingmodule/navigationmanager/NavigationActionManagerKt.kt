/*
 * Turns a tapped action view data object into navigation. managerDestinationWithBundle tests the
 * action's runtime type in a fixed order and acts on the first match: it routes through the
 * Router, starts an activity or result launcher, passes a dialog to the caller's callback, or
 * writes form values to PreferenceStore. resolveActionDestination covers fewer action types and
 * builds fragments, dialogs and intents, then returns them through callbacks so the caller decides
 * how to show them. Web links go through openWebLink and then navigateToUrl, which choose between
 * an external browser, a mail chooser, a deep link or the in-app URL opener. The silo helpers at
 * the end pick the stock, showroom and valuation paths.
 */
package au.com.sollatra.buyingmodule.navigationmanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import au.com.sollatra.R
import session.SessionProvider
import resources.StringResources
import au.com.sollatra.basemodule.AnimResources
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.BottomNavigationHost
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.emailenquiry.EmailEnquiryActionVD
import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.basemodule.common.viewdata.action.popuptext.PopupTextActionVD
import au.com.sollatra.basemodule.common.viewdata.action.showContact.ShowContactActionVD
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.common.viewdata.action.signin.SignInActionVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.ActionEnquiryCtaVD
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerViewData
import au.com.sollatra.basemodule.sectionview.enquiryFormDialog.ShowEnquiryFormDialogActionVD
import au.com.sollatra.basemodule.sectionview.sellerProfile.model.ShowSellerProfileActionVD
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.openUrl
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.viewdata.projectretail.action.memberJourney.MemberJourneyActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails.VoiceCallActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showlisting.ShowListingActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.buyingmodule.ui.compose.enquiryForm.EnquiryFormComposeActivity
import au.com.sollatra.buyingmodule.ui.compose.enquiryForm.EnquiryFormComposeFragment
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment
import au.com.sollatra.buyingmodule.ui.editorial.result.EditorialResultFragment
import au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.MerlinEnquiryFormFragment
import au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.MerlinEnquirySource
import au.com.sollatra.buyingmodule.ui.merlin.listing.MerlinBuyResultFragment
import au.com.sollatra.buyingmodule.ui.merlin.memberJourney.MerlinMemberJourneyDialogFragment
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.ModalDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDomesticViewModel as StockDetailDataShareViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm.EnquiryFormDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.newStockDetailFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.SellerProfileDetailsDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchFragment
import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment
import au.com.sollatra.retailbasemodule.common.viewdata.action.memberJourney.ShowMessagesActionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.navigate.NavigateActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.onroadcosts.OnRoadCostsActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.showPreferences.ShowPreferencesActionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.showmyaccount.ShowMyAccountActionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements.ShowRefinementsActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.share.ShareVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData
import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.reportad.ReportAdDataVD
import au.com.sollatra.retailbasemodule.sectionview.enquiry.enquiryForm.EnquiryFormParams
import au.com.sollatra.retailbasemodule.sectionview.fullScreenMediaAd.model.FullScreenMediaAdViewData
import au.com.sollatra.retailbasemodule.sectionview.linktomediagallery.model.ShowMediaGalleryActionViewData
import bottomnavigation.BottomNavigator
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import extensions.empty
import app.extensions.mapErrorToViewData
import dialogs.ReportAdDialog
import dialogs.ReportOptionListener
import app.prefs.PreferenceStore
import fragmentnavigation.navigateToBottomTab
import bottomnav.navigateToDestination
import conversation.ConversationContainer
import authintent.IntentFactory
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import onroadcosts.OnRoadCostsDialogFragment
import preferences.ColorModePreferences
import retrofit2.HttpException
import app.navigation3.Route2
import app.navigation3.Router
import deeplink.DeepLinkRouter
import screenfactory.createShareIntent
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.WebEnquiryFragment

/**
 * Holds the session's versionCode, not an id from a navigation graph. It is read once, when this
 * file's top-level state is first initialised. It stays null if GlobalHolder had no instance or no
 * session existed at that moment, and it is not refreshed later.
 */
private val navHostId: Int? =
    GlobalHolder.getInstanceOrNull()?.let { SessionProvider.getSession(it) }?.versionCode

/**
 * Default for the navHostId parameter of managerDestinationWithBundle. It returns the cached value
 * above, so every caller gets whatever was captured on first use.
 */
fun getNavHostId(): Int? = navHostId

/**
 * The if/else chain below tests action types in source order, and only the first matching branch
 * runs, so moving a branch can change which one handles an action. A null action matches nothing
 * and the call does nothing. The context default calls fragment.requireContext(), which throws for
 * a detached fragment. The router default reads GlobalHolder.requireInstance() at each call. Most
 * branches quietly do nothing when fragment, context or the relevant callback is null.
 */
fun managerDestinationWithBundle(
    action: ActionViewData?,
    onDialogFragmentReady: ((DialogFragment) -> Unit)? = null,
    fragment: Fragment? = null,
    context: Context? = fragment?.requireContext(),
    requestCode: Int = 900,
    navHostId: Int? = getNavHostId(),
    mStockDetailDataShareViewModel: StockDetailDataShareViewModel? = null,
    enquiryFormVD: EnquiryFormViewData? = null,
    defaultSort: Boolean = false,
    adSection: FullScreenMediaAdViewData? = null,
    router: Router? = GlobalHolder.requireInstance().getRouter(),
    isFromMerlinStockDetail: Boolean = false,
    tqStackViewData: TQTypeBase? = null,
    activityResultLauncher: ActivityResultLauncher<Intent>? = null,
    merlinEnquirySource: MerlinEnquirySource? = null,
    bottomNavigationListener: BottomNavigator? = null,
    isMerlinBelloEnabled: Boolean = false
) {
    // Signed-in users are routed straight to preferences through the fragment's view. Everyone
    // else gets the host activity relaunched with sign-in flags, and that host then shows
    // preferences.
    if (action is ShowPreferencesActionViewData) {
        // If context is null, the check fails, so the user is treated as signed out. The
        // signed-out path then also finds no host activity, because it needs the same context.
        if (context != null && SessionProvider.getSession(context)?.isLoggedInUser == true) {
            // With bypassMainScreen set, the item data goes straight into the route. A null
            // itemViewData becomes the empty JSON object "{}", so the route always receives a
            // string.
            if (action.bypassMainScreen) {
                fragment?.view?.let {
                    router?.routeToView(
                        it,
                        Route2.PreferencesWithData.buildRoute(
                            action.itemViewData ?: "{}",
                            action.bypassMainScreen
                        )
                    )
                }
                // Without this return, control would fall through to the plain Preferences route
                // below and navigate a second time.
                return
            }
            fragment?.view?.let {
                router?.routeToView(it, Route2.Preferences.routePair())
            }
            // Without this return, a signed-in user would also reach the sign-in launch further
            // down.
            return
        }
        // Not signed in: open the sign in screen before showing the preferences
        val hostActivity = context?.let { SessionProvider.getSession(it)?.hostActivity }
        // The signed-out request only runs through activityResultLauncher; there is no
        // startActivity fallback, so without a launcher nothing opens. The transition override is
        // called before the launch here, whereas the sign-in branches below call it after.
        hostActivity?.let {
            val intent = Intent(context, it.javaClass)
            // The "showPreferences" extra sits alongside "showDismissibleSignIn", so after signing
            // in the relaunched host can continue to preferences.
            intent.putExtra("showPreferences", true)
            intent.putExtra("showDismissibleSignIn", true)
            fragment?.activity?.overridePendingTransition(AnimResources.enterAnim, AnimResources.exitAnim)
            activityResultLauncher?.launch(intent)
        }

    } else if (action is ShowListingActionVD) {
        // `isStockSilo` also returns true for any silo id that `SiloEnum.fromValue` does not
        // recognise. So an unknown silo counts as stock here and can open the merlin listing.
        val isShowTowerSearch = action.silo?.isStockSilo().isNotNullOrFalse() ||
                action.silo?.isShowroomSilo().isNotNullOrFalse()
        // This is false when context is null, when there is no session, or when isSubscribed is
        // not true.
        val isSubscribed = context?.let { SessionProvider.getSession(it)?.isSubscribed }.isNotNullOrFalse()
        // On both form factors the plain Listing route is built the same way. Only the merlin
        // route differs, in its fifth argument, which the refinements branch passes by name as
        // `isFromSavedSearch`.
        if (context.isTablet()) {
            // The ListingMerlin route needs both a subscriber and a stock or showroom silo; if
            // either is missing, the plain Listing route is used. Empty queryUrl and pageType
            // strings become null through takeIf. For example, queryUrl "" gives null, while "q=1"
            // passes through unchanged.
            if (isSubscribed && isShowTowerSearch) {
                // findNavController() is only called when fragment is non-null. A null router then
                // skips navigation without an error.
                fragment?.findNavController()?.let {
                    router?.route(
                        it,
                        Route2.ListingMerlin.buildRoute(
                            action.silo,
                            action.queryUrl?.takeIf { url -> url.isNotEmpty() },
                            action.shouldBypassMainScreen.isNotNullOrFalse(),
                            action.pageType?.takeIf { pageType -> pageType.isNotEmpty() },
                            true,
                            defaultSort,
                            false,
                            true
                        )
                    )
                }
            } else {
                fragment?.findNavController()?.let {
                    router?.route(
                        it,
                        Route2.Listing.buildRoute(
                            action.silo,
                            action.queryUrl?.takeIf { url -> url.isNotEmpty() },
                            action.shouldBypassMainScreen.isNotNullOrFalse(),
                            action.pageType?.takeIf { pageType -> pageType.isNotEmpty() },
                            false,
                            defaultSort
                        )
                    )
                }
            }
        } else {
            if (isSubscribed && isShowTowerSearch) {
                fragment?.findNavController()?.let {
                    router?.route(
                        it,
                        Route2.ListingMerlin.buildRoute(
                            action.silo,
                            action.queryUrl?.takeIf { url -> url.isNotEmpty() },
                            action.shouldBypassMainScreen.isNotNullOrFalse(),
                            action.pageType?.takeIf { pageType -> pageType.isNotEmpty() },
                            false,
                            defaultSort,
                            false,
                            true
                        )
                    )
                }
            } else {
                fragment?.findNavController()?.let {
                    router?.route(
                        it,
                        Route2.Listing.buildRoute(
                            action.silo,
                            action.queryUrl?.takeIf { url -> url.isNotEmpty() },
                            action.shouldBypassMainScreen.isNotNullOrFalse(),
                            action.pageType?.takeIf { pageType -> pageType.isNotEmpty() },
                            false,
                            defaultSort
                        )
                    )
                }
            }
        }
    } else if (action is ShowRefinementsActionVD) {
        // The tablet check uses the fragment's own context, not the context parameter. A caller
        // that passes some other context still gets the fragment's form factor.
        if ((fragment?.requireContext()).isTablet()) {
            val isSubscribed = context?.let { SessionProvider.getSession(it)?.isSubscribed }
            // A tablet subscriber skips the refinement screen and goes straight to the Merlin
            // listing. An empty predicate becomes null, and sort is passed explicitly as null.
            if (isSubscribed.isNotNullOrFalse()) {
                fragment?.view?.let {
                    router?.routeToView(
                        it,
                        Route2.ListingMerlin.buildRoute(
                            action.silo,
                            action.predicate?.takeIf { url -> url.isNotEmpty() },
                            sort = null,
                            isFromSavedSearch = false,
                            defaultSort = defaultSort
                        )
                    )
                }
            } else {
                // A tablet user without a subscription gets the standard refinement screen. Silo
                // defaults to "" and savePredicate defaults to false.
                fragment?.view?.let {
                    router?.routeToView(
                        it,
                        Route2.HomeRefinement.buildRoute(
                            action.silo.orEmpty(),
                            action.predicate,
                            action.savePredicate.isNotNullOrFalse()
                        )
                    )
                }
            }
        } else {
            // On phones the subscription is read again, separately from the tablet branch, from
            // the context parameter rather than the fragment.
            val isSubscribed = context?.let { SessionProvider.getSession(it)?.isSubscribed }
            if (isSubscribed.isNotNullOrFalse()) {
                // The saved search state is cleared and the refined flag reset before routing.
                // That way the Merlin refinement screen opens without filters left over from an
                // earlier search. Both resets happen only when the fragment has a view.
                fragment?.view?.let { v ->
                    PreferenceStore.clearSearchState()
                    PreferenceStore.setSearchRefined(false)
                    router?.routeToView(
                        v,
                        Route2.HomeRefinementMerlin.buildRoute(
                            action.silo.orEmpty(),
                            action.predicate,
                            action.savePredicate.isNotNullOrFalse()
                        )
                    )
                }
            } else {
                fragment?.view?.let {
                    router?.routeToView(
                        it,
                        Route2.HomeRefinement.buildRoute(
                            action.silo.orEmpty(),
                            action.predicate,
                            action.savePredicate.isNotNullOrFalse()
                        )
                    )
                }
            }
        }
    } else if (action is ShowItemDetailsActionVD) {
        // A null silo never reaches isStockSilo, because of the safe call, so a null silo is
        // treated as editorial. A non-null silo that SiloEnum does not recognise still counts as
        // stock.
        if (action.silo?.isStockSilo().isNotNullOrFalse() ||
            action.silo?.isShowroomSilo().isNotNullOrFalse()
        ) {
            // Stock and showroom details open as an activity through the router. If the fragment
            // has no activity, nothing happens.
            fragment?.activity?.let {
                showItemDetailsOnActivity(
                    action, it, router, activityResultLauncher
                )
            }
        } else {
            // Checks if the external URL has the limited parameter set to true
            var isLimited = false
            // The match is case-sensitive and can appear anywhere in the URL. For example,
            // "a?islimited=true" sets the flag, but "a?isLimited=true" leaves it false.
            action.url?.let { url ->
                if (url.isNotNullOrEmpty()) {
                    isLimited = url.contains("islimited=true")
                }
            }
            // This is false when context or session is missing, so those users get the
            // limited-aware editorial route.
            val isDealer = context?.let { SessionProvider.getSession(it)?.isDealer }.isNotNullOrFalse()

            // Dealers get the Merlin editorial route, which takes only the URL, so the isLimited
            // value computed above is not used for them.
            if (isDealer) {
                fragment?.findNavController()?.let {
                    router?.route(
                        it,
                        Route2.EditorialMerlinDetails.buildRoute(action.url.orEmpty())
                    )
                }
            } else {
                fragment?.findNavController()?.let {
                    router?.route(
                        it, Route2.EditorialDetails.buildRoute(
                            action.url.orEmpty(),
                            isLimited
                        )
                    )
                }
            }
        }

    } else if (action is SignInActionVD) {
        // Sign-in relaunches the session's host activity class with the dismissible flag. A
        // launcher, when given, takes priority over startActivityForResult, and the result then
        // comes back through it. The request code is used only on the fallback path.
        val hostActivity = context?.let { SessionProvider.getSession(it)?.hostActivity }
        hostActivity?.let {
            val intent = Intent(context, it.javaClass)
            intent.putExtra("showDismissibleSignIn", true)
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent)
            } else {
                fragment?.startActivityForResult(intent, requestCode)
            }
            fragment?.activity?.overridePendingTransition(AnimResources.enterAnim, AnimResources.exitAnim)
        }

    } else if (action is ShareVD) {
        // The share intent is started without a result, so requestCode has no effect here. The
        // cast requires fragment.activity to be non-null while the fragment is non-null.
        fragment?.apply {
            startIntentFromFragment(
                (activity as Activity).createShareIntent(
                    action.title.orEmpty(), action.url.orEmpty()
                ), false, requestCode
            )
        }

    } else if (action is PopupTextActionVD) {
        // Popup text reuses the report-ad dialog with a title and content only. Without a dialog
        // callback, nothing is shown.
        onDialogFragmentReady?.invoke(
            ReportAdDialog.newInstance(
                action.title,
                action.content
            )
        )

    } else if (action is ShowSellerProfileActionVD) {
        // The seller profile dialog is built from the action's fields and returned through the
        // callback; this function never shows it.
        onDialogFragmentReady?.invoke(
            SellerProfileDetailsDialogFragment.newInstance(
                action.networkId,
                action.silo,
                action.title,
                action.apiQuery,
                action.sellerName,
                action.sellerType,
                action.logoUrl,
                action.location
            )
        )
    } else if (action is ShowEnquiryFormDialogActionVD) {
        // The compose activity is used only when the conversation flag is exactly true, the action
        // doesn't ask to skip compose, and the tenant is SOLLATRA or BIKESALES. In every other
        // case the dialog below is used.
        if (ColorModePreferences.isConversationEnquiryEnable() == true && action.skipComposeForm != true) {
            // Only the two tenants in this list reach the compose activity. For any other tenant,
            // control falls through to the dialog below even when the conversation flag is on.
            if (AppContext.sessionAuth.tenant().tenant in listOf(
                    TenantForAppType.SOLLATRA.tenant,
                    TenantForAppType.BIKESALES.tenant
                )
            ) {
                // The compose enquiry form gets networkId, apiQuery and silo as extras. It always
                // starts with startActivityForResult and never uses activityResultLauncher.
                val intent = Intent(context, EnquiryFormComposeActivity::class.java)
                intent.putExtra("networkId", action.networkId)
                intent.putExtra("apiQuery", action.apiQuery)
                intent.putExtra("silo", action.silo)
                fragment?.startActivityForResult(intent, requestCode)
                // This return stops the dialog fallback below from also being built and shown.
                return
            }
        }
        // Each nullable flag is turned into a plain false before it reaches EnquiryFormParams. For
        // example, a null includeTradeIn becomes false.
        onDialogFragmentReady?.invoke(
            EnquiryFormDialogFragment.create(
                EnquiryFormParams(
                    action.networkId,
                    action.silo,
                    action.title,
                    action.apiQuery,
                    action.skipComposeForm.isNotNullOrFalse(),
                    action.includeTradeIn.isNotNullOrFalse(),
                    action.trackingSource,
                    action.includeFinance.isNotNullOrFalse()
                )
            )
        )
    } else if (action is WebLinkActionVD) {

        // The action type must equal "signUp" exactly; any other type, including null, goes on to
        // the URL handling.
        if (action.actionType == "signUp") {
            val hostActivity =
                context?.let { ctx -> SessionProvider.getSession(ctx)?.hostActivity }
            hostActivity?.let {
                val intent = Intent(context, it.javaClass)
                intent.putExtra("showDismissibleSignIn", true)
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent)
                } else {
                    fragment?.startActivityForResult(intent, requestCode)
                }
                fragment?.activity?.overridePendingTransition(AnimResources.enterAnim, AnimResources.exitAnim)
            }
        } else {
            // Nothing happens when the URL is null or empty.
            val url = action.url

            if (url != null && url.isNotNullOrEmpty()) {
                // The session is asked for a token only when all three hold: the action asks for
                // it, a context exists, and the user is signed in. Otherwise the link opens as
                // given.
                val shouldAuthenticate =
                    action.shouldAuthenticate.isNotNullOrFalse() && context != null &&
                            SessionProvider.getSession(context)?.isLoggedInUser == true
                if (shouldAuthenticate) {
                    // Asks the session for a tokenised URL, falling back to the plain link on failure
                    context?.let {
                        // On success, a new WebLinkActionVD is built around the tokenised URL and
                        // the original action is left unchanged. This differs from
                        // resolveActionDestination, which overwrites vd.url. On failure, the
                        // untouched action is opened.
                        SessionProvider.getSession(it)?.postRequest(
                            AppContext.sessionAuth.tenant().tenant,
                            url,
                            { urlWithToken ->
                                openWebLink(
                                    WebLinkActionVD(
                                        action.actionType,
                                        action.target,
                                        action.trackingViewData,
                                        url = urlWithToken,
                                        externalRedirectUrl = action.externalRedirectUrl,
                                        openInExternalBrowser = action.openInExternalBrowser,
                                        returnPrepopulatedToken = action.returnPrepopulatedToken,
                                        shouldAuthenticate = action.shouldAuthenticate,
                                        autoClearWebNavigation = action.autoClearWebNavigation
                                    ), fragment, requestCode
                                )
                            },
                            {
                                // The failure callback ignores its argument and opens the link
                                // without a token.
                                openWebLink(action, fragment, requestCode)
                            })
                    }
                } else {
                    // requestCode is always passed here, so openWebLink may send the link through
                    // navigateToUrl's mailto, newsletter and enquiry handling.
                    openWebLink(action, fragment, requestCode)
                }
            }
        }

    } else if (action is ReportAdDataVD) {
        // Each option's label serves as both key and display value, and a null option or null
        // label becomes "". Options with the same label merge into one map entry. A null options
        // list gives an empty map.
        onDialogFragmentReady?.invoke(
            ReportAdDialog.newOptionsInstance(
                action.title,
                action.options?.mapNotNull { optionData ->
                    (optionData?.label ?: String.empty()) to (optionData?.label ?: String.empty())
                }?.toMap() ?: emptyMap(),
                object : ReportOptionListener {

                    // The option is looked up again with the same label-or-empty rule used to
                    // build the map, so the selected string maps back to an entry in options. When
                    // labels repeat, the first matching entry supplies subject and email.
                    override fun onOptionItemSelected(option: String) {
                        val method = action.options?.first {
                            (it?.label ?: String.empty()) == option
                        }
                        // ACTION_SENDTO with a "mailto:" data URI limits the targets to apps that
                        // handle mailto links. The recipient comes from EXTRA_EMAIL instead of the
                        // URI.
                        val emailIntent = Intent(
                            Intent.ACTION_SENDTO
                        )
                        // The body is parsed as HTML in legacy mode, so markup in it becomes
                        // styled text in the email. A null body gives empty text.
                        val text = Html.fromHtml(
                            StringBuilder(action.body ?: "").toString(),
                            Html.FROM_HTML_MODE_LEGACY
                        )
                        emailIntent.type = "message/rfc822"
                        emailIntent.data = Uri.parse("mailto:")
                        emailIntent.apply {
                            putExtra(
                                Intent.EXTRA_SUBJECT,
                                method?.subject
                            )
                            // EXTRA_EMAIL holds a one-element array. When the option has no email,
                            // that element is "".
                            putExtra(
                                Intent.EXTRA_EMAIL,
                                arrayOf(
                                    method?.email.orEmpty()
                                )
                            )
                            putExtra(
                                Intent.EXTRA_TEXT,
                                text
                            )
                        }
                        // The chooser title is the selected option's label. The intent is started
                        // from the fragment and expects no result.
                        fragment?.startActivity(
                            Intent.createChooser(
                                emailIntent,
                                method?.label
                            )
                        )
                    }

                })
        )

    } else if (action is EmailEnquiryActionVD) {
        // When there is no context or session, the host is "". Every URL then starts with "", so
        // the URL is left as is.
        val baseApiHost =
            context?.let { ctx -> SessionProvider.getSession(ctx)?.baseAPIHost } ?: ""
        var url = action.url ?: ""
        // Relative URLs get the API host in front, and URLs already on that host are left alone.
        // For example, host "H" and URL "/e/1" give "H/e/1", while "H/e/1" stays as it is.
        if (!url.startsWith(baseApiHost)) {
            url = baseApiHost + url
        }
        // The web enquiry fragment is only built when a dialog callback exists; without one, this
        // branch does nothing.
        if (onDialogFragmentReady != null) {
            // When the action has no silo, it defaults to "stock". When it has no button data, an
            // "EMAIL" ButtonViewData wrapping this same action is used.
            val webEnquiryFragment = WebEnquiryFragment.newInstance(
                action.networkId.orEmpty(), url, action.apiQuery, action.silo.orDefault("stock"),
                action.isDealer.isNotNullOrFalse(), action.buttonViewData.orDefault(
                    ButtonViewData("EMAIL", actionViewData = action)
                ), null
            )
            // The shared view model is attached only when one was passed in, so the fragment keeps
            // its own value otherwise.
            if (mStockDetailDataShareViewModel != null) {
                webEnquiryFragment.mStockDetailDataShareViewModel = mStockDetailDataShareViewModel
            }
            onDialogFragmentReady.invoke(webEnquiryFragment)
        }

    } else if (action is OnRoadCostsActionVD) {
        // The dialog is configured from the action and returned through the callback without being
        // shown here.
        onDialogFragmentReady?.invoke(OnRoadCostsDialogFragment().withOnRoadCosts(action))

    } else if (action is ShowMediaGalleryActionViewData) {

        // The gallery gets the media URL, silo, vertical and the optional full-screen ad section.
        // It starts for a result with requestCode, and nothing opens when fragment is null.
        val intent = Intent(context, GalleryPhotoActivity::class.java)
        intent.putExtra("url", action.mobiURL)
        intent.putExtra("silo", action.silo)
        intent.putExtra("vertical", action.vertical)
        intent.putExtra("adSection", adSection)
        fragment?.let {
            it.startIntentFromFragment(intent, true, requestCode)
        }

    } else if (action is ShowHMCActionVD) {
        // This uses the session's currentActivity, not hostActivity, and relaunches that
        // activity's class with "hmcUrl". Nothing happens when no context, session or current
        // activity is available.
        val hmcActivity = context?.let { SessionProvider.getSession(it)?.currentActivity }
        if (hmcActivity != null) {
            val intent = Intent(context, hmcActivity.javaClass)
            intent.putExtra("hmcUrl", action.hmcUrl)
            if (activityResultLauncher != null) {
                // A launcher takes priority, and the return skips the startActivityForResult
                // fallback.
                activityResultLauncher.launch(intent)
                return
            }
            fragment?.startActivityForResult(intent, requestCode)
        }

    } else if (action is ActionEnquiryCtaVD) {
        // The tokenising step matches the web link branch, but the result opens straight through
        // openUrl and never reaches navigateToUrl, so mailto and enquiry URLs get no special
        // handling.
        val url = action.url

        if (url != null && url.isNotNullOrEmpty()) {
            val shouldAuthenticate =
                action.shouldAuthenticate.isNotNullOrFalse() && context != null &&
                        SessionProvider.getSession(context)?.isLoggedInUser == true
            if (shouldAuthenticate) {
                context?.let {
                    SessionProvider.getSession(it)?.postRequest(
                        AppContext.sessionAuth.tenant().tenant,
                        url,
                        { urlWithToken ->
                            fragment?.requireContext()?.openUrl(urlWithToken)
                        },
                        { _ ->
                            fragment?.requireContext()?.openUrl(url)
                        })
                }
            } else {
                fragment?.requireContext()?.openUrl(url)
            }
        }

    } else if (action is ShowContactActionVD) {
        // The whole action is serialised into the bundle under "EnquiryFormData" for the compose
        // fragment. The destination is chosen by the navHostId parameter, which by default is the
        // session versionCode captured when the file was first loaded.
        val enquiryFragment = EnquiryFormComposeFragment.create()
        val bundle = Bundle()
        bundle.putSerializable("EnquiryFormData", action)
        fragment?.navigateToDestination(enquiryFragment, bundle, navHostId)
    } else if (action is ShowMyAccountActionViewData) {
        (fragment as? BaseFragment)?.let {
            // Only a BaseFragment can switch bottom tabs, so for any other fragment type this
            // branch does nothing. The "unifiedInbox" flag goes to the my-account tab with the
            // request.
            val bottomDest = R.id.menu_my_account
            val bundle = Bundle()
            bundle.putBoolean(
                "unifiedInbox", true
            )
            it.navigateToBottomTab(bottomDest, bundle)
        }
    } else if (action is EnquiryNowActionVD) {
        // The callback request reuses contact details already saved in `PreferenceStore`, always
        // with the "stock" silo. With no shared view model, nothing is sent.
        mStockDetailDataShareViewModel?.postRequestCallback(
            action.url, action.networkId, PreferenceStore.savedFullName(),
            PreferenceStore.savedEmail(), PreferenceStore.savedPhoneNumber(), PreferenceStore.savedPostcode(),
            "stock", false
        )
    } else if (action is NavigateActionVD) {
        // A null actionType becomes "" before lookup. What an unknown id does depends on findById
        // and the when below: if it lands in else, it is handled as a URL.
        when (KeyActionType.findById(action.actionType.orEmpty())) {
            // The sell tab and saved searches only open through a BaseFragment's bottomNavigator.
            // If there is none, nothing happens and no event is posted.
            KeyActionType.SHOW_SELL_TAB -> {
                (fragment as? BaseFragment)?.bottomNavigator?.navigateTo(NavigateToEnum.SELL)
            }

            KeyActionType.SHOW_ALL_SAVED_SEARCHES -> {
                (fragment as? BaseFragment)?.bottomNavigator?.navigateTo(NavigateToEnum.SAVED_SEARCHES)
            }

            // Saved items can still be reached without a navigator. When the fragment isn't a
            // BaseFragment or has no bottomNavigator, the elvis posts a MerlinUpdateEvent instead.
            KeyActionType.SHOW_ALL_SAVED_ITEMS -> {
                (fragment as? BaseFragment)?.bottomNavigator?.let {
                    it.navigateTo(NavigateToEnum.SAVED_CARS)
                    // Fallback: send event if navigation through interface is not available
                } ?: MerlinUpdateEvent.postNavigationDestination(NavigateToEnum.SAVED_CARS)
            }

            // Known navigate ids show a dialog; every other id, including null, falls back to the
            // generic Merlin activity, which gets the whole action.
            KeyActionType.NAVIGATE_ACTION -> {
                val navigateType = action.actionData?.id
                var isHandled = false

                when (navigateType) {
                    "memberJourney" -> {
                        // The dialog gets the target URL and HTTP method from actionData, with
                        // null replaced by "", and is told whether it was opened from Merlin stock
                        // detail.
                        val merlinDialog = MerlinMemberJourneyDialogFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("url", action.actionData?.targetUrl ?: "")
                        bundle.putSerializable(
                            "method", action.actionData?.method ?: ""
                        )
                        bundle.putBoolean("MerlinStockDetail", isFromMerlinStockDetail)
                        merlinDialog.arguments = bundle
                        fragment?.let {
                            merlinDialog.show(
                                it.parentFragmentManager,
                                "MerlinMemberJourneyDialogFragment"
                            )
                        }
                        // The branch is marked handled even when fragment is null and no dialog
                        // was shown, so the generic activity fallback is skipped as well.
                        isHandled = true
                    }

                    "enquiryForm", "contactSeller" -> {
                        // Both "enquiryForm" and "contactSeller" open the same Merlin enquiry
                        // dialog. It gets URL, listing id and scope, with null replaced by "",
                        // plus the enquiry source, which may itself be null.
                        val merlinDialogEnquiry = MerlinEnquiryFormFragment()
                        val enquiryBundle = Bundle()
                        enquiryBundle.putSerializable("url", action.url ?: "")
                        enquiryBundle.putSerializable("StockId", action.listingId ?: "")
                        enquiryBundle.putSerializable("scope", action.scope ?: "")
                        enquiryBundle.putSerializable("MerlinEnquirySource", merlinEnquirySource)
                        merlinDialogEnquiry.arguments = enquiryBundle
                        fragment?.let {
                            merlinDialogEnquiry.show(
                                it.parentFragmentManager,
                                "MerlinMemberJourneyDialogFragment"
                            )
                        }
                        isHandled = true
                    }
                }

                // This return keeps a handled navigate type from also starting the generic
                // activity below.
                if (isHandled) return

                // The generic intent comes from IntentFactory for this package, and the action is
                // passed under "actionViewDataKey". requireActivity() throws if the fragment is
                // not attached.
                fragment?.let {
                    val activity: Activity = it.requireActivity()
                    val intent = IntentFactory.merlinGenericMainIntent(activity.packageName)
                    intent.putExtra("actionViewDataKey", action)
                    activity.startActivity(intent)
                }
            }

            else -> {
                // Other navigate types are treated as URLs. They get the same optional token
                // request as web links and are opened directly with openUrl.
                val url = action.url

                if (url != null && url.isNotNullOrEmpty()) {
                    val shouldAuthenticate =
                        action.shouldAuthenticate.isNotNullOrFalse() && context != null &&
                                SessionProvider.getSession(context)?.isLoggedInUser == true
                    if (shouldAuthenticate) {
                        context?.let {
                            SessionProvider.getSession(it)?.postRequest(
                                AppContext.sessionAuth.tenant().tenant,
                                url,
                                { urlWithToken ->
                                    fragment?.requireContext()?.openUrl(urlWithToken)
                                },
                                { _ ->
                                    fragment?.requireContext()?.openUrl(url)
                                })
                        }
                    } else {
                        fragment?.requireContext()?.openUrl(url)
                    }
                }
            }
        }
    } else if (action is ShowMessagesActionViewData) {
        // The current navigation destination's id is used as the host screen id for the
        // conversation container. If the fragment is null or has no current destination, nothing
        // happens.
        if (fragment != null) {
            val destination = fragment.findNavController().currentDestination

            if (destination != null) {
                val hostScreenId = destination.id
                // The listener built here forwards hide and show calls to the
                // bottomNavigationListener parameter and ignores them when that parameter is null.
                // It reports the host activity's bottom bar height.
                val conversation = context?.let {
                    SessionProvider.getSession(it)?.getGlobalConversationContainer(
                        navHostId = hostScreenId,
                        action = null,
                        bottomNavigationListener = object : BottomNavigationListener {
                            override fun hideOrShowBottomNavigation(isHidden: Boolean) {
                                bottomNavigationListener?.hideOrShowBottomNavigation(isHidden)
                            }

                            override fun getHeightPx(): Int {
                                // The height falls back to 0 when the activity isn't a `BottomNavigationHost`
                                // or reports null.
                                return (fragment.activity as? BottomNavigationHost)?.getBottomNavigationHeight().orDefault(0)
                            }

                        }
                    )
                }

                // An activity container starts in a new task with the standard transition. A
                // fragment container is pushed into the current host with the bottom bar kept
                // visible. A null or any other container does nothing.
                if (conversation is ConversationContainer.ActivityContainer) {
                    fragment.activity?.let {
                        val intent = Intent(it, conversation.activity.javaClass)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        it.startActivity(intent)
                        it.overridePendingTransition(
                            AnimResources.enterAnim,
                            AnimResources.exitAnim
                        )
                    }
                } else if (conversation is ConversationContainer.FragmentContainer) {
                    val bundle = Bundle()
                    bundle.putBoolean("bottomNavVisible", true)
                    fragment.navigateToDestination(conversation.fragment, bundle, hostScreenId)
                }
            }
        }

    } else if (action is VoiceCallActionViewData) {
        // The isAdded check comes before requireActivity(), which would throw on a detached
        // fragment. The coroutine runs in the fragment's lifecycleScope, so it is cancelled when
        // the fragment is destroyed.
        if (fragment != null && fragment.isAdded) {
            // Fire-and-forget, runs only while fragment is alive
            val activity = fragment.requireActivity()
            // The handler catches any failure from the launch. It uses the HttpException itself,
            // or one found as the direct cause, and otherwise passes null to mapErrorToViewData.
            // The error is shown only when the fragment is a BaseFragment; for other fragments it
            // is dropped.
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                (fragment as? BaseFragment)?.let { baseFragment ->
                    val httpException = throwable as? HttpException
                        ?: throwable.cause as? HttpException
                    baseFragment.showApiError(
                        activity.mapErrorToViewData(httpException)
                    )
                }
            }
            // Nothing is called when preEnquiryCallDetails, the session or its belloInboxService
            // is null.
            fragment.lifecycleScope.launch(exceptionHandler) {
                action.preEnquiryCallDetails?.let { details ->
                    SessionProvider.getSession(activity)?.belloInboxService
                        ?.onPreEnquiryCall(activity, details)
                }
            }
        }
    } else if (action is MemberJourneyActionVD) {
        // This matches the "memberJourney" navigate case, but the URL and method come directly
        // from the action instead of from actionData.
        val merlinDialog = MerlinMemberJourneyDialogFragment()
        val bundle = Bundle()
        bundle.putSerializable("url", action.url ?: "")
        bundle.putSerializable("method", action.method ?: "")
        bundle.putBoolean("MerlinStockDetail", isFromMerlinStockDetail)
        merlinDialog.arguments = bundle
        fragment?.let {
            merlinDialog.show(
                it.parentFragmentManager,
                "MerlinMemberJourneyDialogFragment"
            )
        }
    } else if (action != null) {
        // This is a substring test and does not end the branch: after the sign-in screen starts,
        // the same action still goes through the actionType checks below. Without a launcher, it
        // falls back to plain startActivity with no result.
        if (action.actionType?.contains("newsletterSignup") == true) {
            // Open the sign in screen
            val hostActivity =
                context?.let { ctx -> SessionProvider.getSession(ctx)?.hostActivity }
            hostActivity?.let {
                val intent = Intent(context, it.javaClass)
                intent.putExtra("showDismissibleSignIn", true)
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent)
                } else {
                    fragment?.activity?.startActivity(intent)
                }
                fragment?.activity?.overridePendingTransition(AnimResources.enterAnim, AnimResources.exitAnim)
            }
        }

        val actionType = action.actionType
        // The modal is built from the tqStackViewData parameter, not from the action. A null value
        // is serialised as null. fragment must be non-null here, because !! throws otherwise.
        if (actionType == KeyActionType.SHOW_MODAL.id) {
            val modalDialog = ModalDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("ModalData", tqStackViewData)
            modalDialog.arguments = bundle
            modalDialog.show(fragment?.parentFragmentManager!!, "ModalDialogFragment")

        } else if (actionType == "saveContactDetails") {
            // The form must have this shape: the first section is a SectionContainerViewData and
            // its last item is a FormSectionVD. Both casts are unchecked and throw on any other
            // shape, including a null enquiryFormVD.
            val items = ((enquiryFormVD?.sections?.firstOrNull() as SectionContainerViewData)
                .items?.lastOrNull() as FormSectionVD).controls
            var name: String? = null
            var email: String? = null
            var phone: String? = null
            var postCode: String? = null
            var isFormValidilled = true

            // Every control's validator runs before its value is read, and the loop never stops
            // early. So isValid reflects the latest input, and all invalid fields can show errors
            // together. Controls whose ids match none of the four names are validated but not
            // saved.
            items?.forEach { f ->
                f?.composeComponentVD?.onValidateField?.invoke()
                when (f?.id) {
                    "Name" -> name = f.inputValue
                    "Email" -> email = f.inputValue
                    "Phone" -> phone = f.inputValue
                    "Postcode" -> postCode = f.inputValue
                }
                if (f?.isValid == false) {
                    isFormValidilled = false
                }
            }

            // Details are saved only when no control reported isValid == false. Any field left
            // unfilled is saved as null. The back press pops the form only while the fragment is
            // still added.
            if (isFormValidilled) {
                PreferenceStore.saveContactDetails(name, email, phone, postCode)
                if (fragment?.isAdded == true) {
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        } else if (actionType == "saveContactTime") {
            val timeMap = HashMap<String, Boolean>()
            // Here the first item of the first section must be a SectionContainerViewData. Each
            // FormSectionVD inside it is one availability entry.
            val days = ((enquiryFormVD?.sections?.firstOrNull() as SectionContainerViewData)
                .items?.firstOrNull() as SectionContainerViewData)
                .items?.filterIsInstance<FormSectionVD>()

            var isOneOfAvailabilitySelected = false
            // For each entry, its first control is validated and stored under that control's id. A
            // missing id becomes the key "null". The value is true only when getValue() reads
            // "true", ignoring case. For example, "true" and "FALSE" give true and false.
            days?.forEach { day ->
                day.controls?.firstOrNull()?.composeComponentVD?.onValidateField?.invoke()
                if (day.getValue().toBoolean()) {
                    isOneOfAvailabilitySelected = true
                }
                timeMap.put(day.controls?.firstOrNull()?.id.toString(), day.getValue().toBoolean())
            }
            // Times are saved, and the screen closed, only when at least one entry is true. If
            // none is selected, nothing is written and the form stays open.
            if (isOneOfAvailabilitySelected) {
                PreferenceStore.saveContactTime(timeMap)
                fragment?.activity?.onBackPressedDispatcher?.onBackPressed()
            }

        } else if (actionType == "saveEnquiryDetails") {
            val timeMap = HashMap<String, Boolean>()
            // Unlike the two branches above, this one uses safe casts, so a different form shape
            // saves nothing for that part instead of throwing.
            val container = enquiryFormVD?.sections?.firstOrNull() as? SectionContainerViewData
            val innerContainer = container?.items?.firstOrNull() as? SectionContainerViewData
            val expirationContainer = innerContainer?.items?.lastOrNull() as? SectionContainerViewData

            // The first FormSectionVD in the inner container holds the enquiry text, and a null
            // value is saved as "".
            innerContainer?.items?.filterIsInstance<FormSectionVD>()?.firstOrNull()?.let {
                PreferenceStore.saveEnquiryDetails(it.getValue().orEmpty())
            }

            // The last item of the inner container holds the time entries. Entries without a first
            // control or id are skipped, and the rest are validated and stored as booleans.
            expirationContainer?.items?.filterIsInstance<FormSectionVD>()?.forEach { timeItemContainer ->
                val control = timeItemContainer.controls?.firstOrNull()
                val id = control?.id
                if (control != null && id != null) {
                    control.composeComponentVD?.onValidateField?.invoke()
                    timeMap[id] = timeItemContainer.getValue().toBoolean()
                }
            }
            // Times are saved without any selection check, even when the map is empty, and this
            // branch does not navigate back.
            PreferenceStore.saveEnquiryTimes(timeMap)
        }
    }
}

/**
 * Starts the intent from the fragment, for a result under requestCode or without one, and then
 * sets the enter animation. A null intent starts nothing, but the transition is still overridden.
 * An exit animation of 0 means the outgoing screen has no animation.
 */
fun Fragment.startIntentFromFragment(
    intent: Intent?,
    isWithResult: Boolean,
    requestCode: Int = 900
) {

    intent?.let {
        if (isWithResult) {
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }
    }

    activity?.overridePendingTransition(AnimResources.enterAnim, 0)
}

/**
 * Both branches route to the same stock detail activity through the router with the launcher. Only
 * the extras differ: premium members get the deep-link extras and bypass the ad screen, and
 * everyone else gets the plain extras without that bypass. Nothing opens when router is null.
 */
fun showItemDetailsOnActivity(
    actionViewData: ShowItemDetailsActionVD, activity: Activity, router: Router?,
    activityResultLauncher: ActivityResultLauncher<Intent>?
) {
    if (SessionProvider.getSession(activity)?.isPremiumMember == true) {
        router?.routeToActivity(
            activity,
            Route2.MainDetailStock.routePair(),
            activityResultLauncher,
            true
        ) {
            putItemDetailsExtras(actionViewData, this)
        }

    } else {
        router?.routeToActivity(
            activity,
            Route2.MainDetailStock.routePair(),
            activityResultLauncher,
            true
        ) {
            putItemDetailsExtrasWithoutDeeplink(actionViewData, this)
        }
    }
}

/**
 * The model marks the item as a "stockListingItemV1" action and carries the internal navigation
 * and showcar fields. The whole action is also passed under "DeeplinkActionVD", and "deeplinkV2"
 * is true only when baseDeeplinkUrl is non-empty.
 */
private fun putItemDetailsExtras(vd: ShowItemDetailsActionVD, intent: Intent) {
    intent.putExtra(
        "mainActionType",
        MainDetailsModel(
            shouldBypassAdScreen = true,
            actionViewData = ActionViewData("stockListingItemV1"),
            productUniqueID = vd.networkId,
            url = vd.url.orEmpty(),
            stockId = vd.silo,
            isInternalNavigation = vd.internalNavigation,
            isFromShowcar = vd.showcarIndex,
            isFromRelatedExperience = vd.isFromRelatedExperience.isNotNullOrFalse()
        )
    )
    intent.putExtra("DeeplinkActionVD", vd)
    intent.putExtra(
        "deeplinkV2",
        vd.baseDeeplinkUrl.isNotNullOrEmpty()
    )
}

/**
 * This carries the same core model fields, but with shouldBypassAdScreen false and without the
 * internal navigation, showcar and deep-link extras.
 */
private fun putItemDetailsExtrasWithoutDeeplink(vd: ShowItemDetailsActionVD, intent: Intent) {
    intent.putExtra(
        "mainActionType",
        MainDetailsModel(
            shouldBypassAdScreen = false,
            actionViewData = ActionViewData("stockListingItemV1"),
            productUniqueID = vd.networkId,
            url = vd.url.orEmpty(),
            stockId = vd.silo,
            isFromRelatedExperience = vd.isFromRelatedExperience.isNotNullOrFalse()
        )
    )
}

/**
 * The checks run in order, and the first match wins. mailto links open a mail chooser, and any URL
 * containing "signUpToNewsletter" opens sign-in. Enquiry URLs outside "payments/buy/" go through
 * DeepLinkRouter, and everything else goes to openUrl. For example, ".../enquiry/5" is
 * deep-linked, but ".../payments/buy/enquiry" opens as a plain URL.
 */
fun navigateToUrl(newUrl: String, root: Fragment?, requestCode: Int) {

    if (newUrl.startsWith("mailto:")) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.type = "message/rfc822"
        emailIntent.data = Uri.parse(newUrl)
        // The recipient is the URL with the "mailto:" prefix removed, stored as a single string.
        emailIntent.putExtra(
            Intent.EXTRA_EMAIL,
            newUrl.replace("mailto:", String.empty())
        )
        root?.startActivity(
            Intent.createChooser(
                emailIntent, GlobalHolder.getInstanceOrNull()
                    ?.getString(StringResources.emailChooserTitle)
            )
        )
    } else if (newUrl.contains("signUpToNewsletter")) {
        // Newsletter sign-in uses the application-wide GlobalHolder instance for both session
        // lookup and intent context, not root's context. It starts without a result.
        val session =
            GlobalHolder.getInstanceOrNull()?.let { SessionProvider.getSession(it) }
        val hostActivity = session?.hostActivity
        hostActivity?.let {
            val intent = Intent(
                GlobalHolder.getInstanceOrNull(),
                it.javaClass
            )
            intent.putExtra("showDismissibleSignIn", true)
            root?.activity?.startActivity(intent)
            root?.activity?.overridePendingTransition(AnimResources.enterAnim, AnimResources.exitAnim)
        }
    } else if (newUrl.contains("enquiry") && !newUrl.contains("payments/buy/")) {
        // The fragment's context is used when it exists; the GlobalHolder instance is used only
        // when root or its context is null. When DeepLinkRouter returns no intent, nothing opens.
        root?.context?.apply {
            DeepLinkRouter.getIntent(this, newUrl)?.let {
                root.startIntentFromFragment(it, false, requestCode)
            }
        } ?: GlobalHolder.getInstanceOrNull()?.let { ctx ->
            DeepLinkRouter.getIntent(ctx, newUrl)?.let {
                root?.startIntentFromFragment(it, false, requestCode)
            }
        }
    } else {
        root?.requireContext()?.openUrl(newUrl)
    }
}

/**
 * The first matching case decides how the link opens. Either the external-browser flag or
 * returnPrepopulatedToken opens the URL externally. Otherwise the user id may be appended, and
 * requestCode decides the route: non-null goes through navigateToUrl with its mailto, newsletter
 * and enquiry handling, while null skips that and calls openUrl directly. Null or empty URLs do
 * nothing.
 */
fun openWebLink(
    actionViewData: WebLinkActionVD, root: Fragment?,
    requestCode: Int? = null
) {
    with(actionViewData) {
        var targetURL = url
        if (targetURL != null && targetURL.isNotNullOrEmpty()) {
            when {
                openInExternalBrowser == true -> root?.requireContext()
                    ?.openUrl(targetURL, true)

                returnPrepopulatedToken == true -> root?.requireContext()
                    ?.openUrl(targetURL, openInExternalBrowser = true)

                else -> {
                    val additionalParameters = additionalUrlParameters
                    // The user id is added only for a signed-in session and only when userIdKey is
                    // set. With key "uid" and user "42", "p?a=1" becomes "p?a=1&uid=42". Otherwise
                    // targetURL stays the same string it was before this block.
                    if (additionalParameters != null) {
                        // Appends the signed in user's id under the requested query key
                        val url = Uri.parse(targetURL).buildUpon()
                        val session =
                            GlobalHolder.getInstanceOrNull()?.let { ctx ->
                                SessionProvider.getSession(ctx)
                            }
                        if (session != null && session.isLoggedInUser) {
                            val userId = session.userId
                            val keyForUserId = additionalParameters.userIdKey
                            keyForUserId?.let { key ->
                                url.appendQueryParameter(
                                    key, userId
                                )
                            }
                            targetURL = url.toString()
                        }
                    }
                    if (requestCode != null) {
                        navigateToUrl(
                            targetURL, root, requestCode
                        )
                    } else {
                        root?.requireContext()?.openUrl(targetURL)
                    }

                }

            }
        }
    }
}

/**
 * Compared the same way as isSilo below, so null gives whatever isSilo gives for a null receiver.
 */
fun String?.isShowroomSilo(): Boolean = isSilo(SiloEnum.SHOWROOM)

/**
 * The receiver is lowercased with the default locale before the exact comparison, so "SHOWROOM"
 * matches only if the enum id is lowercase. A null receiver is compared through the nullable
 * equals extension, which is true only when the id is null too.
 */
private fun String?.isSilo(silo: SiloEnum): Boolean =
    this?.lowercase(Locale.getDefault()).equals(silo.id)

/**
 * This is also true for any value that `fromValue` does not map to a silo.
 */
fun String?.isStockSilo(): Boolean =
    isSilo(SiloEnum.STOCK) || SiloEnum.fromValue(this) == null

/**
 * Unlike isStockSilo, this does not match unrecognised values; it is true only for the valuation
 * id.
 */
fun String?.isValuationSilo(): Boolean {
    return isSilo(SiloEnum.VALUATION)
}

/**
 * Resolves the destination for [vd] and hands it to the matching callback.
 * Web links and enquiry CTAs are opened directly.
 */
fun resolveActionDestination(
    vd: ActionViewData?,
    onFragmentReady: ((BaseFragment) -> Unit)? = null,
    onDialogFragmentReady: ((DialogFragment) -> Unit)? = null,
    onActivityReady: ((Intent, Boolean) -> Unit)? = null,
    callingFragment: Fragment? = null,
    context: Context? = callingFragment?.requireContext()
) {
    // Each branch builds a result and hands it to one callback. Types not listed, and a null vd,
    // fall through to the empty else. No branch here routes through Router or writes form data.
    when (vd) {
        is ShowListingActionVD -> {
            // Tablets always hand back a fragment, with no silo check. Subscribers get the Merlin
            // result after the saved search state is reset; others get the search screen tagged
            // with the calling fragment's tag.
            val displayListingInTabletMode =
                context.isTablet()
            if (displayListingInTabletMode) {
                val isSubscribed =
                    context?.let { SessionProvider.getSession(it)?.isSubscribed }
                val result: BaseRetailBaseFragment = if (isSubscribed.isNotNullOrFalse()) {
                    PreferenceStore.clearSearchState()
                    PreferenceStore.setSearchRefined(false)
                    MerlinBuyResultFragment.newInstance(true)
                } else {
                    BuySearchFragment.newInstance(
                        vd.silo ?: "",
                        vd.queryUrl ?: "",
                        vd.shouldBypassMainScreen.isNotNullOrFalse(),
                        tag = callingFragment?.tag
                    )
                }
                onFragmentReady?.invoke(result)
            } else {
                // On phones nothing is built without a fragment callback. Valuation counts as a
                // listing silo here, which managerDestinationWithBundle does not check.
                if (onFragmentReady != null) {
                    val isListingSilo = vd.silo?.isStockSilo().isNotNullOrFalse() ||
                            vd.silo?.isValuationSilo().isNotNullOrFalse() ||
                            vd.silo?.isShowroomSilo().isNotNullOrFalse()
                    val fragment: BaseRetailBaseFragment =
                        if (!isListingSilo) {
                            EditorialResultFragment.newInstance(
                                vd.silo,
                                false,
                                vd.queryUrl
                            )
                        } else if (context?.let { SessionProvider.getSession(it)?.isSubscribed }
                                .isNotNullOrFalse()
                        ) {
                            PreferenceStore.clearSearchState()
                            PreferenceStore.setSearchRefined(false)
                            MerlinBuyResultFragment.newInstance(
                                false,
                                false,
                                vd.queryUrl,
                                vd.silo
                            )
                        } else {
                            BuyResultFragment.newInstance(
                                vd.silo ?: "",
                                vd.queryUrl ?: "",
                                null
                            )
                        }
                    onFragmentReady.invoke(fragment)
                }
            }
        }

        is ShowRefinementsActionVD -> {

            // Refinements ignore the form factor. A subscriber gets the Merlin result with its
            // defaults after search state is reset. Otherwise the search screen opens with an
            // empty predicate, unlike the predicate that managerDestinationWithBundle passes.
            val fragment: BaseRetailBaseFragment =
                if (context?.let {
                        SessionProvider.getSession(it)?.isSubscribed
                    }.isNotNullOrFalse()) {
                    PreferenceStore.clearSearchState()
                    PreferenceStore.setSearchRefined(false)
                    MerlinBuyResultFragment.newInstance()
                } else {
                    BuySearchFragment.newInstance(
                        vd.silo ?: "", String.empty(),
                        vd.shouldBypassMainScreen.isNotNullOrFalse(), tag = callingFragment?.tag
                    )
                }

            onFragmentReady?.invoke(fragment)
        }

        is ShowItemDetailsActionVD -> {
            // Stock and showroom silos get the stock detail fragment, and everything else gets the
            // editorial detail fragment. The URL is "" when missing, and nothing is built without
            // the callback.
            if (onFragmentReady != null) {
                val fragment: BaseFragment =
                    if (vd.silo?.isStockSilo().isNotNullOrFalse() ||
                        vd.silo?.isShowroomSilo().isNotNullOrFalse()
                    ) {
                        newStockDetailFragment(vd.url.orEmpty())
                    } else {
                        EditorialDetailFragment.newInstance(vd.url.orEmpty())
                    }
                onFragmentReady.invoke(fragment)
            }
        }

        is ShareVD -> {
            // The share intent goes back with the flag false. The cast requires
            // callingFragment.activity to be non-null.
            if (onActivityReady != null) {
                onActivityReady.invoke(
                    (callingFragment?.activity as Activity).createShareIntent(
                        vd.title ?: "",
                        vd.url ?: ""
                    ), false
                )
            }
        }

        is PopupTextActionVD -> {
            if (onDialogFragmentReady != null) {
                onDialogFragmentReady.invoke(
                    ReportAdDialog.newInstance(
                        vd.title,
                        vd.content
                    )
                )
            }
        }

        is WebLinkActionVD -> {
            // On success, vd.url is overwritten with the tokenised URL, so the caller's action
            // object keeps the token after this call. requestCode is null in all three calls, so
            // openWebLink uses openUrl and never navigateToUrl.
            val url = vd.url
            if (url != null && url.isNotNullOrEmpty()) {
                val shouldAuthenticate = vd.shouldAuthenticate.isNotNullOrFalse() && context != null &&
                        SessionProvider.getSession(context)?.isLoggedInUser == true
                if (shouldAuthenticate) {
                    context?.let {
                        SessionProvider.getSession(it)?.postRequest(
                            AppContext.sessionAuth.tenant().tenant,
                            url,
                            { updatedUrl ->
                                vd.url = updatedUrl
                                openWebLink(vd, callingFragment, null)
                            },
                            {
                                openWebLink(vd, callingFragment, null)
                            })
                    }
                } else {
                    openWebLink(vd, callingFragment, null)
                }
            }
        }

        is ReportAdDataVD -> {
            // The same label-keyed options dialog as in managerDestinationWithBundle, returned
            // only when a dialog callback exists.
            if (onDialogFragmentReady != null) {
                onDialogFragmentReady.invoke(
                    ReportAdDialog.newOptionsInstance(
                        vd.title,
                        vd.options?.mapNotNull { optionData ->
                            (optionData?.label ?: String.empty()) to (optionData?.label ?: String.empty())
                        }?.toMap() ?: emptyMap(),
                        object : ReportOptionListener {

                            override fun onOptionItemSelected(option: String) {
                                val method = vd.options?.first {
                                    (it?.label ?: String.empty()) == option
                                }
                                val emailIntent = Intent(
                                    Intent.ACTION_SENDTO
                                )
                                val text = Html.fromHtml(
                                    StringBuilder(vd.body ?: "").toString(),
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                                emailIntent.type = "message/rfc822"
                                emailIntent.data = Uri.parse("mailto:")
                                emailIntent.apply {
                                    putExtra(
                                        Intent.EXTRA_SUBJECT,
                                        method?.subject
                                    )

                                    putExtra(
                                        Intent.EXTRA_EMAIL,
                                        arrayOf(
                                            method?.email.orEmpty()
                                        )
                                    )
                                    putExtra(
                                        Intent.EXTRA_TEXT,
                                        text
                                    )
                                }
                                callingFragment?.startActivity(
                                    Intent.createChooser(
                                        emailIntent,
                                        method?.label
                                    )
                                )
                            }

                        }
                    )
                )
            }
        }

        is EmailEnquiryActionVD -> {
            // The same host-prefix rule as managerDestinationWithBundle, but done without
            // reassignment. No shared view model is attached here.
            val baseApiHost = context?.let { SessionProvider.getSession(it)?.baseAPIHost } ?: ""
            val url =
                if (vd.url.orEmpty().startsWith(baseApiHost)
                        .not()
                )
                    baseApiHost + vd.url.orEmpty() else vd.url.orEmpty()
            if (onDialogFragmentReady != null) {
                onDialogFragmentReady.invoke(
                    WebEnquiryFragment.newInstance(
                        vd.networkId ?: "", url, vd.apiQuery,
                        vd.silo.orDefault("stock"), vd.isDealer.isNotNullOrFalse(),
                        vd.buttonViewData.orDefault(
                            ButtonViewData("EMAIL", actionViewData = vd)
                        ), null
                    )
                )
            }

        }

        is OnRoadCostsActionVD -> {
            if (onDialogFragmentReady != null) {
                onDialogFragmentReady.invoke(OnRoadCostsDialogFragment().withOnRoadCosts(vd))
            }
        }

        is SignInActionVD -> {
            // Sign-in starts the host activity with plain startActivity, so no result comes back
            // to the caller.
            val hostActivity = context?.let { SessionProvider.getSession(it)?.hostActivity }
            hostActivity?.let {
                val intent = Intent(context, it.javaClass)
                intent.putExtra("showDismissibleSignIn", true)
                callingFragment?.activity?.startActivity(intent)
                callingFragment?.activity?.overridePendingTransition(AnimResources.enterAnim, AnimResources.exitAnim)
            }
        }

        is ShowMediaGalleryActionViewData -> {
            // Unlike managerDestinationWithBundle, this intent carries "tabShowSelect" and no ad
            // section. It goes back with the flag false, and the caller decides how to start it.
            val intent = Intent(context, GalleryPhotoActivity::class.java)
            intent.putExtra("url", vd.mobiURL)
            intent.putExtra("silo", vd.silo)
            intent.putExtra("vertical", vd.vertical)
            intent.putExtra("tabShowSelect", vd.tabToShow)
            onActivityReady?.invoke(intent, false)
        }

        is ActionEnquiryCtaVD -> {
            // The same tokenising step as managerDestinationWithBundle; the URL opens directly
            // through openUrl, falling back to the plain URL when the token request fails.
            val url = vd.url
            if (url != null && url.isNotNullOrEmpty()) {
                val shouldAuthenticate = vd.shouldAuthenticate.isNotNullOrFalse() && context != null &&
                        SessionProvider.getSession(context)?.isLoggedInUser == true
                if (shouldAuthenticate) {
                    context?.let {
                        SessionProvider.getSession(it)?.postRequest(
                            AppContext.sessionAuth.tenant().tenant,
                            url,
                            { urlWithToken ->
                                callingFragment?.requireContext()?.openUrl(urlWithToken)
                            },
                            { _ ->
                                callingFragment?.requireContext()?.openUrl(url)
                            })
                    }
                } else {
                    callingFragment?.requireContext()?.openUrl(url)
                }
            }
        }

        else -> {}
    }
}

/**
 * [managerDestinationWithBundle] under the name the notification list and the merlin listing use:
 * the action, the callback that shows a dialog, the fragment and (the merlin listing) the launcher
 * whose result comes back to the screen; everything else at its default.
 */
fun handleNavigationAction(
    action: ActionViewData?,
    onDialogFragmentReady: ((DialogFragment) -> Unit)? = null,
    fragment: Fragment? = null,
    resultLauncher: ActivityResultLauncher<Intent>? = null
) = managerDestinationWithBundle(action, onDialogFragmentReady, fragment, activityResultLauncher = resultLauncher)

/**
 * [managerDestinationWithBundle] under the name the Merlin listing details and home use: the action,
 * the dialog callback and the fragment, with the request code, the launcher whose result comes back
 * (launcher or intentLauncher), the host's bottom navigation (activity), and whether (and from where)
 * a Merlin details screen opens it.
 */
fun performAction(
    action: ActionViewData?,
    onDialogFragmentReady: ((DialogFragment) -> Unit)? = null,
    fragment: Fragment? = null,
    requestCode: Int = 900,
    isFromMerlin: Boolean = false,
    launcher: ActivityResultLauncher<Intent>? = null,
    enquirySource: MerlinEnquirySource? = null,
    intentLauncher: ActivityResultLauncher<Intent>? = null,
    activity: BottomNavigator? = null
) = managerDestinationWithBundle(
    action, onDialogFragmentReady, fragment, requestCode = requestCode, isFromMerlinStockDetail = isFromMerlin,
    activityResultLauncher = launcher ?: intentLauncher, merlinEnquirySource = enquirySource,
    bottomNavigationListener = activity
)

/**
 * [managerDestinationWithBundle] with its defaults, under the name the inbox navigator and the
 * merlin generic screen use (the action and the fragment, or a context without one).
 */
fun managerDestinationWithBundleDefaults(
    action: ActionViewData?,
    onDialogFragmentReady: ((DialogFragment) -> Unit)? = null,
    fragment: Fragment? = null,
    context: Context? = fragment?.requireContext()
) = managerDestinationWithBundle(action, onDialogFragmentReady, fragment, context)
