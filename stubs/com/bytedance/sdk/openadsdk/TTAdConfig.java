/* Stand-in for the Pangle ad SDK: the settings given at init, kept as they were set (see TTAdSdk). */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    public String appId;
    public String appName;
    public boolean debug;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        /**
         * In this stub, useTextureView, titleBarTheme, allowShowNotify and
         * directDownloadNetworkType ignore their argument; the SDK's builder keeps them.
         */
        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
