/*
 * Copies image, title and key-detail values out of a container section tree into an advert detail
 * component, changing that component in place. Nested containers are searched depth first. Later
 * matches overwrite earlier ones, so the last image, text or grid section found decides the
 * result.
 */
package globalsell.page

import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.sectionview.flexiblegrid.model.FlexibleGridSectionViewData
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertDetailComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.DetailsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object AdvertDetailsPopulator {

    fun applyDetails(data: ContainerSectionViewData, vd: AdvertDetailComponentVD) {

        applyToItems(data, vd)
    }

    private fun applyToItems(containerSection: ContainerSectionViewData, advertDetailVD: AdvertDetailComponentVD) {
        containerSection.items?.forEach {
            when (it) {
                is ContainerSectionViewData -> applyToItems(it, advertDetailVD)
                is GenericSingleImageViewData -> {
                    advertDetailVD.imageUrl = it.imageUrl
                    advertDetailVD.imageAspectRatio = it.aspectRatio?.toFloat()
                }
                is ComplexTextSectionViewData -> advertDetailVD.title = it.values?.firstOrNull()?.text ?: ""
                is FlexibleGridSectionViewData -> applyKeyDetails(it, advertDetailVD)
            }
        }
    }

    private fun applyKeyDetails(flexibleGrid: FlexibleGridSectionViewData, advertDetailVD: AdvertDetailComponentVD) {
        // Only complex-text items in the grid count; any other item type is ignored.
        val complexSections = flexibleGrid.items.orEmpty()
            .filterIsInstance<ComplexTextSectionViewData>()

        // The list is replaced for each grid, so only the last grid's details remain.
        advertDetailVD.keyDetails = complexSections
            .mapNotNull { section ->
                val key = section.values?.firstOrNull()?.text
                // A section with one value uses the same text as key and value, so ["Year"] gives
                // Year/Year. Sections without text are skipped.
                val value = section.values?.lastOrNull()?.text
                if (key != null && value != null) {
                    DetailsViewData(key = key, value = value)
                } else {
                    null
                }
            }

    }
}
