package com.jalsalin.fuseappsdk.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import java.util.Locale

/**
 * The application behind any context, or null when the context has none.
 */
internal val Context.application: Application?
    get() = ActivityUtils.getApplication(this)

/**
 * The manifest's application meta-data (the SDK's TENANT_CODE and TAG_ID live there); an empty
 * bundle when the manifest declares none.
 */
internal fun metaData(context: Context): Bundle =
    context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData ?: Bundle()

internal fun packageInfo(context: Context): PackageInfo =
    context.packageManager.getPackageInfo(context.packageName, 0)

/**
 * The id Google Mobile Ads lists test devices by: the MD5 of the device's ANDROID_ID in upper-case
 * hex. Null when the id cannot be read.
 */
@SuppressLint("HardwareIds")
internal fun getAdvertisingId(context: Context): String? =
    runCatching { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }
        .getOrNull()
        ?.md5Hex()
        ?.uppercase(Locale.US)

/**
 * The whole text of an asset, or null when the app ships no such asset.
 */
internal fun readAssetFile(context: Context, fileName: String): String? =
    runCatching {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    }.getOrNull()
