/*
 * Callback through which a media component reports a new current position.
 */
package au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent;

public interface MediaViewComponentListener {
    void onPositionChanged(int position);
}
