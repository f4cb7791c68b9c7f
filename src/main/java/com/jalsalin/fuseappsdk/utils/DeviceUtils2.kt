/*
 * Reports whether the device looks like an emulator by matching android.os.Build fields against
 * fixed names and prefixes. It also renders a string map as a sorted, indented, bracketed text
 * block.
 */
package com.jalsalin.fuseappsdk.utils

import android.os.Build
import java.util.Locale

fun isEmulator(): Boolean {
    val emulatorProducts = setOf("sdk", "google_sdk", "sdk_x86", "vbox86p")
    val emulatorModels = setOf("Emulator", "google_sdk", "Android SDK built for x86")
    val emulatorHardware = setOf("goldfish", "vbox86", "ranchu")

    // The first matching branch returns true, and every branch except else returns true, so branch
    // order does not change the result. Only the prefix checks lowercase their input; set lookups
    // and contains checks are case-sensitive.
    return when {
        Build.MANUFACTURER.startsWith("Genymotion") -> true
        Build.MODEL in emulatorModels -> true
        Build.MODEL.lowercase(Locale.getDefault()).startsWith("droid4x") -> true
        Build.HARDWARE in emulatorHardware -> true
        Build.HARDWARE.lowercase(Locale.getDefault()).startsWith("nox") -> true
        Build.FINGERPRINT.contains("generic") -> true
        Build.PRODUCT in emulatorProducts -> true
        Build.PRODUCT.lowercase(Locale.getDefault()).startsWith("nox") -> true
        Build.BOARD.lowercase(Locale.getDefault()).startsWith("nox") -> true
        // BRAND and DEVICE must both contain "generic"; one alone does not count.
        Build.BRAND.contains("generic") && Build.DEVICE.contains("generic") -> true
        else -> false
    }
}

/**
 * Each entry is formatted as "key=value" before sorting, so lines sort by that whole text. An
 * empty map yields "[\n\n]".
 */
internal fun Map<String, String>.formatMap2(indent: String = "  "): String =
    "[\n" + this.entries.map { "$indent${it.key}=${it.value}" }.sorted().joinToString("\n") + "\n]"
