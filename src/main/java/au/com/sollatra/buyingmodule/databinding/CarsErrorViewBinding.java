/*
 * Binds the message and check-again button of a merge layout: inflate adds the layout's children
 * straight into the caller's parent and binds that parent. The root is therefore the caller's own
 * view group. bind fails on the first missing view, checking the message before the button.
 */
package au.com.sollatra.buyingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/cars_error_view.xml, a merge layout: its message and check-again button
 * are added to the parent it is inflated into, which is the binding's root.
 */
public final class CarsErrorViewBinding implements ViewBinding {

    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final Button checkAgainButton;

    private CarsErrorViewBinding(@NonNull ViewGroup rootView, @NonNull TextView messageView,
                                 @NonNull Button checkAgainButton) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.checkAgainButton = checkAgainButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CarsErrorViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout has no root of its own and must be inflated into a parent, so this
        // two-argument form attaches to it directly.
        inflater.inflate(R.layout.cars_error_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CarsErrorViewBinding bind(@NonNull View rootView) {
        TextView messageView = rootView.findViewById(R.id.messageView);
        Button checkAgainButton = rootView.findViewById(R.id.errorCheckAgainButton);
        // 0 means both views were found, as no resource id is 0; if both are absent, the message
        // view is the one reported.
        int missingId = messageView == null ? R.id.messageView
                : checkAgainButton == null ? R.id.errorCheckAgainButton : 0;
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        // inflate always passes a ViewGroup here, so this cast holds on that path.
        return new CarsErrorViewBinding((ViewGroup) rootView, messageView, checkAgainButton);
    }
}
