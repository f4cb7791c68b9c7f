package mappers.partialview

import accordion.RenderTQAccordionItem
import accordion.TQAccordionComponent
import alert.RenderAlert
import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.badge.TQBadgeComponent
import barcode.TQBarcodeImageComponent
import cardbutton.RenderCardButton
import cards.CardsComponentPlain
import checkboxcard.RenderCheckboxCard
import checkboxgroup.TQCheckboxGroup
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
import com.sollatra.torq_android_shared.widget.autocomplete.RenderAutoComplete
import com.sollatra.torq_android_shared.widget.autocomplete.RenderResponse
import com.sollatra.torq_android_shared.widget.autocomplete.RenderResponseItem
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
import com.sollatra.torq_android_shared.widget.checkbox.RenderInlineCheckbox
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxViewData
import com.sollatra.torq_android_shared.widget.checkboxcard.TQCheckboxCardViewData
import com.sollatra.torq_android_shared.widget.checkboxgroup.TQCheckboxGroupViewData
import com.sollatra.torq_android_shared.widget.dalsaVoList.TQDalsaVoListViewData
import com.sollatra.torq_android_shared.widget.dalsavo.TQDalsaVoViewData
import com.sollatra.torq_android_shared.widget.conditionalcontent.TQConditionalContentComponent
import com.sollatra.torq_android_shared.widget.conditionalcontent.TQConditionalContentViewData
import com.sollatra.torq_android_shared.widget.countdowntoenablelink.TQCountdownToEnableLinkComponent
import com.sollatra.torq_android_shared.widget.countdowntoenablelink.TQCountdownToEnableLinkViewData
import com.sollatra.torq_android_shared.widget.divider.HorizontalDividerViewData
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData
import com.sollatra.torq_android_shared.widget.drilldown.RenderDrillDown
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
import com.sollatra.torq_android_shared.widget.valrolin.TQValroLinViewData
import com.sollatra.torq_android_shared.widget.expandabletext.TQExpandableTextViewData
import com.sollatra.torq_android_shared.widget.fastscroll.TQFastScrollComponent
import com.sollatra.torq_android_shared.widget.fastscroll.TQFastScrollViewData
import com.sollatra.torq_android_shared.widget.flexiblespace.TQFlexibleSpaceViewData
import com.sollatra.torq_android_shared.widget.form.TQFormComponent
import com.sollatra.torq_android_shared.widget.brivifen.TQBriviFenViewData
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.gallery.TQHeroComponent
import com.sollatra.torq_android_shared.widget.melmeLia.TQMelmeLiaComponent
import com.sollatra.torq_android_shared.widget.melmeLia.TQMelmeLiaViewData
import com.sollatra.torq_android_shared.widget.velverio.TQVelveRioViewData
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
import com.sollatra.torq_android_shared.widget.map.RenderTQMapComponent
import com.sollatra.torq_android_shared.widget.map.TQMapViewData
import com.sollatra.torq_android_shared.widget.mediaupload.TQMediaUploadComponent
import com.sollatra.torq_android_shared.widget.mediaupload.TQMediaUploadViewData
import com.sollatra.torq_android_shared.widget.multiselect.TQMultiSelectViewData
import com.sollatra.torq_android_shared.widget.multiselectgroup.TQMultiSelectGroupViewData
import com.sollatra.torq_android_shared.widget.navigationbar.RenderNavigationBar
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.scrollindex.TQScrollIndexNavFeatureViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.scrollingheader.TQScrollingHeaderNavFeatureViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.searchbar.TQSearchBarNavFeatureViewData
import com.sollatra.torq_android_shared.widget.notificationEmpty.TQPageEmptyViewData
import com.sollatra.torq_android_shared.widget.notificationList.RenderNotificationItemComponent
import com.sollatra.torq_android_shared.widget.notificationList.RenderNotificationListComponent
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationItemViewData
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListViewData
import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData
import com.sollatra.torq_android_shared.widget.paddedbox.TQPaddedBoxViewData
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStack
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.sollatra.torq_android_shared.widget.paragraph.TQParagraphViewData
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsCardViewData
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsComponent
import com.sollatra.torq_android_shared.widget.pininput.RenderTQPinInput
import com.sollatra.torq_android_shared.widget.pininput.TQPinInputViewData
import com.sollatra.torq_android_shared.widget.radiobutton.RenderRadioButton
import com.sollatra.torq_android_shared.widget.radiobutton.RenderRadioButtonGroup
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButtonGroupViewData
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButtonViewData
import com.sollatra.torq_android_shared.widget.rangepicker.TQRangePickerComponent
import com.sollatra.torq_android_shared.widget.rangepicker.TQRangePickerViewData
import com.sollatra.torq_android_shared.widget.meltaNo.TQMeltaNoViewData
import com.sollatra.torq_android_shared.widget.belbeVo.TQBelbeVoItemViewData
import com.sollatra.torq_android_shared.widget.belbeVo.TQBelbeVoViewData
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import com.sollatra.torq_android_shared.widget.segmentedcontrol.TQSegmentedControlComponent
import com.sollatra.torq_android_shared.widget.segmentedcontrol.TQSegmentedControlViewData
import com.sollatra.torq_android_shared.widget.select.TQSelectComponent
import com.sollatra.torq_android_shared.widget.select.TQSelectViewData
import com.sollatra.torq_android_shared.widget.belravik.TQBelraVikViewData
import com.sollatra.torq_android_shared.widget.selectedvalue.TQSelectedValueViewData
import com.sollatra.torq_android_shared.widget.separator.TQSeparatorViewData
import com.sollatra.torq_android_shared.widget.slider.RenderSlider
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
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldComponent
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import com.sollatra.torq_android_shared.widget.textlist.TQTextListViewData
import com.sollatra.torq_android_shared.widget.tooltip.RenderToolTip
import com.sollatra.torq_android_shared.widget.tooltip.TQTooltipViewData
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchComponent
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchViewData
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData
import com.sollatra.torq_android_shared.widget.zoomableimage.TQZoomableImageViewData
import com.sollatra.torq_android_shared.widget.zoomableimage.renderZoomableImage
import com.google.android.gms.ads.admanager.AdManagerAdView
import dalsavo.renderDalsaVoComponent
import complextextlist.RenderDalsaVoListComponent
import divider.HorizontalDividerComponent
import divider.TQDividerComponent
import dropdown.TQDropdown
import dropdownmenu.TQDropdownMenu
import solranix.RenderSolraNix
import editorialcollapse.TQEditorialCollapseComponent
import editorialherobadge.TQEditorialHeroBadgeComponent
import editorialquote.renderEditorialQuote
import editorialshare.RenderEditorialShareComponent
import editorialtable.RenderEditorialTableComponent
import valrolin.ui.TQValroLinComponent
import editorsrating.EditorialEditorsRatingComponent
import app.ui.widgets.ExpandableTextComponent
import expanded.TQExpandedComponent
import flexiblespace.TQFlexibleSpaceComponent
import flowlist.RenderFlowListComponent
import brivifen.FullScreenImageGallery
import velverio.TQVelveRioComponent
import grid.GridItemComponent
import heading.TQHeadingComponent
import histogram.TQHistogramRangeSliderComponent
import htmlcontent.TQHTMLContentComponent
import icon.renderIconData
import iconbutton.renderIconButtonComponent
import link.LinkComponent
import listingcard.ListingCardComponent
import listingcardv2.renderComponentV2
import logo.TqLogoComponent
import multiselect.TQMultiSelect
import multiselectgroup.TqMultiSelectGroupComponent
import app.ui.overlayicon.OverlayIconComponent
import paddedbox.RenderComponent
import pagecontainer.TQPageModule
import pageempty.RenderPageEmptyComponent
import paragraph.RenderParagraph
import progressbar.EditorialProgressBar
import meltano.RenderMeltaNo
import belbevo.RenderBelbeVoComponent
import belbevo.TQBelbeVoItemComponent
import scrollarea.TQScrollAreaComponent
import scrollindex.TQScrollIndexNavFeatureComponent
import scrollingheader.TQScrollingHeaderNavFeatureComponent
import searchbar.TQSearchBarComponent
import belravik.TQBelraVikComponent
import selectedvalue.TQSelectedValueComponent
import separator.TQSeparatorComponent
import torq.stacksection.StackSectionComponent
import starrating.TQStarRatingComponent
import stockshared.TQStockSharedComponent
import stockstatusbadge.TQStockStatusBadgeComponent
import app.tag.TagComponent
import tagcontainer.RenderTQTagContainer
import textlist.RenderTextList

/**
 * The same dispatch for callers that hold the view data as the receiver.
 */
@Composable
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
    // Branches are tested top to bottom and the first matching is check wins, so if one view-data
    // class here extends another, the subclass branch must sit above its parent or it will never
    // run. The when is used as a statement with no else, so a value whose type matches no branch
    // emits no UI and raises no error; a type with no branch here renders nothing. Argument order
    // differs between branches: some composables take modifier first, some take data first, and
    // some take backgrounds before data. The positional calls depend on each composable's exact
    // parameter order, so named arguments are what keep a branch correct when a composable's
    // signature is reordered.
    when (base) {
        is TQTextViewData -> TQTextComponent(base,modifier,backgrounds)
        is TQIconViewData -> renderIconData(modifier, base, backgrounds)
        is TQInlineCarouselViewData -> {
            // Inline carousel data is drawn by the hero gallery component with isFullScreen set to
            // false. onIndexChange becomes onItemClick, and onClick and onSecondaryClick become
            // the inner click handlers. This is the only branch that takes onIndexChange or
            // onSecondaryClick. modifier is not passed, so the caller's modifier does not affect
            // this component.
            TQHeroComponent(
                data = base,
                backgrounds = backgrounds,
                isFullScreen = false,
                onItemClick = onIndexChange,
                onInnerClick = onClick,
                onInnerSecondaryClick = onSecondaryClick
            )
        }
        is TQIconButtonViewData -> renderIconButtonComponent(modifier = modifier,data = base,backgrounds = backgrounds,onAction = onAction,onClick = onClick)
        is TQCarouselViewData -> TQCarouselComponent(data = base, backgrounds = backgrounds, onAction = onAction, onAdInViewPort = onTrack, contentPadding = contentPadding, onBodyAdState = onBodyAdState)
        is TQCardViewData -> CardsComponentPlain(modifier = modifier,data = base,backgrounds = backgrounds, onAction = onAction, onTrack = onTrack,onBodyAdState = onBodyAdState, onStateChange = onStateChange)
        is TQButtonViewData -> renderTooltipButton(base, modifier, backgrounds, onAction, onClick)
        is TQAdsViewData -> TQAdsComponent(data = base, backgrounds = backgrounds, onAdInViewPort = onTrack)
        is TQDalsaVoViewData -> renderDalsaVoComponent(
            modifier = modifier,
            data = base,
            backgrounds = backgrounds,
            onAction = onAction,
            highlighted = selected
        )
        is TQStackViewData -> TQStackComponent(modifier = modifier,data = base, backgrounds = backgrounds,onRefinementAction = onRefinementAction, onAction = onAction, onTrack = onTrack, contentPadding = contentPadding,onBodyAdState = onBodyAdState, enabled = enabled,onEnquiry = onEnquiry,onStateChange = onStateChange)
        is TQListingCardViewData -> ListingCardComponent(modifier, base, backgrounds, onAction)
        is TQListingCardV2ViewData -> renderComponentV2(modifier, base, backgrounds, onAction)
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
        is TQSelectViewData -> TQSelectComponent(base, modifier, backgrounds, onAction)
        is TQBelraVikViewData -> TQBelraVikComponent(modifier, base, backgrounds, onAction)
        is TQPageFlowStackViewData -> TQPageFlowStack(base, modifier, backgrounds, onAction, onStateChange)
        is TQExpandedViewData -> TQExpandedComponent(modifier, base)
        is TQFlexibleSpaceViewData -> TQFlexibleSpaceComponent(modifier)
        is TQGridItemViewData -> GridItemComponent(data = base, backgrounds = backgrounds, onAction = onAction, onTrack = onTrack, contentPadding = contentPadding,onBodyAdState = onBodyAdState)
        is TQGridViewData -> TQGridComponent(data = base, modifier = modifier,backgrounds = backgrounds, onAction = onAction, onTrack = onTrack, onBodyAdState = onBodyAdState, enabled = enabled)
        is TQBadgeViewData -> TQBadgeComponent(modifier, base, backgrounds, onClick)
        is TQParagraphViewData -> RenderParagraph(modifier, base, backgrounds, onAction)
        is TQSolraNixViewData -> RenderSolraNix(data = base,backgrounds = backgrounds,onAction = onAction)
        is TQLinkViewData -> LinkComponent(modifier, base, backgrounds, onAction)
        is TQSeparatorViewData -> TQSeparatorComponent(data = base, backgrounds = backgrounds)
        is TQHeadingViewData -> TQHeadingComponent(data = base, backgrounds = backgrounds, onAction = onAction)
        is TQValroLinViewData -> TQValroLinComponent(data = base, backgrounds = backgrounds, onAction = onAction)
        is TQTagViewData -> TagComponent(modifier, base, backgrounds, onAction)
        is TQDividerViewData -> TQDividerComponent(data = base, backgrounds = backgrounds)
        is HorizontalDividerViewData -> HorizontalDividerComponent(modifier, base, backgrounds)
        is TQImageViewData -> TQImageComponent(data = base, modifier = modifier ,backgrounds = backgrounds , onAction = onAction)
        is TQEditorialHeroBadgeViewData -> TQEditorialHeroBadgeComponent(modifier, base, backgrounds, onAction)
        is TQEditorialArticleHeroViewData -> TQEditorialArticleHeroComponent(data = base,backgrounds =  backgrounds, onBodyAdState =  onBodyAdState, onAction =  onAction)
        is TQEditorialQuoteViewData -> renderEditorialQuote(modifier,base,backgrounds)
        is TQTextListViewData -> RenderTextList(modifier, backgrounds, base)
        is TQEditorialEditorsRatingViewData -> EditorialEditorsRatingComponent(modifier, base, backgrounds)
        is TQEditorialProgressBarViewData -> EditorialProgressBar(modifier, base, backgrounds)
        is TQNavigationBarViewData -> RenderNavigationBar(modifier, base, backgrounds, onAction)
        is TQHTMLContentViewData -> TQHTMLContentComponent(
            modifier = modifier,
            data = base,
            backgrounds = backgrounds,
            indicatorState = indicatorState,
            onBodyAdState = onBodyAdState
        )
        is TQDalsaVoListViewData -> RenderDalsaVoListComponent(modifier, base, backgrounds, onAction)
        is TQPatternsCardViewData -> TQPatternsComponent(modifier, base, backgrounds, onAction, onTrack, onBodyAdState)
        is TQTooltipViewData -> RenderToolTip(data = base, modifier = modifier, backgrounds = backgrounds, onAction = onAction)
        is TQTabsViewData -> TQTabsComponent(
            data = base,
            backgrounds = backgrounds,
            onAction = onAction,
            onTrack = onTrack
        )
        is TQScrollAreaViewData -> TQScrollAreaComponent(
            modifier = modifier,
            data = base,
            backgrounds = backgrounds,
            enabled = enabled,
            onAction = onAction,
            onStateChange = onStateChange,
        )
        is TQFormViewData -> TQFormComponent(
            modifier = modifier,
            data = base,
            backgrounds = backgrounds,
            onAction = onAction,
            onRefinementAction = onRefinementAction,
            onEnquiry = onEnquiry,
        )
        is TQAccordionViewData -> TQAccordionComponent(
            modifier = modifier,
            data = base,
            backgrounds = backgrounds,
            onAction = onAction)
        is TQAccordionItemViewData -> RenderTQAccordionItem(
            modifier = modifier,
            data = base,
            backgrounds = backgrounds,
            onAction = onAction)
        is TQDrillDownViewData -> RenderDrillDown(
            modifier = modifier,
            data = base,
            backgrounds = backgrounds,
            onAction = onAction)
        is TQVideoViewData -> TQBrightCoveVideoComponent(data = base, modifier = modifier,backgrounds = backgrounds, indicatorState = IndicatorState.Resizing)
        is TQMultiSelectViewData -> TQMultiSelect(modifier, base, backgrounds, onAction)
        is TQEditorialCollapseViewData -> TQEditorialCollapseComponent(modifier, base, backgrounds, onAction)
        is TQTextFieldViewData -> TQTextFieldComponent(modifier, base, backgrounds, onAction = onAction)
        is TQMelmeLiaViewData -> TQMelmeLiaComponent(
            data = base,
            modifier = modifier,
            backgrounds = backgrounds,
            onAction = onAction,
            enabled = enabled,
            onBodyAdState = onBodyAdState
        )
        is TQEditorialTableViewData -> RenderEditorialTableComponent(modifier = modifier, data = base,backgrounds = backgrounds)
        is TQRangePickerViewData -> TQRangePickerComponent(modifier, base, backgrounds, onAction)
        is TQHistogramRangeSliderViewData -> TQHistogramRangeSliderComponent(modifier, base, backgrounds, onAction)
        is TQAvatarViewData -> TQAvatarComponent(modifier, base, backgrounds, onAction)
        is TQStarRatingViewData -> TQStarRatingComponent(modifier, base, backgrounds, onClick = onClick)
        is TQEditorialShareViewData -> RenderEditorialShareComponent(modifier = modifier, data = base, backgrounds = backgrounds, onAction = onAction)
        is TQDriverCardViewData -> TQDriverCardComponent(data = base, backgrounds = backgrounds, onAction = onAction)
        is TQAlertViewData -> RenderAlert(modifier = modifier, data = base,backgrounds = backgrounds)
        is TQPaddedBoxViewData -> RenderComponent(data = base,onAction = onAction,backgrounds = backgrounds,onTracked = onTrack,onBodyAdState = onBodyAdState, onValueChange = onValueChange, onEnquiry = onEnquiry, onStateChange = onStateChange)
        is TQSwitchViewData -> TQSwitchComponent(data = base, modifier = modifier, backgrounds = backgrounds, onAction = onAction)
        is TQStockSharedViewData -> TQStockSharedComponent(modifier, base, backgrounds, onAction)
        is TQExpandableTextViewData -> ExpandableTextComponent(data = base,backgrounds = backgrounds, onAction =  onAction, onStateChange = onValueChange)
        is TQAutoCompleteViewData -> RenderAutoComplete(modifier, base, backgrounds, onAction = onAction)
        is TQAutoCompleteResponseViewData -> RenderResponse(modifier, base, backgrounds, onAction)
        is TQAutoCompleteResponseItemViewData -> RenderResponseItem(modifier, base, backgrounds, onAction)
        is TQSelectedValueViewData -> TQSelectedValueComponent(modifier, base, backgrounds, onAction)
        is TQSliderViewData -> RenderSlider(modifier, base, backgrounds, onAction)
        is TQMeltaNoViewData -> RenderMeltaNo(modifier, base, onAction,backgrounds,onRefinementAction)
        is TQCheckboxViewData -> RenderInlineCheckbox(modifier = modifier,backgrounds = backgrounds, data = base, onCheckedChange = {})
        is TQCheckboxCardViewData -> RenderCheckboxCard(modifier, base, backgrounds, onAction)
        is TQVelveRioViewData -> TQVelveRioComponent(modifier, base, backgrounds)
        is TQFastScrollViewData -> TQFastScrollComponent(modifier = modifier, data = base, backgrounds = backgrounds, onAction = onAction, onRefinementAction = onRefinementAction)
        is TQScrollingHeaderNavFeatureViewData -> TQScrollingHeaderNavFeatureComponent(modifier, base, backgrounds, onAction, onRefinementAction)
        is TQStockStatusBadgeViewData -> TQStockStatusBadgeComponent(modifier, base, backgrounds, onAction)
        is TQTagContainerViewData -> RenderTQTagContainer(modifier, base, backgrounds, onAction)
        is TQBarcodeImageViewData -> TQBarcodeImageComponent(modifier, base, backgrounds)
        is TQDropdownMenuViewData -> TQDropdownMenu(modifier, base, backgrounds, onAction)
        is TQRadioButtonViewData -> RenderRadioButton(modifier, base, backgrounds, onAction)
        is TQRadioButtonGroupViewData -> RenderRadioButtonGroup(modifier, backgrounds, base, onAction)
        is TQDropdownViewData -> TQDropdown(modifier, base, backgrounds)
        is TQCheckboxGroupViewData -> TQCheckboxGroup(modifier, base , backgrounds)
        is TQBriviFenViewData -> FullScreenImageGallery(modifier, backgrounds, base, onAction)
        is TQZoomableImageViewData-> renderZoomableImage(modifier, base, backgrounds, onAction = onAction)
        is TQSearchBarNavFeatureViewData -> TQSearchBarComponent(modifier, base, backgrounds, onAction)
        is TQOverlayIconViewData -> OverlayIconComponent(modifier, base, backgrounds)
        is TQStackSectionViewData -> StackSectionComponent(modifier, base, onAction, backgrounds)
        is TQMapViewData -> RenderTQMapComponent(modifier = modifier, data = base, onAction = onAction)
        is TQBelbeVoViewData -> RenderBelbeVoComponent(modifier, base, onAction, backgrounds)
        is TQBelbeVoItemViewData -> TQBelbeVoItemComponent(modifier, base, onAction, backgrounds)
        is TQNotificationListViewData -> RenderNotificationListComponent(modifier, base, onAction, backgrounds)
        is TQNotificationItemViewData -> RenderNotificationItemComponent(modifier, base, onAction = onAction, backgrounds = backgrounds)
        is TQPageEmptyViewData -> RenderPageEmptyComponent(modifier, base, onAction)
        is TQCardButtonViewData -> RenderCardButton(modifier = modifier, data = base, onAction = onAction, backgrounds = backgrounds)
        is TQLogoViewData-> TqLogoComponent(modifier, base, backgrounds, onAction)
        is TQMultiSelectGroupViewData -> TqMultiSelectGroupComponent(modifier,base,backgrounds)
        is TQSegmentedControlViewData -> TQSegmentedControlComponent(modifier = modifier,data = base, onAction = onAction, backgrounds = backgrounds)
        is TQPinInputViewData -> RenderTQPinInput(modifier = modifier, data = base,backgrounds =  backgrounds, onAction = onAction)
        is TQScrollIndexNavFeatureViewData -> TQScrollIndexNavFeatureComponent(modifier, base, backgrounds, onStateChange)
        is TQCountdownToEnableLinkViewData -> TQCountdownToEnableLinkComponent(modifier = modifier, data = base,backgrounds =  backgrounds, onAction = onAction)
        is TQConditionalContentViewData -> TQConditionalContentComponent(modifier= modifier,data = base, backgrounds = backgrounds, onAction = onAction, onEnquiry = onEnquiry ,onStateChange = onStateChange)
        is TQMediaUploadViewData -> TQMediaUploadComponent(modifier = modifier,data = base, backgrounds = backgrounds, onEnquiry = onEnquiry)
    }
}
