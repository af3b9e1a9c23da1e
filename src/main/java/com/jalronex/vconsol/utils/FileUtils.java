package com.jalronex.vconsol.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Files picked for upload or sharing: their type, a private copy to read them from, and images
 * turned upright.
 */
public class FileUtils {

    /**
     * The type the content provider gives, else the one the file extension maps to, else
     * "application/octet-stream".
     */
    public static String getMimeType(Uri uri, Context context) {
        String mimeType = null;
        if (uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            mimeType = context.getContentResolver().getType(uri);
        } else if (uri != null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        return mimeType != null ? mimeType : "application/octet-stream";
    }

    /**
     * Copies the content into the app's files/newDirName folder under its own name and returns the
     * copy's path. An earlier copy of the same name is replaced.
     */
    public static String copyFileToInternalStorage(Uri uri, String newDirName, Context context) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        }
        name = new File(name != null ? name : uri.getPath()).getName();
        File dir = new File(context.getFilesDir(), newDirName);
        dir.mkdirs();
        File copy = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return copy.getAbsolutePath();
    }

    /**
     * Rotates the decoded image by the angle its EXIF orientation names, so that it shows upright.
     */
    public static Bitmap fixImageOrientation(File file, Bitmap bitmap) throws IOException {
        int orientation = new ExifInterface(file.getAbsolutePath())
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
            case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
            case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
            default: return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the image as a JPEG into the app's cache under the given name.
     */
    public static File bitmapToFile(Context context, Bitmap bitmap, String name) throws IOException {
        File file = new File(context.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }
}
