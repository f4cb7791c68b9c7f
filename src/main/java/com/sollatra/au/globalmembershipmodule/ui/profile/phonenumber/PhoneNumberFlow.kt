package com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber

/**
 * Why the phone number screens were opened: to add a number (as a two-factor method), to verify the
 * profile's number, or to verify it from the dismissible prompt. The fragments pass it as its
 * ordinal, so the order of the entries must stay as it is.
 */
enum class PhoneNumberFlow {
    ADD_PHONE_NUMBER,
    VERIFY_PHONE_NUMBER,
    VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN
}
