// Stand-in for the HMS Agent's GameLoginSignUtil: no server checks the sign here, so it answers
// from its inputs, succeeding when the ids, keys and player id are all set.
package com.huawei.android.hms.agent.game;

import android.text.TextUtils;

import com.huawei.android.hms.agent.game.handler.ICheckLoginSignHandler;
import com.huawei.hms.support.api.entity.game.GameUserData;

public final class GameLoginSignUtil {
    public static void checkLoginSign(String appId, String cpId, String privateKey, String publicKey,
                                      GameUserData userData, ICheckLoginSignHandler handler) {
        boolean ok = !(TextUtils.isEmpty(appId) || TextUtils.isEmpty(cpId) || TextUtils.isEmpty(privateKey)
                || TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(userData.getPlayerId()));
        handler.onCheckResult(ok ? "0" : "-1", ok ? "checked " + userData.getPlayerId() : "missing input", ok);
    }
}
