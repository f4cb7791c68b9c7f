/*
 * Abstract base row for a payment form, built on LinearLayout. Subclasses hold the data, the
 * listener and the item lists through the abstract accessors. The base class supplies four things:
 * input-type and filter setup for the row's EditText, rule-driven validation that records the
 * result on a FieldItem and in the row's views, switching between edit and value display, and an
 * id-to-view cache. All of these shared helpers look up child views through findView, which keeps
 * its results in one map. Validation first applies the name filters and may then replace them with
 * the postcode filters.
 */
package au.com.sollatra.sellmodule.payment.ui.fieldview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.di.ColorRes;
import app.di.ViewIds;

import au.com.sollatra.basemodule.extensions.ViewVisibility;
import au.com.sollatra.basemodule.util.DisplayUtils;
import au.com.sollatra.sellmodule.payment.ui.page.model.PaymentData;
import au.com.sollatra.sellmodule.payment.ui.page.model.action.ActionData;
import au.com.sollatra.sellmodule.payment.ui.page.model.adpackage.AdPackageItem;
import au.com.sollatra.sellmodule.payment.ui.page.model.field.DropdownItemModel;
import au.com.sollatra.sellmodule.payment.ui.page.model.field.FieldItem;
import au.com.sollatra.sellmodule.payment.ui.page.model.field.PaymentItem;
import au.com.sollatra.sellmodule.payment.ui.page.model.type.FormControlType;
import au.com.sollatra.sellmodule.payment.ui.page.model.validation.ValidationRule;

import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Regex;

public abstract class FieldItemView<T> extends LinearLayout {
    /**
     * Raw map from boxed view id to View, created lazily by findView and never cleared.
     */
    private HashMap cachedViews;

    public FieldItemView(Context context) {
        super(context);
    }

    /**
     * The base class reads none of these accessors itself; each subclass decides how the data,
     * listener and lists are stored.
     */
    public abstract T getData();

    public abstract void setData(T data);

    public abstract FieldItemView.FieldItemListener getPaymentListener();

    public abstract void setPaymentListener(FieldItemView.FieldItemListener listener);

    public abstract List<FieldItem> getFieldItems();

    public abstract void setFieldItems(List<FieldItem> fieldItems);

    public abstract List<PaymentItem> getItemItems();

    public abstract void setItemItems(List<PaymentItem> itemItems);

    public abstract FieldItem getFieldItemDataView();

    public abstract void setFieldItemDataView(FieldItem fieldItemDataView);

    public abstract List<AdPackageItem> getAdPackageItems();

    public abstract void setAdPackageItems(List<AdPackageItem> adPackageItems);

    /**
     * Stores the value as both value and display value and restores the primary description
     * colour; it leaves any error text and error-view visibility as they are.
     */
    private final void markValid(TextView fieldItemDesc, FieldItem field, String value) {
        field.setValue(value);
        field.setValid(true);
        field.setDisplayValue(value);
        fieldItemDesc.setTextColor(ContextCompat.getColor(this.getContext(), ColorRes.textPrimaryColorDark));
    }

    /**
     * Appends the message plus a newline instead of replacing the text, so several failures stack
     * one per line in the shown error view.
     */
    private final void markInvalid(TextView fieldItemDesc, TextView paymentFieldsError, FieldItem field, String errorMessage, String value) {
        field.setValue(value);
        field.setDisplayValue(value);
        field.setValid(false);
        ViewVisibility.show(paymentFieldsError);
        paymentFieldsError.append(errorMessage + '\n');
        fieldItemDesc.setTextColor(ContextCompat.getColor(this.getContext(), ColorRes.red));
    }

    public final void setupNameInput() {
        EditText fieldItemValueEdit = (EditText)this.findView(ViewIds.fieldItemValueEdit);
        // text with capitalised words, auto-complete and no suggestions
        fieldItemValueEdit.setInputType(598017);
        // findView returns the cached instance, so this fetches the same EditText again.
        fieldItemValueEdit = (EditText)this.findView(ViewIds.fieldItemValueEdit);
        // setFilters replaces any earlier array, so calling this discards postcode filters; the
        // name filter runs before the 60-character limit.
        fieldItemValueEdit.setFilters(new InputFilter[]{(InputFilter)NameInputFilter.INSTANCE, (InputFilter)(new InputFilter.LengthFilter(60))});
    }

    private final void setupPostcodeInput() {
        EditText fieldItemValueEdit = (EditText)this.findView(ViewIds.fieldItemValueEdit);
        // numeric input
        fieldItemValueEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        fieldItemValueEdit = (EditText)this.findView(ViewIds.fieldItemValueEdit);
        // Replaces any earlier filters, including the name ones, with digits-only input and an
        // 8-character limit.
        fieldItemValueEdit.setFilters(new InputFilter[]{(InputFilter)DigitsInputFilter.INSTANCE, (InputFilter)(new InputFilter.LengthFilter(8))});
    }

    /**
     * Checks the value against each rule of a textbox field and records the result on the field.
     * Each failing rule sets valid to false, and once a rule has failed, later passing rules do not
     * set it back to true. Error lines from earlier rules stay in the error view.
     */
    public final void validateField(TextView fieldItemDesc, TextView paymentFieldsError, FieldItem field, String value) {
        FormControlType.Companion companion = FormControlType.Companion;
        String controlType = field.getControlType();
        // A field with no control type throws before any views change.
        if (controlType == null) {
            throw new NullPointerException();
        }
        FormControlType formControlType = companion.fromValue(controlType);
        // A null result or any type other than textbox leaves the field and its views untouched.
        if (formControlType != null)
        if(formControlType==FormControlType.FORM_CONTROL_TEXTBOX){

            // Runs before the rules, so every textbox starts with name filters; a postcode rule
            // later in the list swaps them out.
            this.setupNameInput();
            Iterable validations = (Iterable)field.getValidations();
            if (validations != null) {
                Iterator iterator = validations.iterator();
                // Set by the first failing rule so that later passing rules skip markValid. For
                // example, rules [postcode, required] with value "abc": postcode fails and adds
                // one error line, required passes but does nothing, and the field stays invalid.
                boolean failed = false;

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    ValidationRule validation = (ValidationRule)element;
                    String rule;
                    // Null rules, and rules with a null type, are skipped.
                    if (validation != null) {
                        rule = validation.getType();
                    } else {
                        rule = null;
                    }

                    if (rule != null) {
                        // The switch on hashCode only preselects a case; the equals check inside
                        // each case confirms the string. Any other rule type matches no case and
                        // is ignored.
                        switch(rule.hashCode()) {
                            case -393139297:
                                if (rule.equals("required")) {
                                    Boolean isEmpty;
                                    // A null value under a required rule throws instead of being
                                    // treated as empty.
                                    if (value != null) {
                                        isEmpty = value.length() == 0;
                                    } else {
                                        isEmpty = null;
                                    }

                                    if (isEmpty == null) {
                                        throw new NullPointerException();
                                    }

                                    if (!isEmpty) {
                                        // A pass never undoes an earlier failure, because valid
                                        // stays false once failed is set.
                                        if (!failed) this.markValid(fieldItemDesc, field, value);
                                    } else {
                                        // A failing rule without a message throws, so every rule
                                        // that can fail needs a message.
                                        String message = validation.getMessage();
                                        if (message == null) {
                                            throw new NullPointerException();
                                        }

                                        this.markInvalid(fieldItemDesc, paymentFieldsError, field, message, value);
                                        failed = true;
                                    }
                                }
                                break;
                            case 757462669:
                                if (rule.equals("postcode")) {
                                    // Runs on every postcode rule, whether or not the value
                                    // matches, so that the EditText accepts digits only from then
                                    // on.
                                    this.setupPostcodeInput();
                                    Boolean matches;
                                    if (value != null) {
                                        String pattern = validation.getRegex();
                                        Regex regex;
                                        if (pattern != null) {
                                            // The pattern is compiled on each call; Kotlin's
                                            // Regex.matches needs the whole value to match. For
                                            // example, "[0-9]{4}" accepts "2000" but not "20001".
                                            regex = new Regex(pattern);
                                        } else {
                                            regex = null;
                                        }

                                        // A postcode rule with no regex throws, but only when the
                                        // value is non-null.
                                        if (regex == null) {
                                            throw new NullPointerException();
                                        }

                                        matches = regex.matches(value);
                                    } else {
                                        matches = null;
                                    }

                                    if (matches != null) {
                                       if (matches) {
                                         if (!failed) this.markValid(fieldItemDesc, field, value);
                                        } else {
                                            String message = validation.getMessage();
                                            if (message == null) {
                                                throw new NullPointerException();
                                            }

                                            this.markInvalid(fieldItemDesc, paymentFieldsError, field, message, value);
                                            failed = true;
                                       }
                                    } else {
                                        // Reached when the value is null, so a null value under a
                                        // postcode rule also throws.
                                        throw new NullPointerException();
                                    }
                                }
                        }
                    }


                }

            }
        }

    }

    /**
     * Shows the description, the input layout and the EditText, and hides the read-only value and
     * image; showValueMode does the reverse for the last four.
     */
    public final void showEditMode() {
        TextView textView = (TextView)this.findView(ViewIds.fieldItemDesc);
        textView.setVisibility(View.VISIBLE);
        TextInputLayout fieldItemInput = (TextInputLayout)this.findView(ViewIds.fieldItemInput);
        fieldItemInput.setVisibility(View.VISIBLE);
        EditText fieldItemValueEdit = (EditText)this.findView(ViewIds.fieldItemValueEdit);
        fieldItemValueEdit.setVisibility(View.VISIBLE);
        textView = (TextView)this.findView(ViewIds.fieldItemValue);
        textView.setVisibility(View.GONE);
        ImageView fieldItemImage = (ImageView)this.findView(ViewIds.fieldItemImage);
        fieldItemImage.setVisibility(View.GONE);
    }

    public final void showValueMode(boolean fullHeight) {
        TextView textView = (TextView)this.findView(ViewIds.fieldItemDesc);
        textView.setVisibility(View.VISIBLE);
        TextInputLayout fieldItemInput = (TextInputLayout)this.findView(ViewIds.fieldItemInput);
        fieldItemInput.setVisibility(View.GONE);
        EditText fieldItemValueEdit = (EditText)this.findView(ViewIds.fieldItemValueEdit);
        fieldItemValueEdit.setVisibility(View.GONE);
        textView = (TextView)this.findView(ViewIds.fieldItemValue);
        textView.setVisibility(View.VISIBLE);
        ImageView fieldItemImage = (ImageView)this.findView(ViewIds.fieldItemImage);
        fieldItemImage.setVisibility(View.VISIBLE);
        // fullHeight true gives a weight of 2.0, false gives 0.6. With a size of 0 along the row,
        // the weight alone decides the description's share of the parent's leftover space.
        float weight = fullHeight ? 2.0F : 0.6F;
        // The height follows the text.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight);
        params.setMarginStart(DisplayUtils.dpToPx(5.0F));
        params.gravity = Gravity.CENTER;
        textView = (TextView)this.findView(ViewIds.fieldItemDesc);
        textView.setLayoutParams((android.view.ViewGroup.LayoutParams)params);
    }

    // Looks up child views by id and caches them
    public View findView(int id) {
        // The map is created on the first lookup, not in the constructor.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View result;
        // An id with no view stores null, which reads back as a miss, so that id is looked up
        // again on every call.
        View cached = (View)this.cachedViews.get(id);
        if (cached == null) {
            result = this.findViewById(id);
            // After the first hit, a view stays cached for the life of this object, even if the
            // layout later replaces it.
            this.cachedViews.put(id, result);
        } else {
            result = cached;
        }

        return result;
    }

    /**
     * Callbacks for whoever hosts the rows; nothing in this base class invokes them.
     */
    public interface FieldItemListener {
        void onItemClicked(PaymentItem item, PaymentData option);

        void onItemOptionChanged(PaymentItem item, PaymentData option);

        void onItemOptionSelected(PaymentItem item, PaymentData option);

        void onOptionFieldsChanged(PaymentData option, List<FieldItem> fields);

        void onFieldChanged(FieldItem field);

        void onFieldAction(DropdownItemModel fieldAction);

        void onItemChanged(PaymentItem item);

        void onItemAdded(PaymentItem item);

        void onItemDeleted(PaymentItem item);

        void onAdPackageClicked(AdPackageItem adPackage);

        void onAdPackageSelected(AdPackageItem adPackage);

        void onViewAction(View view, String action, ActionData data);

        void onMessage(String message);
    }
}
