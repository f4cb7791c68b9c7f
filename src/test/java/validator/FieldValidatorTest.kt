/*
 * Tests FieldValidator.validate with a regex validation that needs exactly four digits and a
 * max-selected validation, which is listed first. A five-digit value is expected to fail with the
 * regex's message and to carry the field id and postBack through; a four-digit value is expected
 * to pass with no error.
 */
package validator

import com.sollatra.torq_android_shared.widget.validation.TQRegexValidationViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationType
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FieldValidatorTest {
    /**
     * "^\\d{4}$" matches exactly four digits: "2000" passes and "20000" fails.
     */
    private val postcode = TQRegexValidationViewData("RegexValidation", "4 digits", TQValidationType.ON_SUBMIT, "^\\d{4}$")
    /**
     * Placed ahead of the regex, so the test also shows that a selection check does not decide the
     * result for a plain text value.
     */
    private val maxSelected = TQValidationViewData("MaxSelectedValidation", "Too many", TQValidationType.ON_CHANGE)

    @Test
    fun aValueBreakingTheRegexIsInvalidWithItsMessage() {
        // Five digits break ^\d{4}$, so the result carries "4 digits" together with the field id
        // and "pb".
        val result = FieldValidator().validate("postcode", "20000", "pb", listOf(maxSelected, postcode))
        assertFalse(result.isValid)
        assertEquals("4 digits", result.error)
        assertEquals("postcode", result.fieldId)
        assertEquals("pb", result.postBack)
    }

    @Test
    fun aMatchingValueIsValidAndValidationsThatNeedFilesOrSelectionsDoNotFailIt() {
        // Four digits match; postBack is null here, and the value is expected to come back
        // unchanged.
        val result = FieldValidator().validate("postcode", "2000", null, listOf(maxSelected, postcode))
        assertTrue(result.isValid)
        assertNull(result.error)
        assertEquals("2000", result.fieldValue)
    }
}
