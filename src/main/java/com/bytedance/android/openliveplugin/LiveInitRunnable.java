/*
 * Defers live-plugin initialization into a Runnable that holds the caller's callback, host
 * parameter builder, application, app id and process flag. When run, it registers the callback,
 * may add an extra to the builder, then passes everything to LiveReflectFacade.initLiveInPlugin.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

class LiveInitRunnable implements Runnable {

    final ILiveInitCallback liveInitCallback;
    final ILiveHostContextParam.Builder builder;
    final Application context;
    final String appId;
    final boolean runInLiveProcess;

    public LiveInitRunnable(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder,
                            Application context, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run() {
        // The caller's listener is registered before initialization starts below.
        LivePluginHelper.addInitListener(liveInitCallback);

        // The extra must go into the builder before the builder is handed on below, or
        // initialization never sees it.
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            HashMap<String, String> extraMap = new HashMap<>();
            extraMap.put("stop_applog_on_background", "1");
            builder.addHostInitExtra(extraMap);
        }

        LiveReflectFacade.initLiveInPlugin(context, appId, builder, runInLiveProcess,
                LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
