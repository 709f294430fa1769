/*
 * Handles the "showInterstitial" call from ActionScript: it ignores its arguments, forwards to
 * AdManager.showInterstitial, logs any IllegalStateException instead of throwing it, and always
 * returns null.
 */
package com.tortaza.mylibrary;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowInterstitialFunction implements FREFunction {
    @Override
    public FREObject call(FREContext freContext, FREObject[] frObjects) {
        Log.e(AdManager.TAG, "ShowInterstitialFunction--call()");
        try {
            AdManager.getInstance().showInterstitial();
        } catch (IllegalStateException e) {
            Log.e(AdManager.TAG, "error：",e);
        }
        return null;
    }
}
