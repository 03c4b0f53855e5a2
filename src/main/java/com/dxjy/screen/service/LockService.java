/*
 * Defines a service that rejects binding by returning null from onBind, and holds a public static
 * preferences field.
 */
package com.dxjy.screen.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

public class LockService extends Service {
    public static SharedPreferences sharedPrefs;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
