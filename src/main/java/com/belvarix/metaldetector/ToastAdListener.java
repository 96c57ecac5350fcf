/*
 * Ad callbacks tied to one AdView passed in. Each load result both raises a Toast and sets that
 * view's visibility, so the banner always matches the latest result.
 */
package com.belvarix.metaldetector;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Tells the user by a Toast what happened to the banner, and shows it only once an ad has loaded.
 */
public class ToastAdListener extends AdListener {

    private final Context mContext;
    private final AdView mAdView;

    public ToastAdListener(Context context, AdView adView) {
        mContext = context;
        mAdView = adView;
    }

    @Override
    public void onAdLoaded() {
        Toast.makeText(mContext, R.string.ad_loaded, Toast.LENGTH_SHORT).show();
        mAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The numeric error code is formatted into the ad_failed string; with the stub's no-fill
        // code 3 the test expects "Ad failed to load (error 3)".
        Toast.makeText(mContext, mContext.getString(R.string.ad_failed, errorCode), Toast.LENGTH_SHORT).show();
        mAdView.setVisibility(View.GONE);
    }
}
