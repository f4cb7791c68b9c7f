/*
 * Registers a large set of UI mapper classes as lazily built, shared Koin singletons on whatever
 * module calls this extension. Most classes are wired through constructor references, so Koin
 * fills each constructor parameter from the definitions it already holds. One class is built by an
 * explicit lambda, and the last definition assembles a ChildDataMapper through createMappers.
 * createMappers pulls many of these mappers from the same scope and passes each one by name.
 * Nothing is built while the module is declared, so this function only has to run inside a module
 * that is loaded before any of these types is first requested.
 */
package com.sollatra.torq_android_shared.domain.mapper

import app.accordion.mapper.AccordionItemMapper
import app.accordion.mapper.AccordionMapper
import app.gallery.EditorialArticleGalleryMapper
import app.avatar.AvatarViewDataMapper
import app.torq.badge.TQBadgeMapper
import app.stockstatus.mapper.StockStatusBadgeMapper
import app.ads.mapper.AdsMapper
import app.mapper.card.CardMapper
import patterns.card.mapper.PatternsCardViewDataMapper
import app.torq.cardbutton.TQCardButtonMapper
import app.mapper.mediacountbadge.MediaCountBadgeItemMapper
import app.carousel.mapper.CarouselViewDataMapper
import chat.mapper.ChatBubbleMapper
import app.checkbox2.CheckboxViewDataMapper
import app.viewmapper.CheckboxCardMapper
import app.tagcontainer.mapper.TagContainerMapper
import app.editorial.EditorialCollapseMapper
import com.sollatra.torq_android_shared.domain.mapper.editorial_share.EditorialShareMapper
import app.torqactions.ActionViewDataMapper
import app.button.mapper.ButtonMapper
import app.torqactions.ActionButtonMapper
import app.torq.conditional.ConditionalContentMapper
import app.image.ImageViewDataMapper
import app.torq.scrollarea.ScrollAreaMapper
import mappers.selectedvalue.SelectedValueMapper
import app.viewmapper.ToastMapper
import app.mapper.stack.StackMapper
import navigation.mapper.ComplexTitleNavFeatureMapper
import app.torqactions.DataViewMapper
import app.torqactions.VoiceSearchMapper
import widget.layout.SpacingMapper
import app.countdown.CountdownToEnableLinkMapper
import app.alert.mapper.AlertMapper
import app.divider.mapper.DividerMapper
import app.drilldown.mapper.DrillDownSelectedItemMapper
import app.drilldown.mapper.DrillDownViewDataMapper
import app.drivercard.DriverCardMapper
import app.dropdown.DropdownMenuMapper
import app.mapper.herobadge.EditorialHeroBadgeMapper
import app.editorial5.EditorialTagsMapper
import editorialbrightcovevideo.EditorialBrightCoveVideoMapper
import editorialbrightcovevideo.EncodingMapper
import app.editorial.table.EditorialTableMapper
import app.expandabletext.ExpandableTextMapper
import lorvano.TQExpandedMapper
import app.torq.flexiblespace.TQFlexibleSpaceMapper
import lorvano.TQFlowListMapper
import app.viewmapper.ValidationMapper
import app.autocomplete.mapper.AutoCompleteMapper
import app.multiselect.mapper.MultiSelectMapper
import form.viewdata.FormViewDataMapper
import regexvalidation.mapping.RegexValidationMapper
import app.mediagallery.MediaGalleryViewDataMapper
import app.mapper.mediacountbadge.MediaCountBadgeMapper
import app.grid.GridMapper
import app.grid.GridItemMapper
import app.mapper.flowgrid.FlowGridMapper
import app.editorial.articlehero.EditorialArticleHeroMapper
import app.torq.heading.HeadingMapper
import app.histogram.mapper.HistogramRangeSliderMapper
import mappers.iconbutton.IconButtonMapper
import app.icon.mapping.IconViewMapper
import app.auth.AuthMapper
import app.viewmapper.ZoomableImageMapper
import app.barcode.mapper.BarcodeMapper
import lorvano.TQInlineCarouselMapper
import lorvano.TQLastItemButtonMapper
import app.mapper.link.LinkMapper
import lorvano.TQListingCardMapper
import app.rangepicker.mapper.RangePickerMapper
import app.viewmapper.LogoMapper
import app.map.TQMapDataMapper
import app.video.mapper.VideoMapper
import option.mapper.OptionMapper
import app.notifications3.MenuItemActionMapper
import app.belravik.BelraVikMapper
import app.viewmapper.MessageComposerMapper
import app.viewmapper.MessagesScreenMapper
import app.torqactions.PresentationMapper
import app.torqactions.DataActionMapper
import app.torqactions.OnCloseModalMapper
import app.viewmapper.MultiSelectGroupMapper
import app.viewmapper.MultiSelectGroupOptionMapper
import navigation.mapper.NavigationBarMapper
import app.navigation.scrollindex.ScrollIndexNavMapper
import navigation.mapper.ScrollingHeaderNavFeatureMapper
import navigation.mapper.SearchBarNavFeatureMapper
import app.notifications3.NotificationItemMapper
import app.notifications3.NotificationListMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import app.overlayicon.OverlayIconMapper
import app.pageempty.mapper.PageEmptyMapper
import app.torq.pageflow.TQPageFlowStackMapper
import app.torq.pageflow.TQFlowPropsMapper
import app.pagecontainer.mapper.PageContainerMapper
import paragraph.ParagraphMapper
import pininput.mapping.PinInputMapper
import app.editorial.progressbar.EditorialProgressBarMapper
import app.meltano.MeltaNoViewMapper
import app.list.ListItemMapper
import app.list.ListMapper
import app.stacksection.mapper.StackSectionMapper
import app.segmented.mapper.SegmentItemMapper
import app.segmented.mapper.SegmentedControlMapper
import app.select.SelectMapper
import app.separator.mapping.SeparatorViewMapper
import app.stockshare.mapper.StockSharedMapper
import app.slider.SliderOptionMapper
import app.slider.SliderViewDataMapper
import app.starrating.TQStarRatingMapper
import sticky.view.StickyViewMapper
import app.tabs.TabsItemMapper
import app.tabs.TabsMapper
import app.tag.mapper.TagViewMapper
import app.editorial.quote.EditorialQuoteMapper
import app.htmlcontent.HtmlContentMapper
import app.editorial.ratings.EditorialEditorsRatingMapper
import app.complextext.ComplexTextListMapper
import app.mapper.complextext.ComplexTextMapper
import text.mapper.TextMapper
import solranix.SolraNixMapper
import app.textfield.mapper.TextFieldMapper
import app.textlist.mapper.TextListMapper
import switchmapping.SwitchMapper
import app.drilldown.DrillDownToolbarMapper
import app.tooltip.mapper.TooltipMapper
import app.tracking.TrackingMapper
import app.mediaupload.MediaUploadMapper
import app.fullscreengallery.mapper.FullscreenGalleryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.viewmapper.ChildDataMapper

// Koin wiring that registers the torq mappers as singletons on a module.
fun Module.injectTorqMappers() {
    // Order in this list does not matter. Koin stores each definition here and only calls the
    // constructor the first time the type is requested. A mapper may therefore take as a parameter
    // a mapper registered further down, or one registered in another module. Every constructor
    // parameter is filled with get(), so each parameter type must have a definition in some loaded
    // module. If one is missing, nothing fails when the module loads. The failure comes at the
    // first resolution, as a missing-definition error. singleOf binds only the concrete class.
    // Asking for an interface or supertype will not find these instances unless a bind is added.
    // Each instance is shared by every consumer for the life of the Koin context, so any state a
    // mapper keeps is shared as well.
    // The constructor parameters of these mappers must not form a cycle. Koin builds each
    // singleton by calling its constructor directly. If two mappers each took the other, resolving
    // either one would recurse until the stack overflows, because neither can finish first.
    singleOf(::DataViewMapper)
    // Each singleOf definition is keyed by the fully qualified class of its constructor reference,
    // with no qualifier. Two classes from different packages that share a simple name therefore
    // get separate keys. The import list decides which of them a bare name here refers to.
    singleOf(::ParagraphMapper)
    // A constructor reference must point to exactly one constructor. If a class registered this
    // way gains a second constructor, the bare reference becomes ambiguous and the line stops
    // compiling. It would then need an explicit lambda, like the OverlayIconMapper and
    // ChildDataMapper entries further down.
    singleOf(::TextMapper)
    singleOf(::EditorialQuoteMapper)
    singleOf(::ComplexTextListMapper)
    singleOf(::ComplexTextMapper)
    singleOf(::EditorialEditorsRatingMapper)
    singleOf(::SpacingMapper)
    singleOf(::HtmlContentMapper)
    singleOf(::SolraNixMapper)
    singleOf(::VideoMapper)
    singleOf(::PresentationMapper)
    // MediaCountBadgeMapper and MediaCountBadgeItemMapper come from the same package but are
    // separate classes. Each is registered as its own singleton with its own key, so neither
    // definition replaces the other.
    singleOf(::MediaCountBadgeMapper)
    singleOf(::TQFlexibleSpaceMapper)
    singleOf(::GridMapper)
    singleOf(::GridItemMapper)
    singleOf(::SelectMapper)
    singleOf(::DataActionMapper)
    // Another loaded module may define one of these same classes without a qualifier. In that case
    // the module loaded later replaces the earlier definition under Koin's default override
    // setting. If overriding is turned off for the Koin application, loading the second module
    // fails instead.
    singleOf(::SeparatorViewMapper)
    singleOf(::HeadingMapper)
    singleOf(::ZoomableImageMapper)
    singleOf(::LogoMapper)
    singleOf(::ListItemMapper)
    singleOf(::ListMapper)
    singleOf(::IconButtonMapper)
    singleOf(::LinkMapper)
    singleOf(::TQInlineCarouselMapper)
    singleOf(::EditorialTableMapper)
    singleOf(::PageEmptyMapper)
    singleOf(::AvatarViewDataMapper)
    singleOf(::PinInputMapper)
    singleOf(::TQListingCardMapper)
    singleOf(::TagContainerMapper)
    singleOf(::CountdownToEnableLinkMapper)
    singleOf(::DropdownMenuMapper)
    singleOf(::MenuItemActionMapper)
    singleOf(::TQStarRatingMapper)
    singleOf(::NavigationBarMapper)
    singleOf(::EditorialArticleGalleryMapper)
    singleOf(::EncodingMapper)
    singleOf(::SwitchMapper)
    singleOf(::AccordionMapper)
    singleOf(::AccordionItemMapper)
    singleOf(::CarouselViewDataMapper)
    singleOf(::ComplexTitleNavFeatureMapper)
    singleOf(::HistogramRangeSliderMapper)
    singleOf(::DrillDownToolbarMapper)
    singleOf(::FlowGridMapper)
    singleOf(::TagViewMapper)
    singleOf(::TabsMapper)
    singleOf(::TabsItemMapper)
    singleOf(::TextFieldMapper)
    singleOf(::SegmentedControlMapper)
    singleOf(::EditorialTagsMapper)
    singleOf(::ScrollAreaMapper)
    singleOf(::FormViewDataMapper)
    singleOf(::EditorialHeroBadgeMapper)
    singleOf(::TQBadgeMapper)
    singleOf(::StickyViewMapper)
    singleOf(::RegexValidationMapper)
    singleOf(::ValidationMapper)
    singleOf(::EditorialBrightCoveVideoMapper)
    singleOf(::AutoCompleteMapper)
    // The bare name here is the class imported from app.overlayicon. A different class with the
    // same simple name, from app.viewmapper, is registered under its own key further down, so both
    // singletons exist side by side.
    singleOf(::OverlayIconMapper)
    singleOf(::MeltaNoViewMapper)
    singleOf(::EditorialCollapseMapper)
    singleOf(::TQMapDataMapper)
    singleOf(::DrillDownViewDataMapper)
    singleOf(::TQExpandedMapper)
    singleOf(::DriverCardMapper)
    singleOf(::TQFlowListMapper)
    singleOf(::TQLastItemButtonMapper)
    singleOf(::CheckboxViewDataMapper)
    singleOf(::EditorialShareMapper)
    singleOf(::AlertMapper)
    singleOf(::DividerMapper)
    singleOf(::TooltipMapper)
    singleOf(::MediaGalleryViewDataMapper)
    singleOf(::StackSectionMapper)
    singleOf(::ScrollingHeaderNavFeatureMapper)
    // CardMapper from app.mapper.card and PatternsCardViewDataMapper from patterns.card.mapper are
    // distinct classes with distinct keys. A consumer receives whichever one its parameter type
    // names; asking for one never returns the other.
    singleOf(::CardMapper)
    singleOf(::PageContainerMapper)
    singleOf(::NotificationListMapper)
    singleOf(::MultiSelectGroupMapper)
    singleOf(::EditorialProgressBarMapper)
    singleOf(::SearchBarNavFeatureMapper)
    singleOf(::RangePickerMapper)
    singleOf(::AdsMapper)
    singleOf(::IconViewMapper)
    singleOf(::ExpandableTextMapper)
    singleOf(::SliderViewDataMapper)
    singleOf(::ToastMapper)
    singleOf(::ImageViewDataMapper)
    singleOf(::ChatBubbleMapper)
    singleOf(::MediaUploadMapper)
    singleOf(::FullscreenGalleryMapper)
    singleOf(::SelectedValueMapper)
    singleOf(::MessagesScreenMapper)
    singleOf(::BelraVikMapper)
    singleOf(::MessageComposerMapper)
    singleOf(::StockSharedMapper)
    singleOf(::EditorialArticleHeroMapper)
    singleOf(::ConditionalContentMapper)
    singleOf(::OnCloseModalMapper)
    singleOf(::StockStatusBadgeMapper)
    singleOf(::MediaCountBadgeItemMapper)
    singleOf(::TQFlowPropsMapper)
    singleOf(::BarcodeMapper)
    // The fully qualified name is required here because the import already binds the simple name
    // OverlayIconMapper to the app.overlayicon class. The lambda calls a no-argument constructor
    // and never calls get(), so this instance takes nothing from Koin. Its definition type is
    // inferred from the lambda's result, which is the app.viewmapper class.
    single { app.viewmapper.OverlayIconMapper() }
    singleOf(::SegmentItemMapper)
    singleOf(::MultiSelectMapper)
    singleOf(::ActionViewDataMapper)
    singleOf(::TrackingMapper)
    singleOf(::DrillDownSelectedItemMapper)
    singleOf(::CheckboxCardMapper)
    singleOf(::SliderOptionMapper)
    singleOf(::MultiSelectGroupOptionMapper)
    singleOf(::NotificationItemMapper)
    singleOf(::PatternsCardViewDataMapper)
    singleOf(::AuthMapper)
    singleOf(::VoiceSearchMapper)
    singleOf(::StackMapper)
    singleOf(::TQPageFlowStackMapper)
    singleOf(::TQCardButtonMapper)
    singleOf(::TextListMapper)
    singleOf(::ScrollIndexNavMapper)
    singleOf(::ButtonMapper)
    singleOf(::ActionButtonMapper)
    singleOf(::OptionMapper)
    // ChildDataMapper's constructor takes far more parameters than Koin's singleOf overloads
    // accept, so it is built in a lambda that names each argument. Inside the lambda, the Scope
    // receiver gives createMappers the same scope for its get() calls. Each get() infers its type
    // from the matching parameter of ChildDataMapper. The first request for ChildDataMapper
    // evaluates those arguments left to right as written. That builds every mapper it names that
    // does not exist yet, along with their own dependencies. If any definition is missing or any
    // constructor throws, the whole ChildDataMapper creation fails at that moment.
    single { createMappers(it) }
}

// Builds the child data mapper from the Koin scope by fetching each mapper it needs.
private fun Scope.createMappers(parameters: ParametersHolder): ChildDataMapper = ChildDataMapper(
    textMapper = get(),
    imageMapper = get(),
    tooltipMapper = get(),
    iconMapper = get(),
    iconButtonMapper = get(),
    carouselMapper = get(),
    cardsMapper = get(),
    buttonMapper = get(),
    adsMapper = get(),
    stackMapper = get(),
    videoMapper = get(),
    complexTextMapper = get(),
    flexibleSpaceMapper = get(),
    gridItemMapper = get(),
    gridMapper = get(),
    badgeMapper = get(),
    paragraphMapper = get(),
    solraNixMapper = get(),
    linkMapper = get(),
    separatorMapper = get(),
    headingMapper = get(),
    editorialTagsMapper = get(),
    tagMapper = get(),
    editorialQuote = get(),
    editorialArticleHeroMapper = get(),
    editorialEditorsRatingMapper = get(),
    editorialHeroBadgeMapper = get(),
    textListMapper = get(),
    navigationBarMapper = get(),
    editorialProgressBarMapper = get(),
    multiSelectMapper = get(),
    stickyMapper = get(),
    accordionMapper = get(),
    accordionItemMapper = get(),
    drillDownMapper = get(),
    formMapper = get(),
    htmlContentMapper = get(),
    complexTextListMapper = get(),
    patternsCardMapper = get(),
    rangePickerMapper = get(),
    tabsMapper = get(),
    tabMapper = get(),
    scrollAreaMapper = get(),
    pageFlowStackMapper = get(),
    flowGridMapper = get(),
    listingCardMapper = get(),
    editorialArticleGallery = get(),
    editorialBrightCoveVideoMapper = get(),
    dividerMapper = get(),
    expandedMapper = get(),
    flowListData = get(),
    editorialCollapseMapper = get(),
    inlineCarouselMapper = get(),
    textFieldMapper = get(),
    editorialTableMapper = get(),
    pageContainerMapper = get(),
    histogramRangeSliderMapper = get(),
    mediaGalleryMapper = get(),
    avatarMapper = get(),
    starRatingMapper = get(),
    selectMapper = get(),
    editorialShare = get(),
    driverCardMapper = get(),
    alertMapper = get(),
    switchMapper = get(),
    expandableTextMapper = get(),
    stockSharedMapper = get(),
    searchBarNavFeatureMapper = get(),
    autoCompleteMapper = get(),
    selectedValueMapper = get(),
    sliderMapper = get(),
    mediaCountBadgeMapper = get(),
    stackSectionMapper = get(),
    scrollingHeaderNavFeatureMapper = get(),
    tagContainerMapper = get(),
    meltaNo = get(),
    checkboxMapper = get(),
    checkboxCardMapper = get(),
    barcodeMapper = get(),
    fullscreenGalleryMapper = get(),
    dropdownMenuMapper = get(),
    stockStatusBadgeMapper = get(),
    zoomableImageMapper = get(),
    overlayIconMapper = get(),
    mapMapper = get(),
    listItemMapper = get(),
    listMapper = get(),
    toastMapper = get(),
    notificationListMapper = get(),
    notificationListItemMapper = get(),
    pageEmptyMapper = get(),
    cardButtonMapper = get(),
    chatBubbleMapper = get(),
    logoMapper = get(),
    complexTitleNavFeatureMapper = get(),
    messagesScreenMapper = get(),
    multiSelectGroupMapper = get(),
    segmentedControlMapper = get(),
    pinInputMapper = get(),
    countdownToEnableLinkMapper = get(),
    belraVikMapper = get(),
    conditionalContentMapper = get(),
    mediaUploadMapper = get(),
    scrollIndexNavFeatureMapper = get(),
)
