/*
 * Fades the whole content area in, from 20% to full opacity over two seconds, and passes the
 * animation callbacks to WelcomeAnimationListener. Static helpers take the activity as an
 * argument. They load its private preferences into a static field, create an editor on the
 * instance, and record the package name in static fields that other classes can read.
 */
package com.dxjy.screen.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.animation.AlphaAnimation;

public class WelcomeAty extends Activity {
    public static SharedPreferences sharedPrefs;
    public static String packageName;
    public static String status;
    public SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlphaAnimation animation = new AlphaAnimation(0.2f, 1);
        animation.setDuration(2000);
        animation.setAnimationListener(new WelcomeAnimationListener(this));
        // android.R.id.content is the window's root content frame, so the fade covers everything
        // shown by the activity.
        findViewById(android.R.id.content).startAnimation(animation);
    }

    public static void prepare(WelcomeAty activity) {
        sharedPrefs = activity.getPreferences(MODE_PRIVATE);
        // The preferences are static but the editor belongs to the instance, so prepare has to run
        // on this activity before its editor is used.
        activity.editor = sharedPrefs.edit();
    }

    public static void finishSetup(WelcomeAty activity) {
        packageName = activity.getPackageName();
    }

    public static String getStatus() {
        return status;
    }

    public String getDeviceId() {
        // Reads ANDROID_ID from secure settings through this activity's content resolver.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
