/*
 * Declares a final class that has no members at all.
 */
package au.com.sollatra.basemodule.util;

public final class ReservedUtilTwo {
}
