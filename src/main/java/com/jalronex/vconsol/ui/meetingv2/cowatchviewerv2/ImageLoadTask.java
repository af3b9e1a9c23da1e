package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import vc.lib.entity.CowatchData;

/**
 * Downloads the image of a co-watch share and hands the decoded bitmap to the callbacks on the
 * main thread. A failed download or an undecodable image hands nothing on, so the viewer keeps
 * its progress indicator. The context is the viewer's; the download needs none.
 */
public class ImageLoadTask extends AsyncTask<Void, Integer, Bitmap> {
    private final CowatchData cowatchData;
    private final CowatchCallbacks cowatchCallbacks;

    public ImageLoadTask(Context context, CowatchData cowatchData, CowatchCallbacks cowatchCallbacks) {
        this.cowatchData = cowatchData;
        this.cowatchCallbacks = cowatchCallbacks;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(cowatchData.getImage().getUrl()).openConnection();
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            cowatchCallbacks.cowatchImageBitmap(bitmap);
        }
    }
}
