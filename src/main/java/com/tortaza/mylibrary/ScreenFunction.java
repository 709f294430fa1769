/*
 * Answers the host's "getScreen" call with the activity's display size, taken from its resources'
 * DisplayMetrics. Any failure yields null.
 */
package com.tortaza.mylibrary;

import android.util.DisplayMetrics;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Bound as "getScreen" in AdContext. It returns the activity's screen size in pixels as "WIDTHxHEIGHT".
 */
public class ScreenFunction implements FREFunction {
    @Override
    public FREObject call(FREContext freContext, FREObject[] frObjects) {
        Log.e(AdManager.TAG, "ScreenFunction--call()");
        try {
            DisplayMetrics metrics = freContext.getActivity().getResources().getDisplayMetrics();
            // Width comes first, so a 1080 by 1920 pixel display gives "1080x1920".
            return FREObject.newObject(metrics.widthPixels + "x" + metrics.heightPixels);
        } catch (Exception e) {
            Log.e(AdManager.TAG, "error：", e);
        }
        // Reached only after an exception, for instance when no activity is set and getActivity
        // returns null.
        return null;
    }
}
