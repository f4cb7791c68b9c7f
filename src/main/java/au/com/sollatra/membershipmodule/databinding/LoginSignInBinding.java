/*
 * Each view of the form is found by id once, in the constructor. The submit button's clickability
 * follows an observable LoadingStates. setViewModel observes that object in field slot 0. A change
 * of it reaches onFieldChange, which schedules a bind, and executeBindings then reads the current
 * flag. Nothing else of the form is bound; the views are read and wired by the screen's own code.
 */
package au.com.sollatra.membershipmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.widget.button.ProgressButton;
import au.com.sollatra.basemodule.widget.scrollview.CustomNestedScrollView;
import au.com.sollatra.membershipmodule.R;
import au.com.sollatra.membershipmodule.signin.LoadingStates;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding of res/layout/fragment_login_signin.xml (the legacy sign-in form): its views, and the
 * viewModel variable, the form's loading state, which keeps the submit button from a second tap while the
 * sign-in is on its way.
 */
public class LoginSignInBinding extends ViewDataBinding {

    @NonNull public final CustomNestedScrollView signInContainer;
    @NonNull public final ImageButton signInImgClose;
    @NonNull public final TextInputLayout signInInputEmail;
    @NonNull public final TextInputEditText signInEmail;
    @NonNull public final TextInputLayout signInInputPassword;
    @NonNull public final TextInputEditText signInPassword;
    @NonNull public final TextView signInTxtForgotPassword;
    @NonNull public final ProgressButton signInBtnDo;
    @NonNull public final Button signInBtnFacebook;
    @NonNull public final LoginButton signInMainBottonFacebook;
    @NonNull public final Button signInGoogleButton;
    @NonNull public final TextView signInTxtJoin;
    @Nullable private LoadingStates viewModel;

    public LoginSignInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observed field slots; the only one, slot 0, is the view model.
        super(bindingComponent, root, 1);
        signInContainer = root.findViewById(R.id.signInContainer);
        signInImgClose = root.findViewById(R.id.signInImgClose);
        signInInputEmail = root.findViewById(R.id.signInInputEmail);
        signInEmail = root.findViewById(R.id.signInEmail);
        signInInputPassword = root.findViewById(R.id.signInInputPassword);
        signInPassword = root.findViewById(R.id.signInPassword);
        signInTxtForgotPassword = root.findViewById(R.id.signInTxtForgotPassword);
        signInBtnDo = root.findViewById(R.id.signInBtnDo);
        signInBtnFacebook = root.findViewById(R.id.signInBtnFacebook);
        signInMainBottonFacebook = root.findViewById(R.id.signInMainBottonFacebook);
        signInGoogleButton = root.findViewById(R.id.signInGoogleButton);
        signInTxtJoin = root.findViewById(R.id.signInTxtJoin);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LoginSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new LoginSignInBinding(null, inflater.inflate(R.layout.fragment_login_signin, root, attachToRoot));
    }

    @Nullable
    public LoadingStates getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable LoadingStates viewModel) {
        // updateRegistration runs before the field is stored, so slot 0 moves from the old object
        // to the new one. With null, nothing is observed any more.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * The constructor calls this, so the first bind sets the button's clickability before the form
     * is used.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered. Returning true reports the change as handled, and the
        // rebind is requested here.
        if (localFieldId == 0) {
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null view model counts as not loading, so the button stays clickable. For example, if
        // the flag is true, setClickable(false) runs and taps on the button do nothing until the
        // flag turns false and a rebind runs.
        boolean loading = viewModel != null && viewModel.get();
        signInBtnDo.setClickable(!loading);
    }
}
