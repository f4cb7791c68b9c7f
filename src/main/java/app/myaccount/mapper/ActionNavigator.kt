package app.myaccount.mapper

import app.core.modules.myaccount.data.api.model.response.section.barcode.BarcodeDescriptionSection
import app.core.modules.myaccount.data.api.model.response.section.barcode.BarcodeFooterSection
import app.core.modules.myaccount.data.api.model.response.section.barcode.BarcodeScanSection
import app.core.modules.myaccount.data.api.model.response.section.partner.PartnerSection
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeDescriptionSectionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeFooterSectionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeForScanSectionViewData
import au.com.sollatra.myaccountmodule.ui.colesexpress.model.ColesExpressSectionViewData

/**
 * Maps the sections of the barcode page to their view data: the barcode, its description with a link, the
 * footer and the fuel partner's section (actions through actionViewDataMapper). A section of any other kind keeps
 * only its place in the list (a plain SectionViewData the page's adapter skips).
 */
class ActionNavigator(
    private val actionViewDataMapper: DataMapper<ActionViewData, BaseActionData>,
) : DataMapper<SectionViewData, Section> {

    override fun executeMapping(type: Section?): SectionViewData = when (type) {
        is BarcodeScanSection ->
            BarCodeForScanSectionViewData(SectionType.BARCODE_FOR_SCAN.type, type.title, type.barcode)
        is BarcodeDescriptionSection ->
            BarCodeDescriptionSectionViewData(
                SectionType.BARCODE_DESCRIPTION.type, type.title, type.description, type.linkText,
                actionViewDataMapper.executeMapping(type.action),
            )
        is BarcodeFooterSection -> BarCodeFooterSectionViewData(SectionType.BARCODE_FOOTER.type, type.text)
        is PartnerSection ->
            ColesExpressSectionViewData(
                SectionType.COLES_EXPRESS.type, type.title, type.description, type.buttonText,
                actionViewDataMapper.executeMapping(type.action),
            )
        else -> SectionViewData()
    }
}
