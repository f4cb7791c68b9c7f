package au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel

/**
 * The refinement filter a select screen works under, which SelectStockViewModel holds; nothing
 * reads a member of it yet.
 */
class RefinementFilter
