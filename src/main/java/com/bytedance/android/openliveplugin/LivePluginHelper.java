/*
 * Starts the live plugin from the host app and passes on how its init ended. initLive builds a
 * LiveInitRunnable from its arguments and runs it at once on the calling thread. The stop-app-log
 * flag is a volatile static that any thread can read. Listeners share one static list, which the
 * LiveInitCallback singleton walks to pass each finish or failure on to all of them.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts the live plugin and hands its init result on to the callers' callbacks.
 */
public final class LivePluginHelper {

    /**
     * Copy-on-write, so each dispatch loop walks a snapshot: a listener added during a dispatch
     * waits for the next result, and a listener added twice hears each result twice.
     */
    private static final List<ILiveInitCallback> initListeners = new CopyOnWriteArrayList<>();

    private static volatile boolean stopAppLogOnEnterBackground;

    private LivePluginHelper() {
    }

    /**
     * Starts the live plugin's init; callback hears how it ended.
     */
    public static void initLive(Application context, String appId, ILiveHostContextParam.Builder builder,
                                boolean runInLiveProcess, ILiveInitCallback callback) {
        new LiveInitRunnable(callback, builder, context, appId, runInLiveProcess).run();
    }

    /**
     * A result already passed on is not replayed to a listener added later.
     */
    public static void addInitListener(ILiveInitCallback listener) {
        initListeners.add(listener);
    }

    /**
     * Whether the plugin is told, at init, to stop app logging while the app is in the background.
     */
    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    public static void setStopAppLogOnEnterBackground(boolean stop) {
        stopAppLogOnEnterBackground = stop;
    }

    /**
     * The one callback that the plugin is handed: passes each result on to every registered
     * listener.
     */
    public enum LiveInitCallback implements ILiveInitCallback {
        INSTANCE;

        @Override
        public void onLiveInitFinish() {
            for (ILiveInitCallback listener : initListeners) {
                listener.onLiveInitFinish();
            }
        }

        @Override
        public void onLiveInitFailed(String errorMessage) {
            for (ILiveInitCallback listener : initListeners) {
                listener.onLiveInitFailed(errorMessage);
            }
        }
    }
}
