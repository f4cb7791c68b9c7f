package au.com.sollatra.basemodule.analytics.types

/** The weight of an analytics action: the page's primary and secondary actions are the ones reported. */
@Suppress("EnumEntryName")
enum class AnalyticsType {
    primary,
    secondary
}
