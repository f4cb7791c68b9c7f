/*
 * Gives typed access to the editorial header layout's views and holds the two variables the layout
 * works with: the header view model and the header view. inflate creates the layout and passes its
 * root to bind, which finds each child by id. Setting the view model pushes the category text and
 * colour into headerText right away through EditorialHeaderBindingsKt. The view variable is only
 * stored and returned.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.editorial2.EditorialHeaderBindingsKt;
import app.editorial2.EditorialHeaderView;
import au.com.sollatra.R;
import editorialheader.EditorialHeaderViewModel;

/**
 * Binding of res/layout/editorial_header.xml (app.editorial2.EditorialHeaderView): the background,
 * the category badge and text, the subtitle and the author's image. Its variables are the view
 * model (the category text takes the category and its colour, as the layout's texColorCategory
 * adapter sets them) and the view that shows it.
 */
public final class EditorialHeaderBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final View colorBadge;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView avatarImage;

    /**
     * The last model passed to setViewModel, or null. Only setViewModel writes it, and only
     * getViewModel reads it.
     */
    @Nullable
    private EditorialHeaderViewModel viewModel;

    /**
     * Stored for callers through getView. Nothing in this class draws from it.
     */
    @Nullable
    private EditorialHeaderView view;

    private EditorialHeaderBinding(@NonNull RelativeLayout rootView, @NonNull View backgroundView, @NonNull View colorBadge,
                                   @NonNull TextView headerText, @NonNull TextView subtitleText, @NonNull ImageView avatarImage) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.colorBadge = colorBadge;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The category binding runs only for a non-null model. Passing null clears the stored model
     * but leaves headerText showing whatever the previous model put there.
     */
    public void setViewModel(@Nullable EditorialHeaderViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel != null) {
            // The text and colour are applied at set time, not on a later pass. A change to the
            // model's data after this call reaches headerText only if setViewModel is called
            // again.
            EditorialHeaderBindingsKt.bindTextColorCategory(headerText, viewModel);
        }
    }

    @Nullable
    public EditorialHeaderViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only stored. No view is updated when it changes.
     */
    public void setView(@Nullable EditorialHeaderView view) {
        this.view = view;
    }

    @Nullable
    public EditorialHeaderView getView() {
        return view;
    }

    @NonNull
    public static EditorialHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the header's
        // RelativeLayout root, which bind casts. The root is attached to the parent separately
        // when asked.
        View root = inflater.inflate(R.layout.editorial_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditorialHeaderBinding bind(@NonNull View rootView) {
        // Expects the layout's root view. Each child is found by id beneath it, and the cast
        // requires that root to be a RelativeLayout.
        return new EditorialHeaderBinding((RelativeLayout) rootView,
                rootView.findViewById(R.id.backgroundView),
                rootView.findViewById(R.id.colorBadge),
                rootView.findViewById(R.id.headerText),
                rootView.findViewById(R.id.subtitleText),
                rootView.findViewById(R.id.avatarImage));
    }
}
