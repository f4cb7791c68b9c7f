package sections

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * The section mapper as the mappers of container sections (lists, cells, form groups, benefits)
 * hold it: they are handed the app's section mapper (mapping.SectionMapper) to map the sections
 * nested in them, each by its own kind.
 */
typealias ContactCallback = DataMapper<SectionViewData, Section>
