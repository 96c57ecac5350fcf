/*
 * Robolectric tests of the main menu. setUp runs the activity through its full start lifecycle,
 * which, as the first test shows, already requests the banner. The click helper presses a button
 * and returns the intent it started, and the other tests check that intent's target, action, data
 * and extras.
 */
package com.belvarix.metaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    private MainMenuActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
    }

    /**
     * Returns the intent most recently passed to startActivity, or null if the click started
     * nothing, in which case the caller's assertions fail with a NullPointerException.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void openingRequestsTheBannerWhichFailsWithAToastAndHides() {
        // The stub AdView fails every load with code 3, so once setup ends the failure Toast is
        // the latest one and the banner is hidden.
        assertEquals("Ad failed to load (error 3)", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void aLoadedBannerIsShownWithAToast() {
        AdView adView = activity.findViewById(R.id.adView);
        // No ad ever loads through the stub, so a fresh listener on the same view is called
        // directly to reach the success path.
        new ToastAdListener(activity, adView).onAdLoaded();
        assertEquals("Ad loaded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, adView.getVisibility());
    }

    @Test
    public void startOpensTheDetector() {
        Intent intent = click(R.id.btnStart);
        assertEquals(MetalDetectorActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void moreAppsOpensThePublishersAppsInTheStore() {
        Intent intent = click(R.id.btnMoreApps);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The "Belvarix" part comes from the publisher_name string resource.
        assertEquals("market://search?q=pub:Belvarix", intent.getDataString());
    }

    @Test
    public void shareOffersTheStoreLinkThroughTheChooser() {
        Intent chooser = click(R.id.btnShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The link is only checked to be contained in the text, because it is embedded in the
        // share_text resource.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.belvarix.metaldetector"));
    }
}
