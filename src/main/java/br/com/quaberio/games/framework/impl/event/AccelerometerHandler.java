/*
 * Registers for accelerometer readings at the game delay rate and keeps the three axes of the
 * latest event for polling. Without a sensor nothing registers and every axis stays 0.
 */
package br.com.quaberio.games.framework.impl.event;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Keeps the last accelerometer reading, when the device has an accelerometer.
 */
public class AccelerometerHandler implements SensorEventListener {

    /**
     * Volatile because the sensor callback writes them on one thread while the game reads them on
     * another.
     */
    private volatile float accelX, accelY, accelZ;

    public AccelerometerHandler(Context context) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The values are the acceleration along the device's x, y and z axes, in m/s².
        accelX = event.values[0];
        accelY = event.values[1];
        accelZ = event.values[2];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public float getAccelX() {
        return accelX;
    }

    public float getAccelY() {
        return accelY;
    }

    public float getAccelZ() {
        return accelZ;
    }
}
