/*
 * Holds one int constant, copied into callers at compile time.
 */
package app.di;

public final class SellIssueIds {

    public static final int sell_issues = 2131820546;

}
