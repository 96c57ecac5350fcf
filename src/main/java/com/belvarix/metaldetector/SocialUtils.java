/*
 * Two static helpers that start store intents from a given activity. moreApps opens a market
 * search for the publisher name held in resources, and share sends a plain-text message with the
 * app's own store link, built from its package name.
 */
package com.belvarix.metaldetector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class SocialUtils {

    public static void moreApps(Activity activity) {
        Uri uri = Uri.parse("market://search?q=pub:" + activity.getString(R.string.publisher_name));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void share(Activity activity) {
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, link));
        // The chooser makes the system show its app picker every time instead of reusing a default
        // sharing app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)));
    }
}
