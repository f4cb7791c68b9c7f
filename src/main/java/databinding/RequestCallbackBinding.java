/*
 * Gives the request-a-callback dialog typed, ready references to its toolbar, two input fields,
 * spinner, disclaimer text and button. The only way in is bind, which looks up all six children
 * under an existing root and stops with a NullPointerException naming the first one it cannot
 * find. When all six are found, bind hands them to the private constructor. getRoot returns that
 * same root, cast to LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/request_callback.xml: the request-a-callback dialog's toolbar, name
 * and phone fields, state spinner, disclaimer and send button.
 */
public final class RequestCallbackBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText requestCallbackNameValueEdit;

    @NonNull
    public final EditText requestCallbackPhoneValueEdit;

    @NonNull
    public final Spinner requestCallbackStateSpinner;

    @NonNull
    public final TextView requestCallbackDisclaimers;

    @NonNull
    public final Button requestCallbackBtn;

    /**
     * Private, so every instance comes from bind and has already passed its missing-view check.
     */
    private RequestCallbackBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
                                   @NonNull EditText requestCallbackNameValueEdit, @NonNull EditText requestCallbackPhoneValueEdit,
                                   @NonNull Spinner requestCallbackStateSpinner, @NonNull TextView requestCallbackDisclaimers,
                                   @NonNull Button requestCallbackBtn) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.requestCallbackNameValueEdit = requestCallbackNameValueEdit;
        this.requestCallbackPhoneValueEdit = requestCallbackPhoneValueEdit;
        this.requestCallbackStateSpinner = requestCallbackStateSpinner;
        this.requestCallbackDisclaimers = requestCallbackDisclaimers;
        this.requestCallbackBtn = requestCallbackBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestCallbackBinding bind(@NonNull View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        EditText name = rootView.findViewById(R.id.requestCallbackNameValueEdit);
        EditText phone = rootView.findViewById(R.id.requestCallbackPhoneValueEdit);
        Spinner state = rootView.findViewById(R.id.requestCallbackStateSpinner);
        TextView disclaimers = rootView.findViewById(R.id.requestCallbackDisclaimers);
        Button button = rootView.findViewById(R.id.requestCallbackBtn);
        // The nested conditionals test the views in lookup order and keep the first absent id: if
        // both the phone field and the button are missing, the message names only the phone field.
        // Zero marks the case where all six were found.
        int missingId = toolbar == null ? R.id.toolbar : name == null ? R.id.requestCallbackNameValueEdit
                : phone == null ? R.id.requestCallbackPhoneValueEdit : state == null ? R.id.requestCallbackStateSpinner
                : disclaimers == null ? R.id.requestCallbackDisclaimers : button == null ? R.id.requestCallbackBtn : 0;
        if (missingId != 0) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // shows which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        // The cast runs only after all lookups succeed; a root that is not a LinearLayout throws
        // ClassCastException here.
        return new RequestCallbackBinding((LinearLayout) rootView, toolbar, name, phone, state, disclaimers, button);
    }
}
