/*
 * Sends the app's Play Store page, built from its package name, to other apps: as plain text
 * through a chooser titled with the share label, or as a link to view for rating.
 */
package com.dalvivan.tvmalaysiatvonline.utilities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalvivan.tvmalaysiatvonline.R;

public class AppUtility {
    private static String storePage(Activity activity) {
        // For example, the package com.dalvivan.tvmalaysiatvonline gives the address AppTest
        // expects.
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, storePage(activity));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.nav_share)));
    }

    public static void rateThisApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage(activity))));
    }
}
