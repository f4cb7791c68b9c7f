/*
 * Declares an empty, non-extendable class with no fields or methods.
 */
package com.jalsalin.fuseappsdk.utils;

public final class DeviceUtils {
}
