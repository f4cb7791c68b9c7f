package app.ui.click;

import android.view.View;

/**
 * A View.OnClickListener that passes a fixed position and the clicked view to a callback.
 */
public final class IndexedClickListener implements View.OnClickListener {

    /**
     * Notified when the view carrying this listener is clicked.
     */
    public interface ItemClickCallback {
        /**
         * Called when a view has been clicked.
         *
         * @param position The position bound to the listener.
         * @param view     The view that was clicked.
         */
        void onItemClick(int position, View view);
    }

    final ItemClickCallback callback;

    /**
     * The position is fixed when the listener is built, so a view that moves to another position
     * needs a new listener.
     */
    final int position;

    public IndexedClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null callback is accepted by the constructor and only fails here, with a
        // NullPointerException on click.
        callback.onItemClick(position, view);
    }
}
