/*
 * Declares an empty final type with no fields, methods or behaviour.
 */
package au.com.sollatra.basemodule.util.dialog;

public final class DialogTypeSwitchMap {
}
