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

/**
 * Abstract binding for the sellerForm layout. It holds nine view references and no variables.
 */
@Instrumented
public abstract class SellerFormBinding extends ViewDataBinding {
    /**
     * This is not the inflated root. The subclass takes it from slot 3, inside a
     * LinearLayoutCompat root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final RelativeLayout section1;
    @NonNull
    public final TextView label5;
    @NonNull
    public final RelativeLayout section2;
    @NonNull
    public final TextInputEditText inputField;

    /**
     * Nine view arguments arrive in this order. The subclass casts pull them from non-sequential
     * slots, so reordering parameters requires matching the casts.
     */
    protected SellerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView label1, TextView label2, TextView label3,
            TextView label4, RelativeLayout section1, TextView label5, RelativeLayout section2,
            TextInputEditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.section1 = section1;
        this.label5 = label5;
        this.section2 = section2;
        this.inputField = inputField;
    }

    @NonNull
    public static SellerFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SellerFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutIds.sellerForm determines which generated binding class is created.
        return ViewDataBinding.<SellerFormBinding>inflateInternal(inflater, LayoutIds.sellerForm, root, attachToRoot, component);
    }
}
