package au.com.sollatra.basemodule.util.databinding;

import androidx.databinding.m;

/**
 * One tag's visibility flags, each created with false so nothing shows until a state is set.
 */
public final class ViewStateFlags {
    private m emptyVisible = new m(false);
    private m errorVisible = new m(false);
    private m contentVisible = new m(false);
    private m progressVisible = new m(false);

    /**
     * Each getter returns the same stored instance, so callers share it.
     */
    public final m getEmptyVisible() {
        return this.emptyVisible;
    }

    public final m getErrorVisible() {
        return this.errorVisible;
    }

    public final m getContentVisible() {
        return this.contentVisible;
    }

    public final m getProgressVisible() {
        return this.progressVisible;
    }
}
