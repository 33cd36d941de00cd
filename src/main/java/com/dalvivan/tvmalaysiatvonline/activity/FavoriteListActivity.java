/*
 * Adds nothing to ScreenActivity; the drawer's favorite item opens it.
 */
package com.dalvivan.tvmalaysiatvonline.activity;

public class FavoriteListActivity extends ScreenActivity {
}
