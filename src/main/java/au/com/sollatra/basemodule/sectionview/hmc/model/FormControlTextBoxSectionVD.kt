/*
 * Models a text-box form control for ComposeFormSectionVD forms, carrying its label, validators,
 * current value, keyboard and unit settings and two Boolean flags. Its equals, hashCode and
 * toString all cover the fourteen constructor properties and walk them in the same order. Adding a
 * property therefore means adding it to all three, so that equal objects still hash alike.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All parameters default to null or false, so callers may pass only what they have. value and
 * sectionType are vars, so reassigning them after the object is stored in a hashed collection
 * changes its hash and can make it unfindable.
 */
@Instrumented
class FormControlTextBoxSectionVD(override var sectionType: String? = null,
                                  val label: String? = null,
                                  val validators: List<ValidatorItem?>? = null,
                                  private val errors: List<Any>? = null,
                                  override val submitKey: String? = null,
                                  private val randomId: String? = null,
                                  override var value: String? = null,
                                  private val textBoxId: String? = null,
                                  val placeholder: String? = null,
                                  val keyboardType: String? = null,
                                  val unitPosition: String? = null,
                                  val showHelpLink: Boolean = false,
                                  val nonEditable: Boolean = false,
                                  val unit: String? = null) : ComposeFormSectionVD() {

        /**
         * The private fields errors, randomId and textBoxId are compared too, so two boxes with
         * the same visible text but different ids are unequal. List properties compare element by
         * element, and a null is equal only to a null.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FormControlTextBoxSectionVD) return false
                if (sectionType != other.sectionType) return false
                if (label != other.label) return false
                if (validators != other.validators) return false
                if (errors != other.errors) return false
                if (submitKey != other.submitKey) return false
                if (randomId != other.randomId) return false
                if (value != other.value) return false
                if (textBoxId != other.textBoxId) return false
                if (placeholder != other.placeholder) return false
                if (keyboardType != other.keyboardType) return false
                if (unitPosition != other.unitPosition) return false
                if (showHelpLink != other.showHelpLink) return false
                if (nonEditable != other.nonEditable) return false
                if (unit != other.unit) return false
                return true
        }

        /**
         * Each property is folded in with the multiplier 31. Nulls contribute 0, and Booleans
         * contribute 1231 for true or 1237 for false. A default instance therefore gives 1237
         * after showHelpLink, 31*1237+1237 = 39584 after nonEditable, and 31*39584 = 1227104 in
         * the end.
         */
        override fun hashCode(): Int {
                var result = sectionType.hashCode()
                result = 31 * result + (label.hashCode())
                result = 31 * result + (validators.hashCode())
                result = 31 * result + (errors.hashCode())
                result = 31 * result + (submitKey.hashCode())
                result = 31 * result + (randomId.hashCode())
                result = 31 * result + (value.hashCode())
                result = 31 * result + (textBoxId.hashCode())
                result = 31 * result + (placeholder.hashCode())
                result = 31 * result + (keyboardType.hashCode())
                result = 31 * result + (unitPosition.hashCode())
                result = 31 * result + (showHelpLink.hashCode())
                result = 31 * result + (nonEditable.hashCode())
                result = 31 * result + (unit.hashCode())
                return result
        }

        /**
         * Lists every property in declaration order, private ones included, and shows null values
         * as the text null.
         */
        override fun toString(): String {
                return "FormControlTextBoxSectionVD(sectionType=$sectionType, label=$label, validators=$validators, errors=$errors, submitKey=$submitKey, randomId=$randomId, value=$value, textBoxId=$textBoxId, placeholder=$placeholder, keyboardType=$keyboardType, unitPosition=$unitPosition, showHelpLink=$showHelpLink, nonEditable=$nonEditable, unit=$unit)"
        }


}
