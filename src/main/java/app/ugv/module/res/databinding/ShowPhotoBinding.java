/*
 * Creates or binds the photo grid layout's views and holds two select-mode flags that callers set
 * and read back. inflate builds the view and then goes through bind, which looks up both required
 * views and fails when either one is absent.
 */
package app.ugv.module.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * Binding of res/layout/show_photo.xml, the legacy photo grid (ShowPhotoViewComponent): its select button and the grid;
 * it holds the grid's select-mode flag and whether selecting is offered (its variables, which no view of the layout
 * reads).
 */
public final class ShowPhotoBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView selectPhotosButton;

    @NonNull
    public final RecyclerView galleryPhotoRecyclerView;

    /**
     * Both flags stay null until their setters are called, and nothing here observes their
     * changes.
     */
    private ObservableBoolean selectModeFlag;
    private ObservableBoolean selectModeState;

    private ShowPhotoBinding(@NonNull View rootView, @NonNull TextView selectPhotosButton,
                             @NonNull RecyclerView galleryPhotoRecyclerView) {
        this.rootView = rootView;
        this.selectPhotosButton = selectPhotosButton;
        this.galleryPhotoRecyclerView = galleryPhotoRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @Nullable
    public ObservableBoolean getSelectModeFlag() {
        return selectModeFlag;
    }

    public void setSelectModeFlag(@Nullable ObservableBoolean selectModeFlag) {
        this.selectModeFlag = selectModeFlag;
    }

    @Nullable
    public ObservableBoolean getSelectModeState() {
        return selectModeState;
    }

    public void setSelectModeState(@Nullable ObservableBoolean selectModeState) {
        this.selectModeState = selectModeState;
    }

    @NonNull
    public static ShowPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params.
        // The view is added by hand only when asked, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.show_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowPhotoBinding bind(@NonNull View rootView) {
        TextView selectButton = rootView.findViewById(R.id.selectPhotosButton);
        RecyclerView grid = rootView.findViewById(R.id.galleryPhotoRecyclerView);
        // Picks the id of the first absent view, button before grid, and 0 when both are found,
        // since resource ids are never 0. With the button found but no grid, missingId is the
        // grid's id.
        int missingId = selectButton == null ? R.id.selectPhotosButton : grid == null ? R.id.galleryPhotoRecyclerView : 0;
        if (missingId != 0) {
            // Fails at bind time, so a layout without either view never yields a half-filled
            // binding.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        return new ShowPhotoBinding(rootView, selectButton, grid);
    }
}
