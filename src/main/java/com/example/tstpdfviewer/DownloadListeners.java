/*
 * Callbacks through which a download reports percent progress, the finished file, or an error
 * text.
 */
package com.example.tstpdfviewer;

import java.io.File;
import java.io.IOException;

public interface DownloadListeners {
    void downloadingProgress(Integer... values);

    void downloadSuccess(File file) throws IOException;

    void downloadFailed(String errorMessage);
}
