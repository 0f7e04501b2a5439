/*
 * Runs initLive and reads what LivePlugin's init stored: that init copies the builder's extras
 * into the static hostInitExtra and reports a finish. The tests expect the caller's callback to
 * hear exactly one finish and no failure, and the stop_applog_on_background extra to be "1" only
 * while the flag is on.
 */
package com.bytedance.android.openliveplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;
import com.bytedance.android.live.plugin.LivePlugin;

import org.junit.Test;

public class LivePluginHelperTest {

    /** Counts what the caller's callback hears. */
    private static class Heard implements ILiveInitCallback {
        int finished;
        String failure;

        @Override
        public void onLiveInitFinish() {
            finished++;
        }

        @Override
        public void onLiveInitFailed(String errorMessage) {
            failure = errorMessage;
        }
    }

    @Test
    public void initTellsCallerOfSuccessAndHandsPluginTheStopAppLogExtra() {
        // The flag is a shared static, so each test sets it rather than inheriting the other
        // test's value.
        LivePluginHelper.setStopAppLogOnEnterBackground(true);
        Heard heard = new Heard();
        // A null Application is enough because LivePlugin.init, as shown, never reads its context.
        LivePluginHelper.initLive(null, "app", new ILiveHostContextParam.Builder(), false, heard);
        assertEquals(1, heard.finished);
        assertEquals(null, heard.failure);
        assertEquals("1", LivePlugin.hostInitExtra.get("stop_applog_on_background"));
    }

    @Test
    public void noStopAppLogExtraWhenFlagIsOff() {
        LivePluginHelper.setStopAppLogOnEnterBackground(false);
        Heard heard = new Heard();
        LivePluginHelper.initLive(null, "app", new ILiveHostContextParam.Builder(), false, heard);
        assertEquals(1, heard.finished);
        assertFalse(LivePlugin.hostInitExtra.containsKey("stop_applog_on_background"));
    }
}
