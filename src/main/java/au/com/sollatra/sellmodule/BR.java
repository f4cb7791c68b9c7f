package au.com.sollatra.sellmodule;

/**
 * Ids of the sell module's bindable variables that its bindings take (the app's mapper's names: 56 "item",
 * 132 "viewModel"; the form section's own two follow them).
 */
public class BR {
    public static final int item = 56;
    public static final int viewModel = 132;
    public static final int sectionViewModel = 133;
    public static final int clickListener = 134;
}
