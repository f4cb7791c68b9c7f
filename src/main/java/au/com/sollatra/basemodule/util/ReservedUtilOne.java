/*
 * Declares an empty final class with no fields or methods.
 */
package au.com.sollatra.basemodule.util;

public final class ReservedUtilOne {
}
