// Stand-in for the Android Support Library's android.support.v4.content.ContextCompat
// (com.android.support:support-compat), which is not on the Maven build path. Only the one
// member the app uses; on API 21+ it simply hands on to Context.getDrawable.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
