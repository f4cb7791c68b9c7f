package app.locator

import au.com.sollatra.R

/**
 * The art of the help-me-choose information page's packages (lorbeRo's PackageComponent): a feature line's icon and
 * the premium and standard tiers' icons. Placeholder art: res/drawable/misc_ic_package_*.
 */
object PackageIcons {
    val featureIcon = R.drawable.misc_ic_package_feature
    val premiumIcon = R.drawable.misc_ic_package_premium
    val standardIcon = R.drawable.misc_ic_package_standard
}
