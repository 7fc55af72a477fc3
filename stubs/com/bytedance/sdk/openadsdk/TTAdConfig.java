package com.bytedance.sdk.openadsdk;

/** Plain stand-in for the ad SDK's configuration: whether ads may be personalized. */
public class TTAdConfig {
    private final boolean personalized;

    private TTAdConfig(boolean personalized) {
        this.personalized = personalized;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public static class Builder {
        private boolean personalized = true;

        public Builder personalized(boolean personalized) {
            this.personalized = personalized;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(personalized);
        }
    }
}
