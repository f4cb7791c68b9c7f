package res;

/** Theme attributes the media selector's preview reads: its toolbar icons take the theme's control colour. */
public final class ThemeAttrs {
    public static final int toolbarIconColor = android.R.attr.colorControlNormal;

    private ThemeAttrs() {
    }
}
