// Stand-in for the HMS Agent's ICheckLoginSignHandler.
package com.huawei.android.hms.agent.game.handler;

public interface ICheckLoginSignHandler {
    void onCheckResult(String resultCode, String resultDesc, boolean isCheckSuccess);
}
