/*
 * Holds the upgrade prompt dialog's layout and two values the dialog hands it, its settings and
 * its click handler, in protected fields. Nothing is bound to views, so setting them changes
 * nothing on screen.
 */
package au.com.sollatra.retailbasemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.retailbasemodule.api.data.model.config.upgrade.UpgradePromptSettings;

/**
 * Data binding of res/layout/fragment_dialog_upgrade_prompt.xml (UpgradePromptDialog): it holds the prompt's settings
 * and click handler that the dialog sets; no view of the layout is read by the code.
 */
public class FragmentDialogUpgradePromptBinding extends ViewDataBinding {

    @Nullable
    protected UpgradePromptSettings upgradePromptSetting;

    @Nullable
    protected Object clickHandler;

    public FragmentDialogUpgradePromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable fields are declared, so onFieldChange below has nothing to report.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    public void setUpgradePromptSetting(@Nullable UpgradePromptSettings upgradePromptSetting) {
        this.upgradePromptSetting = upgradePromptSetting;
    }

    public void setClickHandler(@Nullable Object clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable set by id is refused with false; only the typed setters store values.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since invalidateAll and executeBindings do no work.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
