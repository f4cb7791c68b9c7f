/*
 * Gives the PDF preview screen typed handles to its views, with the included empty state wrapped
 * in its own binding. inflate hands the layout root to bind, the only creator of instances, which
 * resolves the views in field order and returns only when all of them exist. A missing view ends
 * the search with a NullPointerException naming it, while a missing child inside the included
 * layout is reported by the nested bind instead. The fields are final.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.R;
import au.com.sollatra.belloinboxmodule.databinding.BelloInboxPreviewEmptyBinding;
import com.alamin5g.pdf.PDFView;

/**
 * View binding of res/layout/fragment_bello_inbox_preview_pdf.xml (the inbox's PDF preview: toolbar with the share button, the PDF view, loader, empty state and error view).
 */
public final class FragmentBelloInboxPreviewPdfBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout previewPdfContainer;

    @NonNull
    public final Toolbar toolbarPreviewPdf;

    @NonNull
    public final ImageView sharePreviewPdf;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final DotLoadingIndicatorView pdfLoader;

    @NonNull
    public final BelloInboxPreviewEmptyBinding emptyLayout;

    @NonNull
    public final LinearLayout errorPreviewPdf;

    private FragmentBelloInboxPreviewPdfBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout previewPdfContainer, @NonNull Toolbar toolbarPreviewPdf, @NonNull ImageView sharePreviewPdf, @NonNull PDFView pdfView, @NonNull DotLoadingIndicatorView pdfLoader, @NonNull BelloInboxPreviewEmptyBinding emptyLayout, @NonNull LinearLayout errorPreviewPdf) {
        this.rootView = rootView;
        this.previewPdfContainer = previewPdfContainer;
        this.toolbarPreviewPdf = toolbarPreviewPdf;
        this.sharePreviewPdf = sharePreviewPdf;
        this.pdfView = pdfView;
        this.pdfLoader = pdfLoader;
        this.emptyLayout = emptyLayout;
        this.errorPreviewPdf = errorPreviewPdf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBelloInboxPreviewPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBelloInboxPreviewPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is deferred so that inflate returns the layout root, while the parent still
        // supplies layout parameters during inflation.
        View root = inflater.inflate(R.layout.fragment_bello_inbox_preview_pdf, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBelloInboxPreviewPdfBinding bind(@NonNull View rootView) {
        // The missing view's id is reported, as the generated code does.
        int id;
        missingId: {
            id = R.id.previewPdfContainer;
            // Each assignment casts the found view to the declared type, so a different class
            // under this id throws ClassCastException rather than the NullPointerException below.
            LinearLayout previewPdfContainer = rootView.findViewById(id);
            if (previewPdfContainer == null) {
                break missingId;
            }
            id = R.id.toolbarPreviewPdf;
            Toolbar toolbarPreviewPdf = rootView.findViewById(id);
            if (toolbarPreviewPdf == null) {
                break missingId;
            }
            id = R.id.sharePreviewPdf;
            ImageView sharePreviewPdf = rootView.findViewById(id);
            if (sharePreviewPdf == null) {
                break missingId;
            }
            id = R.id.pdfView;
            PDFView pdfView = rootView.findViewById(id);
            if (pdfView == null) {
                break missingId;
            }
            id = R.id.pdfLoader;
            DotLoadingIndicatorView pdfLoader = rootView.findViewById(id);
            if (pdfLoader == null) {
                break missingId;
            }
            // With an include, the id set on the include tag replaces the included root's id, so
            // the empty state's root is found under emptyLayout.
            id = R.id.emptyLayout;
            View emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            // The nested bind runs before errorPreviewPdf is looked up, so if both the empty
            // container and the error view are absent, the thrown message names emptyContainer; it
            // also needs the included root to be a FrameLayout.
            BelloInboxPreviewEmptyBinding binding_emptyLayout = BelloInboxPreviewEmptyBinding.bind(emptyLayout);
            id = R.id.errorPreviewPdf;
            LinearLayout errorPreviewPdf = rootView.findViewById(id);
            if (errorPreviewPdf == null) {
                break missingId;
            }
            // Requires the layout's root to be a LinearLayout, otherwise ClassCastException is
            // thrown after every child was found.
            return new FragmentBelloInboxPreviewPdfBinding((LinearLayout) rootView, previewPdfContainer, toolbarPreviewPdf, sharePreviewPdf, pdfView, pdfLoader, binding_emptyLayout, errorPreviewPdf);
        }
        // id here is the last one assigned before the break, for example R.id.pdfView when the
        // first three lookups succeeded and the PDF view is absent.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
