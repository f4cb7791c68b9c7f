/*
 * Pairs each of three constants with the string held in type.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.model

enum class PasswordType(val type: String) {
    EMAIL("emailAddress"),
    PHONE("phone"),
    PASSWORD("changePassword")
}
