/*
 * Keeps one ViewStateFlags per string tag, created on first request, and pushes a single screen
 * state to all of them at once. showError, showContent and hideAllStates each pass values to g on
 * the four inherited state observables, then loop over every stored tag's flags through four
 * private helpers. Only tags requested before a state change receive it; a tag first requested
 * later starts with all four flags false.
 */
package au.com.sollatra.basemodule.util.databinding;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import au.com.sollatra.basemodule.util.ValueUtils;
import au.com.sollatra.basemodule.util.viewmodel.BaseViewModel;

public abstract class ViewStateViewModel extends BaseViewModel {
    private final HashMap<String, ViewStateFlags> viewStates = new HashMap<>();

    /**
     * Repeated calls with one tag return the same instance, so views bound to it see later state
     * changes; HashMap also accepts a null tag as a key.
     */
    public final ViewStateFlags getViewState(String tag) {
        ViewStateFlags viewState;
        if (ValueUtils.isTrue(this.viewStates.containsKey(tag))) {
            Object existing = this.viewStates.get(tag);
            // Reached only if the tag maps to a null value, which this class never stores.
            if (existing == null) {
                throw new NullPointerException();
            }
            viewState = (ViewStateFlags) existing;
        } else {
            viewState = new ViewStateFlags();
            this.viewStates.put(tag, viewState);
        }
        return viewState;
    }

    /**
     * The four helpers differ only in which flag they touch; each visits every stored state, so
     * with no tags requested they do nothing.
     */
    private final void setErrorVisibility(boolean visible) {
        Collection states = this.viewStates.values();
        Iterator iterator = states.iterator();

        while (iterator.hasNext()) {
            ViewStateFlags state = (ViewStateFlags) iterator.next();
            state.getErrorVisible().g(visible);
        }
    }

    private final void setProgressVisibility(boolean visible) {
        Collection states = this.viewStates.values();
        Iterator iterator = states.iterator();

        while (iterator.hasNext()) {
            ViewStateFlags state = (ViewStateFlags) iterator.next();
            state.getProgressVisible().g(visible);
        }
    }

    private final void setEmptyVisibility(boolean visible) {
        Collection states = this.viewStates.values();
        Iterator iterator = states.iterator();

        while (iterator.hasNext()) {
            ViewStateFlags state = (ViewStateFlags) iterator.next();
            state.getEmptyVisible().g(visible);
        }
    }

    private final void setContentVisibility(boolean visible) {
        Collection states = this.viewStates.values();
        Iterator iterator = states.iterator();

        while (iterator.hasNext()) {
            ViewStateFlags state = (ViewStateFlags) iterator.next();
            state.getContentVisible().g(visible);
        }
    }

    /**
     * Error is the only value passed as true, both to the inherited observables and to every tag's
     * flags; loading and progress get false.
     */
    @Override
    public void showError() {
        this.getLoadingState().g(false);
        this.getEmptyState().g(false);
        this.getErrorState().g(true);
        this.getContentState().g(false);
        this.setErrorVisibility(true);
        this.setContentVisibility(false);
        this.setEmptyVisibility(false);
        this.setProgressVisibility(false);
    }

    /**
     * Passes false for all four states, on the inherited observables and on every tag.
     */
    @Override
    public void hideAllStates() {
        this.getLoadingState().g(false);
        this.getEmptyState().g(false);
        this.getErrorState().g(false);
        this.getContentState().g(false);
        this.setEmptyVisibility(false);
        this.setProgressVisibility(false);
        this.setErrorVisibility(false);
        this.setContentVisibility(false);
    }

    /**
     * Works like showError, but content is the one state passed as true.
     */
    @Override
    public void showContent() {
        this.getLoadingState().g(false);
        this.getEmptyState().g(false);
        this.getErrorState().g(false);
        this.getContentState().g(true);
        this.setContentVisibility(true);
        this.setEmptyVisibility(false);
        this.setProgressVisibility(false);
        this.setErrorVisibility(false);
    }
}
