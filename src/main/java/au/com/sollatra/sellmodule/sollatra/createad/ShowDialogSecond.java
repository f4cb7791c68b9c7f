/*
 * A Kotlin Function0 holding a fixed dialog and fragment manager. Each invoke shows the dialog
 * through that manager, tagged with the dialog's own getDialogTag(), and returns Unit so Kotlin
 * callers get a normal result.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import androidx.fragment.app.FragmentManager;

import au.com.sollatra.basemodule.util.dialog.TagDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowDialogSecond extends Lambda implements Function0 {
    final FragmentManager fragmentManager;
    final TagDialogFragment dialog;

    public final void showDialog() {
        TagDialogFragment tagDialogFragment = dialog;
        tagDialogFragment.show(fragmentManager, tagDialogFragment.getDialogTag());
    }

    @Override
    public Object invoke() {
        showDialog();
        return Unit.INSTANCE;
    }

    ShowDialogSecond(FragmentManager fragmentManager, TagDialogFragment tagDialogFragment) {
        // The arity passed to Lambda is 0, matching the no-argument invoke.
        super(0);
        this.fragmentManager = fragmentManager;
        this.dialog = tagDialogFragment;
    }
}
