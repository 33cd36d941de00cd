/*
 * Adds nothing to ScreenActivity; the drawer's channel list item opens it.
 */
package com.dalvivan.tvmalaysiatvonline.activity;

public class ChannelListActivity extends ScreenActivity {
}
