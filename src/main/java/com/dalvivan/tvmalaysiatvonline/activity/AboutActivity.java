/*
 * Adds nothing of its own: the drawer's about item opens ScreenActivity's titled screen under this
 * class.
 */
package com.dalvivan.tvmalaysiatvonline.activity;

public class AboutActivity extends ScreenActivity {
}
