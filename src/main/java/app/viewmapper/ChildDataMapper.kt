/*
 * Converts a tree of TQChildData nodes from the shared API model into TQTypeBase view data by
 * choosing one injected mapper for each concrete data type. mapChild is the only entry point. A
 * `when` on the runtime type picks a branch, and for container-like types that branch first gives
 * this ChildDataMapper to the chosen mapper and then asks it to map. Three values, adUnitId,
 * stackKey and tooltipRefs, are stored through setters and passed to the ads, stack and tooltip
 * mappers when their data is mapped, so the setters must run before the mapChild calls that should
 * see them. Null input, or a type with no branch, yields null rather than an error.
 */
package app.viewmapper

import com.sollatra.torq_android_shared.api.model.TQAccordionData
import com.sollatra.torq_android_shared.api.model.TQAccordionItemData
import com.sollatra.torq_android_shared.api.model.TQAlertData
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteData
import com.sollatra.torq_android_shared.api.model.TQAvatarData
import com.sollatra.torq_android_shared.api.model.TQBadgeData
import com.sollatra.torq_android_shared.api.model.TQBarcodeImageData
import com.sollatra.torq_android_shared.api.model.TQButtonData
import com.sollatra.torq_android_shared.api.model.TQCardButtonData
import com.sollatra.torq_android_shared.api.model.TQCardData
import com.sollatra.torq_android_shared.api.model.TQCarouselData
import com.sollatra.torq_android_shared.api.model.TQChatBubbleData
import com.sollatra.torq_android_shared.api.model.TQCheckboxCardData
import com.sollatra.torq_android_shared.api.model.TQCheckboxData
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQComplexTextData
import com.sollatra.torq_android_shared.api.model.TQComplexTextListData
import com.sollatra.torq_android_shared.api.model.TQComplexTitleNavFeatureData
import com.sollatra.torq_android_shared.api.model.TQConditionalContentData
import com.sollatra.torq_android_shared.api.model.TQCountdownToEnableLinkData
import com.sollatra.torq_android_shared.api.model.TQDividerData
import com.sollatra.torq_android_shared.api.model.TQDrillDownData
import com.sollatra.torq_android_shared.api.model.TQDriverCardData
import com.sollatra.torq_android_shared.api.model.TQDropdownMenuData
import com.sollatra.torq_android_shared.api.model.TQEditorialArticleGalleryData
import com.sollatra.torq_android_shared.api.model.TQEditorialArticleHeroData
import com.sollatra.torq_android_shared.api.model.TQSolraNixData
import com.sollatra.torq_android_shared.api.model.TQEditorialBrightCoveVideoData
import com.sollatra.torq_android_shared.api.model.TQEditorialCollapseData
import com.sollatra.torq_android_shared.api.model.TQEditorialEditorsRatingData
import com.sollatra.torq_android_shared.api.model.TQEditorialHeroBadgeData
import com.sollatra.torq_android_shared.api.model.TQEditorialProgressBarData
import com.sollatra.torq_android_shared.api.model.TQEditorialQuoteData
import com.sollatra.torq_android_shared.api.model.TQEditorialShareData
import com.sollatra.torq_android_shared.api.model.TQEditorialTableData
import com.sollatra.torq_android_shared.api.model.TQEditorialTagsData
import com.sollatra.torq_android_shared.api.model.TQExpandableTextData
import com.sollatra.torq_android_shared.api.model.TQFlexibleSpaceData
import com.sollatra.torq_android_shared.api.model.TQFormData
import com.sollatra.torq_android_shared.api.model.TQFullscreenGalleryData
import com.sollatra.torq_android_shared.api.model.TQMediaCountBadgeData
import com.sollatra.torq_android_shared.api.model.TQMediaGalleryData
import com.sollatra.torq_android_shared.api.model.TQGamData
import com.sollatra.torq_android_shared.api.model.TQGridData
import com.sollatra.torq_android_shared.api.model.TQGridItemData
import com.sollatra.torq_android_shared.api.model.TQHTMLContentData
import com.sollatra.torq_android_shared.api.model.TQHeadingData
import com.sollatra.torq_android_shared.api.model.TQHistogramRangeSliderData
import com.sollatra.torq_android_shared.api.model.TQIconButtonData
import com.sollatra.torq_android_shared.api.model.TQIconData
import com.sollatra.torq_android_shared.api.model.TQImageData
import com.sollatra.torq_android_shared.api.model.TQLinkData
import com.sollatra.torq_android_shared.api.model.TQLogoData
import com.sollatra.torq_android_shared.api.model.TQMapData
import com.sollatra.torq_android_shared.api.model.TQMediaUploadData
import com.sollatra.torq_android_shared.api.model.TQMessagesScreenData
import com.sollatra.torq_android_shared.api.model.TQMultiSelectData
import com.sollatra.torq_android_shared.api.model.TQMultiSelectGroupData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.api.model.TQNotificationItemData
import com.sollatra.torq_android_shared.api.model.TQNotificationListData
import com.sollatra.torq_android_shared.api.model.TQOverlayIconData
import com.sollatra.torq_android_shared.api.model.TQPageContainerData
import com.sollatra.torq_android_shared.api.model.TQPageEmptyData
import com.sollatra.torq_android_shared.api.model.TQParagraphData
import com.sollatra.torq_android_shared.api.model.TQPatternsCardData
import com.sollatra.torq_android_shared.api.model.TQPinInputData
import com.sollatra.torq_android_shared.api.model.TQRangePickerData
import com.sollatra.torq_android_shared.api.model.TQMeltaNoData
import com.sollatra.torq_android_shared.api.model.TQListData
import com.sollatra.torq_android_shared.api.model.TQListItemData
import com.sollatra.torq_android_shared.api.model.TQScrollAreaData
import com.sollatra.torq_android_shared.api.model.TQScrollIndexNavFeatureData
import com.sollatra.torq_android_shared.api.model.TQScrollingHeaderNavFeatureData
import com.sollatra.torq_android_shared.api.model.TQSearchBarNavFeatureData
import com.sollatra.torq_android_shared.api.model.TQSegmentedControlData
import com.sollatra.torq_android_shared.api.model.TQBelraVikData
import com.sollatra.torq_android_shared.api.model.TQSelectData
import com.sollatra.torq_android_shared.api.model.TQSelectedValueData
import com.sollatra.torq_android_shared.api.model.TQSeparatorData
import com.sollatra.torq_android_shared.api.model.TQSliderData
import com.sollatra.torq_android_shared.api.model.TQStackData
import com.sollatra.torq_android_shared.api.model.TQStackSectionData
import com.sollatra.torq_android_shared.api.model.TQStarRatingData
import com.sollatra.torq_android_shared.api.model.TQStickyData
import com.sollatra.torq_android_shared.api.model.TQStockShareData
import com.sollatra.torq_android_shared.api.model.TQStockStatusBadgeData
import com.sollatra.torq_android_shared.api.model.TQSwitchData
import com.sollatra.torq_android_shared.api.model.TQTabsData
import com.sollatra.torq_android_shared.api.model.TQTabsItemData
import com.sollatra.torq_android_shared.api.model.TQTagContainerData
import com.sollatra.torq_android_shared.api.model.TQTagData
import com.sollatra.torq_android_shared.api.model.TQTextData
import com.sollatra.torq_android_shared.api.model.TQTextFieldData
import com.sollatra.torq_android_shared.api.model.TQTextListData
import com.sollatra.torq_android_shared.api.model.TQToastData
import com.sollatra.torq_android_shared.api.model.TQTooltipData
import com.sollatra.torq_android_shared.api.model.TQVideoData
import com.sollatra.torq_android_shared.api.model.TQZoomableImageData
import com.sollatra.torq_android_shared.api.model.listing.TQExpandedData
import com.sollatra.torq_android_shared.api.model.listing.TQFlowGridData
import com.sollatra.torq_android_shared.api.model.listing.TQFlowListData
import com.sollatra.torq_android_shared.api.model.listing.TQInlineCarouselData
import com.sollatra.torq_android_shared.api.model.listing.TQListingCardData
import com.sollatra.torq_android_shared.api.model.listing.TQPageFlowStackData
import com.sollatra.torq_android_shared.domain.mapper.editorial_share.EditorialShareMapper
import com.sollatra.torq_android_shared.widget.TQTypeBase
import text.mapper.TextMapper
import app.torq.conditional.ConditionalContentMapper
import app.countdown.CountdownToEnableLinkMapper
import app.image.ImageViewDataMapper
import app.icon.mapping.IconViewMapper
import mappers.iconbutton.IconButtonMapper
import app.carousel.mapper.CarouselViewDataMapper
import app.mapper.card.CardMapper
import app.button.mapper.ButtonMapper
import app.ads.mapper.AdsMapper
import app.mapper.stack.StackMapper
import app.pagecontainer.mapper.PageContainerMapper
import app.mapper.complextext.ComplexTextMapper
import app.torq.flexiblespace.TQFlexibleSpaceMapper
import app.grid.GridItemMapper
import app.grid.GridMapper
import app.torq.badge.TQBadgeMapper
import paragraph.ParagraphMapper
import solranix.SolraNixMapper
import app.mapper.link.LinkMapper
import app.separator.mapping.SeparatorViewMapper
import app.torq.heading.HeadingMapper
import app.editorial5.EditorialTagsMapper
import app.tag.mapper.TagViewMapper
import app.divider.mapper.DividerMapper
import app.editorial.quote.EditorialQuoteMapper
import app.editorial.articlehero.EditorialArticleHeroMapper
import app.mapper.herobadge.EditorialHeroBadgeMapper
import app.textlist.mapper.TextListMapper
import navigation.mapper.NavigationBarMapper
import app.editorial.ratings.EditorialEditorsRatingMapper
import app.editorial.progressbar.EditorialProgressBarMapper
import sticky.view.StickyViewMapper
import app.accordion.mapper.AccordionMapper
import app.accordion.mapper.AccordionItemMapper
import app.drilldown.mapper.DrillDownViewDataMapper
import form.viewdata.FormViewDataMapper
import app.htmlcontent.HtmlContentMapper
import app.complextext.ComplexTextListMapper
import patterns.card.mapper.PatternsCardViewDataMapper
import app.tooltip.mapper.TooltipMapper
import app.tabs.TabsMapper
import app.tabs.TabsItemMapper
import app.torq.scrollarea.ScrollAreaMapper
import app.torq.pageflow.TQPageFlowStackMapper
import app.mapper.flowgrid.FlowGridMapper
import lorvano.TQListingCardMapper
import lorvano.TQExpandedMapper
import lorvano.TQFlowListMapper
import lorvano.TQInlineCarouselMapper
import app.gallery.EditorialArticleGalleryMapper
import editorialbrightcovevideo.EditorialBrightCoveVideoMapper
import app.multiselect.mapper.MultiSelectMapper
import app.editorial.EditorialCollapseMapper
import app.textfield.mapper.TextFieldMapper
import app.editorial.table.EditorialTableMapper
import app.rangepicker.mapper.RangePickerMapper
import app.histogram.mapper.HistogramRangeSliderMapper
import app.mediagallery.MediaGalleryViewDataMapper
import app.avatar.AvatarViewDataMapper
import app.starrating.TQStarRatingMapper
import app.select.SelectMapper
import app.belravik.BelraVikMapper
import app.drivercard.DriverCardMapper
import app.alert.mapper.AlertMapper
import switchmapping.SwitchMapper
import app.expandabletext.ExpandableTextMapper
import app.stockshare.mapper.StockSharedMapper
import navigation.mapper.SearchBarNavFeatureMapper
import app.autocomplete.mapper.AutoCompleteMapper
import mappers.selectedvalue.SelectedValueMapper
import app.slider.SliderViewDataMapper
import app.mapper.mediacountbadge.MediaCountBadgeMapper
import app.stacksection.mapper.StackSectionMapper
import navigation.mapper.ScrollingHeaderNavFeatureMapper
import navigation.mapper.ComplexTitleNavFeatureMapper
import app.tagcontainer.mapper.TagContainerMapper
import app.meltano.MeltaNoViewMapper
import app.checkbox2.CheckboxViewDataMapper
import app.barcode.mapper.BarcodeMapper
import app.stockstatus.mapper.StockStatusBadgeMapper
import app.dropdown.DropdownMenuMapper
import app.fullscreengallery.mapper.FullscreenGalleryMapper
import app.map.TQMapDataMapper
import app.list.ListItemMapper
import app.list.ListMapper
import app.notifications3.NotificationListMapper
import app.notifications3.NotificationItemMapper
import app.pageempty.mapper.PageEmptyMapper
import app.torq.cardbutton.TQCardButtonMapper
import chat.mapper.ChatBubbleMapper
import app.segmented.mapper.SegmentedControlMapper
import pininput.mapping.PinInputMapper
import app.mediaupload.MediaUploadMapper
import app.navigation.scrollindex.ScrollIndexNavMapper
import app.video.mapper.VideoMapper
import java.util.HashMap

/**
 * Each constructor parameter is a mapper that the caller builds and this object keeps for its
 * lifetime; the class creates none of them. All of them exist before this instance does, so none
 * can receive it at construction, which is why mapChild passes `this` to them just before a map
 * call. Adding a new child type means adding a parameter here, a matching branch in mapChild, and
 * an argument wherever this internal constructor is called, which can only be inside the same
 * module.
 */
class ChildDataMapper internal constructor(
    private val textMapper: TextMapper,
    private val imageMapper: ImageViewDataMapper,
    private val videoMapper: VideoMapper,
    private val iconMapper: IconViewMapper,
    private val iconButtonMapper: IconButtonMapper,
    private val carouselMapper: CarouselViewDataMapper,
    private val cardsMapper: CardMapper,
    private val buttonMapper: ButtonMapper,
    private val adsMapper: AdsMapper,
    private val stackMapper: StackMapper,
    private val pageContainerMapper: PageContainerMapper,
    private val complexTextMapper: ComplexTextMapper,
    private val flexibleSpaceMapper: TQFlexibleSpaceMapper,
    private val gridItemMapper: GridItemMapper,
    private val gridMapper: GridMapper,
    private val badgeMapper: TQBadgeMapper,
    private val paragraphMapper: ParagraphMapper,
    private val solraNixMapper: SolraNixMapper,
    private val linkMapper: LinkMapper,
    private val separatorMapper: SeparatorViewMapper,
    private val headingMapper: HeadingMapper,
    private val editorialTagsMapper: EditorialTagsMapper,
    private val tagMapper: TagViewMapper,
    private val dividerMapper: DividerMapper,
    private val editorialQuote: EditorialQuoteMapper,
    private val editorialArticleHeroMapper: EditorialArticleHeroMapper,
    private val editorialHeroBadgeMapper: EditorialHeroBadgeMapper,
    private val textListMapper: TextListMapper,
    private val navigationBarMapper: NavigationBarMapper,
    private val editorialEditorsRatingMapper: EditorialEditorsRatingMapper,
    private val editorialProgressBarMapper: EditorialProgressBarMapper,
    private val stickyMapper: StickyViewMapper,
    private val accordionMapper: AccordionMapper,
    private val accordionItemMapper: AccordionItemMapper,
    private val drillDownMapper: DrillDownViewDataMapper,
    private val formMapper: FormViewDataMapper,
    private val htmlContentMapper: HtmlContentMapper,
    private val complexTextListMapper: ComplexTextListMapper,
    private val patternsCardMapper: PatternsCardViewDataMapper,
    private val tooltipMapper: TooltipMapper,
    private val tabsMapper: TabsMapper,
    private val tabMapper: TabsItemMapper,
    private val scrollAreaMapper: ScrollAreaMapper,
    private val pageFlowStackMapper: TQPageFlowStackMapper,
    private val flowGridMapper: FlowGridMapper,
    private val listingCardMapper: TQListingCardMapper,
    private val editorialArticleGallery: EditorialArticleGalleryMapper,
    private val editorialBrightCoveVideoMapper: EditorialBrightCoveVideoMapper,
    private val multiSelectMapper: MultiSelectMapper,
    private val expandedMapper: TQExpandedMapper,
    private val flowListData: TQFlowListMapper,
    private val editorialCollapseMapper: EditorialCollapseMapper,
    private val inlineCarouselMapper: TQInlineCarouselMapper,
    private val textFieldMapper: TextFieldMapper,
    private val editorialTableMapper: EditorialTableMapper,
    private val rangePickerMapper: RangePickerMapper,
    private val histogramRangeSliderMapper: HistogramRangeSliderMapper,
    private val mediaGalleryMapper: MediaGalleryViewDataMapper,
    private val avatarMapper: AvatarViewDataMapper,
    private val starRatingMapper: TQStarRatingMapper,
    private val selectMapper: SelectMapper,
    private val belraVikMapper: BelraVikMapper,
    private val editorialShare: EditorialShareMapper,
    private val driverCardMapper: DriverCardMapper,
    private val alertMapper: AlertMapper,
    private val switchMapper: SwitchMapper,
    private val expandableTextMapper: ExpandableTextMapper,
    private val stockSharedMapper: StockSharedMapper,
    private val searchBarNavFeatureMapper: SearchBarNavFeatureMapper,
    private val autoCompleteMapper: AutoCompleteMapper,
    private val selectedValueMapper: SelectedValueMapper,
    private val sliderMapper: SliderViewDataMapper,
    private val mediaCountBadgeMapper: MediaCountBadgeMapper,
    private val stackSectionMapper: StackSectionMapper,
    private val scrollingHeaderNavFeatureMapper: ScrollingHeaderNavFeatureMapper,
    private val complexTitleNavFeatureMapper: ComplexTitleNavFeatureMapper,
    private val tagContainerMapper: TagContainerMapper,
    private val meltaNo: MeltaNoViewMapper,
    private val checkboxMapper: CheckboxViewDataMapper,
    private val checkboxCardMapper: CheckboxCardMapper,
    private val barcodeMapper: BarcodeMapper,
    private val stockStatusBadgeMapper: StockStatusBadgeMapper,
    private val dropdownMenuMapper: DropdownMenuMapper,
    private val fullscreenGalleryMapper: FullscreenGalleryMapper,
    private val zoomableImageMapper: ZoomableImageMapper,
    private val overlayIconMapper: OverlayIconMapper,
    private val mapMapper: TQMapDataMapper,
    private val listItemMapper: ListItemMapper,
    private val listMapper: ListMapper,
    private val toastMapper: ToastMapper,
    private val notificationListMapper: NotificationListMapper,
    private val notificationListItemMapper: NotificationItemMapper,
    private val pageEmptyMapper: PageEmptyMapper,
    private val cardButtonMapper: TQCardButtonMapper,
    private val chatBubbleMapper: ChatBubbleMapper,
    private val logoMapper: LogoMapper,
    private val messagesScreenMapper: MessagesScreenMapper,
    private val multiSelectGroupMapper: MultiSelectGroupMapper,
    private val segmentedControlMapper: SegmentedControlMapper,
    private val conditionalContentMapper: ConditionalContentMapper,
    private val pinInputMapper: PinInputMapper,
    private val mediaUploadMapper: MediaUploadMapper,
    private val countdownToEnableLinkMapper: CountdownToEnableLinkMapper,
    private val scrollIndexNavFeatureMapper: ScrollIndexNavMapper,
) {

    // Passed to adsMapper and null until setAdUnitId gives it a value. It is read only when a
    // TQGamData node is mapped, so the value stored at that moment is the one used, and every ad
    // in one tree gets the same id.
    private var adUnitId: String? = null

    // Passed to stackMapper.setStackId before each TQStackData is mapped. Nothing in mapChild
    // changes it, so a stack and any stack nested inside it that comes back through here both get
    // the same key. It stays null until setStackKey is called.
    private var stackKey: String? = null

    // Map from string keys to already built view data, passed to tooltipMapper before each
    // TQTooltipData is mapped. The field holds the caller's own map object rather than a copy, so
    // entries the caller adds later are in the same object the tooltip mapper receives.
    private var tooltipRefs: HashMap<String, TQTypeBase>? = null

    // Picks the mapper for the child's type; mappers of nested content get this mapper for their children.
    fun mapChild(data: TQChildData?): TQTypeBase? {
        // Each `is` check smart-casts data to that type, so the branch can call the mapper's typed
        // method. Branches are tested from top to bottom and the first match wins: if one data
        // class extended another listed above it, the lower branch would not run. A null argument
        // fails every `is` check and reaches else, as does any TQChildData subtype that has no
        // branch.
        val viewData: TQTypeBase? = when (data) {
            is TQButtonData -> buttonMapper.map(data)
            is TQSelectData -> selectMapper.map(data)
            is TQBelraVikData -> {
                // The BelraVik mapper gets this mapper through setIconMapper, so anything it maps
                // back through mapChild uses this same branch table. The same set-then-map order
                // is repeated in each later branch that passes `this`.
                belraVikMapper.setIconMapper(this)
                belraVikMapper.mapBelraVik(data)
            }

            is TQInlineCarouselData -> {
                // The inline carousel, listing card, flow list and expanded listing mappers all
                // take this mapper through setItemMapper. Each call happens right before map, so
                // the reference is in place when mapping starts.
                inlineCarouselMapper.setItemMapper(this)
                inlineCarouselMapper.map(data)
            }

            is TQListingCardData -> {
                listingCardMapper.setItemMapper(this)
                listingCardMapper.map(data)
            }

            is TQFlowListData -> {
                flowListData.setItemMapper(this)
                flowListData.map(data)
            }

            is TQExpandedData -> {
                expandedMapper.setItemMapper(this)
                expandedMapper.map(data)
            }

            is TQFlowGridData -> {
                // The flow grid mapper uses setChildMapper instead of setItemMapper, but the
                // effect is the same: the back-reference is stored before map runs.
                flowGridMapper.setChildMapper(this)
                flowGridMapper.map(data)
            }

            is TQGamData -> {
                // The stored adUnitId is passed on for every TQGamData, including null when
                // setAdUnitId was never called or was given null. An id set for an earlier tree
                // stays in use until setAdUnitId is called again.
                adsMapper.setAdUnitId(adUnitId)
                adsMapper.map(data)
            }

            is TQCardData -> {
                // The same cardsMapper instance handles every card in every tree mapped here, so
                // the back-reference is set again for each card rather than only once.
                cardsMapper.setChildMapper(this)
                cardsMapper.map(data)
            }

            is TQCarouselData -> {
                // Carousel mapping goes through toCarouselViewData rather than map, with the
                // back-reference set first as in the other container branches.
                carouselMapper.setChildMapper(this)
                carouselMapper.toCarouselViewData(data)
            }

            is TQIconData -> iconMapper.toIconViewData(data)
            is TQOverlayIconData -> overlayIconMapper.mapOverlayIcon(data)
            is TQIconButtonData -> {
                // The plain icon and overlay icon branches just above call their mappers without
                // giving them this mapper; the icon button mapper does receive it before map.
                iconButtonMapper.setChildMapper(this)
                iconButtonMapper.map(data)
            }

            is TQVideoData -> videoMapper.map(data)
            is TQImageData -> imageMapper.toImageViewData(data)

            is TQTextData -> textMapper.map(data)
            is TQStackData -> {
                // Example: for a stack that holds a card that holds a text, mapChild(stack) sets
                // the stack mapper's child mapper and key, then calls toViewData. If the stack
                // mapper maps its card through mapChild, the card branch sets cardsMapper's child
                // mapper, and the card's text lands in the TQTextData branch, which calls
                // textMapper.map directly.
                stackMapper.setChildMapper(this)
                // stackKey is passed on for every stack, so null goes to setStackId when
                // setStackKey has not been called.
                stackMapper.setStackId(stackKey)
                // Both setters run before toViewData, so the child mapper and the key are already
                // stored on stackMapper when conversion begins.
                stackMapper.toViewData(data)
            }

            is TQPageContainerData -> {
                pageContainerMapper.setChildMapper(this)
                pageContainerMapper.map(data)
            }

            is TQPageFlowStackData -> {
                // This uses a property assignment instead of a setter, with the same effect:
                // pageFlowStackMapper holds this mapper before map runs. The later branches that
                // assign childMapper, typeResolver, converter, typeMapper, dataMapper or
                // fallbackMapper follow the same pattern.
                pageFlowStackMapper.childMapper = this
                pageFlowStackMapper.map(data)
            }

            is TQComplexTextData -> complexTextMapper.toViewData(data)
            is TQFlexibleSpaceData -> flexibleSpaceMapper.map(data)
            is TQGridItemData -> {
                // A TQGridItemData that reaches mapChild always goes to gridItemMapper, whatever
                // its parent, and it gets this mapper first, just as the whole-grid branch below
                // does for gridMapper.
                gridItemMapper.setChildMapper(this)
                gridItemMapper.map(data)
            }

            is TQGridData -> {
                gridMapper.setChildMapper(this)
                gridMapper.map(data)
            }

            is TQBadgeData -> badgeMapper.mapBadge(data)
            is TQParagraphData -> {
                // Paragraph mapping uses mapToViewData and receives the back-reference first,
                // unlike the solra nix, link and separator branches that follow, which call their
                // mappers directly.
                paragraphMapper.setChildMapper(this)
                paragraphMapper.mapToViewData(data)
            }

            is TQSolraNixData -> solraNixMapper.map(data)
            is TQLinkData -> linkMapper.toViewData(data)
            is TQSeparatorData -> separatorMapper.toSeparatorViewData(data)
            is TQHeadingData -> {
                // The heading mapper takes this mapper through setManagerMapper. The scroll area
                // and conditional content branches below use a setter with the same name.
                headingMapper.setManagerMapper(this)
                headingMapper.mapHeading(data)
            }

            is TQEditorialTagsData -> {
                editorialTagsMapper.setChildMapper(this)
                editorialTagsMapper.map(data)
            }

            is TQTagData -> tagMapper.map(data)
            is TQDividerData -> dividerMapper.map(data)
            is TQEditorialQuoteData -> editorialQuote.map(data)
            is TQEditorialArticleHeroData -> {
                // The article hero and hero badge mappers each get this mapper before map, in
                // separate branches, so a hero badge reaching mapChild on its own is also handled
                // here.
                editorialArticleHeroMapper.setChildMapper(this)
                editorialArticleHeroMapper.map(data)
            }

            is TQEditorialHeroBadgeData -> {
                editorialHeroBadgeMapper.setChildMapper(this)
                editorialHeroBadgeMapper.map(data)
            }

            is TQTextListData -> textListMapper.map(data)

            is TQFormData -> {
                // The form mapper receives this as its type mapper before toViewData. The
                // drill-down, patterns card and driver card branches below use setTypeMapper the
                // same way.
                formMapper.setTypeMapper(this)
                formMapper.toViewData(data)
            }

            is TQNavigationBarData -> {
                // The navigation bar mapper takes this mapper as typeResolver. The search bar,
                // scrolling header and complex title nav feature branches below assign the same
                // property on their own mappers before toViewData.
                navigationBarMapper.typeResolver = this
                navigationBarMapper.toViewData(data)
            }

            is TQEditorialEditorsRatingData -> {
                editorialEditorsRatingMapper.setChildMapper(this)
                editorialEditorsRatingMapper.map(data)
            }

            is TQEditorialProgressBarData -> editorialProgressBarMapper.map(data)
            is TQStickyData -> {
                // The sticky mapper receives this mapper through its converter property before
                // map.
                stickyMapper.converter = this
                stickyMapper.map(data)
            }

            is TQAccordionData -> {
                // The accordion and its items have separate mappers, and each is given this mapper
                // before mapping, so a lone TQAccordionItemData is also handled.
                accordionMapper.setChildMapper(this)
                accordionMapper.map(data)
            }

            is TQAccordionItemData -> {
                accordionItemMapper.setChildMapper(this)
                accordionItemMapper.map(data)
            }

            is TQDrillDownData -> {
                drillDownMapper.setTypeMapper(this)
                drillDownMapper.toViewData(data)
            }

            is TQHTMLContentData -> htmlContentMapper.map(data)
            is TQComplexTextListData -> {
                complexTextListMapper.setChildMapper(this)
                complexTextListMapper.map(data)
            }

            is TQTabsData -> {
                // Tabs and single tab items both take this mapper through setWidgetMapper. A
                // TQTabsItemData that reaches mapChild goes to tabMapper whatever its parent.
                tabsMapper.setWidgetMapper(this)
                tabsMapper.map(data)
            }

            is TQTabsItemData -> {
                tabMapper.setWidgetMapper(this)
                tabMapper.map(data)
            }

            is TQPatternsCardData -> {
                patternsCardMapper.setTypeMapper(this)
                patternsCardMapper.toViewData(data)
            }

            is TQTooltipData -> {
                // Tooltip mapping gets two inputs besides data: this mapper, and tooltipRefs,
                // which is null unless setTooltipRefs has been called.
                tooltipMapper.setChildMapper(this)
                tooltipMapper.setTooltipRefs(tooltipRefs)
                // Both setters run first, so when map starts the tooltip mapper holds the refs
                // stored at this moment. A later setTooltipRefs call only affects tooltips mapped
                // after it.
                tooltipMapper.map(data)
            }

            is TQScrollAreaData -> {
                scrollAreaMapper.setManagerMapper(this)
                scrollAreaMapper.mapScrollArea(data)
            }

            is TQEditorialArticleGalleryData -> {
                editorialArticleGallery.setChildMapper(this)
                editorialArticleGallery.map(data)
            }

            is TQEditorialBrightCoveVideoData -> editorialBrightCoveVideoMapper.map(data)
            is TQMultiSelectData -> multiSelectMapper.map(data)
            is TQEditorialCollapseData -> {
                editorialCollapseMapper.setChildMapper(this)
                editorialCollapseMapper.map(data)
            }

            is TQMediaGalleryData -> {
                // Media gallery mapping calls toMediaGalleryViewData after handing over this
                // mapper, like the article gallery and collapse branches above.
                mediaGalleryMapper.setChildMapper(this)
                mediaGalleryMapper.toMediaGalleryViewData(data)
            }

            is TQTextFieldData -> textFieldMapper.map(data)
            is TQEditorialTableData -> {
                // The editorial table and range picker mappers both get this mapper before map.
                // The histogram range slider that follows is called without it.
                editorialTableMapper.setChildMapper(this)
                editorialTableMapper.map(data)
            }

            is TQRangePickerData -> {
                rangePickerMapper.setChildMapper(this)
                rangePickerMapper.map(data)
            }

            is TQHistogramRangeSliderData -> histogramRangeSliderMapper.map(data)
            is TQAvatarData -> {
                // The avatar mapper takes this mapper through its typeMapper property, set
                // immediately before map.
                avatarMapper.typeMapper = this
                avatarMapper.map(data)
            }

            is TQStarRatingData -> starRatingMapper.toStarRatingViewData(data)
            is TQEditorialShareData -> editorialShare.map(data)
            is TQDriverCardData -> {
                // The driver card mapper is converted with mapToViewData after setTypeMapper
                // receives this mapper.
                driverCardMapper.setTypeMapper(this)
                driverCardMapper.mapToViewData(data)
            }

            is TQAlertData -> {
                // The alert mapper gets the back-reference, while the switch, stock share and
                // expandable text branches that follow call their mappers directly.
                alertMapper.setChildMapper(this)
                alertMapper.map(data)
            }

            is TQSwitchData -> switchMapper.toSwitchViewData(data)
            is TQStockShareData -> stockSharedMapper.map(data)
            is TQExpandableTextData -> expandableTextMapper.toViewData(data)
            is TQSearchBarNavFeatureData -> {
                searchBarNavFeatureMapper.typeResolver = this
                searchBarNavFeatureMapper.toViewData(data)
            }

            is TQAutoCompleteData -> autoCompleteMapper.map(data)
            is TQSliderData -> sliderMapper.toSliderViewData(data)
            is TQSelectedValueData -> selectedValueMapper.map(data)
            is TQMediaCountBadgeData -> mediaCountBadgeMapper.toViewData(data)
            is TQStackSectionData -> {
                // The stack section mapper gets this mapper before map, separately from the stack
                // branch, and receives no stackKey.
                stackSectionMapper.setChildMapper(this)
                stackSectionMapper.map(data)
            }

            is TQScrollingHeaderNavFeatureData -> {
                scrollingHeaderNavFeatureMapper.typeResolver = this
                scrollingHeaderNavFeatureMapper.toViewData(data)
            }

            is TQComplexTitleNavFeatureData -> {
                complexTitleNavFeatureMapper.typeResolver = this
                complexTitleNavFeatureMapper.toViewData(data)
            }

            is TQTagContainerData -> tagContainerMapper.map(data)
            is TQMeltaNoData -> {
                // The MeltaNo mapper takes this mapper through its dataMapper property before
                // mapToViewData.
                meltaNo.dataMapper = this
                meltaNo.mapToViewData(data)
            }

            is TQCheckboxData -> checkboxMapper.toCheckboxViewData(data)
            is TQCheckboxCardData -> {
                // The checkbox card branch sets typeMapper to this mapper, while the plain
                // checkbox branch just above calls toCheckboxViewData without it.
                checkboxCardMapper.typeMapper = this
                checkboxCardMapper.mapCheckboxCard(data)
            }

            is TQBarcodeImageData -> barcodeMapper.map(data)
            is TQStockStatusBadgeData -> stockStatusBadgeMapper.map(data)
            is TQDropdownMenuData -> {
                // The dropdown menu mapper receives this mapper as its menu item mapper through
                // setMenuItemMapper before map.
                dropdownMenuMapper.setMenuItemMapper(this)
                dropdownMenuMapper.map(data)
            }

            is TQFullscreenGalleryData -> {
                // The fullscreen gallery mapper gets this mapper before map. The zoomable image
                // and map branches that follow do not.
                fullscreenGalleryMapper.setChildMapper(this)
                fullscreenGalleryMapper.map(data)
            }

            is TQZoomableImageData -> zoomableImageMapper.mapZoomableImage(data)
            is TQMapData -> mapMapper.toMapViewData(data)
            is TQListItemData -> {
                // A list and a single list item each have their own mapper, and both get this
                // mapper before toViewData, so a TQListItemData is mapped the same way wherever it
                // appears.
                listItemMapper.setChildMapper(this)
                listItemMapper.toViewData(data)
            }

            is TQListData -> {
                listMapper.setChildMapper(this)
                listMapper.toViewData(data)
            }

            is TQNotificationItemData -> notificationListItemMapper.map(data)
            is TQNotificationListData -> notificationListMapper.map(data)
            is TQPageEmptyData -> {
                // The page empty mapper gets the back-reference before map. The notification item
                // and list branches above it call their mappers directly.
                pageEmptyMapper.setChildMapper(this)
                pageEmptyMapper.map(data)
            }

            is TQCardButtonData -> {
                // The card button mapper holds this mapper as fallbackMapper, assigned before each
                // map call.
                cardButtonMapper.fallbackMapper = this
                cardButtonMapper.map(data)
            }

            is TQToastData -> toastMapper.mapToast(data)
            is TQChatBubbleData -> chatBubbleMapper.also { it.setTypeResolver(this) }
                .toViewData(data)

            is TQLogoData -> logoMapper.mapLogo(data)
            is TQMessagesScreenData -> {
                // The messages screen mapper takes this mapper as its childMapper property before
                // mapMessagesScreen runs.
                messagesScreenMapper.childMapper = this
                messagesScreenMapper.mapMessagesScreen(data)
            }

            is TQMultiSelectGroupData -> multiSelectGroupMapper.mapMultiSelectGroup(data)
            is TQSegmentedControlData -> segmentedControlMapper.map(data)
            is TQPinInputData -> pinInputMapper.map(data)
            is TQCountdownToEnableLinkData -> countdownToEnableLinkMapper.toViewData(data)
            is TQConditionalContentData -> {
                // The conditional content mapper gets this mapper through setManagerMapper and
                // then maps with mapConditionalContent. The media upload and scroll index branches
                // below call their mappers directly.
                conditionalContentMapper.setManagerMapper(this)
                conditionalContentMapper.mapConditionalContent(data)
            }

            is TQMediaUploadData -> mediaUploadMapper.map(data)
            is TQScrollIndexNavFeatureData -> scrollIndexNavFeatureMapper.map(data)
            else -> null
        }
        // viewData is null when data is null or when its type has no branch above, so callers must
        // handle a null result. Example: mapChild(null) returns null, while mapChild on a
        // TQTextData returns whatever textMapper.map returns.
        return viewData
    }

    // The stored id is used for every later TQGamData mapped here until this is called again.
    // Passing null clears it, and the next ad then receives null.
    fun setAdUnitId(adUnitId: String?) {
        this.adUnitId = adUnitId
    }

    // The stored key is given to every later stack until this is called again. Passing null clears
    // it, so the next stacks receive null.
    fun setStackKey(stackKey: String?) {
        this.stackKey = stackKey
    }

    // Keeps the caller's map by reference. Passing null means tooltips mapped afterwards get null
    // refs.
    fun setTooltipRefs(tooltipRefs: HashMap<String, TQTypeBase>?) {
        this.tooltipRefs = tooltipRefs
    }
}
