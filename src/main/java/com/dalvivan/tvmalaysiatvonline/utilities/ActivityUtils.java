/*
 * Hands out one shared helper, made on the first request, that starts an activity by its class and
 * can close the caller, as the launcher does when it opens home.
 */
package com.dalvivan.tvmalaysiatvonline.utilities;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {
    private static ActivityUtils instance;

    public static synchronized ActivityUtils getInstance() {
        if (instance == null) {
            instance = new ActivityUtils();
        }
        return instance;
    }

    /** Starts the given activity; with finish, the calling one closes. */
    public void invokeActivity(Activity activity, Class<?> activityClass, boolean finish) {
        activity.startActivity(new Intent(activity, activityClass));
        // The caller closes only after the new activity has been requested.
        if (finish) {
            activity.finish();
        }
    }
}
