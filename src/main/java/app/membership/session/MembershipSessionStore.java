/*
 * Describes a session store: token, profile and id getters plus nielsenTracking. DefaultImpls
 * gives nielsenTracking's default form, where mask bit 2 forces the flag to false.
 */
package app.membership.session;

public interface MembershipSessionStore {

    public static final class DefaultImpls {
        /**
         * A non-null obj throws UnsupportedOperationException. Example: mask 2 turns
         * nielsenTracking(id, true) into nielsenTracking(id, false), while mask 0 keeps z.
         */
        public static void nielsenTracking$default(MembershipSessionStore membershipSessionStore, String str, boolean z, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: nielsenTracking");
            }
            if ((i2 & 2) != 0) {
                z = false;
            }
            membershipSessionStore.nielsenTracking(str, z);
        }
    }

    String getAccessToken();

    String getUserName();

    String getCustomerId();

    String getEmailAddress();

    void nielsenTracking(String str, boolean z);

    String getMemberId();

    String getRefreshToken();

    String getSsoId();

    String getNielsenId();

    String isLoggedIn();
}
