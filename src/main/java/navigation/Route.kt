package navigation

/**
 * A screen the results screen opens, with its arguments: an editorial's detail, the same article
 * in its limited (article-only) form, or a stock listing's detail.
 */
sealed class Route {
    class EditorialDetail private constructor(val networkId: String?) : Route() {
        companion object {
            fun create(networkId: String?): Route = EditorialDetail(networkId)
        }
    }

    class EditorialArticle private constructor(val networkId: String?, val isRelated: Boolean) : Route() {
        companion object {
            fun create(networkId: String?, isRelated: Boolean): Route = EditorialArticle(networkId, isRelated)
        }
    }

    object StockDetail : Route() {
        fun create(): Route = StockDetail
    }
}
