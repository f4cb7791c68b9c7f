/*
 * Three rating variants, each carrying a lowercase string id.
 */
package com.sollatra.torq_android_shared.widget.averageadrating

enum class TQAverageAdRatingVariant(val id: String) {
    GOOD("good"),
    AVERAGE("average"),
    POOR("poor");

    companion object
}
