// Stand-in for Google Mobile Ads (an ad service is not rebuilt here): no ad network is reachable,
// so every request ends in onAdFailedToLoad with the no-fill code.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdListener mAdListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * The failure callback runs synchronously, before loadAd returns, whereas the real AdView
     * reports its result asynchronously after a network request, so code right after loadAd
     * already sees the outcome here.
     */
    public void loadAd(AdRequest adRequest) {
        if (mAdListener != null) {
            mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }
}
