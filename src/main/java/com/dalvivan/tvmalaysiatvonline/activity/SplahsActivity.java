package com.dalvivan.tvmalaysiatvonline.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvivan.tvmalaysiatvonline.R;
import com.dalvivan.tvmalaysiatvonline.utilities.ActivityUtils;

/** The launcher: reads the ad settings, then opens home. */
public class SplahsActivity extends AppCompatActivity {
    /** The ad network: "1" AppLovin, "2" Facebook, any other value none. */
    public static String pengaturanIklan;
    /** The Facebook interstitial's placement id. */
    public static String fab_inter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pengaturanIklan = getString(R.string.pengaturan_iklan);
        fab_inter = getString(R.string.fab_inter);
        ActivityUtils.getInstance().invokeActivity(this, MainActivity.class, true);
    }
}
