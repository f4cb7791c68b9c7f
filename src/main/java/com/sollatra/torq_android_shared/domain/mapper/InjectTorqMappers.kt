package com.sollatra.torq_android_shared.domain.mapper

import app.accordion.mapper.AccordionItemMapper
import app.accordion.mapper.AccordionMapper
import app.gallery.EditorialArticleGalleryMapper
import app.avatar.AvatarViewDataMapper
import badge.BadgeMapper
import badge.BadgeStyleMapper
import banner.BannerMapper
import border.BorderMapper
import app.mapper.card.CardMapper
import card.CardMediaMapper
import cardbutton.CardButtonMapper
import carousel.CarouselItemMapper
import app.carousel.mapper.CarouselViewDataMapper
import chat.mapper.ChatBubbleMapper
import app.checkbox2.CheckboxViewDataMapper
import checkboxstyle.CheckboxStyleMapper
import chip.ChipMapper
import app.editorial.EditorialCollapseMapper
import com.sollatra.torq_android_shared.domain.mapper.editorial_share.EditorialShareMapper
import common.ActionMapper
import common.ButtonMapper
import common.ButtonStyleMapper
import common.ColorMapper
import app.telreren.conditional.ConditionalContentMapper
import common.ImageMapper
import app.telreren.scrollarea.ScrollAreaMapper
import mappers.selectedvalue.SelectedValueMapper
import common.SheetMapper
import app.mapper.stack.StackMapper
import navigation.mapper.ComplexTitleNavFeatureMapper
import component.AccessibilityMapper
import component.ComponentMapper
import component.ComponentPropsMapper
import component.LabelMapper
import component.SpacingMapper
import component.StyleMapper
import component.VisibilityMapper
import app.countdown.CountdownToEnableLinkMapper
import dialog.DialogMapper
import divider.DividerMapper
import app.drilldown.mapper.DrillDownSelectedItemMapper
import app.drilldown.mapper.DrillDownViewDataMapper
import app.drivercard.DriverCardMapper
import app.dropdown.DropdownMenuMapper
import app.mapper.herobadge.EditorialHeroBadgeMapper
import app.editorial5.ValroLinMapper
import quadedor.QuadeDorMapper
import elevation.ElevationMapper
import quadedor.EncodingMapper
import expandable.ExpandableContentMapper
import app.expandabletext.ExpandableTextMapper
import expanded.ExpandedMapper
import flexiblespace.FlexibleSpaceMapper
import flowlist.FlowListMapper
import form.FormErrorMapper
import form.FormFieldMapper
import form.FormSectionMapper
import form.viewdata.FormViewDataMapper
import regexvalidation.mapping.RegexValidationMapper
import app.melmelia.MelmeLiaViewDataMapper
import app.mapper.velverio.VelveRioMapper
import app.grid.GridMapper
import app.grid.GridItemMapper
import gridlayout.GridLayoutMapper
import header.HeaderMapper
import app.telreren.heading.HeadingMapper
import app.histogram.mapper.HistogramRangeSliderMapper
import icon.IconMapper
import mappers.iconbutton.IconButtonMapper
import app.icon.mapping.IconViewMapper
import identifier.IdentifierMapper
import imagelist.ImageListMapper
import indicator.IndicatorMapper
import indicator.IndicatorStyleMapper
import inlinecarousel.InlineCarouselMapper
import lastitem.LastItemButtonMapper
import app.mapper.link.LinkMapper
import listing.ListingCardMapper
import listingcarousel.ListingCarouselMapper
import app.viewmapper.LogoMapper
import map.MapCoordinateMapper
import map.MapDataMapper
import map.MapMarkerMapper
import map.MapRegionMapper
import media.MediaMapper
import menu.MenuMapper
import app.notifications3.MenuItemActionMapper
import messages.ConversationMapper
import app.viewmapper.MessageComposerMapper
import app.viewmapper.MessagesScreenMapper
import modal.ModalMapper
import modalaction.ModalActionMapper
import app.welnelio.OnCloseModalMapper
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
import overlay.OverlayMapper
import app.pageempty.mapper.PageEmptyMapper
import pageflow.PageFlowStackMapper
import pagination.PaginationMapper
import panel.PanelMapper
import paragraph.ParagraphMapper
import pininput.mapping.PinInputMapper
import progress.ProgressMapper
import app.meltano.MeltaNoViewMapper
import app.belbevo.BelbeVoItemMapper
import app.belbevo.BelbeVoMapper
import section.SectionMapper
import app.segmented.mapper.SegmentItemMapper
import app.segmented.mapper.SegmentedControlMapper
import app.select.SelectMapper
import app.separator.mapping.SeparatorViewMapper
import shadow.ShadowMapper
import app.slider.SliderOptionMapper
import app.slider.SliderViewDataMapper
import spacer.SpacerMapper
import starrating.StarRatingMapper
import sticky.view.StickyViewMapper
import app.tabs.TabsItemMapper
import app.tabs.TabsMapper
import app.tag.mapper.TagViewMapper
import text.FontMapper
import text.RichTextMapper
import text.TextAlignmentMapper
import text.TextColorMapper
import text.TextDecorationMapper
import text.mapper.TextMapper
import text.TextSpanMapper
import text.TextStyleMapper
import textfield.TextFieldMapper
import textlink.TextLinkMapper
import switchmapping.SwitchMapper
import toolbar.ToolbarMapper
import tooltip.TooltipMapper
import tracking.TrackingMapper
import app.mediaupload.MediaUploadMapper
import upload.UploadProgressMapper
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
    singleOf(::ComponentMapper)
    // The constructor parameters of these mappers must not form a cycle. Koin builds each
    // singleton by calling its constructor directly. If two mappers each took the other, resolving
    // either one would recurse until the stack overflows, because neither can finish first.
    singleOf(::ComponentPropsMapper)
    singleOf(::AccessibilityMapper)
    singleOf(::ParagraphMapper)
    singleOf(::TextMapper)
    singleOf(::TextStyleMapper)
    singleOf(::FontMapper)
    singleOf(::TextColorMapper)
    singleOf(::TextDecorationMapper)
    singleOf(::TextAlignmentMapper)
    singleOf(::StyleMapper)
    singleOf(::SpacingMapper)
    singleOf(::RichTextMapper)
    singleOf(::TextSpanMapper)
    singleOf(::MediaMapper)
    singleOf(::ModalMapper)
    singleOf(::VelveRioMapper)
    singleOf(::IconMapper)
    singleOf(::FlexibleSpaceMapper)
    singleOf(::GridMapper)
    singleOf(::GridItemMapper)
    singleOf(::SelectMapper)
    singleOf(::ModalActionMapper)
    singleOf(::SeparatorViewMapper)
    singleOf(::HeadingMapper)
    singleOf(::ImageListMapper)
    singleOf(::LogoMapper)
    singleOf(::BelbeVoItemMapper)
    singleOf(::BelbeVoMapper)
    singleOf(::IconButtonMapper)
    singleOf(::LinkMapper)
    singleOf(::InlineCarouselMapper)
    singleOf(::ExpandableContentMapper)
    singleOf(::PageEmptyMapper)
    singleOf(::AvatarViewDataMapper)
    singleOf(::PinInputMapper)
    singleOf(::ListingCardMapper)
    singleOf(::ChipMapper)
    singleOf(::CountdownToEnableLinkMapper)
    singleOf(::DropdownMenuMapper)
    singleOf(::MenuItemActionMapper)
    singleOf(::StarRatingMapper)
    singleOf(::NavigationBarMapper)
    singleOf(::EditorialArticleGalleryMapper)
    singleOf(::EncodingMapper)
    singleOf(::SwitchMapper)
    singleOf(::AccordionMapper)
    singleOf(::AccordionItemMapper)
    singleOf(::CarouselViewDataMapper)
    singleOf(::ComplexTitleNavFeatureMapper)
    singleOf(::HistogramRangeSliderMapper)
    singleOf(::ToolbarMapper)
    singleOf(::GridLayoutMapper)
    singleOf(::TagViewMapper)
    singleOf(::TabsMapper)
    singleOf(::TabsItemMapper)
    singleOf(::TextFieldMapper)
    singleOf(::SegmentedControlMapper)
    singleOf(::ValroLinMapper)
    singleOf(::ScrollAreaMapper)
    singleOf(::FormViewDataMapper)
    singleOf(::EditorialHeroBadgeMapper)
    singleOf(::BadgeMapper)
    singleOf(::StickyViewMapper)
    singleOf(::RegexValidationMapper)
    singleOf(::FormErrorMapper)
    singleOf(::QuadeDorMapper)
    singleOf(::FormFieldMapper)
    singleOf(::OverlayMapper)
    singleOf(::MeltaNoViewMapper)
    singleOf(::EditorialCollapseMapper)
    singleOf(::MapDataMapper)
    singleOf(::DrillDownViewDataMapper)
    singleOf(::ExpandedMapper)
    singleOf(::DriverCardMapper)
    singleOf(::FlowListMapper)
    singleOf(::LastItemButtonMapper)
    singleOf(::CheckboxViewDataMapper)
    singleOf(::EditorialShareMapper)
    singleOf(::DialogMapper)
    singleOf(::DividerMapper)
    singleOf(::TooltipMapper)
    singleOf(::MelmeLiaViewDataMapper)
    singleOf(::SectionMapper)
    singleOf(::ScrollingHeaderNavFeatureMapper)
    singleOf(::CardMapper)
    singleOf(::PanelMapper)
    singleOf(::NotificationListMapper)
    singleOf(::MultiSelectGroupMapper)
    singleOf(::ProgressMapper)
    singleOf(::SearchBarNavFeatureMapper)
    singleOf(::ListingCarouselMapper)
    singleOf(::SpacerMapper)
    singleOf(::BannerMapper)
    // Each type is registered exactly once here. Adding a second definition for the same class
    // would either override this one or be rejected, depending on the Koin override setting. It
    // would not create a second instance.
    singleOf(::ColorMapper)
    singleOf(::BorderMapper)
    singleOf(::IconViewMapper)
    singleOf(::ExpandableTextMapper)
    singleOf(::SliderViewDataMapper)
    singleOf(::SheetMapper)
    singleOf(::ImageMapper)
    singleOf(::ChatBubbleMapper)
    singleOf(::MediaUploadMapper)
    singleOf(::UploadProgressMapper)
    singleOf(::SelectedValueMapper)
    singleOf(::MessagesScreenMapper)
    singleOf(::ConversationMapper)
    singleOf(::MessageComposerMapper)
    singleOf(::ShadowMapper)
    singleOf(::HeaderMapper)
    singleOf(::ConditionalContentMapper)
    singleOf(::OnCloseModalMapper)
    singleOf(::BadgeStyleMapper)
    singleOf(::CarouselItemMapper)
    singleOf(::PaginationMapper)
    singleOf(::IndicatorMapper)
    singleOf(::IndicatorStyleMapper)
    singleOf(::SegmentItemMapper)
    singleOf(::FormSectionMapper)
    singleOf(::ActionMapper)
    singleOf(::TrackingMapper)
    singleOf(::MapRegionMapper)
    singleOf(::MapMarkerMapper)
    singleOf(::MapCoordinateMapper)
    singleOf(::DrillDownSelectedItemMapper)
    singleOf(::CheckboxStyleMapper)
    singleOf(::SliderOptionMapper)
    singleOf(::MultiSelectGroupOptionMapper)
    singleOf(::NotificationItemMapper)
    singleOf(::CardMediaMapper)
    singleOf(::IdentifierMapper)
    singleOf(::VisibilityMapper)
    singleOf(::LabelMapper)
    singleOf(::StackMapper)
    singleOf(::PageFlowStackMapper)
    singleOf(::CardButtonMapper)
    singleOf(::TextLinkMapper)
    singleOf(::ScrollIndexNavMapper)
    singleOf(::ElevationMapper)
    singleOf(::ButtonMapper)
    singleOf(::ButtonStyleMapper)
    singleOf(::MenuMapper)
    // This definition is not built with a constructor reference. The lambda passes createMappers
    // two things: the Scope doing the resolving (this) and the ParametersHolder supplied to get()
    // (it). The type it registers is whatever createMappers returns. Since this is a single, the
    // lambda runs only once. Parameters passed on that first get() are the only ones it ever sees,
    // and parameters passed on later calls are ignored. If no parameters are given, "it" is an
    // empty holder. Reading a value from it that was never supplied fails at that point.
    single { createMappers(it) }
}

// Builds the child data mapper from the Koin scope by fetching each mapper it needs.
private fun Scope.createMappers(parameters: ParametersHolder): ChildDataMapper = ChildDataMapper(
    textMapper = get(),
    imageViewDataMapper = get(),
    tooltipMapper = get(),
    iconViewMapper = get(),
    iconButtonMapper = get(),
    carouselViewDataMapper = get(),
    cardMapper = get(),
    buttonMapper = get(),
    progressMapper = get(),
    stackMapper = get(),
    priceMapper = get(),
    dalsaVoMapper = get(),
    flexibleSpaceMapper = get(),
    gridItemMapper = get(),
    gridMapper = get(),
    badgeMapper = get(),
    paragraphMapper = get(),
    solraNixMapper = get(),
    linkMapper = get(),
    separatorViewMapper = get(),
    headingMapper = get(),
    valroLinMapper = get(),
    tagViewMapper = get(),
    actionsMapper = get(),
    collapsibleMapper = get(),
    timerMapper = get(),
    editorialHeroBadgeMapper = get(),
    textListMapper = get(),
    navigationBarMapper = get(),
    imageGalleryMapper = get(),
    listMapper = get(),
    stickyViewMapper = get(),
    accordionMapper = get(),
    accordionItemMapper = get(),
    drillDownViewDataMapper = get(),
    formViewDataMapper = get(),
    htmlContentMapper = get(),
    dalsaVoListMapper = get(),
    patternsCardViewDataMapper = get(),
    spacerMapper = get(),
    tabsMapper = get(),
    tabsItemMapper = get(),
    scrollAreaMapper = get(),
    pageFlowStackMapper = get(),
    flowGridMapper = get(),
    listingCardMapper = get(),
    galleryMapper = get(),
    quadeDorMapper = get(),
    dividerMapper = get(),
    expandedMapper = get(),
    flowListMapper = get(),
    editorialCollapseMapper = get(),
    inlineCarouselMapper = get(),
    textFieldMapper = get(),
    messageMapper = get(),
    containerMapper = get(),
    histogramRangeSliderMapper = get(),
    melmeLiaViewDataMapper = get(),
    avatarViewDataMapper = get(),
    starRatingMapper = get(),
    selectMapper = get(),
    editorialShareMapper = get(),
    driverCardMapper = get(),
    chipMapper = get(),
    switchMapper = get(),
    expandableTextMapper = get(),
    tabBarMapper = get(),
    searchBarNavFeatureMapper = get(),
    switchItemMapper = get(),
    selectedValueMapper = get(),
    sliderViewDataMapper = get(),
    velveRioMapper = get(),
    sliderMapper = get(),
    scrollingHeaderNavFeatureMapper = get(),
    labelMapper = get(),
    meltaNoViewMapper = get(),
    checkboxViewDataMapper = get(),
    checkboxCardMapper = get(),
    loaderMapper = get(),
    toolbarMapper = get(),
    dropdownMenuMapper = get(),
    actionBarMapper = get(),
    zoomableImageMapper = get(),
    overlayIconMapper = get(),
    tqMapDataMapper = get(),
    belbeVoItemMapper = get(),
    belbeVoMapper = get(),
    toastMapper = get(),
    notificationListMapper = get(),
    notificationItemMapper = get(),
    pageEmptyMapper = get(),
    dynamicIconButtonMapper = get(),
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
    scrollIndexNavMapper = get(),
)
