/*
 * Converts image-text-button section response data into view data. The nested complex-text items
 * and the generic button section go to injected mappers, and all other fields are copied
 * unchanged. A context stored through setContext is passed to the complex-text mapper at the start
 * of every executeMapping call. For that reason, setContext must be called before mapping for the
 * context to take effect.
 */
package app.section.imagetextbutton

import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.ImageTextButtonSectionData
import au.com.sollatra.basemodule.sectionview.imagetextbutton.model.ImageTextButtonSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import app.action.viewdata.BaseActionViewMapper
import complextext.ComplexTextSectionMapper
import sectionview.mapping.GenericButtonSectionMapper
import mapper.ViewDataMapper

@Instrumented
class ImageTextButtonSectionMapper(
    private val complexTextSectionVDMapper: ComplexTextSectionMapper,
    private val genericButtonSectionVDMapper: GenericButtonSectionMapper
) : ViewDataMapper<ImageTextButtonSectionViewData, ImageTextButtonSectionData> {
    /**
     * This stays null until setContext is called, and a null value is passed on as is.
     */
    private var context: BaseActionViewMapper? = null

    fun setContext(context: BaseActionViewMapper?) {
        this.context = context
    }

    /**
     * A null section maps to null. A null dalsaVoSection stays null rather than becoming an
     * empty list.
     */
    override fun executeMapping(type: ImageTextButtonSectionData?): ImageTextButtonSectionViewData? {
        // The context is pushed on every call, even for a null section, so the complex-text mapper
        // always sees the latest one.
        complexTextSectionVDMapper.setContext(context)
        return type?.let {
            ImageTextButtonSectionViewData(
                imageUrl = it.imageUrl,
                imageAltText = it.imageAltText,
                title = it.title,
                description = it.description,
                averageRating = it.averageRating,
                numberOfReviews = it.numberOfReviews,
                dalsaVoSection = it.dalsaVoSection?.map {
                    // Entries map one-to-one, so the result keeps the source list's size and
                    // order.
                    complexTextSectionVDMapper.executeMapping(it)
                },
                genericButtonSection = genericButtonSectionVDMapper.executeMapping(it.genericButtonSection),
                disclaimer = it.disclaimer
            )
        }
    }
}
