// Stand-in for Google Mobile Ads (an ad service is not rebuilt here): no ad network is reachable,
// so every request ends in onAdFailedToLoad with the no-fill code and nothing is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener mAdListener;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is discarded, while the real InterstitialAd keeps it and sends it with each request.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * As in the stub AdView, the failure arrives synchronously inside loadAd, unlike the real
     * asynchronous callback.
     */
    public void loadAd(AdRequest adRequest) {
        if (mAdListener != null) {
            mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing, while the real show displays a loaded ad full-screen.
     */
    public void show() {
    }
}
