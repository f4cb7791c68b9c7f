/*
 * Base dialog fragment holding a private map cache that is emptied whenever its view is destroyed;
 * clearViewCache does nothing while the map is null.
 */
package au.com.sollatra.retailbasemodule.common.fragment;

import au.com.sollatra.basemodule.BaseDialogFragment;

import java.util.HashMap;

public abstract class CachedMapFragment extends BaseDialogFragment {

    /**
     * Called to clear map
     */
    @Override
    public void clearViewCache() {
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearViewCache();
    }

    private HashMap cache;
}
