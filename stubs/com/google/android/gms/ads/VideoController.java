/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads, legacy API), which is not served from
 * the registries this build reaches. An ad service is not rebuilt here: no ad ever loads.
 */
package com.google.android.gms.ads;

public final class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
