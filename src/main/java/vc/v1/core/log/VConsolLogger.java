/*
 * Wraps android.util.Log at debug, error, warning and info levels under one fixed tag, prefixing
 * each message with the caller's type string and " : " so all output filters by that tag.
 */
package vc.v1.core.log;

import android.util.Log;

public class VConsolLogger {
    private static final String TAG="VConsolLogger";

    public static void print(String type, String msg){
        Log.d(TAG,type+" : "+msg);
    }

    public static void printe(String type, String msg){
        Log.e(TAG,type+" : "+msg);
    }

    /**
     * Passing the exception lets Log.e append its stack trace after the message.
     */
    public static void printe(String type, String msg, Exception ex){
        Log.e(TAG, type + " : " + msg, ex);
    }

    public static void printw(String type, String msg){
        Log.w(TAG,type+" : "+msg);
    }

    public static void printi(String type, String msg){
        Log.i(TAG,type+" : "+msg);
    }

}
