package minolio.mapping

/**
 * The sell screens' section mapper (Section to SectionViewData) under the name the minolio and sell
 * mappers use for it.
 */
typealias SectionViewMapper = mapping.SectionMapper
