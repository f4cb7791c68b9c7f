/*
 * Gives typed access to a RecyclerViewPager and its label TextView, and inflates their layout by
 * id through ViewDataBinding.inflateInternal. The concrete binding created during inflation passes
 * both views to the protected constructor; no bindable variable is declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager;

import resources.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class RecyclerPagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewPager pager;
    @NonNull
    public final TextView label;

    /**
     * The pager comes before the label here, the reverse of their slot numbers in
     * RecyclerPagerBindingImpl.
     */
    protected RecyclerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerViewPager pager, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.label = label;
    }

    @NonNull
    public static RecyclerPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Overload for an explicit component; both inflate paths end here.
        return ViewDataBinding.<RecyclerPagerBinding>inflateInternal(inflater, LayoutIds.recyclerPager, root, attachToRoot, component);
    }
}
