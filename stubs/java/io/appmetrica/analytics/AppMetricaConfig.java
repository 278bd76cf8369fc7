/* Plain stand-in for AppMetrica's configuration (see AppMetrica.java in this folder). */
package io.appmetrica.analytics;

public final class AppMetricaConfig {
    public static Builder newConfigBuilder(String apiKey) {
        return new Builder();
    }

    public static final class Builder {
        public AppMetricaConfig build() {
            return new AppMetricaConfig();
        }
    }
}
