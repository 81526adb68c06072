// Stand-in for the ad service's AdRequest: no ad service can be had here. It holds no settings.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Only build here; the real Builder also takes request options.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
