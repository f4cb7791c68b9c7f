/*
 * Binds the legacy thank-you layout by hand. The constructor finds the title, subtitle and action
 * views by id and wires the button's click. executeBindings then copies the view model's current
 * payment-complete section into those views. setViewModel marks the binding dirty and asks for a
 * rebind, while the action listener is read only when the button is clicked. Nothing is observed,
 * so a new section value shows only after invalidateAll or setViewModel is called again.
 */
package app.di.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.api.sell.data.dataStoreFactory.adsummary.model.response.action.PayNowAction;
import app.di.api.sell.data.dataStoreFactory.adsummary.model.response.adpaymentcompletesection.AdPaymentCompleteSection;
import app.mobile.client.features.sell.store.data.remote.action.SellAction;
import au.com.sollatra.R;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.thankyouchileautos.ThankYouActionListener;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.thankyouchileautos.ThankYouCAViewModel;

/**
 * Data binding of res/layout/fragment_thankyou_ca.xml, the legacy sell thank-you screen: variables viewModel (its
 * payment-complete section's title, message and action button: pay now or done) and actionListener (the action button hands the
 * section's action to it through the view model).
 */
public class FragmentThankyouCaBinding extends ViewDataBinding {

    @NonNull
    private final TextView title;

    @NonNull
    private final TextView subtitle;

    @NonNull
    private final Button action;

    @Nullable
    private ThankYouCAViewModel mViewModel;

    @Nullable
    private ThankYouActionListener mActionListener;

    private boolean dirty = true;

    public FragmentThankyouCaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With zero local fields the base class tracks no observables for this binding, which is
        // why onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.thankYouCaTitle);
        subtitle = root.findViewById(R.id.thankYouCaSubtitle);
        action = root.findViewById(R.id.thankYouCaAction);
        // The lambda reads both fields at click time, so a view model or listener set later is the
        // one used. Without a view model the click does nothing.
        action.setOnClickListener(view -> {
            if (mViewModel != null) mViewModel.onActionClick(mActionListener);
        });
        // Tags the root view so the data-binding library can find this binding from it.
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public ThankYouCAViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable ThankYouCAViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public ThankYouActionListener getActionListener() {
        return mActionListener;
    }

    public void setActionListener(@Nullable ThankYouActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled here; callers set values through setViewModel and
        // setActionListener.
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        AdPaymentCompleteSection section = mViewModel != null ? mViewModel.getCompleteSection().getValue() : null;
        title.setText(section != null ? section.getTitle() : null);
        subtitle.setText(section != null ? section.getSubtitle() : null);
        SellAction sectionAction = section != null ? section.getAction() : null;
        // For example, a section whose action is a PayNowAction shows the button labelled
        // sellpay_thank_you_pay_now, and any other action gets the done label. A null section or a
        // null action hides the button.
        action.setVisibility(sectionAction != null ? View.VISIBLE : View.GONE);
        action.setText(sectionAction instanceof PayNowAction ? R.string.sellpay_thank_you_pay_now : R.string.sellpay_thank_you_done);
    }
}
