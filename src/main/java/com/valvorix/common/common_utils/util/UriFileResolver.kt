/*
 * Copies the content behind a Uri into a file in the app's external cache and returns that file's
 * path, and deletes files by path. resolveFilePath opens the input stream, gets the display name
 * from getDisplayName, turns it into an extension with getFileExtension, and then
 * writeStreamToCacheFile copies the bytes and closes the stream.
 */
package com.valvorix.common.common_utils.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.valvorix.common.common_utils.logger.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class UriFileResolver(private val context: Context) {

    private fun writeStreamToCacheFile(context: Context, stream: InputStream?, fileName: String): File? {
        stream?.let { incomingStream ->
            incomingStream.use { input ->
                val outputFile = File(context.externalCacheDir, fileName)
                // Every copy is named tempFile.<extension>, so a later copy with the same
                // extension overwrites the earlier file.
                FileOutputStream(outputFile).use { output ->
                    input.copyTo(output, DEFAULT_BUFFER_SIZE)
                }
                return outputFile
            }
        }
        return null
    }

    private fun getFileExtension(name: String?): String {
        return if (!name.isNullOrEmpty()) {
            // The extension comes from MimeTypeMap first, then from the text after the last dot;
            // e.g. "report.pdf" gives "pdf", and a null or empty name gives "unknown".
            MimeTypeMap.getFileExtensionFromUrl(name)?.takeIf { it.isNotEmpty() } ?: name.substringAfterLast(".").takeIf { it.isNotEmpty() } ?: "unknown"
        } else "unknown"
    }

    private fun getDisplayName(uri: Uri): String? {
        if (uri.scheme == "content") {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    // This throws if the cursor has no display-name column; resolveFilePath
                    // catches that and returns null.
                    val displayName: Int = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    return it.getString(displayName)
                }
            }
        }
        return null
    }

    fun resolveFilePath(uri: Uri): String? {
        // Only Uris with an authority are read. An exception from opening, querying or copying is
        // logged and yields null, and so does a null stream.
        if (uri.authority != null) {
            try {
                val document = context.contentResolver.openInputStream(uri)
                return document.use {
                    writeStreamToCacheFile(context, it, "tempFile.${getFileExtension(getDisplayName(uri))}")?.path
                }
            } catch (exception: Exception) {
                Logger.logError(exception)
            }
        }
        return null
    }

    fun deleteFile(name: String?) {
        if (!name.isNullOrEmpty()) {
            val fileForDeletion = File(name)
            fileForDeletion.delete()
            // Each fallback runs only if the file still exists: first the canonical path is
            // deleted, then Context.deleteFile is called with just the file name, which looks in
            // the app's private files directory.
            if (fileForDeletion.exists()) {
                fileForDeletion.canonicalFile.delete()
                if (fileForDeletion.exists()) {
                    context.deleteFile(fileForDeletion.name)
                }
            }
        }
    }
}
