/*
 * Downloads one URL over HTTP into a fixed file in the app's cache directory on a background
 * thread, holding a partial wake lock from onPreExecute until onPostExecute so the CPU keeps
 * running meanwhile. doInBackground streams the body in 4 KB chunks and publishes percent
 * progress, which onProgressUpdate forwards to the listener on the main thread. The String result
 * is an error text or null, and onPostExecute turns null into downloadSuccess with the written
 * file and non-null into downloadFailed.
 */
package com.example.tstpdfviewer;

import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Integer, String> {
    private Context context;
    /**
     * Set in doInBackground only once the response is OK, so onPostExecute reads it only when the
     * result is null.
     */
    File filePath;
    private PowerManager.WakeLock mWakeLock;
    private static final String FILE_NAME = "pdf_cache.pdf";
    DownloadListeners downloadListeners;

    public DownloadTask(Context context, DownloadListeners downloadListeners) {
        this.context = context;
        this.downloadListeners = downloadListeners;
    }

    /**
     * Downloads the given URL into the cache directory.
     * Returns an error message, or null on success or cancellation.
     */
    @Override // android.os.AsyncTask
    protected String doInBackground(String... strings) {
        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            connection = (HttpURLConnection) new URL(strings[0]).openConnection();
            connection.connect();
            // Any status other than 200 is returned as an error text, so onPostExecute reports a
            // failure instead of handing over a file.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
            }
            // This is -1 when the server sends no length, and progress is then never published.
            int fileLength = connection.getContentLength();
            input = connection.getInputStream();
            // Every download writes to this same cache file, replacing the previous one.
            this.filePath = new File(this.context.getCacheDir(), "pdf_cache.pdf");
            output = new FileOutputStream(this.filePath);
            byte[] data = new byte[4096];
            long total = 0;
            while (true) {
                int count = input.read(data);
                if (count == -1) {
                    break;
                } else if (isCancelled()) {
                    input.close();
                    return null;
                } else {
                    total += count;
                    if (fileLength > 0) {
                        // The long arithmetic keeps 100 * total from overflowing int; for example
                        // 50000 of 200000 bytes gives 100 * 50000 / 200000 = 25.
                        publishProgress(Integer.valueOf((int) ((100 * total) / fileLength)));
                    }
                    output.write(data, 0, count);
                }
            }
            return null;
        } catch (Exception e) {
            // Any failure, such as a malformed URL or a dropped connection, becomes the
            // exception's text as the result.
            return e.toString();
        } finally {
            // Close errors are ignored because the result has already been decided by this point.
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        super.onPreExecute();
        PowerManager pm = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        this.mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        this.mWakeLock.acquire();
    }

    @Override // android.os.AsyncTask
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        this.downloadListeners.downloadingProgress(progress);
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(String result) {
        // Released before the listener callbacks, so a listener that throws cannot keep the lock
        // held.
        this.mWakeLock.release();
        if (result != null) {
            this.downloadListeners.downloadFailed(result);
            return;
        }
        try {
            this.downloadListeners.downloadSuccess(this.filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
