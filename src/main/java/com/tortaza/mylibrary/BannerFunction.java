/*
 * Passes the host's "loadBanner" call to AdManager.loadBanner with the context's activity.
 */
package com.tortaza.mylibrary;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Bound as "loadBanner" in AdContext. It ignores its arguments.
 */
public class BannerFunction implements FREFunction {
    @Override
    public FREObject call(FREContext freContext, FREObject[] frObjects) {
        Log.e(AdManager.TAG, "BannerFunction--call()");
        try {
            // The argument array is never read, so a call with null or no arguments behaves the
            // same.
            AdManager.getInstance().loadBanner(freContext.getActivity());
        } catch (Exception e) {
            // Failures are logged and swallowed, and the function returns null in every case.
            Log.e(AdManager.TAG, "error：", e);
        }
        return null;
    }
}
