package com.jalronex.testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import java.io.File

/**
 * Stand-in for the documents provider behind the system's file picker: it serves the files a test
 * picks, with their names and MIME types, as content URIs.
 */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true

    override fun getType(uri: Uri): String? = files[uri]?.second

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files.getValue(uri).first, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(files.getValue(uri).first.name)) }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private const val AUTHORITY = "com.jalronex.testing.picked"
        private val files = HashMap<Uri, Pair<File, String>>()

        /** Offers [bytes] as a picked file named [name] of MIME type [type]; returns its URI. */
        fun pick(name: String, type: String, bytes: ByteArray): Uri {
            Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
            val file = File.createTempFile("picked", name).apply { writeBytes(bytes); deleteOnExit() }
            return Uri.parse("content://$AUTHORITY/$name").also { files[it] = file to type }
        }
    }
}
