package app.databinding;

/**
 * The data-binding variable ids of the app's hand-kept bindings (what a generated BR class holds): a binding's
 * setVariable(id, value) takes one of these.
 */
public final class BindingVariables {

    private BindingVariables() {
    }

    /** The advert a seller's advert card shows (SellerAdvertListItemBinding). */
    public static final int advert = 1;
}
