// Stand-in for the Google Mobile Ads SDK class of this name (no registry serves the SDK; ad services
// are not rebuilt). Only the members the app calls, under their real public signatures.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
