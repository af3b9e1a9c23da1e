// Stand-in, on the host, for the platform's PDF engine behind android.graphics.pdf.PdfRenderer,
// whose native part Robolectric does not run. The real PdfRenderer and its pages work on top of it.

package com.jalronex.testing

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream
import java.io.IOException

/**
 * A document opens if it is a PDF (else IOException) without encryption (else SecurityException,
 * as a device answers for a password-protected file). Its pages are its page objects, each sized
 * by its MediaBox in points; a page renders as a white sheet.
 */
@Implements(PdfProcessor::class)
class ShadowPdfProcessor {
    private var pages: List<Pair<Int, Int>> = emptyList()

    @Implementation
    protected fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        // The renderer owns the descriptor, so the stream is left open.
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        if ("/Encrypt" in text && params?.password.isNullOrEmpty()) throw SecurityException("password required")
        pages = PAGE.findAll(text).map { page ->
            val box = MEDIA_BOX.find(page.value)?.groupValues
            if (box == null) 612 to 792 else box[3].toDouble().toInt() - box[1].toDouble().toInt() to
                box[4].toDouble().toInt() - box[2].toDouble().toInt()
        }.toList()
    }

    @Implementation
    protected fun getNumPages(): Int = pages.size

    @Implementation
    protected fun getPageWidth(index: Int): Int = pages[index].first

    @Implementation
    protected fun getPageHeight(index: Int): Int = pages[index].second

    @Implementation
    protected fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, forPrint: Boolean) {
        bitmap.eraseColor(Color.WHITE)
    }

    @Implementation
    protected fun retainPage(index: Int) = Unit

    @Implementation
    protected fun releasePage(index: Int) = Unit

    @Implementation
    protected fun ensurePdfDestroyed() {
        pages = emptyList()
    }

    private companion object {
        val PAGE = Regex("/Type\\s*/Page(?![a-zA-Z])[^>]*")
        val NUMBER = "(-?[0-9.]+)"
        val MEDIA_BOX = Regex("/MediaBox\\s*\\[\\s*$NUMBER\\s+$NUMBER\\s+$NUMBER\\s+$NUMBER\\s*]")
    }
}
