/*
 * Checks that toJsonWithoutSecrets keeps ordinary profile fields such as the first name but leaves
 * the secret question and answer out of the JSON.
 */
package app.marketplace.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserProfileTest {

    @Test
    fun jsonWithoutSecretsLeavesOutTheSecretQuestionAndAnswer() {
        val profile = UserProfile().apply {
            firstName = "Sam"
            secretQuestion = "first car?"
            secretAnswer = "Corolla"
        }

        val json = profile.toJsonWithoutSecrets()!!

        assertTrue(json.contains("Sam"))
        assertFalse(json.contains("first car?"))
        assertFalse(json.contains("Corolla"))
    }
}
