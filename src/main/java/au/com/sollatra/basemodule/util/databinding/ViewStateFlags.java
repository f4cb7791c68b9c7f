/*
 * Groups four observable booleans for the empty, error, content and progress visibility of one
 * view, each starting false. Callers read them through the getters and change the shared objects
 * in place.
 */
package au.com.sollatra.basemodule.util.databinding;

import androidx.databinding.ObservableBoolean;

public final class ViewStateFlags {
    /**
     * No code here reassigns these private fields, so each getter keeps returning the same object
     * that bound views observe.
     */
    private ObservableBoolean emptyVisible = new ObservableBoolean(false);
    private ObservableBoolean errorVisible = new ObservableBoolean(false);
    private ObservableBoolean contentVisible = new ObservableBoolean(false);
    private ObservableBoolean progressVisible = new ObservableBoolean(false);

    public final ObservableBoolean getEmptyVisible() {
        return this.emptyVisible;
    }

    public final ObservableBoolean getErrorVisible() {
        return this.errorVisible;
    }

    public final ObservableBoolean getContentVisible() {
        return this.contentVisible;
    }

    public final ObservableBoolean getProgressVisible() {
        return this.progressVisible;
    }
}
