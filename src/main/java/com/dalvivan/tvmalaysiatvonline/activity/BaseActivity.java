/*
 * Provides a base screen that subclasses extend for a shared toolbar, navigation drawer, loading
 * and empty-state views, and interstitial ads shown on some drawer picks. A subclass calls
 * initToolbar before initDrawer, because the drawer toggle is built from the stored toolbar, and
 * must call initDrawer before any drawer item is picked, since the item handler uses the drawer
 * layout and ad objects it sets up. The static ad setting in SplahsActivity decides whether the
 * Facebook interstitial or the AppLovin one is shown. The AppLovin ad, once received, is kept in a
 * static field shared by all instances.
 */
package com.dalvivan.tvmalaysiatvonline.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.navigation.NavigationView;
import com.dalvivan.tvmalaysiatvonline.R;
import com.dalvivan.tvmalaysiatvonline.utilities.ActivityUtils;
import com.dalvivan.tvmalaysiatvonline.utilities.AppUtility;

public class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Made with this activity, so each instance has its own; loadedAd, the ad it shows, is shared.
     */
    private AppLovinInterstitialAdDialog interstitialAdlovin;
    private static final String TAG = MainActivity.class.getSimpleName();
    private static AppLovinAd loadedAd;
    private InterstitialAd interstitialAdfb;
    private Activity mActivity;
    private Context mContext;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    private Toolbar mToolbar;
    private LinearLayout noDataView;
    private LinearLayout loadingView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
    }

    @Override
    protected void onDestroy() {
        // The Facebook interstitial exists only after initDrawer ran, so screens that never built
        // a drawer skip this; releasing it before super.onDestroy ends its work while the activity
        // is still alive.
        if (this.interstitialAdfb != null) {
            this.interstitialAdfb.destroy();
        }
        super.onDestroy();
    }

    private void initVariable() {
        // The application context, not the activity, is kept here and later used to build the
        // Facebook interstitial.
        this.mContext = getApplicationContext();
        this.mActivity = this;
    }

    public void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.mToolbar = toolbar;
        setSupportActionBar(toolbar);
    }

    public void enableBackButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Looks up and installs the toolbar on first use when initToolbar was not called, so later
     * calls return the same stored instance.
     */
    public Toolbar getToolbar() {
        if (this.mToolbar == null) {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            this.mToolbar = toolbar;
            setSupportActionBar(toolbar);
        }
        return this.mToolbar;
    }

    public void setToolBarTittle(String title) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
    }

    public void initDrawer() {
        // Asks AppLovin for the next interstitial in the background; only a successful receipt
        // stores it in the shared loadedAd, and a failure leaves any earlier ad in place.
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                BaseActivity.loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });
        interstitialAdlovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        // The placement id comes from a static field of SplahsActivity, so it must be set before
        // this runs.
        this.interstitialAdfb = new InterstitialAd(this.mContext, SplahsActivity.fab_inter);
        this.interstitialAdfb.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
        });
        // Starts loading at once so an ad may be ready by the time the user picks a drawer item.
        this.interstitialAdfb.loadAd();
        this.mDrawerLayout = (DrawerLayout) findViewById(R.id.mDrawer);
        this.mNavigationView = (NavigationView) findViewById(R.id.navigationView);
        this.mNavigationView.setNavigationItemSelectedListener(this);
        this.mNavigationView.setItemIconTintList(null);
        // Uses mToolbar, which stays null unless initToolbar or getToolbar ran first.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, this.mDrawerLayout, this.mToolbar, R.string.open, R.string.close);
        // Brings the toolbar icon in line with whether the drawer is currently open.
        actionBarDrawerToggle.syncState();
        actionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the toolbar navigation icon always opens the drawer from the start edge.
                BaseActivity.this.mDrawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    public void initEmptyView() {
        // Shares the noDataView field with initLoader, which reads a different view id; whichever
        // of the two runs last decides which view the show and hide methods act on.
        this.noDataView = (LinearLayout) findViewById(R.id.itemNoDataView);
    }

    public void showEmptyView() {
        LinearLayout linearLayout = this.noDataView;
        // Before initEmptyView or initLoader runs the field is null, and this call does nothing.
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmptyView() {
        LinearLayout linearLayout = this.noDataView;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Each branch ends by closing the drawer, except nav_More, which leaves it as it is, and
        // unknown ids, which close it only when it is open.
        int id = menuItem.getItemId();
        if (id != R.id.nav_home) {
            if (id == R.id.nav_channel_list) {
                // The new screen is started before the interstitial, so the ad appears over the
                // freshly opened screen.
                startActivity(new Intent(getApplicationContext(), ChannelListActivity.class));
                this.mDrawerLayout.closeDrawer(Gravity.START);
                // Setting "2" uses the Facebook ad: shown if already loaded, otherwise a load is
                // requested so a later pick can show it; setting "1" shows the stored AppLovin ad;
                // any other value shows no ad.
                if (SplahsActivity.pengaturanIklan.equals("2")) {
                    if (this.interstitialAdfb != null && this.interstitialAdfb.isAdLoaded()) {
                        this.interstitialAdfb.show();
                    } else {
                        this.interstitialAdfb.loadAd();
                    }
                } else if (SplahsActivity.pengaturanIklan.equals("1")) {
                    interstitialAdlovin.showAndRender(loadedAd);
                }
            } else if (id == R.id.nav_favorite) {
                this.mDrawerLayout.closeDrawer(Gravity.START);
                // Here the drawer closes before the screen starts, the reverse of the channel list
                // branch; the ad logic after it is the same.
                startActivity(new Intent(getApplicationContext(), FavoriteListActivity.class));
                if (SplahsActivity.pengaturanIklan.equals("2")) {
                    if (this.interstitialAdfb != null && this.interstitialAdfb.isAdLoaded()) {
                        this.interstitialAdfb.show();
                    } else {
                        this.interstitialAdfb.loadAd();
                    }
                } else if (SplahsActivity.pengaturanIklan.equals("1")) {
                    interstitialAdlovin.showAndRender(loadedAd);
                }
            } else if (id == R.id.nav_mncvision) {
                // Unlike the two branches above, this and the about screen show no interstitial.
                ActivityUtils.getInstance().invokeActivity(this.mActivity, MncVision.class, false);
                this.mDrawerLayout.closeDrawer(Gravity.START);
            } else if (id != R.id.nav_share) {
                if (id != R.id.nav_More) {
                    if (id == R.id.nav_rate) {
                        AppUtility.rateThisApp(this.mActivity);
                        this.mDrawerLayout.closeDrawer(Gravity.START);
                    } else if (id == R.id.nav_about) {
                        ActivityUtils.getInstance().invokeActivity(this.mActivity, AboutActivity.class, false);
                        this.mDrawerLayout.closeDrawer(Gravity.START);
                    } else {
                        if (this.mDrawerLayout != null && this.mDrawerLayout.isDrawerOpen(Gravity.START)) {
                            this.mDrawerLayout.closeDrawer(Gravity.START);
                        }
                    }
                }
            } else {
                AppUtility.shareApp(this.mActivity);
                this.mDrawerLayout.closeDrawer(Gravity.START);
            }
        } else {
            this.mDrawerLayout.closeDrawer(Gravity.START);
        }
        // Returning true for every id marks the picked item as handled.
        return true;
    }

    /**
     * Must run after the layout is set, since both views are looked up by id in the current
     * content view.
     */
    public void initLoader() {
        this.loadingView = (LinearLayout) findViewById(R.id.loadingView);
        this.noDataView = (LinearLayout) findViewById(R.id.noDataView);
    }

    /**
     * Hides both the loader and the no-data view together, so a screen that finished loading with
     * no data must call showEmptyView after this.
     */
    public void hideLoader() {
        LinearLayout linearLayout = this.loadingView;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
        LinearLayout linearLayout2 = this.noDataView;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.GONE);
        }
    }
}
