/*
 * Forwards a view click to a shared callback along with the position fixed at construction, so one
 * callback can serve many items and tell them apart.
 */
package app.core.feature.sell.binding.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final ClickCallback callback;
    final int position;

    public interface ClickCallback {
        void onItemClick(int i, View view);
    }

    public ClickListener(ClickCallback clickCallback, int i) {
        this.callback = clickCallback;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }
}
