/*
 * Wraps the tentacle summary layout. inflate inflates it, optionally adds it to a parent, and
 * passes the root to bind, which checks that the three text views exist. setViewModel then reads
 * the view model's summary once and writes it into those views, so later changes to the summary
 * show only when setViewModel is called again.
 */
package databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData;
import au.com.sollatra.globalsellmodule.viewmodel.AddTentacleSummaryViewModel;

/**
 * Binding of res/layout/add_tentacle_summary_view.xml. Setting the view model shows its summary: the
 * title, the subtitles one per line and the link text.
 */
public final class AddTentacleSummaryViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView linkView;

    @Nullable
    private AddTentacleSummaryViewModel viewModel;

    private AddTentacleSummaryViewBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
                                          @NonNull TextView summaryText, @NonNull TextView linkView) {
        this.rootView = rootView;
        this.title = title;
        this.summaryText = summaryText;
        this.linkView = linkView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullable
    public AddTentacleSummaryViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable AddTentacleSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        // A null view model, or one with no summary, clears all three texts and hides the link.
        AddTentacleSummaryViewData data = viewModel != null ? viewModel.getTentacleSummary() : null;
        title.setText(data != null ? data.getTitle() : null);
        // Subtitles ["Petrol", "Automatic"] show as two lines, "Petrol\nAutomatic". An empty list
        // gives an empty text, and a null list clears it.
        summaryText.setText(data != null && data.getSubtitles() != null
                ? TextUtils.join("\n", data.getSubtitles()) : null);
        String link = data != null ? data.getLinkText() : null;
        linkView.setText(link);
        // GONE for null or empty link text, so the link takes no space.
        linkView.setVisibility(TextUtils.isEmpty(link) ? View.GONE : View.VISIBLE);
    }

    @NonNull
    public static AddTentacleSummaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_tentacle_summary_view, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddTentacleSummaryViewBinding bind(@NonNull View rootView) {
        TextView title = rootView.findViewById(R.id.title);
        TextView summaryText = rootView.findViewById(R.id.summaryText);
        TextView linkView = rootView.findViewById(R.id.linkView);
        // Picks the first missing view in the order title, summaryText, linkView; for example, a
        // layout lacking only summaryText yields R.id.summaryText. 0 means none is missing, since
        // no generated resource ID is 0.
        int missingId = title == null ? R.id.title : summaryText == null ? R.id.summaryText
                : linkView == null ? R.id.linkView : 0;
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        // The cast requires the layout's root to be a LinearLayout.
        return new AddTentacleSummaryViewBinding((LinearLayout) rootView, title, summaryText, linkView);
    }
}
