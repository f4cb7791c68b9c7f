/*
 * Turns a network PaymentData page response into the UI PaymentData model, choosing which fields
 * to copy by the form control type the response carries. A non-null type field picks one of four
 * page shapes. When the type is null, the secondary type is read instead, and only the
 * package-selection shape is handled on that path. Nested lists and button controls are handed to
 * injected sub-mappers, which are first given a back-reference to this mapper. A null input
 * returns null rather than a page.
 */
package au.com.sollatra.sellmodule.payment.ui.mapping;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.app.sellmodule.payment.data.networking.model.page.adpackage.AdPackageItemResponse;
import au.com.app.sellmodule.payment.data.networking.model.page.form.FormFieldResponse;
import au.com.app.sellmodule.payment.data.networking.model.page.form.FormItemResponse;
import au.com.sollatra.basemodule.util.Converter;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.action.ActionMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.adpackage.AdPackageItemMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.button.ButtonControlMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.dropdown.DropdownMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.form.FieldsItemMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.form.ItemsItemDataMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.form.PageMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.form.PropItemDataMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.promocode.PromocodeMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.validation.ValidationMessagesDataMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.validation.ValidatorsItemMapper;
import au.com.sollatra.sellmodule.payment.ui.page.model.PaymentData;
import au.com.sollatra.sellmodule.payment.ui.page.model.button.ButtonControl;
import au.com.sollatra.sellmodule.payment.ui.page.model.type.CreateAdCompletionType;
import au.com.sollatra.sellmodule.payment.ui.page.model.type.FormControlType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The first type argument is the produced UI model and the second is the network input. Both
 * classes are named PaymentData, so the network one is written fully qualified throughout.
 */
public class PaymentPageMapper implements Converter<PaymentData, au.com.app.sellmodule.payment.data.networking.model.page.PaymentData> {

    /**
     * The eleven sub-mapper fields are set once in the constructor and never reassigned. Seven of
     * them receive this object as a back-reference at the start of every map call.
     */
    @NonNull
    private final ActionMapper actionMapper;
    @NonNull
    private final AdPackageItemMapper adPackageItemMapper;
    @NonNull
    private final ButtonControlMapper buttonControlMapper;
    @NonNull
    private final FieldsItemMapper fieldsItemMapper;
    @NonNull
    private final ItemsItemDataMapper itemsItemMapper;
    @NonNull
    private final PageMapper pageMapper;
    @NonNull
    private final PropItemDataMapper propItemMapper;
    @NonNull
    private final PromocodeMapper promocodeMapper;
    @NonNull
    private final DropdownMapper dropdownMapper;
    @NonNull
    private final ValidatorsItemMapper validatorsItemMapper;
    @NonNull
    private final ValidationMessagesDataMapper validationMessagesDataMapper;

    /**
     * Only stores the sub-mappers and does not wire any back-references; this class sets those
     * only inside map.
     */
    public PaymentPageMapper(@NonNull final ActionMapper actionMapper,
                             @NonNull final AdPackageItemMapper adPackageItemMapper,
                             @NonNull final ButtonControlMapper buttonControlMapper,
                             @NonNull final FieldsItemMapper fieldsItemMapper,
                             @NonNull final ItemsItemDataMapper itemsItemMapper,
                             @NonNull final PageMapper pageMapper,
                             @NonNull final PropItemDataMapper propItemMapper,
                             @NonNull final PromocodeMapper promocodeMapper,
                             @NonNull final DropdownMapper dropdownMapper,
                             @NonNull final ValidatorsItemMapper validatorsItemMapper,
                             @NonNull final ValidationMessagesDataMapper validationMessagesDataMapper) {
        this.actionMapper = actionMapper;
        this.adPackageItemMapper = adPackageItemMapper;
        this.buttonControlMapper = buttonControlMapper;
        this.fieldsItemMapper = fieldsItemMapper;
        this.itemsItemMapper = itemsItemMapper;
        this.pageMapper = pageMapper;
        this.propItemMapper = propItemMapper;
        this.promocodeMapper = promocodeMapper;
        this.dropdownMapper = dropdownMapper;
        this.validatorsItemMapper = validatorsItemMapper;
        this.validationMessagesDataMapper = validationMessagesDataMapper;
    }

    // Hands this mapper to the sub-mappers before any mapping happens.
    private void bindMappers() {
        // Seven of the eleven sub-mappers are bound here. The prop-item, promocode, validators and
        // validation-messages mappers have no setter call anywhere in this class.
        actionMapper.setPaymentPageMapper(this);
        adPackageItemMapper.setPaymentPageMapper(this);
        buttonControlMapper.setPaymentPageMapper(this);
        fieldsItemMapper.setPaymentPageMapper(this);
        itemsItemMapper.setPaymentPageMapper(this);
        pageMapper.setPaymentPageMapper(this);
        dropdownMapper.setPaymentPageMapper(this);
    }

    /**
     * Delegates to map, so both entry points run bindMappers and give the same result, including
     * null for a null input.
     */
    @Override
    public PaymentData convert(@Nullable au.com.app.sellmodule.payment.data.networking.model.page.PaymentData input) {
        return map(input);
    }

    /**
     * Runs bindMappers before anything else, so every sub-mapper used below already points at this
     * instance when it maps nested data.
     */
    @Override
    public PaymentData map(@Nullable au.com.app.sellmodule.payment.data.networking.model.page.PaymentData input) {
        bindMappers();
        // Shared by all cases with a different meaning in each: the primary button for package and
        // address pages, the alternate button on the payment page, and the extra or completion
        // button on the completion page.
        ButtonControl buttonControl = null;
        PaymentData paymentData = null;
        if (input != null) {
            // A non-null type alone decides the page shape; the secondary type is consulted only
            // when type is null.
            if (input.getType() != null) {
                FormControlType formControlType = FormControlType.Companion.fromValue(input.getType());
                // A null result from fromValue skips the switch entirely, leaving paymentData null
                // for the fallback below.
                if (formControlType != null) {
                    switch (formControlType) {
                        case SELLER_CREATE_AD_SELECT_PACKAGE: {
                            List<AdPackageItemResponse> adPackages = input.getAdPackages();
                            List adPackageItems = null;
                            if (adPackages != null) {
                                // Sized to the response list, so one mapped entry is appended per
                                // response entry in the same order.
                                adPackageItems = new ArrayList(adPackages.size());
                                for (AdPackageItemResponse adPackageItem : adPackages) {
                                    // Re-binds the back-reference before every element, repeating
                                    // the binding that bindMappers already made.
                                    adPackageItemMapper.setPaymentPageMapper(this);
                                    // A null package entry throws NullPointerException here. The
                                    // secondary-type branch instead stores null for the same
                                    // entry.
                                    adPackageItems.add(adPackageItemMapper.map(Objects.requireNonNull(adPackageItem)));
                                }
                            }
                            if (input.getButtonControl() != null) {
                                buttonControlMapper.setPaymentPageMapper(this);
                                // The select-package page maps its button with
                                // mapSelectPackageButton rather than the generic map used on the
                                // address page.
                                buttonControl = buttonControlMapper.mapSelectPackageButton(input.getButtonControl());
                            }
                            // Arguments by position, as the values passed in this class show:
                            // type, secondary type, enabled, title, subtitle, heading, fields,
                            // description, packages, payment items, primary button, secondary
                            // button, alternate button, completion type, messages, completion
                            // button, extra button, and an eighteenth slot that is null in every
                            // call here. This page fills only type, enabled, title, description,
                            // packages and the primary button.
                            paymentData = new PaymentData(input.getType(),
                                    null, input.getEnabled(), input.getTitle(),
                                    null, null, null, input.getDescription(),
                                    adPackageItems, null,
                                    buttonControl,
                                    null, null, null, null, null, null, null);
                            break;
                        }
                        case SELLER_CREATE_AD_POST_ADDRESS: {
                            // An address page carries form fields plus a primary and a secondary
                            // button, both mapped with the generic map call.
                            List<FormFieldResponse> fields = input.getFields();
                            List fieldItems = null;
                            if (fields != null) {
                                fieldItems = new ArrayList(fields.size());
                                for (FormFieldResponse fieldsData : fields) {
                                    fieldsItemMapper.setPaymentPageMapper(this);
                                    // A null field entry throws NullPointerException instead of
                                    // leaving a gap in the list.
                                    fieldItems.add(fieldsItemMapper.map(Objects.requireNonNull(fieldsData)));
                                }
                            }
                            ButtonControl secondaryButtonControl = null;
                            if (input.getSecondaryButtonControl() != null) {
                                buttonControlMapper.setPaymentPageMapper(this);
                                secondaryButtonControl = buttonControlMapper.map(input.getSecondaryButtonControl());
                            }
                            if (input.getButtonControl() != null) {
                                buttonControlMapper.setPaymentPageMapper(this);
                                buttonControl = buttonControlMapper.map(input.getButtonControl());
                            }
                            // Fills subtitle, heading and the field list in positions five to
                            // seven, with the secondary button in position twelve.
                            paymentData = new PaymentData(input.getType(),
                                    null,
                                    input.getEnabled(),
                                    input.getTitle(),
                                    input.getSubtitle(),
                                    input.getHeading(),
                                    fieldItems,
                                    null,
                                    null,
                                    null,
                                    buttonControl,
                                    secondaryButtonControl,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null);
                            break;
                        }
                        case SELLER_CREATE_AD_PAYMENT: {
                            // Payment items tolerate null entries: each one becomes a null element
                            // at the same index, so a response of three items with the second null
                            // yields a three-element list with a null in the middle.
                            List<FormItemResponse> items = input.getItems();
                            List paymentItems = null;
                            if (items != null) {
                                paymentItems = new ArrayList(items.size());
                                for (FormItemResponse paymentItem : items) {
                                    itemsItemMapper.setPaymentPageMapper(this);
                                    paymentItems.add(paymentItem != null ? itemsItemMapper.map(paymentItem) : null);
                                }
                            }
                            // The primary payment button goes to position eleven. The alternate
                            // button, held in buttonControl, goes to position thirteen.
                            ButtonControl paymentButtonControl = null;
                            if (input.getButtonControl() != null) {
                                buttonControlMapper.setPaymentPageMapper(this);
                                paymentButtonControl = buttonControlMapper.mapPaymentButton(input.getButtonControl());
                            }
                            if (input.getAlternateButtonControl() != null) {
                                buttonControlMapper.setPaymentPageMapper(this);
                                buttonControl = buttonControlMapper.mapPaymentAlternateButton(input.getAlternateButtonControl());
                            }
                            // This is the only case on the type-driven branch that copies the
                            // secondary type through, in position two.
                            paymentData = new PaymentData(input.getType(),
                                    input.getSecondaryType(),
                                    input.getEnabled(),
                                    input.getTitle(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    paymentItems,
                                    paymentButtonControl,
                                    null,
                                    buttonControl,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null);
                            break;
                        }
                        case SELLER_CREATE_AD_PAYMENT_COMPLETE: {
                            // The completion type is required: a null value throws
                            // NullPointerException before any page is built.
                            CreateAdCompletionType completionType = CreateAdCompletionType.Companion.fromValue(
                                    Objects.requireNonNull(input.getCompletionType()));
                            // An OFFLINE completion gets two generically mapped buttons, the
                            // completion button at position sixteen and the extra button at
                            // seventeen.
                            if (completionType == CreateAdCompletionType.OFFLINE) {
                                ButtonControl completionButtonControl = null;
                                if (input.getCompletionButtonControl() != null) {
                                    buttonControlMapper.setPaymentPageMapper(this);
                                    completionButtonControl = buttonControlMapper.map(input.getCompletionButtonControl());
                                }
                                if (input.getExtraButtonControl() != null) {
                                    buttonControlMapper.setPaymentPageMapper(this);
                                    buttonControl = buttonControlMapper.map(input.getExtraButtonControl());
                                }
                                paymentData = new PaymentData(input.getType(),
                                        null,
                                        input.getEnabled(),
                                        input.getTitle(),
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        input.getCompletionType(),
                                        input.getMessages(),
                                        completionButtonControl,
                                        buttonControl,
                                        null);
                            } else {
                                // Any other completion type, including a null result from
                                // fromValue, maps the completion button with mapCompletionButton
                                // into position sixteen and leaves the extra-button slot null.
                                if (input.getCompletionButtonControl() != null) {
                                    buttonControlMapper.setPaymentPageMapper(this);
                                    buttonControl = buttonControlMapper.mapCompletionButton(input.getCompletionButtonControl());
                                }
                                paymentData = new PaymentData(input.getType(),
                                        null,
                                        input.getEnabled(),
                                        input.getTitle(),
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        input.getCompletionType(),
                                        input.getMessages(),
                                        buttonControl,
                                        null,
                                        null);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            } else {
                // Reached only when type is null. Any secondary type other than package selection
                // leaves paymentData null for the fallback below.
                FormControlType formControlType = FormControlType.Companion.fromValue(input.getSecondaryType());
                if (formControlType != null) {
                    switch (formControlType) {
                        case SELLER_CREATE_AD_SELECT_PACKAGE: {
                            List<AdPackageItemResponse> adPackages = input.getAdPackages();
                            List adPackageItems = null;
                            if (adPackages != null) {
                                adPackageItems = new ArrayList(adPackages.size());
                                for (AdPackageItemResponse adPackageItem : adPackages) {
                                    adPackageItemMapper.setPaymentPageMapper(this);
                                    // Unlike the type-driven package case, a null package entry
                                    // here becomes a null element instead of throwing.
                                    adPackageItems.add(adPackageItem != null ? adPackageItemMapper.map(adPackageItem) : null);
                                }
                            }
                            if (input.getButtonControl() != null) {
                                buttonControlMapper.setPaymentPageMapper(this);
                                buttonControl = buttonControlMapper.mapSelectPackageButton(input.getButtonControl());
                            }
                            // Passes input.getType(), which is always null on this branch, so the
                            // page is identified only by the secondary type in position two.
                            paymentData = new PaymentData(input.getType(),
                                    input.getSecondaryType(),
                                    input.getEnabled(),
                                    input.getTitle(),
                                    null,
                                    null,
                                    null,
                                    input.getDescription(),
                                    adPackageItems,
                                    null,
                                    buttonControl,
                                    null,
                                    null
                                    , null, null, null, null, null);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
            // A missing or unhandled form type yields an empty page.
            if (paymentData == null) {
                // Together with the branches above, this means a non-null input that does not
                // throw always returns a non-null PaymentData.
                paymentData = new PaymentData(null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
            }
        }
        // Null only when the input itself was null.
        return paymentData;
    }

    /**
     * Public accessors for the sub-mappers. A sub-mapper holding this object as its back-reference
     * can use them to reach its siblings. The prop-item, promocode, validators and
     * validation-messages mappers are neither bound nor called by map; in this class they are only
     * returned by these getters.
     */
    @NonNull
    public final ActionMapper getActionMapper() {
        return actionMapper;
    }

    @NonNull
    public final ButtonControlMapper getButtonControlMapper() {
        return buttonControlMapper;
    }

    @NonNull
    public final DropdownMapper getDropdownMapper() {
        return dropdownMapper;
    }

    @NonNull
    public final FieldsItemMapper getFieldsItemMapper() {
        return fieldsItemMapper;
    }

    @NonNull
    public final ItemsItemDataMapper getItemsItemMapper() {
        return itemsItemMapper;
    }

    @NonNull
    public final PageMapper getPageMapper() {
        return pageMapper;
    }

    @NonNull
    public final PromocodeMapper getPromocodeMapper() {
        return promocodeMapper;
    }

    @NonNull
    public final PropItemDataMapper getPropItemMapper() {
        return propItemMapper;
    }

    @NonNull
    public final ValidationMessagesDataMapper getValidationMessagesDataMapper() {
        return validationMessagesDataMapper;
    }

    @NonNull
    public final ValidatorsItemMapper getValidatorsItemMapper() {
        return validatorsItemMapper;
    }
}
