/*
 * Function that, when invoked with the session's value, sends the update for one saved search
 * through the view model's MembershipApi. It hands the outcome to an UpdateSearchListener bound to
 * this object.
 */
package au.com.sollatra.membershipmodule.ui.savedsearch.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Sends the saved search update once the session hands over its value
final class UpdateSearchCallback extends Lambda implements Function1 {
    final String extra;
    final String guid;
    final String name;
    final SavedSearchesViewModel savedSearchesViewModel;

    UpdateSearchCallback(SavedSearchesViewModel viewModel, String guid, String name, String extra) {
        super(1);
        this.savedSearchesViewModel = viewModel;
        this.guid = guid;
        this.name = name;
        this.extra = extra;
    }

    public final void invoke(String value) {
        // A null extra is sent as an empty string, but the listener later reads the stored field,
        // which may still be null.
        SavedSearchesViewModel.access$getMembershipApi$p(this.savedSearchesViewModel).updateSavedSearch(this.guid, this.name, this.extra != null ? this.extra : "", value, new UpdateSearchListener(this), "SavedSearchesViewModel");
    }

    @Override
    public Object invoke(Object value) {
        // Generic entry point; a non-String argument fails the cast with ClassCastException.
        invoke((String) value);
        return Unit.INSTANCE;
    }
}
