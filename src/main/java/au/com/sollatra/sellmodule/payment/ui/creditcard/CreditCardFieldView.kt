/*
 * Renders and validates one credit card form field, picked from a list of FieldItem entries: the
 * number, expiry month or year, CVC, name or DNI. bindItem stores the list, the CardData and the
 * listener. bindFieldAt then inflates the layout and picks the entry, and bindFieldItem wires
 * listeners, sets filters and hints, and posts the saved text back into the edit box. Every change
 * to that edit box, whether typed or written by the expiry spinner, runs validate. validate writes
 * the value and the valid flag back into the FieldItem and shows or hides the error label.
 */
package au.com.sollatra.sellmodule.payment.ui.creditcard

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat

import au.com.sollatra.basemodule.extensions.ActivityHelper
import au.com.sollatra.basemodule.extensions.empty
import au.com.sollatra.basemodule.extensions.hide
import au.com.sollatra.basemodule.extensions.show
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.sellmodule.payment.ui.page.model.PaymentData
import au.com.sollatra.sellmodule.payment.ui.page.model.adpackage.AdPackageItem
import au.com.sollatra.sellmodule.payment.ui.page.model.card.CardField
import au.com.sollatra.sellmodule.payment.ui.page.model.field.FieldItem
import au.com.sollatra.sellmodule.payment.ui.page.model.field.PaymentItem
import au.com.sollatra.sellmodule.payment.ui.page.model.card.CardData
import au.com.sollatra.sellmodule.payment.ui.fieldview.FieldItemView
import au.com.sollatra.sellmodule.payment.util.widget.PaymentTextInputLayout

import app.sell.payment.base.R
import app.core.feature.sell.util.view.CreditCardSpinnerAdapter

class CreditCardFieldView(appContext: Context) : FieldItemView<PaymentData>(appContext) {

    /**
     * Supplies hints and error messages for the number, CVC and DNI fields. Only bindItem sets it,
     * so it is null until then.
     */
    private var cardData: CardData? = null
    /**
     * Notified from validate of every non-empty number text, including numbers still too short to
     * be valid.
     */
    private var creditCardListener: CreditCardListener? = null
    private var fieldItemDataView: FieldItem = FieldItem()
    private var adPackageItems: List<AdPackageItem> = emptyList()
    private var fieldItems: List<FieldItem> = emptyList()
    private var itemItems: List<PaymentItem> = emptyList()
    private var paymentListener: FieldItemView.FieldItemListener? = null
    /**
     * When false, the posted block in bindFieldItem hides any error that refilling the text
     * produced, and choosing the spinner placeholder shows nothing. When true, both errors stay
     * visible.
     */
    var showErrors: Boolean = false
    private var data: PaymentData = PaymentData()

    // FieldItemView is Java: its abstract getters and setters are overridden as functions (a Kotlin property can't).
    override fun getFieldItemDataView(): FieldItem = fieldItemDataView
    override fun setFieldItemDataView(fieldItemDataView: FieldItem) { this.fieldItemDataView = fieldItemDataView }
    override fun getAdPackageItems(): List<AdPackageItem> = adPackageItems
    override fun setAdPackageItems(adPackageItems: List<AdPackageItem>) { this.adPackageItems = adPackageItems }
    override fun getFieldItems(): List<FieldItem> = fieldItems
    override fun setFieldItems(fieldItems: List<FieldItem>) { this.fieldItems = fieldItems }
    override fun getItemItems(): List<PaymentItem> = itemItems
    override fun setItemItems(itemItems: List<PaymentItem>) { this.itemItems = itemItems }
    override fun getPaymentListener(): FieldItemView.FieldItemListener? = paymentListener
    override fun setPaymentListener(listener: FieldItemView.FieldItemListener?) { paymentListener = listener }
    override fun getData(): PaymentData = data
    override fun setData(data: PaymentData) { this.data = data }

    /**
     * Requires the layout to be inflated and fieldItem to be non-null with a non-null type, or the
     * type lookup below throws.
     */
    fun bindFieldItem(fieldItem: FieldItem?) {
        findViewById<TextView>(R.id.creditCardDesc).text = fieldItem?.label
        fieldItem?.let {
            // Throws if a non-null item has a null value. Otherwise the assignment leaves the
            // value as it was.
            it.value = it.value!!
        }

        findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit)
                .setOnFocusChangeListener(object : View.OnFocusChangeListener {
                    override fun onFocusChange(v: View?, hasFocus: Boolean) {
                        // When the box gains focus, the caret moves to the end of any existing
                        // text rather than where the tap landed.
                        if (hasFocus && findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).text!!.isNotEmpty()) {
                            findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).setSelection(findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).text!!.length)
                        }
                    }
                })

        // Runs for programmatic setText calls too, so the posted refill below and spinner picks
        // are validated like typing.
        findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                validate(s.toString(), fieldItem!!, this@CreditCardFieldView.cardData)
            }
        })

        // Defaults to the full-width text input. The expiry branches switch to the spinner
        // instead.
        setContainerValueWeight(false)
        var hint: String? = null
        val fieldItemType = CardField.fromValue(fieldItem?.type!!)

        when (fieldItemType) {
            CardField.NUMBER -> {
                hint = this.cardData?.number
                setCardNumberInputMode()
            }
            CardField.EXPIRY_MONTH -> {
                setContainerValueWeight(true)
                // populateSpinner may insert the placeholder at index 0, so this options list must
                // accept insertion.
                populateSpinner(fieldItem, fieldItem.placeholder!!, fieldItem.options as MutableList<String>?)
                hint = this.cardData?.expiryMonth
                // The hidden edit box still gets digit filters because the spinner writes its
                // chosen option into it. The filters also run on setText, so an option with
                // non-digits would arrive empty and fail validation.
                setCardNumberInputMode()
            }
            CardField.EXPIRY_YEAR -> {
                setContainerValueWeight(true)
                populateSpinner(fieldItem, fieldItem.placeholder!!, fieldItem.options as MutableList<String>?)
                hint = this.cardData?.expiryYear
                setCardNumberInputMode()
            }
            CardField.CVC -> {
                hint = cardData?.cvc
                setCvcInputMode()
            }
            CardField.NAME -> {
                setNameInputMode()
                hint = cardData?.name
            }
            CardField.DNI -> {
                setDniInputMode()
                hint = cardData?.dni
            }
            else -> {
                hint = String.empty()
            }
        }

        findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).hint = hint
        findViewById<TextView>(R.id.creditCardItemValue).text = fieldItem.displayValue
        val s = findViewById<TextView>(R.id.creditCardItemValue).text

        // Deferred until the current message finishes. setText here fires the TextWatcher, so
        // validate runs first and this block then clears its error when showErrors is false. For
        // example, an empty display value leaves valid false but no visible error.
        Handler().post(object : Runnable {
            override fun run() {
                findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).setText(Editable.Factory.getInstance().newEditable(s))
                if (!showErrors) {
                   findViewById<TextView>(R.id.creditCardFieldsError).hide()
                    findViewById<TextView>(R.id.creditCardFieldsError).text = String.empty()
                    findViewById<TextView>(R.id.creditCardDesc).setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColorDark))
                }
            }
        })
    }

    /**
     * Expiry and name messages are fixed text. The others come from cardData, and a missing
     * cardData or message throws.
     */
    private fun buildErrorMessage(fieldItem: FieldItem, cardData: CardData?): String {
        val fieldItemType = CardField.fromValue(fieldItem.type!!)
        return when (fieldItemType) {
            CardField.NUMBER -> cardData?.numberError!!
            CardField.EXPIRY_MONTH -> "Debes ingresar un mes"
            CardField.EXPIRY_YEAR -> "Debes ingresar un año"
            CardField.CVC -> cardData?.cvcError!!
            CardField.DNI -> cardData?.dniError!!
            CardField.NAME -> "Debes ingresar un nombre"
            else -> "Error"
        }
    }

    /**
     * Restores only the label colour. It leaves the error text and the field's valid flag
     * untouched.
     */
    fun resetDescriptionColor() {
        findViewById<TextView>(R.id.creditCardDesc).setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColorDark))
    }

    /**
     * Replacing the filters array drops any filters set before. NameInputFilter runs first, then
     * the 30-character limit.
     */
    private fun setNameInputMode() {
        findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).filters = arrayOf<InputFilter>(NameInputFilter, InputFilter.LengthFilter(30))
    }


    /**
     * Digits only, up to 30 characters.
     */
    private fun setDniInputMode() {
        findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).inputType = InputType.TYPE_CLASS_NUMBER
        findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).filters = arrayOf<InputFilter>(DniInputFilter, InputFilter.LengthFilter(30))
    }


    /**
     * Digits only, up to 4 characters.
     */
    private fun setCvcInputMode() {
        findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).inputType = InputType.TYPE_CLASS_NUMBER
        findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).filters = arrayOf<InputFilter>(CvcInputFilter, InputFilter.LengthFilter(4))
    }

    /**
     * Digits only, up to 16 characters. The expiry fields use this too, for their hidden edit box.
     */
    private fun setCardNumberInputMode() {
        findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).inputType = InputType.TYPE_CLASS_NUMBER
        findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).filters = arrayOf<InputFilter>(CardNumberInputFilter, InputFilter.LengthFilter(16))
    }

    /**
     * A width of 0 lets the weight share out the row. The spinner case gives the spinner container
     * weight 1 and hides the input, and the text case does the reverse. The spinner height is 36
     * dp passed through DeviceUtils.dpToPx.
     */
    private fun setContainerValueWeight(isSpinnerType: Boolean) {
        val spinnerTypeWeight = if (isSpinnerType) 1f else 0f
        val inputViewWeight = if (isSpinnerType) 0f else 1f
        val llParamsTextInputLayout = LinearLayout
                .LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, inputViewWeight)

        llParamsTextInputLayout.gravity = Gravity.END
        val llParamsSpinner = LinearLayout
                .LayoutParams(0, DeviceUtils.dpToPx(36f), spinnerTypeWeight)
        llParamsSpinner.gravity = Gravity.END
        findViewById<LinearLayout>(R.id.creditCardItemSpinnerContainer).layoutParams = llParamsSpinner
        findViewById<PaymentTextInputLayout>(R.id.creditCardItemInput).layoutParams = llParamsTextInputLayout

        if (spinnerTypeWeight == 0f) {
            findViewById<PaymentTextInputLayout>(R.id.creditCardItemInput).show()
            findViewById<LinearLayout>(R.id.creditCardItemSpinnerContainer).hide()
        } else {
            findViewById<PaymentTextInputLayout>(R.id.creditCardItemInput).hide()
            findViewById<LinearLayout>(R.id.creditCardItemSpinnerContainer).show()
        }
    }

    /**
     * options must be non-null and non-empty, or the index-0 check throws.
     */
    private fun populateSpinner(fieldItem: FieldItem, containerHintValue: String, options: MutableList<String>?) {
        findViewById<AppCompatSpinner>(R.id.creditCardItemValueSpinner).visibility = View.VISIBLE
        findViewById<View>(R.id.creditCardItemValueSpinnerBackground).visibility = View.VISIBLE

        // The placeholder is only added if it is not already first, so rebinding with the same
        // list does not duplicate it. For example, ["01","02"] with placeholder P becomes
        // [P,"01","02"], and a second bind leaves it as is.
        if (options!![0] != containerHintValue) {
            options.add(0, containerHintValue)
        }

        val dataAdapter = CreditCardSpinnerAdapter(context, android.R.layout.simple_spinner_item, options)

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<AppCompatSpinner>(R.id.creditCardItemValueSpinner).adapter = dataAdapter

        //Selección en el spinner de la opción ya guardada.
        fieldItem.value?.let {
            // Reselects the stored value so a rebound field shows what was chosen before.
            val index = dataAdapter.getPosition(fieldItem.value!!)
            findViewById<AppCompatSpinner>(R.id.creditCardItemValueSpinner).setSelection(index)
        }

        // Retorno actualización para spinner de mes y año (vencimiento de la terjeta).
        try {
            findViewById<AppCompatSpinner>(R.id.creditCardItemValueSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(arg0: AdapterView<*>, view: View?, position: Int, id: Long) {
                    val spinnerPos = arg0.selectedItemPosition

                    // Position 0 is the placeholder. The edit box keeps its earlier text, so a
                    // field that was already valid stays valid unless showErrors makes the error
                    // show.
                    if (spinnerPos == 0) {
                        if (showErrors) {
                            showError(fieldItem, buildErrorMessage(fieldItem, cardData))
                        }
                    } else {
                       // Writing the option into the edit box triggers the TextWatcher, and
                       // validate then stores it in fieldItem.value.
                       findViewById<AppCompatEditText>(R.id.creditCardItemValueEdit).setText(Editable.Factory.getInstance().newEditable(options[spinnerPos]))
                    }
                }

                override fun onNothingSelected(arg0: AdapterView<*>) {
                }
            }

            // Opens the dropdown itself through performClick and returns postDelayed's result.
            // That result is true when the keyboard hide, 200 ms later, was queued, and true
            // consumes the touch.
            findViewById<AppCompatSpinner>(R.id.creditCardItemValueSpinner).setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    v.performClick()
                    return Handler().postDelayed(object : Runnable {
                        override fun run() {
                            // The view's context must be an Activity. This cast runs later,
                            // outside the surrounding try.
                            val activity = context as Activity
                            if (activity != null) ActivityHelper.hideKeyboard(activity)
                        }
                    }, 200)
                }
            })
        } catch (e: Exception) {
            // Nothing
        }
    }

    /**
     * Stores the accepted text, caches the item's display value, marks the item valid and clears
     * the error label.
     */
    private fun markFieldValid(value: String, fieldItem: FieldItem) {
        fieldItem.value = value
        fieldItem.cachedDisplayValue = fieldItem.displayValue
        fieldItem.valid = true
        findViewById<TextView>(R.id.creditCardFieldsError).hide()
        findViewById<TextView>(R.id.creditCardFieldsError).text = String.empty()
        findViewById<TextView>(R.id.creditCardDesc).setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColorDark))
    }

    /**
     * Does not store the value, so fieldItem.value keeps the last accepted text. Clearing a filled
     * field therefore leaves the old value with valid set to false.
     */
    private fun showError(fieldItem: FieldItem, errorMessage: String) {
        fieldItem.valid = false
        findViewById<TextView>(R.id.creditCardFieldsError).show()
        findViewById<TextView>(R.id.creditCardFieldsError).text = errorMessage
        findViewById<TextView>(R.id.creditCardDesc).setTextColor(ContextCompat.getColor(context, R.color.red))
    }

    /**
     * An empty value always fails. For NUMBER and CVC fields the message comes from cardData and
     * throws if it is absent. Card numbers shorter than 15 digits fail but are kept. For example,
     * "123456789012" has 12 digits and is stored with valid false, while 15 or 16 digits pass. Any
     * other non-empty field passes.
     */
    private fun validate(value: String, fieldItem: FieldItem, cardData: CardData?) {
        if (value.isEmpty()) {
            showError(fieldItem, buildErrorMessage(fieldItem, cardData))
        } else {
            when (CardField.fromValue(fieldItem.type!!)) {
                CardField.NUMBER -> {
                    creditCardListener?.onNumberChanged(value)

                    if (value.length < 15) {
                        showNumberError(value, fieldItem, buildErrorMessage(fieldItem, cardData))
                        return
                    }

                    markFieldValid(value, fieldItem)
                }
                else -> {
                    markFieldValid(value, fieldItem)
                }
            }
        }
    }

    /**
     * Unlike showError, stores the partial number and its display value, so the typed digits
     * survive a rebind.
     */
    private fun showNumberError(value: String, fieldItem: FieldItem, errorMessage: String) {
        fieldItem.value = value
        fieldItem.cachedDisplayValue = fieldItem.displayValue
        fieldItem.valid = false
        findViewById<TextView>(R.id.creditCardFieldsError).show()
        findViewById<TextView>(R.id.creditCardFieldsError).text = errorMessage
        findViewById<TextView>(R.id.creditCardDesc).setTextColor(ContextCompat.getColor(context, R.color.red))
    }

    /**
     * sectionIndex must be within fieldItems. Inflating attaches the layout to this view, and
     * every findViewById in bindFieldItem depends on that.
     */
    fun bindFieldAt(sectionIndex: Int) {
        val fieldItem = fieldItems[sectionIndex]
        LayoutInflater.from(context).inflate(R.layout.view_item_credit_card, this)
        bindFieldItem(fieldItem)
    }

    /**
     * Entry point for binding. State is stored first because bindFieldItem reads cardData for
     * hints and the listener during validation.
     */
    fun bindItem(sectionIndex: Int, fieldItems: List<FieldItem>, cardData: CardData?, creditCardListener: CreditCardListener) {
        this.fieldItems = fieldItems
        this.cardData = cardData
        this.creditCardListener = creditCardListener
        bindFieldAt(sectionIndex)
    }

    interface CreditCardListener {
        fun onNumberChanged(creditCardNumber: String)
    }
}
