/*
 * Two constants, POST and DELETE, that callers can branch on to choose an action.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model

enum class BuyingSavedCarType {
    POST,
    DELETE
}
