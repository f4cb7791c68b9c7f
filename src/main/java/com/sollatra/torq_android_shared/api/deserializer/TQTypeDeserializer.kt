/*
 * Turns a JSON element into a TQChildData by reading its string "type" field and handing the same
 * element back to Gson as the concrete model class mapped to that tag. The public deserialize
 * method does the lookup and dispatch. The private deserializeAs helper performs each delegated
 * call through the JsonDeserializationContext that Gson supplies, so the class keeps no state of
 * its own between calls. Tags not in the table, and elements with no type field, are not rejected:
 * they come back as a plain TQChildData carrying only the tag. Several tags share one model class,
 * so the mapping is many-to-one.
 */
package com.sollatra.torq_android_shared.api.deserializer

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
import com.sollatra.torq_android_shared.api.model.TQDrillDownToolbarData
import com.sollatra.torq_android_shared.api.model.TQDriverCardData
import com.sollatra.torq_android_shared.api.model.TQDropdownMenuData
import com.sollatra.torq_android_shared.api.model.TQEditorialArticleGalleryData
import com.sollatra.torq_android_shared.api.model.TQEditorialArticleHeroData
import com.sollatra.torq_android_shared.api.model.TQSolraNixData
import com.sollatra.torq_android_shared.api.model.TQEditorialCollapseData
import com.sollatra.torq_android_shared.api.model.TQEditorialEditorsRatingData
import com.sollatra.torq_android_shared.api.model.TQEditorialHeroBadgeData
import com.sollatra.torq_android_shared.api.model.TQEditorialProgressBarData
import com.sollatra.torq_android_shared.api.model.TQEditorialQuoteData
import com.sollatra.torq_android_shared.api.model.TQEditorialShareData
import com.sollatra.torq_android_shared.api.model.TQEditorialTableBodyData
import com.sollatra.torq_android_shared.api.model.TQEditorialTableCellData
import com.sollatra.torq_android_shared.api.model.TQEditorialTableData
import com.sollatra.torq_android_shared.api.model.TQEditorialTableRowData
import com.sollatra.torq_android_shared.api.model.TQEditorialTagsData
import com.sollatra.torq_android_shared.api.model.TQElementRefData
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
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type

/**
 * Once a Gson instance registers this class for TQChildData, values declared as that type are
 * built from the tag found in the JSON rather than from the declared type alone. The class holds
 * no fields, so one instance can serve every call, including nested ones.
 */
@Instrumented
class TQTypeDeserializer : JsonDeserializer<TQChildData> {
    /**
     * The bound T : TQChildData ties each target class to the base type, so every branch of the
     * dispatch can return this helper's result straight from deserialize without a cast. The
     * helper does no parsing itself: the concrete class's fields are filled by whatever adapter
     * the context's Gson instance uses for c. When context is null, nothing is deserialized and
     * the result is null, whatever the tag.
     */
    private fun <T : TQChildData> deserializeAs(
        c: Class<T>,
        context: JsonDeserializationContext?,
        element: JsonElement?
    ): T? {
        // Precondition: the Gson instance behind context must not route c itself back to
        // TQTypeDeserializer. If c were also mapped to this deserializer, this call would re-enter
        // deserialize with the same element, match the same tag and recurse until the stack
        // overflows. Passing the concrete class is what makes Gson use the subclass's own field
        // layout; for example, "Slider" yields a TQSliderData rather than a base TQChildData.
        return context?.deserialize(
            element,
            c
        )
    }

    /**
     * Gson calls this once for each JSON value it needs as a TQChildData. The result is chosen in
     * two steps: read the tag, then either delegate to deserializeAs with the mapped class or fall
     * back to a base object. The return type is nullable because delegation can yield null when
     * Gson supplies no context, even for a known tag. An unknown or missing tag never yields null
     * here, since the fallback always constructs an object. The same tag always maps to the same
     * class, so the output class depends only on the tag string.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TQChildData? {
        // The element must be a JSON object: asJsonObject throws IllegalStateException for a
        // primitive or an array, so such input fails the whole parse instead of reaching the
        // fallback. A missing "type" key gives null through get, which leads to the fallback
        // below. A numeric "type" is turned into its text by asString, while a JSON null or an
        // object in that field makes asString throw. For example, {"type":"Heading","text":"Hi"}
        // gives "Heading", and {"text":"Hi"} gives null.
        val type: String? = json?.asJsonObject?.get("type")?.asString

        // Checking for null first keeps a missing tag out of the when, so it goes straight to the
        // fallback and becomes TQChildData(null).
        if (type != null) {
            // Matching is exact and case-sensitive, with no trimming: "heading" or "Heading "
            // falls through to the fallback. Each branch returns, and every tag string appears
            // once, so the order of the branches does not change the result. The table is
            // many-to-one: "SplitCard", "ArticleCard", "StockCard" and "ResearchCard" all give
            // TQPatternsCardData, and the five tags ending in MetaData give TQMetaData.
            // "Heading"/"Paragraph", "Textarea"/"TextField", "Image"/"EditorialImage",
            // "Video"/"EditorialBrightcoveVideo" and "Stack"/"Title" each share a class, so the
            // resulting Kotlin class alone cannot tell which tag produced it.
            when (type) {
                "EditorialTableBody" -> return deserializeAs(TQEditorialTableBodyData::class.java, context, json)
                "EditorialTableCell" -> return deserializeAs(TQEditorialTableCellData::class.java, context, json)
                "AppNavigationBar" -> return deserializeAs(TQNavigationBarData::class.java, context, json)
                "ListingCard" -> return deserializeAs(TQListingCardData::class.java, context, json)
                "SplitCard" -> return deserializeAs(TQPatternsCardData::class.java, context, json)
                "Expanded" -> return deserializeAs(TQExpandedData::class.java, context, json)
                "BelbeVoItem" -> return deserializeAs(TQListItemData::class.java, context, json)
                "Heading" -> return deserializeAs(TQHeadingData::class.java, context, json)
                "Select" -> return deserializeAs(TQSelectData::class.java, context, json)
                "Slider" -> return deserializeAs(TQSliderData::class.java, context, json)
                "ArticleCard" -> return deserializeAs(TQPatternsCardData::class.java, context, json)
                "Sticky" -> return deserializeAs(TQStickyData::class.java, context, json)
                "BelraVik" -> return deserializeAs(TQBelraVikData::class.java, context, json)
                "Switch" -> return deserializeAs(TQSwitchData::class.java, context, json)
                "DrillDownToolbar" -> return deserializeAs(TQDrillDownToolbarData::class.java, context, json)
                "ComplexTitleNavFeature" -> return deserializeAs(TQComplexTitleNavFeatureData::class.java, context, json)
                "DriverCard" -> return deserializeAs(TQDriverCardData::class.java, context, json)
                "EditorialArticleHero" -> return deserializeAs(TQEditorialArticleHeroData::class.java, context, json)
                "AdTargetMetaData" -> return deserializeAs(TQMetaData::class.java, context, json)
                "TrackingMetaData" -> return deserializeAs(TQMetaData::class.java, context, json)
                "ScrollingHeaderNavFeature" -> return deserializeAs(TQScrollingHeaderNavFeatureData::class.java, context, json)
                "CheckboxCard" -> return deserializeAs(TQCheckboxCardData::class.java, context, json)
                "BelbeVo" -> return deserializeAs(TQListData::class.java, context, json)
                "EditorialProgressBar" -> return deserializeAs(TQEditorialProgressBarData::class.java, context, json)
                "InlineCarousel" -> return deserializeAs(TQInlineCarouselData::class.java, context, json)
                "RetryLinkWithCountDown" -> return deserializeAs(TQCountdownToEnableLinkData::class.java, context, json)
                "ExpandableText" -> return deserializeAs(TQExpandableTextData::class.java, context, json)
                "ZoomableImage" -> return deserializeAs(TQZoomableImageData::class.java, context, json)
                "HistogramRangeSlider" -> return deserializeAs(TQHistogramRangeSliderData::class.java, context, json)
                "PageEmptyContent" -> return deserializeAs(TQPageEmptyData::class.java, context, json)
                "StockCard" -> return deserializeAs(TQPatternsCardData::class.java, context, json)
                "Divider" -> return deserializeAs(TQDividerData::class.java, context, json)
                "TextList" -> return deserializeAs(TQTextListData::class.java, context, json)
                "Textarea" -> return deserializeAs(TQTextFieldData::class.java, context, json)
                "BriviFen" -> return deserializeAs(TQFullscreenGalleryData::class.java, context, json)
                "DalsaVoList" -> return deserializeAs(TQComplexTextListData::class.java, context, json)
                "PageFlowStack" -> return deserializeAs(TQPageFlowStackData::class.java, context, json)
                "AutoComplete" -> return deserializeAs(TQAutoCompleteData::class.java, context, json)
                "MultiSelectGroup" -> return deserializeAs(TQMultiSelectGroupData::class.java, context, json)
                "Separator" -> return deserializeAs(TQSeparatorData::class.java, context, json)
                "StarRating" -> return deserializeAs(TQStarRatingData::class.java, context, json)
                "EditorialTableRow" -> return deserializeAs(TQEditorialTableRowData::class.java, context, json)
                "MessagesScreen" -> return deserializeAs(TQMessagesScreenData::class.java, context, json)
                "ScriptMetaData" -> return deserializeAs(TQMetaData::class.java, context, json)
                "ChatBubble" -> return deserializeAs(TQChatBubbleData::class.java, context, json)
                "EditorialTags" -> return deserializeAs(TQEditorialTagsData::class.java, context, json)
                "ScrollIndexNavFeature" -> return deserializeAs(TQScrollIndexNavFeatureData::class.java, context, json)
                "Map" -> return deserializeAs(TQMapData::class.java, context, json)
                "Tab" -> return deserializeAs(TQTabsItemData::class.java, context, json)
                "Tag" -> return deserializeAs(TQTagData::class.java, context, json)
                "EditorialHeroBadge" -> return deserializeAs(TQEditorialHeroBadgeData::class.java, context, json)
                "SolraNix" -> return deserializeAs(TQSolraNixData::class.java, context, json)
                "EditorialArticleGallery" -> return deserializeAs(TQEditorialArticleGalleryData::class.java, context, json)
                "EditorialEditorsRating" -> return deserializeAs(TQEditorialEditorsRatingData::class.java, context, json)
                "EditorialBrightcoveVideo" -> return deserializeAs(TQVideoData::class.java, context, json)
                "PageContainer" -> return deserializeAs(TQPageContainerData::class.java, context, json)
                "HtmlContent" -> return deserializeAs(TQHTMLContentData::class.java, context, json)
                "NotificationItem" -> return deserializeAs(TQNotificationItemData::class.java, context, json)
                "NotificationList" -> return deserializeAs(TQNotificationListData::class.java, context, json)
                "KeyValueMetaData" -> return deserializeAs(TQMetaData::class.java, context, json)
                "ScreenActionMetaData" -> return deserializeAs(TQMetaData::class.java, context, json)
                "EditorialQuote" -> return deserializeAs(TQEditorialQuoteData::class.java, context, json)
                "EditorialShare" -> return deserializeAs(TQEditorialShareData::class.java, context, json)
                "EditorialTable" -> return deserializeAs(TQEditorialTableData::class.java, context, json)
                "Accordion" -> return deserializeAs(TQAccordionData::class.java, context, json)
                "ResearchCard" -> return deserializeAs(TQPatternsCardData::class.java, context, json)
                "EditorialCollapse" -> return deserializeAs(TQEditorialCollapseData::class.java, context, json)
                "AccordionItem" -> return deserializeAs(TQAccordionItemData::class.java, context, json)
                "GridItem" -> return deserializeAs(TQGridItemData::class.java, context, json)
                "Grid" -> return deserializeAs(TQGridData::class.java, context, json)
                "FlexibleSpace" -> return deserializeAs(TQFlexibleSpaceData::class.java, context, json)
                "Stack" -> return deserializeAs(TQStackData::class.java, context, json)
                "ElementRef" -> return deserializeAs(TQElementRefData::class.java, context, json)
                "Card" -> return deserializeAs(TQCardData::class.java, context, json)
                "StackSection" -> return deserializeAs(TQStackSectionData::class.java, context, json)
                "DropdownMenu" -> return deserializeAs(TQDropdownMenuData::class.java, context, json)
                "FlowGrid" -> return deserializeAs(TQFlowGridData::class.java, context, json)
                "FlowList" -> return deserializeAs(TQFlowListData::class.java, context, json)
                "CardButton" -> return deserializeAs(TQCardButtonData::class.java, context, json)
                "VelveRio" -> return deserializeAs(TQMediaCountBadgeData::class.java, context, json)
                "SelectedValue" -> return deserializeAs(TQSelectedValueData::class.java, context, json)
                "TagContainer" -> return deserializeAs(TQTagContainerData::class.java, context, json)
                "MeltaNo" -> return deserializeAs(TQMeltaNoData::class.java, context, json)
                "PinInput" -> return deserializeAs(TQPinInputData::class.java, context, json)
                "BarcodeImage" -> return deserializeAs(TQBarcodeImageData::class.java, context, json)
                "Paragraph" -> return deserializeAs(TQHeadingData::class.java, context, json)
                "Form" -> return deserializeAs(TQFormData::class.java, context, json)
                "Icon" -> return deserializeAs(TQIconData::class.java, context, json)
                "Link" -> return deserializeAs(TQLinkData::class.java, context, json)
                "Logo" -> return deserializeAs(TQLogoData::class.java, context, json)
                "Tabs" -> return deserializeAs(TQTabsData::class.java, context, json)
                "Text" -> return deserializeAs(TQTextData::class.java, context, json)
                "EditorialImage" -> return deserializeAs(TQImageData::class.java, context, json)
                "Alert" -> return deserializeAs(TQAlertData::class.java, context, json)
                "Badge" -> return deserializeAs(TQBadgeData::class.java, context, json)
                "Carousel" -> return deserializeAs(TQCarouselData::class.java, context, json)
                "GamAd" -> return deserializeAs(TQGamData::class.java, context, json)
                "Image" -> return deserializeAs(TQImageData::class.java, context, json)
                "Share" -> return deserializeAs(TQStockShareData::class.java, context, json)
                "Title" -> return deserializeAs(TQStackData::class.java, context, json)
                "Toast" -> return deserializeAs(TQToastData::class.java, context, json)
                "Video" -> return deserializeAs(TQVideoData::class.java, context, json)
                "DrillDown" -> return deserializeAs(TQDrillDownData::class.java, context, json)
                "SearchBarNavFeature" -> return deserializeAs(TQSearchBarNavFeatureData::class.java, context, json)
                "Tooltip" -> return deserializeAs(TQTooltipData::class.java, context, json)
                "RangePicker" -> return deserializeAs(TQRangePickerData::class.java, context, json)
                "TextField" -> return deserializeAs(TQTextFieldData::class.java, context, json)
                "IconButton" -> return deserializeAs(TQIconButtonData::class.java, context, json)
                "OverlayIcon" -> return deserializeAs(TQOverlayIconData::class.java, context, json)
                "MediaUpload" -> return deserializeAs(TQMediaUploadData::class.java, context, json)
                "MultiSelect" -> return deserializeAs(TQMultiSelectData::class.java, context, json)
                "Gallery" -> return deserializeAs(TQMediaGalleryData::class.java, context, json)
                "Checkbox" -> return deserializeAs(TQCheckboxData::class.java, context, json)
                "SegmentedControl" -> return deserializeAs(TQSegmentedControlData::class.java, context, json)
                "StockStatusBadge" -> return deserializeAs(TQStockStatusBadgeData::class.java, context, json)
                "ConditionalContent" -> return deserializeAs(TQConditionalContentData::class.java, context, json)
                "Avatar" -> return deserializeAs(TQAvatarData::class.java, context, json)
                "Button" -> return deserializeAs(TQButtonData::class.java, context, json)
                "ScrollArea" -> return deserializeAs(TQScrollAreaData::class.java, context, json)
                "DalsaVo" -> return deserializeAs(TQComplexTextData::class.java, context, json)
            }
        }
        // Reached for any tag not listed above and for a missing tag. An unrecognised component
        // type is therefore kept as a base TQChildData holding the raw tag, or null, instead of
        // failing the parse or dropping the entry. Nothing the element holds besides "type" is
        // read on this path. A new tag needs its own branch in the when; until then its data
        // arrives only as this base object. Example: {"type":"Chart","x":1} gives
        // TQChildData("Chart"), and the x value is not kept by this code.
        return TQChildData(type)
    }
}
