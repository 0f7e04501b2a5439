/*
 * Stand-in for the live plugin, which is loaded apart from the app and is not to be had here:
 * LiveReflectFacade reaches it by reflection. It keeps what it was started with and reports a
 * finished init through the callback it is handed.
 */
package com.bytedance.android.live.plugin;

import android.content.Context;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;
import java.util.Map;

public final class LivePlugin {

    /** The host init extras of the last init. */
    public static Map<String, String> hostInitExtra;

    private LivePlugin() {
    }

    public static void init(Context context, String appId, ILiveHostContextParam.Builder builder,
                            boolean runInLiveProcess, ILiveInitCallback callback) {
        hostInitExtra = new HashMap<>(builder.getHostInitExtra());
        callback.onLiveInitFinish();
    }
}
