/*
 * Callbacks delivering a PDF's page count, a rendered page bitmap and its index, the downloaded
 * file, and download progress.
 */
package com.example.tstpdfviewer;

import android.graphics.Bitmap;

import java.io.File;

public interface RenderingResults {

    void totalPageCount(int totalPages);
    void currentPageIndex(int currentPageNumber);

    void pagePreview(Bitmap bitmap);
    void localFilePath(File localFilePath);

    void downloadingProgress(Integer... progress);
}
