package com.sollatra.torq_android_shared.widget.patterns_card

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQPatternsCardType(val id: String) {
    ARTICLE_CARD("ArticleCard"),
    RESEARCH_CARD("ResearchCard"),
    SPLIT_CARD("SplitCard"),
    STOCK_CARD("StockCard");

    companion object {
        /**
         * Find a patterns card type using the id string
         *
         * @param findValue a string - the id string
         * @return the matching TQPatternsCardType, or null if none matches
         */
        fun fromId(findValue: String): TQPatternsCardType? = entries.find {
            it.id == findValue
        }
    }
}
