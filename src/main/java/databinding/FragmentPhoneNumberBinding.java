/*
 * Holds the views of the phone number screen, looked up once in the private constructor that both
 * bind and inflate reach. It also stores the screen's view model. setViewModel only records the
 * reference that getViewModel returns; no observer is registered, so no view changes when the view
 * model is set or replaced.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;

import app.membership.phone.PhoneNumberViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of res/layout/membership_fragment_phone_number.xml: the profile's phone-number
 * screen (title, label, the number input, submit, the optional action link, loader and error view).
 */
public final class FragmentPhoneNumberBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewPhoneNumberLabel;

    @NonNull
    public final TextInputLayout editTextInputLayoutPhone;

    @NonNull
    public final TextInputEditText numberEditText;

    @NonNull
    public final Button submitNewNumberButton;

    @NonNull
    public final TextView textViewAction;

    @NonNull
    public final ProgressBar loaderNewNumber;

    @NonNull
    public final APIErrorViewComponent newNumberErrorView;

    @Nullable
    private PhoneNumberViewModel viewModel;

    private FragmentPhoneNumberBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.textViewTitle = rootView.findViewById(R.id.textViewTitle);
        this.textViewPhoneNumberLabel = rootView.findViewById(R.id.textViewPhoneNumberLabel);
        this.editTextInputLayoutPhone = rootView.findViewById(R.id.editTextInputLayoutPhone);
        this.numberEditText = rootView.findViewById(R.id.numberEditText);
        this.submitNewNumberButton = rootView.findViewById(R.id.submitNewNumberButton);
        this.textViewAction = rootView.findViewById(R.id.textViewAction);
        this.loaderNewNumber = rootView.findViewById(R.id.loaderNewNumber);
        this.newNumberErrorView = rootView.findViewById(R.id.newNumberErrorView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The screen's view model (the screen shows its loader and errors itself). */
    public void setViewModel(@Nullable PhoneNumberViewModel viewModel) {
        // This is a plain assignment. Replacing or clearing the view model leaves every view
        // untouched and registers nothing, so there is nothing to unregister later.
        this.viewModel = viewModel;
    }

    @Nullable
    public PhoneNumberViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than
        // parent. A given parent still supplies the root's layout params, and addView below
        // attaches the root.
        View root = inflater.inflate(R.layout.membership_fragment_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout, or the cast throws ClassCastException before the
        // constructor runs its lookups.
        return new FragmentPhoneNumberBinding((FrameLayout) rootView);
    }
}
