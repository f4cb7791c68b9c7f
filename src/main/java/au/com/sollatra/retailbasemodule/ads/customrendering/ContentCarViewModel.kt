package au.com.sollatra.retailbasemodule.ads.customrendering

/**
 * The clicks of a custom-format ad's layout, handled by the view component that shows the ad
 * (the layout binds to the component as its view model). A component takes the clicks its
 * layout has.
 */
interface ContentCarViewModel {
    /** The ad's call-to-action was tapped. */
    fun onCtaClick() {}

    /** The ad's link text was tapped. */
    fun onLinkClicked() {}
}
