package res;

import au.com.sollatra.R;

/**
 * View ids the screens look up inside library views: the text field of a SearchView.
 */
public final class IdRes {
    public static final int search_edit_text = R.id.search_src_text;

    private IdRes() {
    }
}
