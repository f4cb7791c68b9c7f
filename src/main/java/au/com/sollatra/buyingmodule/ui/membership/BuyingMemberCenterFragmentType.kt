/*
 * Lists the three screens that the member center can open first.
 */
package au.com.sollatra.buyingmodule.ui.membership

enum class BuyingMemberCenterFragmentType {
    SESSION_FRAGMENT,
    SIGN_IN_FRAGMENT,
    REGISTER_FRAGMENT
}
