// Stand-in for the HMS Agent's CheckUpdateHandler.
package com.huawei.android.hms.agent.common.handler;

public interface CheckUpdateHandler {
    void onResult(int rst);
}
