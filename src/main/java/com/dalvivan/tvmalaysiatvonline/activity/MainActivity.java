/*
 * The launcher opens this screen; it inflates the home layout first, then sets up the toolbar and
 * then the drawer.
 */
package com.dalvivan.tvmalaysiatvonline.activity;

import android.os.Bundle;

import com.dalvivan.tvmalaysiatvonline.R;

/** The home screen, with the navigation drawer. */
public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initToolbar();
        initDrawer();
    }
}
