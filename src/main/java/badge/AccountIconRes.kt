package badge

import au.com.sollatra.R

/**
 * The account icons of the navigation bar: the account circle (IconSourceId.ACCOUNT_CIRCLE when
 * the UI service has no icon of that name) and the placeholder shown while the member's avatar
 * loads or when there is none.
 */
object AccountIconRes {
    @JvmField
    val accountCircle: Int = R.drawable.misc_account_circle

    @JvmField
    val placeholder: Int = R.drawable.misc_account_circle
}
