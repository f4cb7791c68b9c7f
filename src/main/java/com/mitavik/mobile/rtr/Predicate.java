/*
 * Single-method test on one item that returns true when it matches.
 */
package com.mitavik.mobile.rtr;

public interface Predicate<T>
{
    boolean test(T item);
}
