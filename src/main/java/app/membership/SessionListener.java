/*
 * Callback interface with one method for sign-in and one for sign-out.
 */
package app.membership;

public interface SessionListener {
     void onSignedIn();
     void onSignedOut();
}
