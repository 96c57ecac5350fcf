/*
 * Shows the main menu with three buttons, a banner ad and an interstitial ad. onCreate binds the
 * buttons, loads the banner through ToastAdListener, then creates the interstitial and requests it
 * once. Each button first shows the interstitial if it has finished loading, then opens the
 * detector screen, the more-apps page or the share flow through SocialUtils. Because
 * loadInterstitial is called only from onCreate, the interstitial is requested once for the life
 * of this activity.
 */
package com.belvarix.metaldetector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainMenuActivity extends Activity implements View.OnClickListener {

    private InterstitialAd mInterstitial;
    boolean destroy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_menu_activity);

        findViewById(R.id.btnStart).setOnClickListener(this);
        findViewById(R.id.btnMoreApps).setOnClickListener(this);
        findViewById(R.id.btnShare).setOnClickListener(this);

        // initializeInterstitial must run before loadInterstitial, and both before any click, since
        // showInterstitial dereferences mInterstitial.
        loadAd();
        initializeInterstitial();
        loadInterstitial();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btnStart:
                showInterstitial();
                startActivity(new Intent(this, MetalDetectorActivity.class));
                break;

            case R.id.btnMoreApps:
                showInterstitial();
                SocialUtils.moreApps(this);
                break;

            case R.id.btnShare:
                showInterstitial();
                SocialUtils.share(this);
                break;
        }
    }

    public void loadAd() {

        // setContentView must already have run, or findViewById finds no adView.
        final AdView adView = findViewById(R.id.adView);
        adView.setAdListener(new ToastAdListener(this, adView));


        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);
    }

    public void initializeInterstitial() {

        mInterstitial = new InterstitialAd(this);
        // The ad unit id is read from a string resource.
        mInterstitial.setAdUnitId(getResources().getString(R.string.intertial_ad_unit_id));

        // Both callbacks only call super and start no new request, so after a failed load,
        // showInterstitial finds nothing loaded and every click goes on without an ad.
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

        });
    }

    public void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mInterstitial.loadAd(adRequest);
    }

    public void showInterstitial() {

        // Until the ad has loaded, show is skipped and the click goes straight on to its action.
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroy = true;
    }
}
