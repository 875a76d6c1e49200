// Stand-in for the Facebook Audience Network sample app's debug settings
// (com.facebook.samples.ads.debugsettings.DebugSettings.initialize(Context)).
// It is sample-app code, not a Maven artifact, so this does nothing.
package com.facebook.samples.ads.debugsettings;

import android.content.Context;

public class DebugSettings {
    public static void initialize(Context context) {
    }
}
