/*
 * Sets up HMS for the host activity through one shared instance. On Android M and later, init asks
 * for phone-state, storage and internet permissions if any of them is missing. It then issues an
 * HMS connect, an update check and a game login, and only logs their results. login verifies the
 * sign of authenticated players using the Constants strings, and it starts again when the account
 * changes. loadBanner attaches an empty view group to the activity, and newJsonString builds a
 * small type/msg JSON string.
 */
package com.tortaza.mylibrary;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.GameLoginSignUtil;
import com.huawei.android.hms.agent.game.handler.ICheckLoginSignHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.hms.support.api.entity.game.GameUserData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide holder of the HMS setup, reached through getInstance().
 */
public class AdManager {
    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    public static AdManager mAdManager;
    public static final String TAG = AdManager.class.getSimpleName();

    public static AdManager getInstance() {
        // Locking on the class makes concurrent first calls agree on a single instance.
        synchronized (AdManager.class) {
            if (mAdManager == null) {
                mAdManager = new AdManager();
            }
        }
        return mAdManager;
    }

    public void init(Activity activity, boolean isDebug) {
        Log.e(TAG, "Ad--init");
        //Android M需要此权限验证接入SDK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED)) { //为了申请权限
            // The request is asynchronous, so init goes on to connect, check for updates and log
            // in without waiting for the user's answer.
            activity.requestPermissions(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.INTERNET
            }, 0);
        }

        // The return code is only logged, and nothing later in init depends on it.
        HMSAgent.connect(activity, new ConnectHandler() {

            /**
             * 接口连接结果回调。
             * @param rst 返回码
             */
            @Override
            public void onConnect(int rst) {
                Log.e(TAG, "HMS connect end:" + rst);
            }
        });


        HMSAgent.checkUpdate(activity, new CheckUpdateHandler() {

            public void onResult(int rst) {
                Log.e(TAG, "check app update rst:" + rst);
            }
        });

        // Login starts as soon as connect and checkUpdate are issued, not after their callbacks
        // report.
        login();
    }



    private void login() {
        Log.e(TAG, "game login: begin");
        HMSAgent.Game.login(new LoginHandler() {

            @Override
            public void onResult(int retCode, GameUserData data) {
                // Only retCode 0 with non-null data counts as a success; any other combination
                // logs just the code.
                if (retCode == 0 && data != null) {
                    Log.e(TAG, "game login: onResult: retCode=" + retCode + "  user="
                            + data.getDisplayName() + "|" + data.getPlayerId() + "|" + data.getIsAuth()
                            + "|" + data.getPlayerLevel());
                    // The sign check runs only when getIsAuth returns 1; any other value skips
                    // verification.
                    if (data.getIsAuth() == 1) {
                        GameLoginSignUtil.checkLoginSign(Constants.appId, Constants.cpId,
                                Constants.game_priv_key, Constants.game_public_key, data,
                                new ICheckLoginSignHandler() {
                                    @Override
                                    public void onCheckResult(String resultCode, String resultDesc,
                                                              boolean isCheckSuccess) {
                                        Log.e(TAG, "game login check sign: onResult: retCode=" + resultCode
                                                + "  resultDesc=" + resultDesc + "  isCheckSuccess="
                                                + isCheckSuccess);
                                    }
                                });
                    }
                } else {
                    Log.e(TAG, "game login: onResult: retCode=" + retCode);
                }
            }

            @Override
            public void onChange() {
                Log.e(TAG, "game login: login changed!");
                // Each account change starts a fresh login with a new handler, so the whole login
                // and sign-check path runs again.
                login();
            }
        }, 1, Applications.getActivity());
    }

    public void loadBanner(Activity activity) {


        // ViewGroup declares onLayout abstract, so it must be overridden; the empty body positions
        // nothing.
        ViewGroup viewGroup = new ViewGroup(activity) {

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
            }
        };
        // The rules anchor the view to the bottom of its parent and center it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.addContentView(viewGroup, layoutParams);
    }

    public void showInterstitial() {
        Log.e(TAG, "--InterstitialAD:show");
    }

    /**
     * Returns early when the activity is null; otherwise the method does nothing.
     */
    public void loadInterstitial(Activity activity, String positonID) {
        if (activity == null) {
            Log.e(TAG, "Activity is null,sdk not sdk");
            return;
        }

    }

    public void onDestory() {
    }


    /**
     * Returns null for a null or empty key. For example, ("error", "x") gives
     * {"type":"error","msg":"x"}, and ("error", "") leaves out msg and gives {"type":"error"}.
     */
    public String newJsonString(String key, String value) {
        JSONObject jsonObject = null;
        try {
            if (!TextUtils.isEmpty(key)) {
                jsonObject = new JSONObject();
                jsonObject.put("type", key);
                if (!TextUtils.isEmpty(value)) {
                    jsonObject.put("msg", value);
                }
            }
        } catch (JSONException e) {
            // After the exception is printed, any object already built is still returned, possibly
            // without msg.
            e.printStackTrace();
        }
        return jsonObject == null ? null : jsonObject.toString();
    }

}
