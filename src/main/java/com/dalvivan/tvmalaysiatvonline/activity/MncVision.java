/*
 * Adds nothing to ScreenActivity; the drawer's nav_mncvision item opens it.
 */
package com.dalvivan.tvmalaysiatvonline.activity;

public class MncVision extends ScreenActivity {
}
