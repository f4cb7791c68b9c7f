/*
 * Checks FieldValidationManager's two helpers. validate runs ValidatorItem entries in order and
 * returns a Result holding the message of the first one that fails. getErrorMessage picks, for a
 * SectionType, the required or the invalid error message, depending on whether the value is blank.
 * A null validator list and a null error list are the edge cases.
 */
package au.com.sollatra.globalsellmodule.util

import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.util.FieldValidationManager.Companion.SectionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FieldValidationManagerTest {

    /**
     * Order matters here: required runs before format, so a blank value reports the required
     * message even though it would also fail the regex.
     */
    private val validators = listOf(
        ValidatorItem(key = "required", validationMessage = "Enter the registration"),
        ValidatorItem(regex = "[A-Z0-9]{2,7}", validationMessage = "Use letters and numbers only", key = "format")
    )

    @Test
    fun theFirstFailingValidatorGivesTheMessage() {
        assertEquals(FieldValidationManager.Result(false, "Enter the registration"), FieldValidationManager.validate(validators, " "))
        // ab-12 is not blank, so required passes, but its lower-case letters and hyphen fail
        // [A-Z0-9]{2,7}.
        assertEquals(FieldValidationManager.Result(false, "Use letters and numbers only"), FieldValidationManager.validate(validators, "ab-12"))
        assertTrue(FieldValidationManager.validate(validators, "ABC123").isValid)
        assertTrue(FieldValidationManager.validate(null, "").isValid)
    }

    @Test
    fun theFieldsOwnErrorOfItsKindIsPickedByWhetherTheValueIsBlank() {
        val errors = listOf(
            ErrorMessagesItemViewData(message = "Year is required", code = "expiry-year-required"),
            ErrorMessagesItemViewData(message = "Enter a year after 1900", code = "expiry-year-invalid"),
            ErrorMessagesItemViewData(message = "VIN is required", code = "vin-required")
        )
        assertEquals("Year is required", FieldValidationManager.getErrorMessage(errors, SectionType.REG_YEAR, ""))
        // 1800 is not blank, so REG_YEAR takes the expiry-year-invalid message rather than the
        // required one.
        assertEquals("Enter a year after 1900", FieldValidationManager.getErrorMessage(errors, SectionType.REG_YEAR, "1800"))
        // A null value counts as blank, which selects the vin-required message.
        assertEquals("VIN is required", FieldValidationManager.getErrorMessage(errors, SectionType.VIN, null))
        assertNull(FieldValidationManager.getErrorMessage(null, SectionType.VIN, "x"))
        // An empty string fails required, just as a lone space does.
        assertFalse(FieldValidationManager.validate(validators, "").isValid)
    }
}
