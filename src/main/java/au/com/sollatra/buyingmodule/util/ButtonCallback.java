/*
 * Callback contract with three hooks: a primary action, a secondary action and a dismissal.
 */
package au.com.sollatra.buyingmodule.util;

public interface ButtonCallback {
    void onPrimaryAction();
    void onSecondaryAction();
    void onDismiss();
}
