/*
 * Turns one PaymentData entry into a single form row: an ad package card, a payment summary block
 * or an address field. The type is chosen by primaryType, or by type when primaryType is null.
 * Callers build the view with data and a listener, then call setParams or setupLayout. That copies
 * the matching list out of the data, inflates one layout into this view and calls bind. bind then
 * routes to one render method, which fills the row from the list element at the given position.
 * Child views are reached through findView's id cache. User actions are passed to the
 * FieldItemListener.
 */
package au.com.sollatra.sellmodule.payment.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.extensions.StringUtils;
import au.com.sollatra.basemodule.extensions.ViewVisibility;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.sellmodule.payment.ui.fieldview.FieldItemView;
import au.com.sollatra.sellmodule.payment.ui.fieldview.FieldItemView.FieldItemListener;
import au.com.sollatra.sellmodule.payment.ui.page.model.PaymentData;
import au.com.sollatra.sellmodule.payment.ui.page.model.adpackage.AdPackageItem;
import au.com.sollatra.sellmodule.payment.ui.page.model.field.DropdownItemModel;
import au.com.sollatra.sellmodule.payment.ui.page.model.field.DropdownSelectionKt;
import au.com.sollatra.sellmodule.payment.ui.page.model.field.FieldItem;
import au.com.sollatra.sellmodule.payment.ui.page.model.field.ItemDetails;
import au.com.sollatra.sellmodule.payment.ui.page.model.field.PaymentItem;
import au.com.sollatra.sellmodule.payment.ui.presentation.model.option.DropdownOption;
import au.com.sollatra.sellmodule.payment.ui.page.model.type.FormControlType;
import au.com.sollatra.sellmodule.payment.ui.page.model.type.FormItemType;

import app.di.ColorRes;
import app.di.LayoutRes;
import app.di.ViewIds;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Component to wrap form item views.
 *
 * @property showErrors Boolean flag to show errors.
 */
public final class PaymentFormView extends FieldItemView<PaymentData> {
    /**
     * Memo from view id to the View found under this view; findView creates it on first use and
     * fills it lazily.
     */
    private HashMap viewCache;
    /**
     * Read only when the textbox branch's posted runnable runs, so it must be set before that
     * runnable executes to affect the label colour.
     */
    private boolean showErrors;
    /**
     * Only the three-argument constructor assigns this; the textbox branch of renderFieldItem
     * throws NullPointerException while it is null, and clearError silently does nothing.
     */
    private TextView paymentFieldsError;
    // The decompiled call of Kotlin's defaults constructor (18 nulls, mask 262143): all defaults.
    private PaymentData data = new PaymentData();
    private FieldItemListener paymentListener;
    /**
     * Replaced by renderFieldItem with the field item it is currently showing.
     */
    private FieldItem fieldItemDataView = new FieldItem();
    /**
     * The three lists start empty and are filled by setupLayout from the data, so the getters
     * return empty lists before setup rather than null.
     */
    private List<AdPackageItem> adPackageItems = CollectionsKt.emptyList();
    private List<FieldItem> fieldItems = CollectionsKt.emptyList();
    private List<PaymentItem> itemItems = CollectionsKt.emptyList();

    @Override
    public FieldItem getFieldItemDataView() {
        return fieldItemDataView;
    }

    public final boolean getShowErrors() {
        return showErrors;
    }

    @Override
    public List<AdPackageItem> getAdPackageItems() {
        return adPackageItems;
    }

    @Override
    public List<FieldItem> getFieldItems() {
        return fieldItems;
    }

    @Override
    public List<PaymentItem> getItemItems() {
        return itemItems;
    }

    @Override
    public PaymentData getData() {
        return data;
    }

    @Override
    public FieldItemListener getPaymentListener() {
        return paymentListener;
    }


    /**
     * Sets the field items.
     *
     * @param fieldItems LIst of field items.
     */
    @Override
    public void setFieldItems(List<FieldItem> fieldItems) {
        this.fieldItems = fieldItems;
    }

    /**
     * Setup error visibility.
     *
     * @param showErrors Boolean to determine if view should show or hide error.
     */
    public final void setShowErrors(boolean showErrors) {
        this.showErrors = showErrors;
    }

    /**
     * Sets ad package items.
     *
     * @param adPackageItems List of AdPackageItems.
     */
    @Override
    public void setAdPackageItems(List<AdPackageItem> adPackageItems) {
        this.adPackageItems = adPackageItems;
    }

    /**
     * Sets payment item.
     *
     * @param itemItems List of PaymentItems.
     */
    @Override
    public void setItemItems(List<PaymentItem> itemItems) {
        this.itemItems = itemItems;
    }

    /**
     * Clears field item error message.
     */
    public final void clearError() {
        // Both null checks keep the call harmless when the view was built without an error
        // TextView.
        TextView errorView = this.paymentFieldsError;
        if (errorView != null) {
            errorView.append(StringUtils.empty(StringCompanionObject.INSTANCE));
        }

        errorView = this.paymentFieldsError;
        if (errorView != null) {
            // Replaces the error text with StringUtils.empty's result.
            errorView.setText(StringUtils.empty(StringCompanionObject.INSTANCE));
        }

    }

    /**
     * Sets FieldItem data view.
     *
     * @param fieldItemDataView FieldItem data.
     */
    @Override
    public void setFieldItemDataView(FieldItem fieldItemDataView) {
        this.fieldItemDataView = fieldItemDataView;
    }

    /**
     * Sets payment data.
     *
     * @param data PaymentData data.
     */
    @Override
    public void setData(PaymentData data) {
        this.data = data;
    }

    /**
     * Sets payment listener.
     *
     * @param paymentListener FieldItemListener listener.
     */
    @Override
    public void setPaymentListener(FieldItemListener paymentListener) {
        this.paymentListener = paymentListener;
    }


    /**
     * Called method in classes that uses custom view.
     *
     * @param paymentFieldsError TextView view for field error.
     * @param data               PaymentData data.
     */
    public PaymentFormView(TextView paymentFieldsError, PaymentData data,
                           FieldItemListener actionPaymentListenerComponent) {
        // Uses the application-wide context from AppContextHolder rather than an Activity context,
        // so theme-dependent inflation follows the application's theme.
        this(AppContextHolder.getAppContext());
        this.paymentFieldsError = paymentFieldsError;
        // Data and listener are assigned after the superclass constructor runs, so nothing in that
        // constructor can see them.
        setData(data);
        setPaymentListener(actionPaymentListenerComponent);
    }

    public PaymentFormView(Context appContext) {
        super(appContext);
    }

    /**
     * Method that binds form item views.
     *
     * @param data     PaymentData data.
     * @param position Int index position.
     */
    public final void bind(PaymentData data, int position) {
        // primaryType takes precedence; with it, three control types are rendered, and any other
        // value returned by fromValue is ignored.
        if (data.getPrimaryType() != null) {
            FormControlType.Companion formControlCompanion = FormControlType.Companion;
            String type = data.getPrimaryType();
            if (type ==null) {
              throw new NullPointerException();
            }

            // A null result from fromValue, meaning the string matched no known control type,
            // leaves the view unrendered without error.
            FormControlType formControlType = formControlCompanion.fromValue(type);
            if (formControlType != null ) {
                switch (formControlType) {
                    case SELLER_CREATE_AD_SELECT_PACKAGE:
                        this.renderAdPackage(position, this.getAdPackageItems());
                        break;
                    case SELLER_CREATE_AD_PAYMENT:
                        this.renderItem(position, this.getItemItems());
                        break;
                    case SELLER_CREATE_AD_POST_ADDRESS:
                        this.renderFieldItem(position, this.getFieldItems());
                        break;
                    default:
                        break;
                }
            }

        } else {
          // Without primaryType, type must be present or a NullPointerException is thrown, and
          // only the package-selection type renders anything.
          String type = data.getType();
          if (type == null) {
              throw new NullPointerException();
          }
            FormControlType.Companion formControlCompanion = FormControlType.Companion;
            FormControlType formControlType = formControlCompanion.fromValue(type);
            if (formControlType != null) {
                switch (formControlType) {
                    case SELLER_CREATE_AD_SELECT_PACKAGE: {
                        this.renderAdPackage(position, this.getAdPackageItems());
                        return;
                    }
                    default:
                }
            }
        }

    }

    /**
     * Setups form item views to layout.
     *
     * @param position Int index position.
     */
    public final void setupLayout(int position) {
        if (this.getData().getPrimaryType() != null) {
            FormControlType.Companion formControlCompanion = FormControlType.Companion;
            String type = this.getData().getPrimaryType();
            if (type == null) {
                throw new NullPointerException();
            }
            FormControlType formControlType = formControlCompanion.fromValue(type);
            if (formControlType != null ) {
                switch (formControlType) {
                    case SELLER_CREATE_AD_SELECT_PACKAGE:
                        List<AdPackageItem> adPackages = this.getData().getAdPackages();
                        if (adPackages == null) {
                            throw new NullPointerException();
                        }

                        this.setAdPackageItems(adPackages);
                        // Inflates into this view itself as parent, so the child ids resolved
                        // later by findView live under this view.
                        LayoutInflater.from(this.getContext()).inflate(LayoutRes.view_item_ad_package, this);
                        break;
                    case SELLER_CREATE_AD_PAYMENT:
                        List<PaymentItem> paymentItems = this.getData().getItems();
                        if (paymentItems == null) {
                            throw new NullPointerException();
                        }

                        this.setItemItems(paymentItems);
                        LayoutInflater.from(this.getContext()).inflate(LayoutRes.view_item_items, this);
                        break;
                    case SELLER_CREATE_AD_POST_ADDRESS:
                        List<FieldItem> fields = this.getData().getFieldItems();
                        if (fields == null) {
                            throw new NullPointerException();
                        }

                        this.setFieldItems(fields);
                        // As the last case this needs no break; other enum values fall out of the
                        // switch with nothing inflated.
                        LayoutInflater.from(this.getContext()).inflate(LayoutRes.view_item_fields, this);
                }
            }
        } else {
          String type = this.getData().getType();
          if (type == null) {
              throw new NullPointerException();
          }
          FormControlType fetchType = FormControlType.Companion.fromValue(type);
          if (fetchType != null ) {
              switch(fetchType) {
                  case SELLER_CREATE_AD_SELECT_PACKAGE:
                      List<AdPackageItem> adPackages = this.getData().getAdPackages();
                      if (adPackages == null) {
                          throw new NullPointerException();
                      }

                      this.setAdPackageItems(adPackages);
                      LayoutInflater.from(this.getContext()).inflate(LayoutRes.view_item_ad_package, this);
                      break;
              }
          }
        }
        // Binding happens in the same call, right after inflation, so the render methods always
        // find the views they expect.
        this.bind(this.getData(), position);
    }

    /**
     * Same as setupLayout; it is the entry point callers use to build and bind the row in one
     * step.
     */
    public final void setParams(int position) {
        setupLayout(position);
    }

    /**
     * Renders form ad package view.
     *
     * @param position Int index position.
     * @param list     List of AdPackage items.
     */
    private void renderAdPackage(int position, List<AdPackageItem> list) {
        AdPackageItem currentAdItem = list.get(position);
        if (currentAdItem == null) throw new NullPointerException();

        String color = currentAdItem.getAdPackageDetails().getActionData().getItemDetails().getColor();
        if (color == null) throw new NullPointerException();

        // One parsed colour drives the title text on phones, the price background, and on tablets
        // the title background and continue-button tint.
        int packageColor = Color.parseColor(color);
        ItemDetails itemDetails = currentAdItem.getAdPackageDetails().getActionData().getItemDetails();
        TextView addPackageTitle = (TextView) this.findView(ViewIds.addPackageTitle);
        addPackageTitle.setText(currentAdItem.getTitle());
        TextView textView1 = (TextView) this.findView(ViewIds.addPackageTitle);
        Context context = this.getContext();
        // Tablets show white title text, because the title background is painted in the package
        // colour further down; phones show the title text in the package colour.
        textView1.setTextColor(DeviceUtils.isTablet(context) ?
            ContextCompat.getColor(this.getContext(), ColorRes.white) : packageColor);
        String subtitle = StringUtils.empty(StringCompanionObject.INSTANCE);
        List<DropdownItemModel> items = itemDetails.getDropdownItems();
        // A null dropdown list behaves like an empty one: the subtitle stays at its initial value
        // and rendering goes straight to the price.
        Iterator iterator = items != null ? items.iterator() : Collections.emptyIterator();

            int index = 0;
        // The loop exits only through the return in its first branch, so all widget setup runs
        // exactly once, after the last dropdown item.
        while(true) {
            if (!iterator.hasNext()) {
                ((TextView) this.findView(ViewIds.addPackageSubtitle)).setText(subtitle);
                String price;
                // A price of exactly "Free" is shown as "Gratis"; any other price is shown as
                // given and must not be null.
                if (Intrinsics.areEqual(itemDetails.getPrice(), "Free")) {
                    price = "Gratis";
                } else {
                    price = itemDetails.getPrice();
                    if (price == null) throw new NullPointerException();
                }
                ((TextView) this.findView(ViewIds.addPackagePrice)).setText(price);
                ((TextView) this.findView(ViewIds.addPackagePrice)).setBackgroundColor(packageColor);
                Context deviceContext = this.getContext();
                if (DeviceUtils.isTablet(deviceContext)) {
                    ((TextView) this.findView(ViewIds.addPackageTitle)).setBackgroundColor(packageColor);
                }
                ((TextView) this.findView(ViewIds.addPackageShowDetails)).setText(currentAdItem.getAdPackageDetails().getLabel());
                deviceContext = this.getContext();
                // Phones get a container margin taken from the package size.
                // FormItemType.fromValue maps the size string to a Float, which
                // DeviceUtils.toPixels converts; a null size or an unmapped size throws
                // NullPointerException.
                if (!DeviceUtils.isTablet(deviceContext)) {
                    FormItemType.Companion formItemType = FormItemType.Companion;
                    String size = currentAdItem.getSize();
                    if (size == null) throw new NullPointerException();
                    Float margin = formItemType.fromValue(size);
                    if (margin == null) throw new NullPointerException();
                    ViewVisibility.setMargin((LinearLayout) this.findView(ViewIds.addPackageItemContainer), DeviceUtils.toPixels(margin));
                }

                deviceContext = this.getContext();
                // On tablets the continue button is tinted and is the click target for choosing
                // the package. On phones the whole item container is the click target. Both paths
                // report onAdPackageClicked with this package.
                if (DeviceUtils.isTablet(deviceContext)) {
                    Button button = (Button)this.findView(ViewIds.addPackageContinueButton);
                    if (button != null) {
                        Drawable drawable = button.getBackground();
                        if (drawable != null) {
                            // SRC_ATOP keeps the button background's shape and alpha while
                            // painting it in the package colour.
                            drawable.setColorFilter(packageColor, PorterDuff.Mode.SRC_ATOP);
                        }

                    }
                    Button continueButton = (Button)this.findView(ViewIds.addPackageContinueButton);
                    if (continueButton != null) {
                        continueButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                FieldItemListener paymentListener = PaymentFormView.this.getPaymentListener();
                                if (paymentListener != null) {
                                    paymentListener.onAdPackageClicked(currentAdItem);
                                }

                            }
                        });
                    }
                } else {
                    ((LinearLayout) this.findView(ViewIds.addPackageItemContainer)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            FieldItemListener paymentListener = PaymentFormView.this.getPaymentListener();
                            if (paymentListener != null) {
                                paymentListener.onAdPackageClicked(currentAdItem);
                            }

                        }
                    });
                }

                TextView showDetailsAddPackage = (TextView) this.findView(ViewIds.addPackageShowDetails);
                // The details label is a separate target and reports onAdPackageSelected rather
                // than onAdPackageClicked.
                showDetailsAddPackage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        FieldItemListener paymentListener = PaymentFormView.this.getPaymentListener();
                        if (paymentListener != null) {
                            paymentListener.onAdPackageSelected(currentAdItem);
                        }

                    }
                });
                return;
            }

            Object element = iterator.next();
            // Post-increment gives each item its zero-based position. A negative value can only
            // come from the counter wrapping past Integer.MAX_VALUE, which is reported as an index
            // overflow.
            int currentIndex = index++;
            if (currentIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            DropdownItemModel dropdownItemModel = (DropdownItemModel) element;
            Context itemContext = this.getContext();
            if (DeviceUtils.isTablet(itemContext)) {
                // Example on a tablet with items A, B, C, D: the subtitle becomes A, '\n',
                // separator, B, '\n', separator, C, '\n', separator, and D is skipped.
                if (currentIndex < 3) {
                    StringBuilder builder = (new StringBuilder()).append(subtitle);
                    DropdownItemModel option = dropdownItemModel.getOption();
                    String text = option.getText();
                    if (text == null) {
                        throw new NullPointerException();
                    }

                    subtitle = builder.append(text).append('\n').append(System.lineSeparator()).toString();
                }
            } else if (currentIndex < 2 && !Intrinsics.areEqual(currentAdItem.getSize(), "small")) {
                StringBuilder builder = (new StringBuilder()).append(subtitle);
                DropdownItemModel option = dropdownItemModel.getOption();
                String text = option.getText();
                if (text == null) {
                    throw new NullPointerException();
                }

                subtitle = builder.append(text).append('\n').toString();
            }
        }

    }

    /**
     * Renders form field item view.
     *
     * @param position  Int index position.
     * @param fieldItem List of FieldItems.
     */
    private void renderFieldItem(int position, final List<FieldItem> fieldItem) {
        FieldItem item = fieldItem.get(position);
        if (item == null) throw new NullPointerException();

        FieldItem currentFieldItem = item;
        this.setFieldItemDataView(item);
        ImageView fieldItemSelectedView = (ImageView) this.findView(ViewIds.fieldItemSelected);
        if (fieldItemSelectedView != null) {
            // The selected indicator is hidden for every field, because neither mode below shows
            // it.
            fieldItemSelectedView.setVisibility(View.GONE);
        }

        if (currentFieldItem.getControlType() != null) {
            FormControlType.Companion formControlCompanion = FormControlType.Companion;
            String controlType = currentFieldItem.getControlType();
            if (controlType == null) {
              throw new NullPointerException();
            }
            FormControlType formControlType = formControlCompanion.fromValue(controlType);
            if (formControlType != null ) {
                switch (formControlType) {
                    case FORM_CONTROL_TEXTBOX:
                        this.showEditMode();
                        this.setupNameInput();
                        // A textbox field must carry a non-null value or a NullPointerException is
                        // thrown before any widget is touched.
                        String valTextBox = currentFieldItem.getValue();
                        if (valTextBox == null) {
                          throw new NullPointerException();
                        }
                        String value = valTextBox;
                        currentFieldItem.setValue(value);
                        AppCompatEditText textEdit = (AppCompatEditText)this.findView(ViewIds.fieldItemValueEdit);
                        textEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            // Moves the cursor to the end of any existing text on focus.
                            @Override
                            public void onFocusChange(View view, boolean hasFocus) {
                                if (hasFocus) {
                                    AppCompatEditText appCompatEditText = (AppCompatEditText) PaymentFormView.this.findView(ViewIds.fieldItemValueEdit);
                                    Editable localEditable = appCompatEditText.getText();
                                    if (localEditable == null) {
                                        throw new NullPointerException();
                                    }
                                    if (localEditable.length() != 0) {
                                        EditText localEditText = (EditText) PaymentFormView.this.findView(ViewIds.fieldItemValueEdit);
                                        AppCompatEditText localAppCompatEditText = (AppCompatEditText)PaymentFormView.this.findView(ViewIds.fieldItemValueEdit);
                                        Editable localEditable1 = localAppCompatEditText.getText();
                                        if (localEditable1 == null) {
                                            throw new NullPointerException();
                                        }
                                        localEditText.setSelection(localEditable1.length());
                                    }
                                }
                            }
                        }
                        );
                        TextView fieldItemDescView = (TextView) findView(ViewIds.fieldItemDesc);
                        TextView errorView = this.paymentFieldsError;
                        // The textbox mode needs the error TextView from the three-argument
                        // constructor; a view built from a Context alone fails here.
                        if (errorView == null) {
                            throw new NullPointerException();
                        }
                        // validateField receives the description label, the error view, the item
                        // and its display value.
                        this.validateField(fieldItemDescView, errorView, currentFieldItem, currentFieldItem.getDisplayValue());
                        ((AppCompatEditText)this.findView(ViewIds.fieldItemValueEdit)).addTextChangedListener(new PaymentFormView$FieldTextWatcher(currentFieldItem));
                        RelativeLayout fieldContainer = (RelativeLayout) this.findView(ViewIds.fieldContainer);
                        // The container is made non-clickable, disabled and non-focusable, so in
                        // textbox mode touches and focus reach the edit field instead of the row.
                        fieldContainer.setClickable(false);
                        fieldContainer = (RelativeLayout) this.findView(ViewIds.fieldContainer);
                        fieldContainer.setEnabled(false);
                        fieldContainer = (RelativeLayout) this.findView(ViewIds.fieldContainer);
                        fieldContainer.setFocusable(false);
                        ((TextView) this.findView(ViewIds.fieldItemDesc)).setText(currentFieldItem.getLabel());
                        ((TextInputLayout) this.findView(ViewIds.fieldItemInput)).setHint(currentFieldItem.getLabel());
                        ((TextView) this.findView(ViewIds.fieldItemValue)).setText(currentFieldItem.getDisplayValue());
                        ((TextView) this.findView(ViewIds.fieldItemValue)).setHint(currentFieldItem.getLabel());
                        TextView fieldItemValueView = (TextView) this.findView(ViewIds.fieldItemValue);
                        CharSequence valueText;
                        // The text is captured now, right after setText on the value TextView, and
                        // copied into the edit field by the posted runnable.
                        valueText = fieldItemValueView.getText();
                        (new Handler()).post(
                                new Runnable() {
                                    @Override
                                    public final void run() {
                                        AppCompatEditText fieldItemValueEdit = (AppCompatEditText)PaymentFormView.this.findView(ViewIds.fieldItemValueEdit);
                                        fieldItemValueEdit.setText(Editable.Factory.getInstance().newEditable(valueText));
                                        if (!PaymentFormView.this.getShowErrors()) {
                                            ((TextView) PaymentFormView.this.findView(ViewIds.fieldItemDesc)).setTextColor(ContextCompat.getColor(PaymentFormView.this.getContext(), ColorRes.textPrimaryColorDark));
                                        }

                                    }
                                }
                        );
                        break;
                    case FORM_CONTROL_SELECT_LIST_GROUP:
                        // Select-list mode shows a read-only summary and hands editing to the
                        // listener through onFieldChanged when the row is tapped.
                        this.showValueMode(false);
                        ((TextView) this.findView(ViewIds.fieldItemValue)).setVisibility(View.VISIBLE);
                        ((TextView) this.findView(ViewIds.fieldItemDesc)).setText(currentFieldItem.getSelectionLabel());
                        // Ref holders let the anonymous callbacks write results that this method
                        // reads once selectDropdown returns.
                        final Ref.ObjectRef<String> firstRef = new Ref.ObjectRef<>();
                        firstRef.element = StringUtils.empty(StringCompanionObject.INSTANCE);
                        final Ref.ObjectRef<String> secondRef = new Ref.ObjectRef<>();
                        secondRef.element = StringUtils.empty(StringCompanionObject.INSTANCE);

                        DropdownSelectionKt.selectDropdown(currentFieldItem, new Function1() {
                                    @Override
                                    public Object invoke(Object p1) {
                                        DropdownOption it = (DropdownOption) p1;
                                        // Only a non-null option value replaces the first part. If
                                        // this callback is not invoked, or gets a null value, the
                                        // part keeps its StringUtils.empty initial value.
                                        if (it.getValue() != null) {
                                            String value = it.getValue();
                                            if (value == null) {
                                                throw new NullPointerException();
                                            }
                                            firstRef.element = value;
                                        }


                                        return Unit.INSTANCE;
                                    }
                                },
                                new Function1() {
                                    @Override
                                    public Object invoke(Object p1) {
                                        DropdownOption it = (DropdownOption) p1;
                                        if (it.getValue() != null) {
                                            String value = it.getValue();
                                            if (value == null) {
                                                throw new NullPointerException();
                                            }
                                            secondRef.element = value;
                                        }


                                        return Unit.INSTANCE;
                                    }
                                });

                        // Example: if the two callbacks receive "NSW" and "Sydney", the row shows
                        // "NSW, Sydney".
                        String selectedText = firstRef.element + ", " + secondRef.element;
                        ((TextView) this.findView(ViewIds.fieldItemValue)).setText(selectedText);
                        RelativeLayout container = (RelativeLayout) this.findView(ViewIds.fieldContainer);
                        // Re-enables the container that the textbox branch may have disabled, so
                        // the tap listener below can fire.
                        container.setClickable(true);
                        container = (RelativeLayout) this.findView(ViewIds.fieldContainer);
                        container.setEnabled(true);
                        container = (RelativeLayout) this.findView(ViewIds.fieldContainer);
                        container.setFocusable(true);
                        ((RelativeLayout) this.findView(ViewIds.fieldContainer)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                FieldItemListener paymentListener = PaymentFormView.this.getPaymentListener();
                                if (paymentListener != null) {
                                    paymentListener.onFieldChanged(currentFieldItem);
                                }
                            }
                        });
                        break;
                }
            }
        }
    }


    /**
     * Renders form payment item views.
     *
     * @param position Int index position.
     * @param list     List of PaymentItem.
     */
    private void renderItem(int position, List<PaymentItem> list) {
        PaymentItem itemView = list.get(position);
        if (itemView == null) throw new NullPointerException();

        String title = itemView.getTitle();
        if (title != null) {
            ((TextView) this.findView(ViewIds.itemTitle)).setVisibility(View.VISIBLE);
            ((TextView) this.findView(ViewIds.itemTitle)).setText(itemView.getTitle());
        } else {
            ((TextView) this.findView(ViewIds.itemTitle)).setVisibility(View.GONE);
        }

        if (itemView.getSubtitle() != null) {
            ((LinearLayout) this.findView(ViewIds.itemSubtitleContainer)).setVisibility(View.VISIBLE);
            ((TextView) this.findView(ViewIds.itemSubtitle)).setText(itemView.getSubtitle());
        } else {
            ((LinearLayout) this.findView(ViewIds.itemSubtitleContainer)).setVisibility(View.GONE);
        }

        ((LinearLayout) this.findView(ViewIds.itemList)).removeAllViews();
        int positionIndex = 0;
        // A null child list gives no child rows, but the detail row can still be added.
        Iterator childIterator = itemView.getItems() != null ? itemView.getItems().iterator() : Collections.emptyIterator();

        while (childIterator.hasNext()) {
            Object element = childIterator.next();
            int childIndex = positionIndex++;
            if (childIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            PaymentItem item = (PaymentItem) element;
            List<PaymentItem> childList = itemView.getItems();
            Context context = this.getContext();
            PaymentItemView paymentItemView = new PaymentItemView(context);
            // Each child view gets the full child list and its own index, so it can look its item
            // up itself; the child's position counter is checked for overflow just like in
            // renderAdPackage.
            paymentItemView.bindList(childIndex, childList, getPaymentListener());
            ((LinearLayout) this.findView(ViewIds.itemList)).addView(paymentItemView);
        }

        if (itemView.getDetail() != null) {
            Context context = this.getContext();
            PaymentItemView paymentItemView = new PaymentItemView(context);
            // The detail row is bound to the parent item itself, not to a child.
            paymentItemView.bindItem(itemView, getPaymentListener());
            ((LinearLayout) this.findView(ViewIds.itemList)).addView(paymentItemView);
        }
    }

  /**
   * Find View.
   */
  @Override
  public View findView(int choiceIdFromBundle) {
    // Lookups are cached per id for the lifetime of this view. A null result is stored too but is
    // not treated as a hit, so a missing id is searched again on every call.
    if (viewCache == null) {
      viewCache = new HashMap<Integer, View>();
    }
    View view = (View) viewCache.get(choiceIdFromBundle);
    if (view == null) {
      view = findViewById(choiceIdFromBundle);
      viewCache.put(choiceIdFromBundle, view);
    }
    return view;
  }
}
