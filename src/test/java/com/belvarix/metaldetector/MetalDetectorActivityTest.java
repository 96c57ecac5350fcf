/*
 * Robolectric tests of the detector screen. setUp gives the shadow sensor manager a magnetometer,
 * which must happen before any activity is built so that getDefaultSensor finds it. read feeds a
 * reading to every registered listener, and alarmed checks that vibration and tone agree. Settings
 * are saved before the activity is built, because onCreate reads them only once.
 */
package com.belvarix.metaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MetalDetectorActivityTest {

    private Context context;
    private SensorManager sensorManager;
    private Sensor magnetometer;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        magnetometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_MAGNETIC_FIELD).build();
        shadowOf(sensorManager).addSensor(magnetometer);
        // Static fields outlive a single test in Robolectric, so the shared field is reset here to
        // keep one test's settings from reaching the next.
        AppPrefrences.mPrefs = null;
    }

    /**
     * Only listeners registered at that moment receive the event, so the activity must already be
     * resumed.
     */
    private void read(float x, float y, float z) {
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(magnetometer, new float[]{x, y, z}).build());
    }

    private boolean alarmed() {
        boolean vibrating = shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
        boolean beeped = !ShadowToneGenerator.getPlayedTones().isEmpty();
        // Both outputs are switched on and off together in these tests, so one firing without the
        // other is a failure.
        assertEquals(vibrating, beeped);
        return vibrating;
    }

    @Test
    public void aReadingShowsTheFieldAndItsRingsBelowTheAlarm() {
        ActivityController<MetalDetectorActivity> controller =
                Robolectric.buildActivity(MetalDetectorActivity.class).setup();
        MetalDetectorActivity activity = controller.get();
        // sqrt(30²+40²+0²) = 50, so the text reads "50 µT" and 50/10 gives 5 rings; no alarm here
        // but an alarm at 80 by default means the default alarm level is above 50 and at most 80.
        read(30, 40, 0);
        assertEquals("50 µT", ((TextView) activity.findViewById(R.id.txtValue)).getText().toString());
        View rings = activity.findViewById(R.id.magneticView);
        // Reads the view's private count field by reflection, so renaming that field breaks this
        // test only at run time.
        assertEquals(5, (int) ReflectionHelpers.getField(rings, "count"));
        assertEquals(View.VISIBLE, rings.getVisibility());
        // By default the activity keeps the screen on.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertFalse(alarmed());

        // Pausing must unregister the activity from the sensor manager.
        controller.pause();
        assertFalse(shadowOf(sensorManager).hasListener(activity));
    }

    @Test
    public void theAlarmLevelVibratesAndBeeps() {
        Robolectric.buildActivity(MetalDetectorActivity.class).setup();
        // A reading of 80 µT, enough to set off the alarm with the default settings.
        read(0, 0, 80);
        assertTrue(alarmed());
    }

    @Test
    public void savedSettingsTurnOffTheAlarmTheRingsAndTheScreenLock() {
        AppPrefrences prefs = AppPrefrences.getInstance(context);
        prefs.saveBoolean(AppPrefrences.KEY_VIBRATE, false);
        prefs.saveBoolean(AppPrefrences.KEY_SOUND, false);
        prefs.saveBoolean(AppPrefrences.KEY_CHART, false);
        prefs.saveBoolean(AppPrefrences.KEY_SCREEN_ON, false);
        MetalDetectorActivity activity = Robolectric.buildActivity(MetalDetectorActivity.class).setup().get();
        // The same 80 µT that alarms with the defaults, so a silent result here comes from the
        // saved settings.
        read(0, 0, 80);
        assertFalse(alarmed());
        assertEquals(View.GONE, activity.findViewById(R.id.magneticView).getVisibility());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
