package resources;

// Used by app/databinding/CartItemBindingImpl and UpsellSectionBindingImpl.
/**
 * The data-binding variable ids (what a generated BR class holds) that the sell screens' hand-kept bindings take in
 * setVariable(id, value).
 */
public final class BindingVariables {

    private BindingVariables() {
    }

    /** The view data a binding shows (a cart item, an upsell section). */
    public static final int viewData = 1;
}
