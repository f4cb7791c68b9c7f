/*
 * Stateless one-argument callback that accepts a DropdownOption, ignores it and returns Unit. The
 * shared instance fills a selection callback slot where no change is wanted.
 */
package au.com.sollatra.sellmodule.payment.ui;

import au.com.sollatra.sellmodule.payment.ui.presentation.model.option.DropdownOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpOptionCallback extends Lambda<Unit> implements Function1<DropdownOption, Unit> {
    public static final NoOpOptionCallback instance = new NoOpOptionCallback();

    NoOpOptionCallback() {
        // Passes arity one to Lambda, matching the single parameter of invoke.
        super(1);
    }

    @Override
    public Unit invoke(DropdownOption option) {
        this.accept(option);
        return Unit.INSTANCE;
    }

    // Leaves the option unchanged.
    public final void accept(DropdownOption it) {
    }

}
