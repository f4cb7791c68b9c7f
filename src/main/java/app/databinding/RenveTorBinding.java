/*
 * Binds the two-ring layout. inflate builds the tree and passes it to bind, which resolves seven
 * children by id through find and hands them, with the root, to the private constructor. find
 * fails fast with the resource name of any absent id, so a binding exists only when every view is
 * present. The class only exposes the views and sets no progress or numbers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;
import au.com.sollatra.retailbasemodule.utils.CircularProgressBar;

/**
 * View binding of res/layout/renve_tor.xml (TextProgressRingSectionView: a progress ring on either side, the values between).
 */
public final class RenveTorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout circularProgressBarLeft;
    @NonNull
    public final FrameLayout circularProgressBarRight;
    @NonNull
    public final CircularProgressBar progressBarAnimatedSweepLeft;
    @NonNull
    public final CircularProgressBar progressBarAnimatedSweepRight;
    @NonNull
    public final TextView textViewNumberLeft;
    @NonNull
    public final TextView textViewNumberRight;
    @NonNull
    public final LinearLayout viewIdRight;

    /**
     * Private so that instances come only from bind, once all seven views have been found.
     */
    private RenveTorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout circularProgressBarLeft,
            @NonNull FrameLayout circularProgressBarRight, @NonNull CircularProgressBar progressBarAnimatedSweepLeft,
            @NonNull CircularProgressBar progressBarAnimatedSweepRight, @NonNull TextView textViewNumberLeft,
            @NonNull TextView textViewNumberRight, @NonNull LinearLayout viewIdRight) {
        this.rootView = rootView;
        this.circularProgressBarLeft = circularProgressBarLeft;
        this.circularProgressBarRight = circularProgressBarRight;
        this.progressBarAnimatedSweepLeft = progressBarAnimatedSweepLeft;
        this.progressBarAnimatedSweepRight = progressBarAnimatedSweepRight;
        this.textViewNumberLeft = textViewNumberLeft;
        this.textViewNumberRight = textViewNumberRight;
        this.viewIdRight = viewIdRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RenveTorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.renve_tor, parent, false);
        // With a null parent the view is returned unattached, whatever attachToParent says.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RenveTorBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so when several ids are missing the exception
        // names the first one in this list, starting with circularProgressBarLeft.
        return new RenveTorBinding((LinearLayout) rootView,
                find(rootView, R.id.circularProgressBarLeft), find(rootView, R.id.circularProgressBarRight),
                find(rootView, R.id.progressBarAnimatedSweepLeft), find(rootView, R.id.progressBarAnimatedSweepRight),
                find(rootView, R.id.textViewNumberLeft), find(rootView, R.id.textViewNumberRight),
                find(rootView, R.id.viewIdRight));
    }

    /**
     * T is inferred from the constructor parameter each call fills, so a view of another class
     * fails with ClassCastException in bind rather than in find.
     */
    @NonNull
    private static <T extends View> T find(@NonNull View rootView, int id) {
        T view = rootView.findViewById(id);
        // A missing id throws here with its full resource name, before any binding is built.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
