// Stand-in for com.alamin5g.pdf.PDFView (a PDF viewer fork served only from JitPack, not from the
// registries here). Renders the pages with android.graphics.pdf.PdfRenderer into a vertical list;
// a file that can't be opened or rendered goes to the onError listener.
package com.alamin5g.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;

public class PDFView extends ScrollView {
    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public Configurator enableSwipe(boolean enableSwipe) {
        return new Configurator();
    }

    public void zoomTo(float zoom) {
        pages.setScaleX(zoom);
        pages.setScaleY(zoom);
    }

    public interface OnLoadCompleteListener {
        void loadComplete(int nbPages);
    }

    public interface OnErrorListener {
        void onError(Throwable t);
    }

    public interface ScrollHandle {
    }

    public final class Configurator {
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;
        private Uri uri;
        private File file;

        /**
         * Horizontal swipe, double tap, annotation rendering and the scroll handle are all ignored
         * in this stub, which only scrolls its pages vertically; the library applies these
         * settings.
         */
        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * The password is dropped here, so PdfRenderer cannot open a protected file and load
         * reports that through onError; the library opens such a file with this password.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        public Configurator fromUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Configurator fromFile(File file) {
            this.file = file;
            return this;
        }

        /**
         * All pages are rendered to bitmaps on the calling thread before load returns, and onLoad
         * or onError runs inside this call; the library decodes in the background and calls back
         * later.
         */
        public void load() {
            pages.removeAllViews();
            try (ParcelFileDescriptor fd = file != null
                    ? ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                    : getContext().getContentResolver().openFileDescriptor(uri, "r");
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                int width = Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels);
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        int height = width * page.getHeight() / page.getWidth();
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(getContext());
                        image.setAdjustViewBounds(true);
                        image.setImageBitmap(bitmap);
                        pages.addView(image);
                    }
                }
                int count = renderer.getPageCount();
                if (defaultPage > 0 && defaultPage < count) {
                    post(() -> scrollTo(0, pages.getChildAt(defaultPage).getTop()));
                }
                if (onLoad != null) {
                    onLoad.loadComplete(count);
                }
            } catch (Throwable t) {
                if (onError != null) {
                    onError.onError(t);
                }
            }
        }
    }
}
