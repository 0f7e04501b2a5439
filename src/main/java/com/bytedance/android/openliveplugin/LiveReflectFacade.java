/*
 * Calls the live plugin's static init by reflection, so nothing here links to the plugin at
 * compile time. Any reflective failure reaches the caller's callback as a failure message instead
 * of an exception.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;
import android.content.Context;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

/**
 * Reaches the live plugin, which is loaded apart from the app, by reflection.
 */
final class LiveReflectFacade {

    static final String PLUGIN_CLASS = "com.bytedance.android.live.plugin.LivePlugin";

    private LiveReflectFacade() {
    }

    /**
     * Calls the plugin's init; when the plugin is not there, or its init fails, tells callback.
     */
    static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder,
                                 boolean runInLiveProcess, ILiveInitCallback callback) {
        try {
            // invoke(null, ...) needs init to be static. An exception thrown inside init arrives
            // wrapped in InvocationTargetException, so it also ends in the catch.
            Class.forName(PLUGIN_CLASS)
                    .getMethod("init", Context.class, String.class, ILiveHostContextParam.Builder.class,
                            boolean.class, ILiveInitCallback.class)
                    .invoke(null, context, appId, builder, runInLiveProcess, callback);
        } catch (ReflectiveOperationException e) {
            callback.onLiveInitFailed("live plugin init failed: " + e);
        }
    }
}
