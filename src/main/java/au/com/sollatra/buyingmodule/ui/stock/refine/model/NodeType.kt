/*
 * Fixed set of four node kinds, with no data attached to any constant.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine.model

enum class NodeType {
    KEYWORD,
    ASPECT,
    RANGE,
    GEOLOCATION
}
