/*
 * Maps any piece of screen view data to the composable that draws it, so a caller holding a
 * TQTypeBase can render it without knowing its concrete type. The receiver-style extension passes
 * all of its arguments to renderComponent, which picks one component by the runtime type of the
 * view data. That function carries one shared set of optional callbacks and flags. Each branch
 * forwards only the subset its component accepts, sometimes under a different name or after
 * adapting its signature. Nothing is stored between calls. Each recomposition runs the same type
 * check again on the view data it is given.
 */
package mappers.partialview

import accordion.render as RenderTQAccordionItem
import accordion.AccordionWidget
import app.alert.AlertComponent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.badge.TQBadgeComponent
import barcode.ui.TQBarCodeImageComponent
import widget.cardbutton.CardButton
import app.widget.cards.TQCardsComponent
import checkboxcard.RenderCheckboxCard
import widget.layout.renderCheckboxGroup
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationActionViewData
import com.sollatra.torq_android_shared.domain.mapper.listingcard.TQExpandedViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionItemViewData
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionViewData
import com.sollatra.torq_android_shared.widget.ads.TQAdsComponent
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.alert.TQAlertViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteComponent
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseComponent
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseItemComponent
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseItemViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteViewData
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarComponent
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarViewData
import com.sollatra.torq_android_shared.widget.badge.TQBadgeViewData
import com.sollatra.torq_android_shared.widget.barcode.TQBarcodeImageViewData
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton
import com.sollatra.torq_android_shared.widget.cardbutton.TQCardButtonViewData
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselComponent
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselViewData
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxComponent
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxViewData
import com.sollatra.torq_android_shared.widget.checkboxcard.TQCheckboxCardViewData
import com.sollatra.torq_android_shared.widget.checkboxgroup.TQCheckboxGroupViewData
import com.sollatra.torq_android_shared.widget.complexTextList.TQComplexTextListViewData
import com.sollatra.torq_android_shared.widget.complextext.TQComplexTextViewData
import com.sollatra.torq_android_shared.widget.conditionalcontent.TQConditionalContentWidget
import com.sollatra.torq_android_shared.widget.conditionalcontent.TQConditionalContentViewData
import com.sollatra.torq_android_shared.widget.countdowntoenablelink.TQCountdownToEnableMimeRix
import com.sollatra.torq_android_shared.widget.countdowntoenablelink.TQCountdownToEnableLinkViewData
import com.sollatra.torq_android_shared.widget.divider.HorizontalDividerViewData
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownComponent
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownViewData
import com.sollatra.torq_android_shared.widget.drivercard.TQDriverCardComponent
import com.sollatra.torq_android_shared.widget.drivercard.TQDriverCardViewData
import com.sollatra.torq_android_shared.widget.dropdown.TQDropdownViewData
import com.sollatra.torq_android_shared.widget.dropdownmenu.TQDropdownMenuViewData
import com.sollatra.torq_android_shared.widget.editorialCollapse.TQEditorialCollapseViewData
import com.sollatra.torq_android_shared.widget.editorial_table.TQEditorialTableViewData
import com.sollatra.torq_android_shared.widget.editorialarticlehero.TQEditorialArticleHeroComponent
import com.sollatra.torq_android_shared.widget.editorialarticlehero.TQEditorialArticleHeroViewData
import com.sollatra.torq_android_shared.widget.solranix.TQSolraNixViewData
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.TQBrightCoveVideoComponent
import com.sollatra.torq_android_shared.widget.editorialeditorsrating.TQEditorialEditorsRatingViewData
import com.sollatra.torq_android_shared.widget.editorialherobadge.TQEditorialHeroBadgeViewData
import com.sollatra.torq_android_shared.widget.editorialprogressbar.TQEditorialProgressBarViewData
import com.sollatra.torq_android_shared.widget.editorialquote.TQEditorialQuoteViewData
import com.sollatra.torq_android_shared.widget.editorialshare.TQEditorialShareViewData
import com.sollatra.torq_android_shared.widget.editorialtags.TQEditorialTagsViewData
import com.sollatra.torq_android_shared.widget.expandabletext.TQExpandableTextViewData
import com.sollatra.torq_android_shared.widget.fastscroll.TQFastScrollComponent
import com.sollatra.torq_android_shared.widget.fastscroll.TQFastScrollViewData
import com.sollatra.torq_android_shared.widget.flexiblespace.TQFlexibleSpaceViewData
import com.sollatra.torq_android_shared.widget.form.TQFormWidget
import com.sollatra.torq_android_shared.widget.fullscreengallery.TQFullscreenGalleryViewData
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.gallery.TQHeroComponent
import com.sollatra.torq_android_shared.widget.mediaGallery.TQMediaGalleryComponent
import com.sollatra.torq_android_shared.widget.mediaGallery.TQMediaGalleryViewData
import com.sollatra.torq_android_shared.widget.mediacountbadge.TQMediaCountBadgeViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridComponent
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData
import com.sollatra.torq_android_shared.widget.heading.TQHeadingViewData
import com.sollatra.torq_android_shared.widget.histogram.TQHistogramRangeSliderViewData
import com.sollatra.torq_android_shared.widget.html_content.TQHTMLContentViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.image.TQImageComponent
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import com.sollatra.torq_android_shared.widget.listing.TQFlowListViewData
import com.sollatra.torq_android_shared.widget.listing.TQInlineCarouselViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.listingcardv2.TQListingCardV2ViewData
import com.sollatra.torq_android_shared.widget.logo.TQLogoViewData
import com.sollatra.torq_android_shared.widget.map.TQMapComponent
import com.sollatra.torq_android_shared.widget.map.TQMapViewData
import com.sollatra.torq_android_shared.widget.mediaupload.TQMediaUploadComponent
import com.sollatra.torq_android_shared.widget.mediaupload.TQMediaUploadViewData
import com.sollatra.torq_android_shared.widget.multiselect.TQMultiSelectViewData
import com.sollatra.torq_android_shared.widget.multiselectgroup.TQMultiSelectGroupViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarComponent
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.scrollindex.TQScrollIndexNavFeatureViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.scrollingheader.TQScrollingHeaderNavFeatureViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.searchbar.TQSearchBarNavFeatureViewData
import com.sollatra.torq_android_shared.widget.notificationEmpty.TQPageEmptyViewData
import com.sollatra.torq_android_shared.widget.notificationList.RenderNotificationItemComponent
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListComponent
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationItemViewData
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListViewData
import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData
import com.sollatra.torq_android_shared.widget.paddedbox.TQPaddedBoxViewData
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackComponent
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.sollatra.torq_android_shared.widget.paragraph.TQParagraphViewData
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsCardViewData
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsComponent
import com.sollatra.torq_android_shared.widget.pininput.TQPinInputWidget
import com.sollatra.torq_android_shared.widget.pininput.TQPinInputViewData
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButtonComponent
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButtonGroupComponent
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButtonGroupViewData
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButtonViewData
import com.sollatra.torq_android_shared.widget.rangepicker.TQRangePickerWidget
import com.sollatra.torq_android_shared.widget.rangepicker.TQRangePickerViewData
import com.sollatra.torq_android_shared.widget.meltaNo.TQMeltaNoViewData
import com.sollatra.torq_android_shared.widget.list.TQListItemViewData
import com.sollatra.torq_android_shared.widget.list.TQListViewData
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import com.sollatra.torq_android_shared.widget.segmentedcontrol.TQSegmentedControlComponent
import com.sollatra.torq_android_shared.widget.segmentedcontrol.TQSegmentedControlViewData
import com.sollatra.torq_android_shared.widget.select.TQSelectComponent
import com.sollatra.torq_android_shared.widget.select.TQSelectViewData
import com.sollatra.torq_android_shared.widget.belravik.TQBelraVikViewData
import com.sollatra.torq_android_shared.widget.selectedvalue.TQSelectedValueViewData
import com.sollatra.torq_android_shared.widget.separator.TQSeparatorViewData
import com.sollatra.torq_android_shared.widget.slider.TQSliderComponent
import com.sollatra.torq_android_shared.widget.slider.TQSliderViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackComponent
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import com.sollatra.torq_android_shared.widget.starrating.TQStarRatingViewData
import com.sollatra.torq_android_shared.widget.stock_shared.TQStockSharedViewData
import com.sollatra.torq_android_shared.widget.stockstatusbadge.TQStockStatusBadgeViewData
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsComponent
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsViewData
import com.sollatra.torq_android_shared.widget.tag.TQTagViewData
import com.sollatra.torq_android_shared.widget.tagcontainer.TQTagContainerViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldComponent
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import com.sollatra.torq_android_shared.widget.textlist.TQTextListViewData
import com.sollatra.torq_android_shared.widget.tooltip.TQTooltipComponent
import com.sollatra.torq_android_shared.widget.tooltip.TQTooltipViewData
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchComponent
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchViewData
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData
import com.sollatra.torq_android_shared.widget.zoomableimage.TQZoomableImageViewData
import com.sollatra.torq_android_shared.widget.zoomableimage.TQZoomableImageComponent
import com.google.android.gms.ads.admanager.AdManagerAdView
import complextext.complexTextComponentWithBackgrounds
import app.widget.complextextlist.TQComplexTextListComponent
import divider.HorizontalDividerComponent
import divider.TQDividerComponent
import ui.dropdown.TQDropdownWidget
import dropdownmenu.DropdownMenuWidget
import solranix.RenderSolraNix
import editorialcollapse.TQEditorialCollapseComponent
import editorialherobadge.TQEditorialHeroBadgeComponent
import app.quote.TQEditorialQuoteComponent
import app.design.editorial.EditorialShareComponent
import app.editorial.table.EditorialTableComponent
import editorialtags.ui.TQEditorialTagsComponent
import editorsrating.EditorialEditorsRatingComponent
import app.ui.widgets.ExpandableTextComponent
import expanded.TQExpandedComponent
import flexiblespace.TQFlexibleSpaceComponent
import flowlist.RenderFlowListComponent
import fullscreengallery.TQFullscreenGalleryComponent
import app.mediacountbadge.MediaCountBadge
import grid.GridItemComponent
import heading.TQHeadingComponent
import histogram.TQHistogramRangeSliderComponent
import app.htmlcontent2.htmlContentComponent
import app.icons.renderViewData
import app.widget.iconbutton.iconButtonComponent
import mimerix.TQLinkComponent
import listingcard.ListingCardComponent
import listingcard2.listingCardComponent
import app.logo.LogoComponent
import multiselect.ui.TQMultiSelectWidget
import app.forms.TQMultiSelectGroupComponent
import app.ui.overlayicon.OverlayIconComponent
import app.layout.render as RenderPaddedBox
import pagecontainer.TQPageModule
import app.widget.pageempty.TQPageEmptyComponent
import paragraph.RenderParagraph
import progressbar.TQEditorialProgressBarComponent
import meltano.RenderMeltaNo
import list.RenderListComponent
import app.widget.list.ListItemComponent
import belloinbox.dimens.TQScrollAreaWidget
import scrollindex.TQScrollIndexNavFeatureComponent
import scrollingheader.TQScrollingHeaderNavFeatureComponent
import app.widget.search.SearchBarNavFeatureComponent
import app.peltevio.BelraVikComponent2
import selectedvalue.TQSelectedValueComponent
import separator.TQSeparatorComponent
import torq.stacksection.StackSectionComponent
import starrating.TQStarRatingComponent
import stockshared.TQStockSharedComponent
import stockstatusbadge.TQStockStatusBadgeComponent
import app.tag.TagComponent
import ui.tags.TQTagContainerComponent
import app.textlist.TextList

/**
 * The same dispatch for callers that hold the view data as the receiver.
 */
@Composable
@JvmName("renderReceiverComponent")
fun TQTypeBase.renderComponent(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onTrack: ((String, AdManagerAdView) -> Unit)? = null,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onRefinementAction: ((TQRefinementsNavigationActionViewData) -> Unit)? = null,
    onBodyAdState: ((Triple<Boolean, View?, () -> Unit>) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(),
    onClick: (() -> Unit)? = null,
    indicatorState: IndicatorState = IndicatorState.Resizing,
    onSecondaryClick: (() -> Unit)? = null,
    enabled: Boolean = false,
    selected: Boolean = false,
    onIndexChange: ((Int) -> Unit)? = null,
    onValueChange: ((String) -> Unit)? = null,
    onEnquiry: ((String, Uri, String, (String, String) -> Unit, (String) -> Unit) -> (() -> Unit))? = null,
    onStateChange: ((String) -> Unit)? = null
) = renderComponent(
    this, modifier, backgrounds, onTrack, onAction, onRefinementAction, onBodyAdState, contentPadding, onClick,
    indicatorState, onSecondaryClick, enabled, selected, onIndexChange, onValueChange, onEnquiry, onStateChange
)

/**
 * Chooses the component for base and wires the shared parameters into it. The generic parameters
 * take on a per-branch meaning. enabled becomes isEmbedded for stacks, useLazy for scroll areas
 * and isLazy for media galleries. selected becomes isLarge for complex text. indicatorState
 * becomes fullscreen for video. onStateChange becomes interceptUrl, onBeacon or onTextChanged
 * depending on the branch. Many branches ignore modifier, for example the inline carousel, ads,
 * tabs, driver card, padded box and page container, so a caller's size or padding has no effect on
 * those. The opt-in only allows the experimental Material 3 APIs that the chosen components call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderComponent(
    base: TQTypeBase,
    modifier:Modifier = Modifier,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onTrack:  ((String, AdManagerAdView) -> Unit)? = null,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onRefinementAction: ((TQRefinementsNavigationActionViewData) -> Unit)? = null,
    onBodyAdState: ((Triple<Boolean, View?, () -> Unit>) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(),
    onClick: (() -> Unit)? = null,
    indicatorState: IndicatorState = IndicatorState.Resizing,
    onSecondaryClick: (() -> Unit)? = null,
    enabled: Boolean = false,
    selected: Boolean = false,
    onIndexChange: ((Int) -> Unit)? = null,
    onValueChange: ((String) -> Unit)? = null,
    onEnquiry: ((String, Uri, String, (String, String) -> Unit, (String) -> Unit) -> (() -> Unit))? = null,
    onStateChange: ((String) -> Unit)? = null
) {
    // Gives a non-null background to the components whose parameter needs one. Other branches
    // still receive the raw backgrounds value, so a null can reach them. For example, with
    // backgrounds = null, TextWidget gets CANVAS while TQHeroComponent, TQStackComponent and
    // TQSeparatorComponent receive null. When you change a branch, keep in mind which of the two
    // values it passes.
    val bg = backgrounds ?: ColorBackgrounds.CANVAS
    // Adapts onAction for components whose callback may report a null action. If onAction is null,
    // the result is also null, so the component sees no handler at all. Otherwise a null action is
    // dropped and a non-null one is passed through. For example, the image component reporting
    // null does nothing, while reporting an action calls onAction with that action. Only the
    // carousel and image branches use this adapter; every other branch receives onAction directly.
    val onNullableAction: ((TQActionViewData?) -> Unit)? = onAction?.let { f -> { a: TQActionViewData? -> a?.let(f) } }
    // Kotlin tests the is-branches in order and runs only the first one that matches. If one view
    // data class extends another, the earlier branch wins, so a new subtype must be placed before
    // its parent. A value that matches no branch emits nothing. Several branches adapt callbacks
    // inline. onTrack is wrapped so a null ad view is never forwarded. onBodyAdState triples are
    // rebuilt with a lambda that calls the original third element, or does nothing when that
    // element is null. onEnquiry gets an empty lambda when onCancel is null. The checkbox branch
    // gets an empty onValueChange, so none of this function's callbacks reach it.
    when (base) {
        is TQTextViewData -> TextWidget(base, modifier, bg)
        is TQIconViewData -> renderViewData(modifier, base, bg)
        is TQInlineCarouselViewData -> {
            // The inline carousel is drawn by the hero component, which is given the nullable
            // backgrounds and no modifier. Page changes are reported through onIndexChange, and a
            // retry request calls onSecondaryClick. onClick and onAction are both forwarded, so a
            // plain tap and a tap on an action can reach different handlers.
            TQHeroComponent(
                model = base,
                backgrounds = backgrounds,
                onPageChanged = onIndexChange,
                onClick = onClick,
                onRetry = onSecondaryClick,
                onActionClick = onAction
            )
        }
        is TQIconButtonViewData -> iconButtonComponent(modifier = modifier, model = base, backgrounds = bg, onAction = onAction, onClick = onClick)
        is TQCarouselViewData -> TQCarouselComponent(
            model = base, backgrounds = backgrounds, onActionClick = onNullableAction,
            onGamAdRequest = onTrack?.let { f -> { id: String, view: AdManagerAdView? -> view?.let { f(id, it) } } },
            contentPadding = contentPadding,
            onAdLoaded = onBodyAdState?.let { f -> { t: Triple<Boolean, View, () -> Unit?>? -> t?.let { f(Triple(it.first, it.second) { it.third() }) } } }
        )
        is TQCardViewData -> TQCardsComponent(modifier = modifier, model = base, backgrounds = bg, onClick = onAction, onLoad = onTrack, onVisibilityChanged = onBodyAdState, onBeacon = onStateChange)
        is TQButtonViewData -> renderTooltipButton(base, modifier, backgrounds, onAction, onClick)
        is TQAdsViewData -> TQAdsComponent(model = base, backgrounds = bg, onGamAds = onTrack)
        is TQComplexTextViewData -> complexTextComponentWithBackgrounds(
            modifier = modifier,
            model = base,
            backgrounds = bg,
            onClick = onAction,
            isLarge = selected
        )
        is TQStackViewData -> TQStackComponent(modifier = modifier, data = base, backgrounds = backgrounds, onRefinementNavigation = onRefinementAction, onAction = onAction, onAdLoaded = onTrack, padding = contentPadding, onTooltip = onBodyAdState?.let { f -> { t: Triple<Boolean, View, (() -> Unit)?> -> f(Triple(t.first, t.second) { t.third?.invoke() }) } }, isEmbedded = enabled, onDialog = onEnquiry, onTextChanged = onStateChange)
        is TQListingCardViewData -> ListingCardComponent(modifier, base, bg, onAction)
        is TQListingCardV2ViewData -> listingCardComponent(modifier, base, bg, onAction)
        is TQFlowListViewData -> RenderFlowListComponent(base, backgrounds, onAction = onAction)
        is TQPageContainerViewData -> TQPageModule(
            data = base,
            backgrounds = backgrounds,
            onRefinementAction = onRefinementAction,
            onAction = onAction,
            onTrack = onTrack,
            onBodyAdState = onBodyAdState,
            onStateChange = onStateChange
        )
        is TQSelectViewData -> TQSelectComponent(base, modifier, bg, onAction)
        is TQBelraVikViewData -> BelraVikComponent2(modifier, base, bg, onAction)
        is TQPageFlowStackViewData -> TQPageFlowStackComponent(model = base, modifier = modifier, backgrounds = bg, onActionClick = onAction, interceptUrl = onStateChange)
        is TQExpandedViewData -> TQExpandedComponent(modifier, base)
        is TQFlexibleSpaceViewData -> TQFlexibleSpaceComponent(modifier)
        is TQGridItemViewData -> GridItemComponent(data = base, backgrounds = bg, onAction = onAction, onAdLoaded = onTrack?.let { f -> { id: String, view: AdManagerAdView? -> view?.let { f(id, it) } } }, padding = contentPadding, onVisibilityChanged = onBodyAdState)
        is TQGridViewData -> TQGridComponent(model = base, modifier = modifier, backgrounds = bg, onActionClick = onAction, onAdLoaded = onTrack, onAdInteraction = onBodyAdState, enabled = enabled)
        is TQBadgeViewData -> TQBadgeComponent(modifier, base, backgrounds, onClick)
        is TQParagraphViewData -> RenderParagraph(modifier, base, backgrounds, onAction)
        is TQSolraNixViewData -> RenderSolraNix(data = base, backgrounds = backgrounds, onAction = onAction)
        is TQLinkViewData -> TQLinkComponent(modifier, base, backgrounds, onAction)
        is TQSeparatorViewData -> TQSeparatorComponent(data = base, backgrounds = backgrounds)
        is TQHeadingViewData -> TQHeadingComponent(data = base, backgrounds = backgrounds, onAction = onAction)
        is TQEditorialTagsViewData -> TQEditorialTagsComponent(model = base, backgrounds = backgrounds, onAction = onAction)
        is TQTagViewData -> TagComponent(modifier, base, bg, onAction)
        is TQDividerViewData -> TQDividerComponent(data = base, backgrounds = backgrounds)
        is HorizontalDividerViewData -> HorizontalDividerComponent(modifier, base, backgrounds)
        is TQImageViewData -> TQImageComponent(model = base, modifier = modifier, backgrounds = backgrounds, actionClicked = onNullableAction)
        is TQEditorialHeroBadgeViewData -> TQEditorialHeroBadgeComponent(modifier, base, backgrounds, onAction)
        is TQEditorialArticleHeroViewData -> TQEditorialArticleHeroComponent(model = base, backgrounds = bg, onRender = onBodyAdState, onAction = onAction)
        is TQEditorialQuoteViewData -> TQEditorialQuoteComponent(modifier, base, bg)
        is TQTextListViewData -> TextList(modifier, bg, base)
        is TQEditorialEditorsRatingViewData -> EditorialEditorsRatingComponent(modifier, base, backgrounds)
        is TQEditorialProgressBarViewData -> TQEditorialProgressBarComponent(modifier, base, bg)
        is TQNavigationBarViewData -> TQNavigationBarComponent(modifier, base, bg, onAction)
        is TQHTMLContentViewData -> htmlContentComponent(
            modifier = modifier,
            model = base,
            backgrounds = backgrounds,
            indicatorState = indicatorState,
            onFullscreenChange = onBodyAdState?.let { f -> { t: Triple<Boolean, View?, (() -> Unit)?> -> f(Triple(t.first, t.second) { t.third?.invoke() }) } }
        )
        is TQComplexTextListViewData -> TQComplexTextListComponent(modifier, base, bg, onAction)
        is TQPatternsCardViewData -> TQPatternsComponent(modifier, base, backgrounds, onAction, onTrack, onBodyAdState)
        is TQTooltipViewData -> TQTooltipComponent(model = base, modifier = modifier, backgrounds = bg, onAction = onAction)
        is TQTabsViewData -> TQTabsComponent(
            model = base,
            backgrounds = bg,
            onClick = onAction,
            onGamAds = onTrack
        )
        is TQScrollAreaViewData -> TQScrollAreaWidget(
            modifier = modifier,
            model = base,
            backgrounds = backgrounds,
            useLazy = enabled,
            onAction = onAction,
            onString = onStateChange,
        )
        is TQFormViewData -> TQFormWidget(
            modifier = modifier,
            model = base,
            backgrounds = backgrounds,
            onActionClick = onAction,
            onRefinementsAction = onRefinementAction,
            enquiryDialog = onEnquiry?.let { f -> { type, uri, title, onConfirm, onCancel -> f(type, uri, title, onConfirm, onCancel ?: {}) } },
        )
        is TQAccordionViewData -> AccordionWidget(
            modifier = modifier,
            model = base,
            backgrounds = backgrounds,
            onActionClick = onAction)
        is TQAccordionItemViewData -> RenderTQAccordionItem(
            modifier = modifier,
            model = base,
            backgrounds = bg,
            onActionClick = onAction)
        is TQDrillDownViewData -> TQDrillDownComponent(
            modifier = modifier,
            model = base,
            backgrounds = backgrounds,
            onAction = onAction)
        is TQVideoViewData -> TQBrightCoveVideoComponent(model = base, modifier = modifier, colorBackgrounds = backgrounds, fullscreen = indicatorState)
        is TQMultiSelectViewData -> TQMultiSelectWidget(modifier, base, backgrounds, onAction)
        is TQEditorialCollapseViewData -> TQEditorialCollapseComponent(modifier, base, backgrounds, onAction)
        is TQTextFieldViewData -> TQTextFieldComponent(modifier, base, backgrounds, onAction = onAction)
        is TQMediaGalleryViewData -> TQMediaGalleryComponent(
            model = base,
            modifier = modifier,
            backgrounds = bg,
            onClick = onAction,
            isLazy = enabled,
            onViewEvent = onBodyAdState
        )
        is TQEditorialTableViewData -> EditorialTableComponent(modifier = modifier, editorialTableViewData = base, backgrounds = bg)
        is TQRangePickerViewData -> TQRangePickerWidget(modifier, base, bg, onAction)
        is TQHistogramRangeSliderViewData -> TQHistogramRangeSliderComponent(modifier, base, backgrounds, onAction)
        is TQAvatarViewData -> TQAvatarComponent(modifier, base, bg, onAction)
        is TQStarRatingViewData -> TQStarRatingComponent(modifier, base, backgrounds, onClick = onClick)
        is TQEditorialShareViewData -> EditorialShareComponent(modifier = modifier, data = base, backgrounds = bg, onAction = onAction)
        is TQDriverCardViewData -> TQDriverCardComponent(model = base, backgrounds = bg, onAction = onAction)
        is TQAlertViewData -> AlertComponent(modifier = modifier, model = base, backgrounds = backgrounds)
        is TQPaddedBoxViewData -> RenderPaddedBox(model = base, onAction = onAction, backgrounds = bg, onAdLoaded = onTrack, onAdView = onBodyAdState, onLink = onValueChange, enquiryDialogs = onEnquiry, onSelect = onStateChange)
        is TQSwitchViewData -> TQSwitchComponent(model = base, modifier = modifier, backgrounds = backgrounds, onAction = onAction)
        is TQStockSharedViewData -> TQStockSharedComponent(modifier, base, backgrounds, onAction)
        is TQExpandableTextViewData -> ExpandableTextComponent(data = base, backgrounds = bg, onButtonClick = onAction, onLinkClick = onValueChange)
        is TQAutoCompleteViewData -> TQAutoCompleteComponent(modifier, base, bg, onClick = onAction)
        is TQAutoCompleteResponseViewData -> TQAutoCompleteResponseComponent(modifier, base, bg, onAction)
        is TQAutoCompleteResponseItemViewData -> TQAutoCompleteResponseItemComponent(modifier, base, bg, onAction)
        is TQSelectedValueViewData -> TQSelectedValueComponent(modifier, base, backgrounds, onAction)
        is TQSliderViewData -> TQSliderComponent(modifier, base, bg, onAction)
        is TQMeltaNoViewData -> RenderMeltaNo(modifier, base, onAction, backgrounds, onRefinementAction)
        is TQCheckboxViewData -> TQCheckboxComponent(modifier = modifier, backgrounds = bg, model = base, onValueChange = {})
        is TQCheckboxCardViewData -> RenderCheckboxCard(modifier, base, backgrounds, onAction)
        is TQMediaCountBadgeViewData -> MediaCountBadge(modifier, base, bg)
        is TQFastScrollViewData -> TQFastScrollComponent(modifier = modifier, model = base, backgrounds = bg, onAction = onAction, onRefinement = onRefinementAction)
        is TQScrollingHeaderNavFeatureViewData -> TQScrollingHeaderNavFeatureComponent(modifier, base, backgrounds, onAction, onRefinementAction)
        is TQStockStatusBadgeViewData -> TQStockStatusBadgeComponent(modifier, base, backgrounds, onAction)
        is TQTagContainerViewData -> TQTagContainerComponent(modifier, base, bg, onAction)
        is TQBarcodeImageViewData -> TQBarCodeImageComponent(modifier, base, bg)
        is TQDropdownMenuViewData -> DropdownMenuWidget(modifier, base, backgrounds, onAction)
        is TQRadioButtonViewData -> TQRadioButtonComponent(modifier, base, bg, onAction)
        is TQRadioButtonGroupViewData -> TQRadioButtonGroupComponent(modifier, bg, base, onAction)
        is TQDropdownViewData -> TQDropdownWidget(modifier, base, bg)
        is TQCheckboxGroupViewData -> renderCheckboxGroup(modifier, base, bg)
        is TQFullscreenGalleryViewData -> TQFullscreenGalleryComponent(modifier, backgrounds, base, onAction)
        is TQZoomableImageViewData -> TQZoomableImageComponent(modifier, base, backgrounds, onAction = onAction)
        is TQSearchBarNavFeatureViewData -> SearchBarNavFeatureComponent(modifier, base, bg, onAction)
        is TQOverlayIconViewData -> OverlayIconComponent(modifier, base, bg)
        is TQStackSectionViewData -> StackSectionComponent(modifier, base, onAction, bg)
        is TQMapViewData -> TQMapComponent(modifier = modifier, model = base, onClick = onAction)
        is TQListViewData -> RenderListComponent(modifier, base, onAction, backgrounds)
        is TQListItemViewData -> ListItemComponent(modifier, base, onAction, bg)
        is TQNotificationListViewData -> TQNotificationListComponent(modifier, base, onAction, bg)
        is TQNotificationItemViewData -> RenderNotificationItemComponent(modifier, base, onAction = onAction, backgrounds = bg)
        is TQPageEmptyViewData -> TQPageEmptyComponent(modifier, base, onAction)
        is TQCardButtonViewData -> CardButton(modifier = modifier, model = base, onAction = onAction, backgrounds = bg)
        is TQLogoViewData -> LogoComponent(modifier, base, bg, onAction)
        is TQMultiSelectGroupViewData -> TQMultiSelectGroupComponent(modifier, base, bg)
        is TQSegmentedControlViewData -> TQSegmentedControlComponent(modifier = modifier, model = base, onSelected = onAction, backgrounds = bg)
        is TQPinInputViewData -> TQPinInputWidget(modifier = modifier, model = base, backgrounds = bg, onComplete = onAction)
        is TQScrollIndexNavFeatureViewData -> TQScrollIndexNavFeatureComponent(modifier, base, bg, onStateChange)
        is TQCountdownToEnableLinkViewData -> TQCountdownToEnableMimeRix(modifier = modifier, model = base, backgrounds = bg, onRetry = onAction)
        is TQConditionalContentViewData -> TQConditionalContentWidget(modifier = modifier, model = base, colorType = bg, onAction = onAction, validation = onEnquiry, onValueChange = onStateChange)
        is TQMediaUploadViewData -> TQMediaUploadComponent(modifier = modifier, data = base, backgrounds = backgrounds, onEnquiry = onEnquiry)
    }
}
