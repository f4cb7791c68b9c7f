/*
 * Binds RecyclerView rows in one of two modes. When items is non-empty, every row shows a
 * PaymentItem in the offline container; otherwise each row shows a DropdownItemModel from fields
 * in the sub container. Callers configure the adapter through setters before binding, and no
 * setter here calls a notify method, so setting data does not by itself rebind rows. Clicks on
 * item rows go to the listener, chosen by the payment method string. Clicks on field rows either
 * forward the field to the listener, or write its value into matching options of dropdownOptions
 * through selectOption and then report the dropdown key.
 */
package au.com.sollatra.sellmodule.payment.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.extensions.StringUtils;
import au.com.sollatra.basemodule.extensions.ViewVisibility;
import au.com.sollatra.sellmodule.R;
import au.com.sollatra.sellmodule.payment.ui.fieldview.FieldItemView.FieldItemListener;
import au.com.sollatra.sellmodule.payment.ui.page.model.PaymentData;
import au.com.sollatra.sellmodule.payment.ui.page.model.field.DropdownItemModel;
import au.com.sollatra.sellmodule.payment.ui.page.model.field.DropdownSelectionKt;
import au.com.sollatra.sellmodule.payment.ui.page.model.field.FieldItem;
import au.com.sollatra.sellmodule.payment.ui.page.model.field.PaymentItem;
import au.com.sollatra.sellmodule.payment.ui.page.model.type.FormControlType;
import au.com.sollatra.sellmodule.payment.ui.presentation.model.option.DropdownOption;
import au.com.sollatra.basemodule.ImageLoader;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class PaymentFieldsAdapter extends RecyclerView.Adapter<PaymentFieldsAdapter.FieldViewHolder> {
    /**
     * Rows shown only while items is empty; the region and city callbacks index entries 0 and 1,
     * so those paths need one and two fields respectively.
     */
    private List<DropdownItemModel> fields;
    private PaymentData paymentSession;
    /**
     * FieldItem handed to selectOption on option-row clicks; while null, those clicks skip
     * selection but still send onMessage.
     */
    private FieldItem dropdownOptions;
    /**
     * When true, the selected icon on field rows is hidden whatever the per-field checked state.
     */
    private boolean hideChecked;
    private FieldItemListener listener;
    /**
     * A non-empty list switches both getItemCount and onBindViewHolder to item mode for every row.
     */
    private List<PaymentItem> items;
    /**
     * A field whose value equals this string shows its checked icon as selected.
     */
    private String placeholder = StringUtils.empty(StringCompanionObject.INSTANCE);
    /**
     * Compared against FormControlType enum names to pick the region or city branch when an option
     * row is clicked.
     */
    private String dropdownKey = StringUtils.empty(StringCompanionObject.INSTANCE);
    /**
     * Read at click time; null or an unrecognised value makes item-row clicks do nothing.
     */
    private String paymentMethod;

    /**
     * Both lists start empty, so getItemCount returns zero before any setter runs; passing null to
     * the list setters later would make the isEmpty checks throw.
     */
    public PaymentFieldsAdapter() {
        fields = CollectionsKt.emptyList();
        items = CollectionsKt.emptyList();
    }

    @Override
    public PaymentFieldsAdapter.FieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both modes; viewType is ignored and onBindViewHolder toggles the
        // containers instead.
        View view = ViewVisibility.inflate(parent, R.layout.view_item_fields);
        return new FieldViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentFieldsAdapter.FieldViewHolder holder, int position) {
        // Holders are recycled across modes, so each branch sets the visibility of both the
        // offline and sub containers explicitly.
        if (!items.isEmpty()) {
            holder.getOfflineContainer().setVisibility(View.VISIBLE);
            holder.getSubContainer().setVisibility(View.GONE);
            final PaymentItem item = items.get(position);
            holder.getSelectedIcon().setSelected(item.isSelected());
            final String title = item.getName();
            // Each description gets a trailing newline, e.g. ["A", "B"] leaves subTitle ending in
            // "A\nB\n".
            String subTitle = StringUtils.empty(StringCompanionObject.INSTANCE);
            final List<String> descriptions = item.getDescriptionList();
            if (!descriptions.isEmpty()) {
                for (String description : descriptions) {
                    subTitle = subTitle + description + "\n";
                }
            }

            final TextView view = holder.getOfflineName();
            // Any description replaces the title and may span up to 10 lines; with no descriptions
            // the name is shown on a single line.
            if (subTitle.length() > 0) {
                view.setGravity(Gravity.START);
                view.setText(subTitle);
                view.setMaxLines(10);
            } else {
                view.setText(title);
                view.setMaxLines(1);
            }

            // Requires at least one icon: get(0) throws on an empty list and requireNonNull throws
            // on a null first entry.
            ImageLoader.loadImage(holder.getOfflineImage(), Objects.requireNonNull(item.getIcons().get(0)));

            // Routes by payment method: "Offline" calls onItemOptionSelected, "Offsite" calls
            // onItemClicked, "BankDeposit" calls onItemOptionChanged. setPaymentSession must have
            // been called first, or requireNonNull throws on click.
            holder.getContainer().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time rather than bind time, so a later setPaymentMethod also
                    // changes the behaviour of rows already bound.
                    String method = getPaymentMethod();
                    if (method != null) {
                        switch (method) {
                            case "Offline":
                                if (listener != null) {
                                    listener.onItemOptionSelected(item, Objects.requireNonNull(paymentSession));
                                }
                                break;
                            case "Offsite":
                                if (listener != null) {
                                    listener.onItemClicked(item, Objects.requireNonNull(paymentSession));
                                }
                                break;
                            case "BankDeposit":
                                if (listener != null) {
                                    listener.onItemOptionChanged(item, Objects.requireNonNull(paymentSession));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        } else {
            final DropdownItemModel field = fields.get(position);
            // Resets the shared views first so a recycled row starts from the same state before
            // the key-specific visibility below.
            bindLoadingState(holder);
            holder.getSubContainer().setVisibility(View.VISIBLE);
            holder.getOfflineContainer().setVisibility(View.GONE);
            holder.getValue().setVisibility(View.VISIBLE);
            holder.getSelectedIcon().setVisibility(View.GONE);
            // The label goes into both text views; the key check below decides which one is
            // visible.
            holder.getDescription().setText(field.getLabel());
            holder.getName().setText(field.getLabel());
            holder.getValue().setText(field.getValue());
            // Restored on every bind so a recycled container always ends up clickable, enabled and
            // focusable.
            holder.getContainer().setClickable(true);
            holder.getContainer().setEnabled(true);
            holder.getContainer().setFocusable(true);
            // A null key marks a plain option row with the name and checked icon. A non-null key
            // marks an input row that shows the selected icon from isChecked.
            if (field.getDropdownKey() == null) {
                holder.getDescription().setVisibility(View.GONE);
                holder.getName().setVisibility(View.VISIBLE);
                holder.getCheckedIcon().setVisibility(View.VISIBLE);
                holder.getInputContainer().setVisibility(View.GONE);
                // E.g. placeholder "X" and field value "X" give a selected checked icon; any other
                // value, including null, leaves it unselected.
                holder.getCheckedIcon().setSelected(Intrinsics.areEqual(field.getValue(), placeholder));
            } else {
                holder.getName().setVisibility(View.GONE);
                holder.getCheckedIcon().setVisibility(View.GONE);
                holder.getInputContainer().setVisibility(View.VISIBLE);
                holder.getSelectedIcon().setVisibility(View.VISIBLE);
                holder.getSelectedIcon().setSelected(field.isChecked());
            }
            // Final word on the selected icon for both branches, overriding the visibility set
            // earlier in this bind.
            holder.getSelectedIcon().setVisibility(hideChecked ? View.GONE : View.VISIBLE);
            holder.getContainer().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Rows with their own key forward the field only when that key is the
                    // REGIONS_DROPDOWN or CITIES_DROPDOWN name; any other key is ignored and
                    // onMessage is not sent.
                    if (field.getDropdownKey() != null) {
                        final String fieldKey = field.getDropdownKey();
                        if (Intrinsics.areEqual(fieldKey, FormControlType.REGIONS_DROPDOWN.name())) {
                            if (listener != null) {
                                listener.onFieldAction(field);
                            }
                        } else if (Intrinsics.areEqual(fieldKey, FormControlType.CITIES_DROPDOWN.name())) {
                            if (listener != null) {
                                listener.onFieldAction(field);
                            }
                        }
                    } else {
                        // Rows without their own key fall back to the adapter-wide dropdownKey to
                        // decide which dropdown to update.
                        final String key = getDropdownKey();
                        if (Intrinsics.areEqual(key, FormControlType.REGIONS_DROPDOWN.name())) {
                            final FieldItem dropdown = getDropdownOptions();
                            if (dropdown != null) {
                                // The region branch supplies two callbacks. The first writes this
                                // row's value into an option and into fields[0] when their labels
                                // match; the second clears an option and fields[1] likewise.
                                DropdownSelectionKt.selectOption(dropdown, new Function1<DropdownOption, Unit>() {
                                    public void onOptionSelected(DropdownOption option) {
                                        // Labels link an option to a field, e.g. if fields[0] and
                                        // the option share a label, fields[0] takes this row's
                                        // value too.
                                        if (Intrinsics.areEqual(fields.get(0).getLabel(), option.getLabel())) {
                                            fields.get(0).setValue(field.getValue());
                                        }
                                        // The option receives the value whether or not any field
                                        // label matched.
                                        option.setValue(field.getValue());
                                    }

                                    @Override
                                    public Unit invoke(DropdownOption option) {
                                        onOptionSelected(option);
                                        return Unit.INSTANCE;
                                    }

                                }, new Function1<DropdownOption, Unit>() {
                                    // Clears the second field's value when its option matches.
                                    public void onOptionSelected(DropdownOption option) {
                                        if (Intrinsics.areEqual(fields.get(1).getLabel(), option.getLabel())) {
                                            fields.get(1).setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
                                        }
                                        // Sets the option to the StringUtils.empty value
                                        // regardless of the label match above.
                                        option.setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
                                    }

                                    @Override
                                    public Unit invoke(DropdownOption option) {
                                        onOptionSelected(option);
                                        return Unit.INSTANCE;
                                    }

                                });
                            }
                        } else if (Intrinsics.areEqual(key, FormControlType.CITIES_DROPDOWN.name())) {
                            final FieldItem dropdown = getDropdownOptions();
                            if (dropdown != null) {
                                // The city branch passes the no-op callback first, so only the
                                // second callback has any effect, copying this row's value into
                                // the option and into a label-matched fields[1].
                                DropdownSelectionKt.selectOption(dropdown, NoOpOptionCallback.instance, new Function1<DropdownOption, Unit>() {
                                    public void onOptionSelected(DropdownOption option) {
                                        if (Intrinsics.areEqual(fields.get(1).getLabel(), option.getLabel())) {
                                            fields.get(1).setValue(field.getValue());
                                        }

                                        option.setValue(field.getValue());
                                    }

                                    @Override
                                    public Unit invoke(DropdownOption option) {
                                        onOptionSelected(option);
                                        return Unit.INSTANCE;
                                    }

                                });
                            }
                        }
                        // Sent after every option-row click, even when the key matches neither
                        // dropdown or dropdownOptions is null.
                        if (listener != null) {
                            listener.onMessage(getDropdownKey());
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows description, value and image and hides the text input and edit field; runs on every
     * field-row bind so recycled rows start alike.
     */
    private void bindLoadingState(FieldViewHolder holder) {
        holder.getDescription().setVisibility(View.VISIBLE);
        holder.getInputLayout().setVisibility(View.GONE);
        holder.getValueEdit().setVisibility(View.GONE);
        holder.getValue().setVisibility(View.VISIBLE);
        holder.getImage().setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Item mode wins: with 3 items and 5 fields the count is 3; with no items it is 5.
        return items.isEmpty() ? fields.size() : items.size();
    }

    /**
     * Stores the given list as is; a non-empty list switches every row to item mode.
     */
    public final void setItems(List<PaymentItem> item) {
        items = item;
    }

    public final void setPaymentSession(PaymentData session) {
        paymentSession = session;
    }

    public final void setFields(List<DropdownItemModel> fields) {
        this.fields = fields;
    }

    public final void setDropdownOptions(FieldItem dropdownOptions) {
        this.dropdownOptions = dropdownOptions;
    }

    public final void setHideChecked(boolean isHidden) {
        this.hideChecked = isHidden;
    }

    public final List<DropdownItemModel> getFields() {
        return fields;
    }

    public final void setListener(FieldItemListener listener) {
        this.listener = listener;
    }

    public final FieldItem getDropdownOptions() {
        return dropdownOptions;
    }

    public final String getDropdownKey() {
        return dropdownKey;
    }

    public final void setDropdownKey(String dropdownKey) {
        this.dropdownKey = dropdownKey;
    }

    public final void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public final PaymentData getPaymentSession() {
        return paymentSession;
    }

    public final void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public final FieldItemListener getListener() {
        return listener;
    }

    public final String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Holds the 14 row views looked up once at creation, so binding never searches the view tree
     * again.
     */
    public final class FieldViewHolder extends RecyclerView.ViewHolder {
        private final TextView description;
        private final TextInputLayout inputLayout;
        private final AppCompatEditText valueEdit;
        private final TextView value;
        private final ImageView image;
        private final ImageView selectedIcon;
        private final RelativeLayout container;
        private final ImageView checkedIcon;
        private final TextView name;
        private final RelativeLayout inputContainer;
        private final LinearLayout subContainer;
        private final LinearLayout offlineContainer;
        private final ImageView offlineImage;
        private final TextView offlineName;

        /**
         * Each id must exist in the layout with the cast type: a view of another type throws
         * ClassCastException here, and a missing id stores null, which fails later when the
         * getter's result is used.
         */
        public FieldViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.fieldItemDesc);
            description = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.fieldItemInput);
            inputLayout = (TextInputLayout) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.fieldItemValueEdit);
            valueEdit = (AppCompatEditText) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.fieldItemValue);
            value = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.fieldItemImage);
            image = (ImageView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.fieldItemSelected);
            selectedIcon = (ImageView) findViewById6;
            View findViewById7 = itemView.findViewById(R.id.fieldContainer);
            container = (RelativeLayout) findViewById7;
            View findViewById8 = itemView.findViewById(R.id.fieldItemChecked);
            checkedIcon = (ImageView) findViewById8;
            View findViewById9 = itemView.findViewById(R.id.fieldItemName);
            name = (TextView) findViewById9;
            View findViewById10 = itemView.findViewById(R.id.fieldItemInputContainer);
            inputContainer = (RelativeLayout) findViewById10;
            View findViewById11 = itemView.findViewById(R.id.fieldSubContainer);
            subContainer = (LinearLayout) findViewById11;
            View findViewById12 = itemView.findViewById(R.id.fieldOfflineContainer);
            offlineContainer = (LinearLayout) findViewById12;
            View findViewById13 = itemView.findViewById(R.id.fieldOfflineImage);
            offlineImage = (ImageView) findViewById13;
            View findViewById14 = itemView.findViewById(R.id.fieldOfflineName);
            offlineName = (TextView) findViewById14;
        }

        public final TextView getDescription() {
            return description;
        }

        public final TextInputLayout getInputLayout() {
            return inputLayout;
        }

        public final AppCompatEditText getValueEdit() {
            return valueEdit;
        }

        public final TextView getValue() {
            return value;
        }

        public final ImageView getImage() {
            return image;
        }

        public final ImageView getSelectedIcon() {
            return selectedIcon;
        }

        public final RelativeLayout getContainer() {
            return container;
        }

        public final ImageView getCheckedIcon() {
            return checkedIcon;
        }

        public final TextView getName() {
            return name;
        }

        public final RelativeLayout getInputContainer() {
            return inputContainer;
        }

        public final LinearLayout getSubContainer() {
            return subContainer;
        }

        public final LinearLayout getOfflineContainer() {
            return offlineContainer;
        }

        public final ImageView getOfflineImage() {
            return offlineImage;
        }

        public final TextView getOfflineName() {
            return offlineName;
        }
    }
}
