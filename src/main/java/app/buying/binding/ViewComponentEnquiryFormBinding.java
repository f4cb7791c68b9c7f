/*
 * Gives the enquiry form's code typed handles to its six views, each looked up once by id in the
 * constructor, plus a slot for the form's view model. inflate is the way in: it inflates the
 * layout, attaches it on request and wraps the root. The view model is stored only through
 * setViewModel, and the generic ViewDataBinding hooks all answer with fixed values.
 */
package app.buying.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel;

// The data binding mapper (BuyingDataBinderMapper) names it for layout view_component_enquiry_form, and
// EnquiryFormViewComponent inflates it.
/**
 * Binding of res/layout/view_component_enquiry_form.xml: the member's name, the form's rows, the
 * loading dots and the thank-you (its container and two lines), and the form's view model variable.
 * The layout binds no expressions, so there is nothing to execute.
 */
public class ViewComponentEnquiryFormBinding extends ViewDataBinding {

    @NonNull
    public final TextView userNameTitle;

    @NonNull
    public final RecyclerView enquiryFormRecyclerView;

    @NonNull
    public final DotLoadingIndicatorView enquiryFormLoadingIndicatorView;

    @NonNull
    public final LinearLayout thankYouContainer;

    @NonNull
    public final TextView thankYouText1;

    @NonNull
    public final TextView thankYouText2;

    @Nullable
    private EnquiryFormDialogViewModel viewModel;

    public ViewComponentEnquiryFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields: the binding observes no observable objects, which is why
        // onFieldChange never has anything to report.
        super(bindingComponent, root, 0);
        this.userNameTitle = root.findViewById(R.id.userNameTitle);
        this.enquiryFormRecyclerView = root.findViewById(R.id.enquiryFormRecyclerView);
        this.enquiryFormLoadingIndicatorView = root.findViewById(R.id.enquiryFormLoadingIndicatorView);
        this.thankYouContainer = root.findViewById(R.id.thankYouContainer);
        this.thankYouText1 = root.findViewById(R.id.thankYouText1);
        this.thankYouText2 = root.findViewById(R.id.thankYouText2);
        // Tags the root with this binding, so DataBindingUtil.getBinding(root) returns it later.
        setRootTag(root);
    }

    @NonNull
    public static ViewComponentEnquiryFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflates with attachToRoot set to false, so the result is the layout's own root rather
        // than parent, while parent still supplies the layout params. The view is then added by
        // hand, only when attachToParent is true and parent is not null.
        View root = inflater.inflate(R.layout.view_component_enquiry_form, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ViewComponentEnquiryFormBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Nullable
    public EnquiryFormDialogViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable EnquiryFormDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the view model cannot be set through the generic variable
        // API; only setViewModel stores it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
