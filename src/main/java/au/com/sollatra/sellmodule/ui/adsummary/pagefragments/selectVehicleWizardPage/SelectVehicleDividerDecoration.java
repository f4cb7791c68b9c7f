/*
 * Draws a line along the bottom edge of each visible RecyclerView child, on top of the items,
 * using the drawable it was given. The short constructor passes mask 6 to the default-argument
 * constructor, which picks orientation 1 and loads the wizard line divider. That then calls the
 * three-argument constructor, which stores the drawable and a reusable Rect that onDrawOver fills
 * for each child in turn.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import sell.feature.shared.core.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectVehicleDividerDecoration extends DividerItemDecoration {
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Nothing is drawn without a layout manager or a divider drawable.
        if (layoutManager != null) {
            Drawable divider = this.divider;
            if (divider != null) {
                // Saved so the clip set below lasts only for this pass; the restore at the end
                // undoes it.
                canvas.save();
                int left;
                int right;
                // With clipToPadding the line spans the content width and is clipped to the padded
                // area; otherwise it runs the full width. For example, width 1080 with 16 px side
                // padding gives 16 to 1064, versus 0 to 1080.
                if (parent.getClipToPadding()) {
                    left = parent.getPaddingLeft();
                    right = parent.getWidth() - parent.getPaddingRight();
                    canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
                } else {
                    left = 0;
                    right = parent.getWidth();
                }

                int childCount = parent.getChildCount();

                // Every attached child gets a line, the last one included.
                for (int i = 0; i < childCount; ++i) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    RecyclerView.Adapter adapter = parent.getAdapter();
                    adapter.getItemViewType(position);

                    // bounds includes decorations and margins. Its bottom plus the child's rounded
                    // translationY places the line so it moves with animated items; for example
                    // bottom 200, translationY 3.6 and intrinsic height 2 give top 202 and bottom
                    // 204.
                    parent.getDecoratedBoundsWithMargins(child, this.bounds);
                    int bottom = this.bounds.bottom + Math.round(child.getTranslationY());
                    int top = bottom - this.divider.getIntrinsicHeight();
                    this.divider.setBounds(left, top, right, bottom);
                    this.divider.draw(canvas);
                }

                canvas.restore();
            }
        }
    }

    private final Rect bounds;
    private final Drawable divider;

    // Default-argument constructor: bit 2 of mask defaults the orientation, bit 4 the divider drawable
    public SelectVehicleDividerDecoration(Context context, int orientation, Drawable divider, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? 1 : orientation, (mask & 4) != 0 ? ResourcesCompat.getDrawable(context.getResources(), R.drawable.select_vehicle_wizard_line_divider, null) : divider);
    }

    // The call with both defaults (vertical, the wizard's line divider), as the pages make it
    public SelectVehicleDividerDecoration(Context context) {
        this(context, 0, null, 6, null);
    }

    /**
     * super checks the orientation, which must be 0 or 1. The divider may be null, in which case
     * onDrawOver draws nothing.
     */
    public SelectVehicleDividerDecoration(Context context, int orientation, Drawable divider) {
        super(context, orientation);

        this.divider = divider;
        this.bounds = new Rect();
    }
}
