/*
 * Thin wrapper over android.util.Log that drops every message unless AppConstants.isDebug()
 * returns true, checking the flag on each call.
 */
package app.util;

import android.util.Log;

import app.core.common.AppConstants;

public class Logger {
    public static void debug(String tag, String msg){
        if(AppConstants.isDebug()){
            Log.d(tag, msg);
        }
    }
    public static void info(String tag, String msg){
        if(AppConstants.isDebug()){
            Log.i(tag, msg);
        }
    }
    public static void warning(String tag, String msg){
        if(AppConstants.isDebug()){
            Log.w(tag, msg);
        }
    }
    /**
     * The overloads that take a Throwable pass it to Log, so its stack trace is printed along with
     * the message.
     */
    public static void warning(String tag, String msg, Throwable throwable){
        if(AppConstants.isDebug()){
            Log.w(tag, msg, throwable);
        }
    }
    public static void error(String tag, String msg){
        if(AppConstants.isDebug()){
            Log.e(tag, msg);
        }
    }
    public static void error(String tag, String msg, Throwable throwable){
        if(AppConstants.isDebug()){
            Log.e(tag, msg, throwable);
        }
    }
}
