/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads, legacy API), which is not served from
 * the registries this build reaches. An ad service is not rebuilt here: no ad ever loads.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
