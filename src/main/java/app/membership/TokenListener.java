/*
 * Callback that receives the new member token value from MembershipStore.
 */
package app.membership;

public interface TokenListener {
     void onTokenChanged(String tokenValue);
}
