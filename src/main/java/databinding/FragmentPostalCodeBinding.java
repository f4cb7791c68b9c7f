/*
 * Binds the postcode sheet. bind finds eight child views by id and stops with the name of the
 * first one missing. Otherwise it passes all eight to the private constructor, which only stores
 * them. inflate creates the layout and goes through bind, so both entry points apply the same
 * check and a returned binding has no null view field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import au.com.sollatra.R;

/**
 * View binding of res/layout/fragment_postal_code.xml: the postcode sheet's toolbar, the postcode
 * field with its clear and locate buttons, the distance spinner and the search button.
 */
public final class FragmentPostalCodeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout postalCodeAppBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText distanceEdit;

    @NonNull
    public final Button keywordEraseText;

    @NonNull
    public final Button gpsLocateButton;

    @NonNull
    public final ProgressBar gpsLocateProgress;

    @NonNull
    public final Spinner distanceSpinner;

    @NonNull
    public final Button searchButton;

    private FragmentPostalCodeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout postalCodeAppBar,
                                      @NonNull Toolbar toolbar, @NonNull EditText distanceEdit,
                                      @NonNull Button keywordEraseText, @NonNull Button gpsLocateButton,
                                      @NonNull ProgressBar gpsLocateProgress, @NonNull Spinner distanceSpinner,
                                      @NonNull Button searchButton) {
        this.rootView = rootView;
        this.postalCodeAppBar = postalCodeAppBar;
        this.toolbar = toolbar;
        this.distanceEdit = distanceEdit;
        this.keywordEraseText = keywordEraseText;
        this.gpsLocateButton = gpsLocateButton;
        this.gpsLocateProgress = gpsLocateProgress;
        this.distanceSpinner = distanceSpinner;
        this.searchButton = searchButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPostalCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root and not parent. A
        // non-null parent still gives the root its layout params, and the next step attaches the
        // root when asked.
        View root = inflater.inflate(R.layout.fragment_postal_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPostalCodeBinding bind(@NonNull View rootView) {
        AppBarLayout postalCodeAppBar = rootView.findViewById(R.id.postalCodeAppBar);
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        EditText distanceEdit = rootView.findViewById(R.id.distanceEdit);
        Button keywordEraseText = rootView.findViewById(R.id.keywordEraseText);
        Button gpsLocateButton = rootView.findViewById(R.id.gpsLocateButton);
        ProgressBar gpsLocateProgress = rootView.findViewById(R.id.gpsLocateProgress);
        Spinner distanceSpinner = rootView.findViewById(R.id.distanceSpinner);
        Button searchButton = rootView.findViewById(R.id.searchButton);
        // The chain tests the views in lookup order and yields the id of the first missing one, or
        // 0 when all eight exist. No resource is assigned id 0, so 0 can stand for none missing.
        // Example: with distanceEdit and searchButton both absent, the result is
        // R.id.distanceEdit, and the message names only that view.
        int missingId = postalCodeAppBar == null ? R.id.postalCodeAppBar : toolbar == null ? R.id.toolbar
                : distanceEdit == null ? R.id.distanceEdit : keywordEraseText == null ? R.id.keywordEraseText
                : gpsLocateButton == null ? R.id.gpsLocateButton : gpsLocateProgress == null ? R.id.gpsLocateProgress
                : distanceSpinner == null ? R.id.distanceSpinner : searchButton == null ? R.id.searchButton : 0;
        if (missingId != 0) {
            // The exception is thrown before any binding exists, so a layout that lacks one of
            // these views fails when it is bound, not later when the field is first used.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        // The root itself must be a LinearLayout, or this cast throws ClassCastException.
        return new FragmentPostalCodeBinding((LinearLayout) rootView, postalCodeAppBar, toolbar, distanceEdit,
                keywordEraseText, gpsLocateButton, gpsLocateProgress, distanceSpinner, searchButton);
    }
}
