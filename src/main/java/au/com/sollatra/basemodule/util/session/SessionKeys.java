/*
 * Exposes two fixed key strings, for the logged-in flag and the tag name, through the one shared
 * keys instance. The private Keys constructor stops any other instance from being made.
 */
package au.com.sollatra.basemodule.util.session;

public final class SessionKeys {
    private static final String userLoggedInKey = "USER_LOGGED_IN";
    private static final String tagNameKey = "TAG_NAME";
    public static final Keys keys = new Keys();

    public static final class Keys {
        private Keys() {
        }

        public final String getUserLoggedInKey() {
            return SessionKeys.userLoggedInKey;
        }

        public final String getTagNameKey() {
            return SessionKeys.tagNameKey;
        }
    }
}
