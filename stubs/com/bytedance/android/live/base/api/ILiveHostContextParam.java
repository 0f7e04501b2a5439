/*
 * Stand-in for the live SDK's API, which no registry serves: only the members that this project
 * calls.
 */
package com.bytedance.android.live.base.api;

import java.util.HashMap;
import java.util.Map;

/**
 * What the host app tells the live plugin at init.
 */
public interface ILiveHostContextParam {

    class Builder {
        private final Map<String, String> hostInitExtra = new HashMap<>();

        public Builder addHostInitExtra(Map<String, String> extra) {
            hostInitExtra.putAll(extra);
            return this;
        }

        public Map<String, String> getHostInitExtra() {
            return hostInitExtra;
        }
    }
}
