/*
 * Drives the app under Robolectric the way a user would: it fires the package's launch intent and
 * follows the intent the launcher starts to reach home. It then picks drawer items and checks the
 * intents, screens, drawer state and ad log lines that result. Each pick goes through select,
 * which opens the drawer, lets its animation run out, fires the item and settles again before it
 * reads the next started intent. The ad test writes SplahsActivity's static network setting
 * directly and reads the lines the ad classes log through ShadowLog.
 */
package com.dalvivan.tvmalaysiatvonline.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalvivan.tvmalaysiatvonline.R;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The Play Store address built from the app id, in the same form that AppUtility's storePage
     * produces.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.dalvivan.tvmalaysiatvonline";
    /**
     * The drawer's start edge, used for every open call and open-state check below.
     */
    private static final int START = 8388611;
    private Activity splash;
    private MainActivity home;
    private DrawerLayout drawer;

    /**
     * Launches the activity the intent names, with a full create-start-resume setup. The cast is
     * unchecked because the class is looked up by name, and an intent without a component fails
     * here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * Runs before each test, and the ad test also calls it by hand. The launcher finishes itself
     * after starting home, so home is built from the intent the launcher left behind.
     */
    @Before
    public void startFromLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        home = start(shadowOf(splash).getNextStartedActivity());
        drawer = home.findViewById(R.id.mDrawer);
        // Runs any tasks posted to the main looper during startup before a test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric draws no frames: steps the drawer's animation until it settles. */
    private void settle() {
        // Sixty 16 ms steps give about 960 ms of clock. Each computeScroll call lets the drawer
        // move on from where the clock now stands.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Picks a drawer item with the drawer open; gives the intent it started. */
    private Intent select(int item) {
        // Opening the drawer first means each pick starts from an open drawer, so the checks after
        // a pick show whether the item closed it.
        drawer.openDrawer(START);
        settle();
        ((NavigationView) home.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        // Lets the drawer finish any closing and runs the work the item posted before the result
        // is read.
        settle();
        // This is null when the item started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Gives the messages logged under the tag since ShadowLog was last cleared.
     */
    private static List<String> shown(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void launcherReadsAdSettingsThenOpensHome() {
        assertEquals(splash.getString(R.string.pengaturan_iklan), SplahsActivity.pengaturanIklan);
        assertEquals(splash.getString(R.string.fab_inter), SplahsActivity.fab_inter);
        // This is true because the launcher passes true as finish to invokeActivity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void toolbarButtonOpensDrawer() {
        ArrayList<View> toggle = new ArrayList<>();
        // The drawer toggle is found by its content description, the open string; get(0) throws if
        // no view has it.
        home.getToolbar().findViewsWithText(toggle, home.getString(R.string.open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        settle();
        assertTrue(drawer.isDrawerOpen(START));
    }

    @Test
    public void itemsOpenTheirScreensOverHomeWithTitleAndUpToHome() throws Exception {
        // Home starts nothing, yet it still closes the drawer.
        assertNull(select(R.id.nav_home));
        assertFalse(drawer.isDrawerOpen(START));
        Menu menu = ((NavigationView) home.findViewById(R.id.navigationView)).getMenu();
        // Each pair holds a menu id and the activity class that picking it must start.
        Object[][] items = {{R.id.nav_channel_list, ChannelListActivity.class}, {R.id.nav_favorite, FavoriteListActivity.class},
                {R.id.nav_mncvision, MncVision.class}, {R.id.nav_about, AboutActivity.class}};
        for (Object[] item : items) {
            Intent started = select((Integer) item[0]);
            assertEquals(item[1], shadowOf(started).getIntentClass());
            assertFalse(drawer.isDrawerOpen(START));
            BaseActivity screen = start(started);
            TextView title = screen.findViewById(R.id.toolbar_title);
            // The toolbar title comes from the screen's label, so this holds only while each label
            // matches the title of its menu item.
            assertEquals(menu.findItem((Integer) item[0]).getTitle(), title.getText().toString());
            assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            // Robolectric does not carry out up navigation: this is where it goes.
            assertEquals(MainActivity.class, shadowOf(screen.getSupportParentActivityIntent()).getIntentClass());
        }
        // Home stays alive underneath, since no pick finishes it.
        assertFalse(home.isFinishing());
    }

    @Test
    public void listItemsShowTheInterstitialOfTheChosenNetwork() throws Exception {
        for (int item : new int[] {R.id.nav_channel_list, R.id.nav_favorite}) {
            // Restarting for each item gives a fresh home, so ad state from the previous item does
            // not carry over.
            startFromLauncher();
            ShadowLog.clear();
            // "2" selects the Facebook interstitial, which logs its placement id when it is shown.
            SplahsActivity.pengaturanIklan = "2";
            select(item);
            assertEquals(List.of("showing " + SplahsActivity.fab_inter), shown("FacebookAds"));
            // Used up: nothing shows, and it loads again for the next pick.
            select(item);
            assertEquals(1, shown("FacebookAds").size());
            select(item);
            // The third pick shows the ad again, which makes two lines since the clear.
            assertEquals(2, shown("FacebookAds").size());

            SplahsActivity.pengaturanIklan = "1";
            select(item);
            // AppLovin log lines read "showing" plus the ad name, which begins with the size
            // followed by a count, so only the prefix is fixed.
            assertTrue(shown("AppLovinSdk").get(0).startsWith("showing INTERSTITIAL ad"));

            ShadowLog.clear();
            // "0" is neither network, so no ad line may appear under either tag.
            SplahsActivity.pengaturanIklan = "0";
            select(item);
            assertEquals(0, shown("FacebookAds").size() + shown("AppLovinSdk").size());
        }
    }

    @Test
    public void shareAndRateGoToStorePage() {
        // Share goes through a chooser, so the share intent itself sits in the chooser's
        // EXTRA_INTENT.
        Intent share = select(R.id.nav_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(drawer.isDrawerOpen(START));

        // Rate starts a view intent directly, with no chooser.
        Intent rate = select(R.id.nav_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());
        assertFalse(drawer.isDrawerOpen(START));
    }

    @Test
    public void moreKeepsDrawerOpenAndOtherIdsCloseIt() {
        // More starts nothing and is the only pick here that leaves the drawer open.
        assertNull(select(R.id.nav_More));
        assertTrue(drawer.isDrawerOpen(START));
        // An id that belongs to no drawer item still closes the drawer.
        home.onNavigationItemSelected(new RoboMenuItem(R.id.toolbar));
        settle();
        assertFalse(drawer.isDrawerOpen(START));
    }

    @Test
    public void getToolbarMakesItTheActionBarWithoutInitToolbar() {
        // Built bare, so no init method has run before getToolbar is called.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.setContentView(R.layout.content_main);
        assertEquals(activity.findViewById(R.id.toolbar), activity.getToolbar());
        assertNotNull(activity.getSupportActionBar());
    }

    @Test
    public void emptyViewAndLoaderToggleTheViewsOfTheInitThatRanLast() throws Exception {
        // The channel list screen has the empty and loading views to toggle.
        BaseActivity screen = start(select(R.id.nav_channel_list));
        View itemNoData = screen.findViewById(R.id.itemNoDataView);
        View noData = screen.findViewById(R.id.noDataView);
        View loading = screen.findViewById(R.id.loadingView);
        // Before any init has run, showEmptyView leaves the item empty view hidden.
        screen.showEmptyView();
        assertEquals(View.GONE, itemNoData.getVisibility());

        screen.initEmptyView();
        screen.showEmptyView();
        assertEquals(View.VISIBLE, itemNoData.getVisibility());
        screen.hideEmptyView();
        assertEquals(View.GONE, itemNoData.getVisibility());

        // After initLoader, the empty-view calls switch the no-data view instead.
        screen.initLoader();
        screen.showEmptyView();
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(View.GONE, itemNoData.getVisibility());
        // Made visible by hand so that hideLoader has something to hide.
        loading.setVisibility(View.VISIBLE);
        screen.hideLoader();
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.GONE, noData.getVisibility());
    }
}
