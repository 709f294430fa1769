/*
 * An AIR extension context that, on construction, registers itself with the shared AIR activity
 * wrapper for activity results and lifecycle changes, and removes both listeners in dispose.
 * Lifecycle events drive the HMS game float window: it is shown on resume and hidden on pause.
 * Destroy is forwarded to the AdManager singleton, and the remaining states are only logged.
 * getFunctions supplies the table that maps the names called from ActionScript to the FREFunction
 * objects that handle them.
 */
package com.tortaza.mylibrary;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.adobe.air.ActivityResultCallback;
import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.StateChangeCallback;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.huawei.android.hms.agent.HMSAgent;

import java.util.HashMap;
import java.util.Map;

public class AdContext extends FREContext implements ActivityResultCallback, StateChangeCallback {
    /**
     * Taken from the wrapper's static accessor when the context is created; the constructor,
     * dispose and the state callback all use it, the last to reach the current activity.
     */
    private AndroidActivityWrapper activityWrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();

    /**
     * 创建Context的时候会调用这个构造方法
     */
    public AdContext() {
        activityWrapper.addActivityResultListener(this);
        activityWrapper.addActivityStateChangeListner(this);
    }

    /**
     * 移除监听并释放Activity包装对象
     */
    @Override
    public void dispose() {
        if (activityWrapper != null) {
            activityWrapper.removeActivityResultListener(this);
            activityWrapper.removeActivityStateChangeListner(this);
        }
        // Cleared after the listeners are removed, so a repeated dispose skips the removal calls.
        this.activityWrapper = null;
    }

    /**
     * Required by ActivityResultCallback; activity results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onActivityStateChanged(AndroidActivityWrapper.ActivityState state) {
        // RESUMED and PAUSED form a pair that shows and hides the float window on the same
        // activity; any state not listed falls through the switch with no action.
        switch (state) {
            case RESUMED:
                HMSAgent.Game.showFloatWindow(activityWrapper.getActivity());
                Log.i(AdManager.TAG, "onResume");

                break;

            case DESTROYED:
                Log.i(AdManager.TAG, "onDestory");
                // The singleton is fetched, and created if needed, before the call.
                AdManager.getInstance().onDestory();
                break;

            case PAUSED:
                HMSAgent.Game.hideFloatWindow(activityWrapper.getActivity());
                Log.i(AdManager.TAG, "onPause");
                break;

            case RESTARTED:

                Log.i(AdManager.TAG, "onRestart");
                break;
            case STARTED:
                Log.i(AdManager.TAG, "onStart");
                break;
            case STOPPED:
                Log.i(AdManager.TAG, "onStop");
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * 添加方法名到HashMap中
     * 第一个参数为解耦所使用的字符串常量，第二个参数为类对象
     */
    @Override
    public Map<String, FREFunction> getFunctions() {
        // Each call builds a new map with new function instances, so no handler object is shared
        // between maps.
        Map<String, FREFunction> mapFunc = new HashMap<String, FREFunction>();
        mapFunc.put("init", new AdInitFunction());
        mapFunc.put("loadBanner", new BannerFunction());
        mapFunc.put("loadInterstitial", new InterstitialFunction());
        mapFunc.put("showInterstitial", new ShowInterstitialFunction());
        mapFunc.put("getScreen", new ScreenFunction());

        return mapFunc;
    }


}
