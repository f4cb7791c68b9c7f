package globalsell.mapping

/**
 * The sell screens' section mapper (Section to SectionViewData) under the name the globalsell and sell
 * mappers use for it.
 */
typealias SectionViewMapper = mapping.SectionMapper
