/*
 * Checks InputValidator against server-style rules: validate tries the rules in list order and
 * returns the message of the first one a value breaks, or a valid result when none breaks;
 * validatePhoneNumber checks the number with its spaces removed.
 */
package com.sollatra.au.globalmembershipmodule.util

import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The sign-in, reset and profile forms check typed values with the server's validators. */
class InputValidatorTest {

    /**
     * The order matters: the first broken rule's message wins. The second field is the rule's
     * argument, which is null for required.
     */
    private val passwordRules = listOf(
        ValidatorsItemViewData("required", null, "Enter a password"),
        ValidatorsItemViewData("minLength", "8", "At least 8 characters"),
        ValidatorsItemViewData("pattern", ".*\\d.*", "Include a number")
    )

    @Test
    fun firstBrokenRuleGivesItsMessage() {
        // A single space fails required, so whitespace-only input counts as empty.
        assertEquals("Enter a password", InputValidator.validate(passwordRules, " ").message)
        // "Pass1" has 5 characters, under 8, so minLength fails first even though the pattern
        // would pass.
        assertEquals("At least 8 characters", InputValidator.validate(passwordRules, "Pass1").message)
        // Nine characters but no digit, so only the pattern rule fails.
        assertEquals("Include a number", InputValidator.validate(passwordRules, "Password!").message)
        assertTrue(InputValidator.validate(passwordRules, "Password1!").isValid)
    }

    @Test
    fun phoneNumbersAreCheckedWithoutSpaces() {
        val phoneRules = listOf(ValidatorsItemViewData("pattern", "04\\d{8}", "Enter a mobile number"))
        // Without spaces this is "0412345678", which is 04 and eight digits; the next number
        // starts with 02 and fails.
        assertTrue(InputValidator.validatePhoneNumber(phoneRules, "0412 345 678").isValid)
        assertFalse(InputValidator.validatePhoneNumber(phoneRules, "0212 345 678").isValid)
    }
}
