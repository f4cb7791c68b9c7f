/*
 * Builds the editorial detail screen's view data from raw editorial data by mapping its metadata
 * entries, mapping the content tree through the child mapper, flattening it into a list and
 * injecting ad metadata into the children. The first media gallery in that list is picked out, and
 * then items wrapped in padded boxes are adjusted in place. Split cards get half width, a stack
 * holding only a link gets a fixed weight, and carousel cards get fixed heights. The navigation
 * bar mapper is given the child mapper as its type resolver before navigation entries are mapped.
 */
package app.editorial3

import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.model.MerlinEditorialDetailViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.editorialDetail.MerlinEditorialDetailData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselViewData
import com.sollatra.torq_android_shared.widget.mediaGallery.TQMediaGalleryViewData
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import com.sollatra.torq_android_shared.widget.paddedbox.TQPaddedBoxViewData
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsCardType
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsCardViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.viewmapper.ChildDataMapper
import metadata.mapper.MetaDataMapper
import navigation.mapper.NavigationBarMapper
import app.layout.LayoutTranslator
import mappers.partialview.unwrapPaddedBox
import app.ads.support.AdMetadataInjector

@Instrumented
class MerlinEditorialDetailMapper(
    private val managerMapper: ChildDataMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
    firebaseInstance: String
) {

    companion object {}

    init {
        // Runs once at construction, so the ad unit id is already set on the child mapper before
        // any mapEditorialDetail call maps children.
        managerMapper.setAdUnitId(firebaseInstance)
    }

    /**
     * Returns null only for null input; otherwise every field of the result is built from this one
     * data object.
     */
    fun mapEditorialDetail(data: MerlinEditorialDetailData?): MerlinEditorialDetailViewData? {
        data ?: return null
        val trackingData = metaDataMapper.map(data.metaData.firstOrNull { it.type == "TrackingMetaData" })
        metaDataMapper.map(data.metaData.firstOrNull { it.type == "AdTargetMetaData" })
        metaDataMapper.map(data.metaData.firstOrNull { it.key == "tracking/page/title" })
        // metadataList keeps each TrackingMetaData entry that maps to non-null, while
        // executeOnceMetaData maps every entry regardless of type.
        val metadataList = data.metaData.filter { it.type == "TrackingMetaData" }.mapNotNull { metaDataMapper.map(it) }
        val executeOnceMetaData = data.metaData.mapNotNull { metaDataMapper.map(it) }

        val typeData = managerMapper.mapChild(data.data)
        // Set after mapChild and before the nav mapping below, so toViewData can resolve types
        // through the same child mapper.
        navigationBarMapper.typeResolver = managerMapper

        val viewData = LayoutTranslator.flatten(typeData)

        AdMetadataInjector.injectIntoChildren(viewData, data.metaData)

        // First inline gallery item, unwrapped from its padded box
        val galleryData = viewData.firstOrNull {
            // unwrapPaddedBox is called twice: once to test the type and once to cast the match.
            it.unwrapPaddedBox() is TQMediaGalleryViewData
        }?.let { it.unwrapPaddedBox() as TQMediaGalleryViewData }

        // Runs after the gallery is found and changes fields on the list's own items, which are
        // the same objects returned as dataList.
        adjustPaddedBoxes(viewData)

        // A null nav leaves navBar null, and entries for which toViewData returns null are
        // dropped.
        val navBar = data.nav?.let { m ->
            m.mapNotNull { navigationBarMapper.toViewData(it) }
        }

        return MerlinEditorialDetailViewData(
            dataList = viewData,
            data = typeData,
            nav = navBar,
            trackingMetaData = trackingData,
            metaData = metadataList,
            additionalTrackingMetaData = executeOnceMetaData,
            gallery = galleryData
        )
    }

    /**
     * Only top-level items that are padded boxes are examined; a null list or any other wrapped
     * type is left unchanged.
     */
    private fun adjustPaddedBoxes(viewData: List<TQTypeBase>?) {
        viewData?.forEach { paddedBox ->
            val wrapped = (paddedBox as? TQPaddedBoxViewData)?.viewData

            when (wrapped) {
                is TQStackViewData -> adjustStack(wrapped)
                is TQPatternsCardViewData -> adjustSplitCard(wrapped)
            }
        }
    }

    /**
     * Ensure that split cards are forced to 0.5 width
     */
    private fun adjustSplitCard(cdata: TQPatternsCardViewData) {
        when (cdata.type) {
            // Example: a card whose type equals the SPLIT_CARD id gets "0.5", and any other type
            // is untouched.
            TQPatternsCardType.SPLIT_CARD.id -> cdata.screenWidthPercent = "0.5"
            else -> {}
        }
    }

    /**
     * If the stack holds nothing but a single link, its weight is set to 0.9.
     * Otherwise nested stacks and carousels inside it are adjusted.
     */
    private fun adjustStack(stack: TQStackViewData) {
        when {
            // Example: children [link] gives weight "0.9", while [link, card] falls to the else
            // branch; with null children the size check fails and forEach is skipped.
            stack.childrenList?.size == 1 && stack.childrenList?.firstOrNull() is TQLinkViewData ->
                stack.weight = "0.9"

            else -> {
                // Nested stacks recurse to any depth, and a carousel with a null cardList is
                // skipped.
                stack.childrenList?.forEach {
                    when (it) {
                        is TQStackViewData -> adjustStack(it)
                        is TQCarouselViewData -> it.cardList?.let(::adjustCarouselCards)
                        else -> {}
                    }
                }
            }
        }
    }

    private fun adjustCarouselCards(list: List<TQTypeBase>) {
        list.forEach {
            // Split cards get height 470f, other pattern cards keep theirs, and plain cards always
            // get 191f.
            when (it) {
                is TQPatternsCardViewData -> if (it.type == TQPatternsCardType.SPLIT_CARD.id) {
                    it.height = 470f
                }

                is TQCardViewData -> it.height = 191f
            }
        }
    }
}
