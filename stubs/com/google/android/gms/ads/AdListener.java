// Stand-in for Google Mobile Ads (an ad service is not rebuilt here): the members this app calls.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
