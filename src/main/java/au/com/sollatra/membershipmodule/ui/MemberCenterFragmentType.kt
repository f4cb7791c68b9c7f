/*
 * Lists three member centre fragment kinds: session, sign-in and register.
 */
package au.com.sollatra.membershipmodule.ui

enum class MemberCenterFragmentType{
    SESSION_FRAGMENT,
    SIGN_IN_FRAGMENT,
    REGISTER_FRAGMENT
}
