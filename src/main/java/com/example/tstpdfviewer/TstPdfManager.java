/*
 * Downloads a PDF with DownloadTask, passes its progress and the local file on to
 * RenderingResults, and renders single pages with the platform PdfRenderer. loadPdfFromUrl stores
 * the start page, and initializePdfRenderer opens the file, reports the page count and renders
 * that page. initializePdfRenderer must run before changePage, because rendering uses the renderer
 * it sets. At most one page is held open at a time, and clearPdfRenderer closes both the page and
 * the renderer.
 */
package com.example.tstpdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

public class TstPdfManager implements DownloadListeners {
    String url;

    Context context;

    RenderingResults renderingResults;
    /**
     * Zero-based page index that initializePdfRenderer renders first, passed as is to openPage.
     */
    int pageNo = 0;


    private PdfRenderer mPdfRenderer;
    private PdfRenderer.Page mPdfPage;

    public TstPdfManager(Context context, RenderingResults renderingResults) {
        this.context = context;
        this.renderingResults = renderingResults;
    }

    public void loadPdfFromUrl(String pdfUrl, int pageNo) {
        this.url = pdfUrl;
        this.pageNo = pageNo;
        DownloadTask downloadTask = new DownloadTask(context, this);
        downloadTask.execute(url);
    }

    @Override
    public void downloadingProgress(Integer... values) {
        renderingResults.downloadingProgress(values);
    }

    @Override
    public void downloadSuccess(File filePath) throws IOException {
        renderingResults.localFilePath(filePath);
    }

    @Override
    public void downloadFailed(String errorMessage) {
    }

    public void initializePdfRenderer(File filePath) throws IOException {

        ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(filePath,
                ParcelFileDescriptor.MODE_READ_ONLY);

        try {
            mPdfRenderer = new PdfRenderer(fileDescriptor);
        } catch (IOException | RuntimeException e) {
            fileDescriptor.close();
            throw e;
        }
        renderingResults.totalPageCount(mPdfRenderer.getPageCount());
        renderPdf(pageNo);
    }


    private void renderPdf(int index) {

        // If there is an existing page, close it.
        if (mPdfPage != null) {
            mPdfPage.close();
            mPdfPage = null;
        }
        // Use `openPage` to open a specific page in PDF.
        mPdfPage = mPdfRenderer.openPage(index);

        // The bitmap takes the page's own size in points, so pages of different sizes give bitmaps
        // of different sizes.
        Bitmap bitmap = Bitmap.createBitmap(mPdfPage.getWidth(), mPdfPage.getHeight(),
                Bitmap.Config.ARGB_8888);

        mPdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

        renderingResults.pagePreview(bitmap);
        renderingResults.currentPageIndex(mPdfPage.getIndex());
    }

    public void changePage(int index) {
        try {
            // An index outside 0 to page count minus one makes openPage throw; the error is only
            // printed, no page stays open, and no callback is sent.
            renderPdf(index);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public void clearPdfRenderer() {
        if (mPdfPage != null)
            mPdfPage.close();
        if (mPdfRenderer != null)
            mPdfRenderer.close();
    }
}
