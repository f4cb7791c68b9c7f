package au.com.sollatra.myaccountmodule.ui.base.fragment;

/**
 * Injection entry point for the sign-out confirmation dialog; the application's fragment component
 * implements it.
 */
public interface SignOutConfirmationDialogFragment_GeneratedInjector {
    void injectSignOutConfirmationDialogFragment(SignOutConfirmationDialogFragment fragment);
}
