package au.com.sollatra.basemodule.util;

/**
 * Simple commonly used interface for notifying of clicks in an adapter item list.
 */
public interface PositionListener {
    /**
     * Call back for when an item at a position has been selected.
     *
     * @param position an adapter int position value.
     */
    void onPositionSelected(int position);
}
