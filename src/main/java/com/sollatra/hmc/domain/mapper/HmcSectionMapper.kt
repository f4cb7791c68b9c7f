package com.sollatra.hmc.domain.mapper

import app.mapping.hmc.BreadCrumbsMapper
import app.mapping.hmc.FormControlButtonSectionMapper
import app.mapping.hmc.GenericCellSectionMapper
import app.mapping.hmc.GenericListSectionMapper
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.BreadCrumbsData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlButtonSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericCellData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericListSectionData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import mapper.ViewDataMapper

/**
 * The help-me-choose pages' section mapper: the help-me-choose kinds go to their mappers (app/mapping/hmc), which
 * map the sections nested in them with this mapper and their actions with HmcActionMapper; every other section
 * goes to the app's section mapper.
 */
class HmcSectionMapper(
    private val sectionMapper: ViewDataMapper<SectionViewData, Section>
) : ViewDataMapper<SectionViewData, Section> {

    private val breadCrumbsMapper = BreadCrumbsMapper()
    private val listMapper = GenericListSectionMapper().apply { setSectionMapper(this@HmcSectionMapper) }
    private val cellMapper = GenericCellSectionMapper().apply {
        setSectionMapper(this@HmcSectionMapper)
        setButtonMapper(HmcActionMapper)
    }
    private val buttonMapper = FormControlButtonSectionMapper().apply { setButtonMapper(HmcActionMapper) }

    override fun executeMapping(type: Section?): SectionViewData? = when (type) {
        is BreadCrumbsData -> breadCrumbsMapper.executeMapping(type)
        is GenericListSectionData -> listMapper.executeMapping(type)
        is GenericCellData -> cellMapper.executeMapping(type)
        is FormControlButtonSectionData -> buttonMapper.executeMapping(type)
        else -> sectionMapper.executeMapping(type)
    }
}
