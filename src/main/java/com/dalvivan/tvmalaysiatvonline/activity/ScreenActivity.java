package com.dalvivan.tvmalaysiatvonline.activity;

import android.os.Bundle;

import com.dalvivan.tvmalaysiatvonline.R;

/** A screen that the drawer opens, titled with its label in the manifest, with a back arrow up to home. */
public class ScreenActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);
        initToolbar();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBarTittle(getTitle().toString());
        enableBackButton();
    }
}
