/*
 * Gzips a string's text and returns the compressed bytes as Base64.
 */
package com.jalsalin.mobile.shared.utils

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
@Instrumented
class GzipBase64Encoder {

    fun compressToBase64(string: String): String {
        val byteArrayOutputStream = ByteArrayOutputStream()

        val bytesIn = GZIPOutputStream(byteArrayOutputStream).use {
            it.bufferedWriter().use { writer ->
                writer.write(string)
            }

            // The buffer is read only after the writer's use block has closed it and the gzip
            // stream, so the gzip trailer is already written.
            byteArrayOutputStream.toByteArray()
        }

        return Base64.encode(bytesIn)
    }

}
