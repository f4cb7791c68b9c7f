/*
 * Collects the views of a seller form input row as final fields: a value field, label, error and
 * link texts, and unit texts with their containers on left and right. It inflates the layout by id
 * through ViewDataBinding.inflateInternal. The concrete binding built during inflation passes each
 * view to the protected constructor in its declared order. No bindable variable is declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.newrelic.agent.android.instrumentation.Instrumented;

import resources.LayoutIds;

@Instrumented
public abstract class SellerFormBinding extends ViewDataBinding {
    /**
     * SellerFormBindingImpl fills this from slot 3, a child found by id. The view in slot 0 is a
     * separate LinearLayoutCompat.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView inputTextErrorText;
    @NonNull
    public final TextView inputTextLabel;
    @NonNull
    public final TextView inputTextLinkTitle;
    @NonNull
    public final TextView inputTextUnitLeft;
    @NonNull
    public final RelativeLayout inputTextUnitLeftContainer;
    @NonNull
    public final TextView inputTextUnitRight;
    @NonNull
    public final RelativeLayout inputTextUnitRightContainer;
    /**
     * The only editable view among the fields.
     */
    @NonNull
    public final TextInputEditText inputTextValue;

    /**
     * Each parameter goes to the field of the same name. There are five TextView and two
     * RelativeLayout parameters, so a subclass passing them in the wrong order would still
     * compile.
     */
    protected SellerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView inputTextErrorText, TextView inputTextLabel, TextView inputTextLinkTitle,
            TextView inputTextUnitLeft, RelativeLayout inputTextUnitLeftContainer, TextView inputTextUnitRight, RelativeLayout inputTextUnitRightContainer,
            TextInputEditText inputTextValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.inputTextErrorText = inputTextErrorText;
        this.inputTextLabel = inputTextLabel;
        this.inputTextLinkTitle = inputTextLinkTitle;
        this.inputTextUnitLeft = inputTextUnitLeft;
        this.inputTextUnitLeftContainer = inputTextUnitLeftContainer;
        this.inputTextUnitRight = inputTextUnitRight;
        this.inputTextUnitRightContainer = inputTextUnitRightContainer;
        this.inputTextValue = inputTextValue;
    }

    @NonNull
    public static SellerFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SellerFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Overload for an explicit component; the three-argument form delegates here.
        return ViewDataBinding.<SellerFormBinding>inflateInternal(inflater, LayoutIds.sellerForm, root, attachToRoot, component);
    }
}
