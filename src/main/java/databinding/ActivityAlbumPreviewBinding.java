/*
 * Inflates the album preview screen and exposes its toolbar, pager, check area, check box and
 * apply button. inflate is the only way to build it, and the constructor looks each view up by ID
 * once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import au.com.sollatra.R;

/** Binding of res/layout/activity_album_preview.xml (the media selector's AlbumPreviewActivity). */
public final class ActivityAlbumPreviewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final View checkArea;
    @NonNull
    public final CheckBox checkView;
    @NonNull
    public final TextView applyButton;

    /**
     * The cast in inflate requires the layout's root to be a LinearLayout, and the IDs are looked
     * up inside that root, so each field holds what findViewById returns there.
     */
    private ActivityAlbumPreviewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.albumPreviewToolbar);
        this.pager = rootView.findViewById(R.id.albumPreviewPager);
        this.checkArea = rootView.findViewById(R.id.albumPreviewCheckArea);
        this.checkView = rootView.findViewById(R.id.albumPreviewCheck);
        this.applyButton = rootView.findViewById(R.id.applyButton);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is detached and has no parent layout params.
        return new ActivityAlbumPreviewBinding((LinearLayout) inflater.inflate(R.layout.activity_album_preview, null, false));
    }
}
