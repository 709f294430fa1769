/*
 * Passes the host's "loadInterstitial" call to AdManager.loadInterstitial with the context's
 * activity and the first argument read as a string. Errors are logged, and null is always
 * returned.
 */
package com.tortaza.mylibrary;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Bound as "loadInterstitial" in AdContext. Its first argument is the position id, read as a string.
 */
public class InterstitialFunction implements FREFunction {
    @Override
    public FREObject call(FREContext freContext, FREObject[] frObjects) {
        Log.e(AdManager.TAG, "InterstitialFunction--call()");
        try {
            // A missing first argument throws before AdManager is reached and lands in the catch
            // below.
            AdManager.getInstance().loadInterstitial(freContext.getActivity(), frObjects[0].getAsString());
        } catch (Exception e) {
            Log.e(AdManager.TAG, "error：", e);
        }
        return null;
    }
}
