package app;

/**
 * Ids of the app module's bindable variables, as its data-binding mapper names them (BrIdNames of
 * au.com.sollatra.DataBinderMapperImpl).
 */
public class BR {
    public static final int headerViewModel = 37;
    public static final int viewModel = 132;
}
