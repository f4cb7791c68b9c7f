/*
 * Binds the dealer-call layout to typed fields. inflate builds the view tree detached, optionally
 * adds it to the parent, then passes it to bind. bind looks up the toolbar, the number button and
 * the code text by id, and throws with the resource name of the first view it cannot find rather
 * than return a binding with a null view. The root must be a LinearLayout, since bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/dealer_call.xml: the call-dealer dialog's toolbar, the number button
 * and the connect code.
 */
public final class DealerCallBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button dealerCallBtn;

    @NonNull
    public final TextView connectCodeTxt;

    private DealerCallBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull Button dealerCallBtn,
                              @NonNull TextView connectCodeTxt) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.dealerCallBtn = dealerCallBtn;
        this.connectCodeTxt = connectCodeTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DealerCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params; attaching
        // happens separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dealer_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DealerCallBinding bind(@NonNull View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        Button dealerCallBtn = rootView.findViewById(R.id.dealerCallBtn);
        TextView connectCodeTxt = rootView.findViewById(R.id.connectCodeTxt);
        // Checks run in declaration order and only the first missing view is reported: if the
        // toolbar and button are both absent, the message names the toolbar id. Zero means all
        // three were found, since no resource id is zero.
        int missingId = toolbar == null ? R.id.toolbar : dealerCallBtn == null ? R.id.dealerCallBtn
                : connectCodeTxt == null ? R.id.connectCodeTxt : 0;
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        return new DealerCallBinding((LinearLayout) rootView, toolbar, dealerCallBtn, connectCodeTxt);
    }
}
