package resources;

// Written by app-a-l for app/databinding/CartItemBindingImpl and UpsellSectionBindingImpl (owner: misc's one-word package):
// absent from the tree.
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
