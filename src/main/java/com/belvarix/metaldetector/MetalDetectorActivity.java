/*
 * Shows live magnetometer readings as a number and a ring chart, and vibrates and beeps while the
 * field is at or above an alarm level. onCreate reads every setting once (screen lock, chart
 * visibility, sensor rate, alarm level, vibrate, sound), so a changed setting applies only to a
 * newly created activity. onResume registers for sensor events at the chosen rate and onPause
 * unregisters, so readings arrive only while the screen is in front. onSensorChanged does all
 * per-reading work, and onDestroy frees the tone generator made in onCreate.
 */
package com.belvarix.metaldetector;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class MetalDetectorActivity extends Activity implements SensorEventListener {

    private SensorManager mSensorManager;
    private Sensor mMagnetometer;
    private Vibrator mVibrator;
    private ToneGenerator mToneGenerator;

    private TextView mTxtValue;
    private MagneticView mMagneticView;

    private int mSensorDelay;
    private int mAlarmLevel;
    private boolean mVibrate;
    private boolean mSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_metal_detector_activity);

        mTxtValue = findViewById(R.id.txtValue);
        mMagneticView = findViewById(R.id.magneticView);

        AppPrefrences prefs = AppPrefrences.getInstance(this);
        if (prefs.getBoolean(AppPrefrences.KEY_SCREEN_ON, AppPrefrences.Defaults.DEFAULT_SCREEN_ON)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (!prefs.getBoolean(AppPrefrences.KEY_CHART, AppPrefrences.Defaults.DEFAULT_CHART)) {
            mMagneticView.setVisibility(View.GONE);
        }
        String speed = prefs.getStringPrefs(AppPrefrences.KEY_SENSOR_SPEED, AppPrefrences.Defaults.DEFAULT_SENSOR_SPEED);
        // Any saved speed other than exactly "FAST", null included, selects the normal rate.
        mSensorDelay = "FAST".equals(speed) ? SensorManager.SENSOR_DELAY_FASTEST : SensorManager.SENSOR_DELAY_NORMAL;
        mAlarmLevel = prefs.getIntegerPrefs(AppPrefrences.KEY_ALARM_LEVEL, AppPrefrences.Defaults.DEFAULT_ALARM_LEVEL);
        mVibrate = prefs.getBoolean(AppPrefrences.KEY_VIBRATE, AppPrefrences.Defaults.DEFAULT_VIBRATE);
        mSound = prefs.getBoolean(AppPrefrences.KEY_SOUND, AppPrefrences.Defaults.DEFAULT_SOUND);

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The generator is created once and reused for every beep until onDestroy releases it.
        mToneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here must stay paired with the unregister in onPause, or the sensor keeps
        // delivering events to a paused activity.
        mSensorManager.registerListener(this, mMagnetometer, mSensorDelay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mToneGenerator.release();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Field strength in µT; one ring for every 10 µT.
        int magnitude = (int) Math.sqrt(x * x + y * y + z * z);

        mTxtValue.setText(getString(R.string.reading, magnitude));
        // Integer division drops the remainder, so 50 to 59 µT all give 5 rings.
        mMagneticView.updateData(magnitude / 10);

        // The comparison is inclusive and is made on every event, so a reading held at the level
        // restarts a 100 ms vibration and tone with each event, which is often at the fastest
        // rate.
        if (magnitude >= mAlarmLevel) {
            if (mVibrate) {
                mVibrator.vibrate(100);
            }
            if (mSound) {
                mToneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 100);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
