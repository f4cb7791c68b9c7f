/*
 * Holds the views of the photo summary layout and fills its text views from a view model's summary
 * data. inflate builds the view tree, and the constructor then finds each child by id.
 * setViewModel copies the title, the joined subtitles and the link text into the views, and shows
 * the link only when it has text. The recycler view is only exposed, and no method here fills it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData;
import au.com.sollatra.globalsellmodule.viewmodel.PhotoSummaryViewModel;

/**
 * Binding of res/layout/view_component_photos_summary.xml (PhotoSummaryView): its views, and the view model whose summary
 * gives the title, subtitles (tinted by the status) and link texts.
 */
public final class PhotoSummaryBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView statusText;
    @NonNull public final RecyclerView sectionPhotosSummaryRecyclerView;
    @NonNull public final TextView linkView;
    /**
     * Kept only for getViewModel; the summary is read once in setViewModel, so later changes
     * inside the view model are not shown until it is set again.
     */
    @Nullable private PhotoSummaryViewModel viewModel;

    private PhotoSummaryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.titleText);
        this.statusText = rootView.findViewById(R.id.statusText);
        this.sectionPhotosSummaryRecyclerView = rootView.findViewById(R.id.sectionPhotosSummaryRecyclerView);
        this.linkView = rootView.findViewById(R.id.linkView);
    }

    @Nullable
    public PhotoSummaryViewModel getViewModel() {
        return viewModel;
    }

    /** Shows the view model's summary: its title, subtitles and link text. */
    public void setViewModel(@Nullable PhotoSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        // A null view model and a view model without a summary take the same path: every text is
        // cleared and the link is hidden.
        PhotoSummaryViewData data = viewModel == null ? null : viewModel.getGetPhotoSummary();
        titleText.setText(data == null ? null : data.getTitle());
        // Subtitles are joined one per line, so ["3 photos", "2 missing"] shows as two lines; an
        // empty list gives an empty string, not null.
        statusText.setText(data == null || data.getSubtitles() == null ? null : String.join("\n", data.getSubtitles()));
        linkView.setText(data == null ? null : data.getLinkText());
        // Visibility follows the raw link text, so an empty string still leaves the link visible.
        linkView.setVisibility(data == null || data.getLinkText() == null ? View.GONE : View.VISIBLE);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from it; the view is added by hand only when asked.
        View root = inflater.inflate(R.layout.view_component_photos_summary, parent, false);
        if (attachToParent) parent.addView(root);
        return new PhotoSummaryBinding((LinearLayout) root);
    }
}
