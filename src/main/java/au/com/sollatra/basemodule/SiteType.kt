package au.com.sollatra.basemodule

/** The site (brand) a membership screen is shown for; the membership module switches on it (SiteTypeSwitchMap). */
enum class SiteType {
    SOLLATRA,
    BIKESALES,
}
