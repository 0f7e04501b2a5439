/*
 * Stand-in for the live SDK's API, which no registry serves: only the members that this project
 * calls.
 */
package com.bytedance.android.live.base.api;

/**
 * Hears how the live plugin's init ended.
 */
public interface ILiveInitCallback {

    void onLiveInitFinish();

    void onLiveInitFailed(String errorMessage);
}
