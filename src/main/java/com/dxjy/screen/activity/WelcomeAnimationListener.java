/*
 * Runs the welcome screen's startup around an animation. At its start, background tasks fetch the
 * version name of the com.miui.securitycenter package and open the "lock" preferences for
 * LockService, the device id is saved and LockService is started. At its end, setup finishes, the
 * settings page and MiuiDialog may open, and the activity closes. Results pass between tasks and
 * handlers through static fields.
 */
package com.dxjy.screen.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;
import android.view.animation.Animation;

import com.dxjy.screen.service.LockService;

public class WelcomeAnimationListener implements Animation.AnimationListener {
    final WelcomeAty activity;

    public WelcomeAnimationListener(WelcomeAty activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The version reaches WelcomeAty.status only in onPostExecute on the main thread, so it is
        // read in onAnimationEnd, not here.
        new InitTask(activity).execute("");
        WelcomeAty.prepare(activity);
        new AppInitTask(activity.getApplicationContext()).execute("");
        // commit() writes synchronously, so the id is stored before the service starts.
        activity.editor.putString(PrefKeys.DEVICE_ID, activity.getDeviceId()).commit();

        Intent i = new Intent(activity, LockService.class);
        activity.startService(i);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        WelcomeAty.finishSetup(activity);
        // Relies on AppInitTask having assigned LockService.sharedPrefs while the animation ran.
        boolean soundBtn = LockService.sharedPrefs.getBoolean(PrefKeys.SOUND_BTN, false);
        // Proceeds only when InitTask reported a real version name; "UNKNOWN" means the package
        // lookup threw.
        if (!"UNKNOWN".equals(WelcomeAty.getStatus()) && !"".equals(WelcomeAty.getStatus())){
            Boolean appDetailsShown = WelcomeAty.sharedPrefs.getBoolean(PrefKeys.APP_DETAILS_SHOWN, false);
            if (!appDetailsShown){
                // Open this app's system settings page, then show the MIUI guidance dialog on top
                Uri uri = Uri.parse("package:" + WelcomeAty.packageName);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        uri);
                activity.startActivity(intent);
                Intent i = new Intent(activity, MiuiDialog.class);
                activity.startActivity(i);
            }
        }

        activity.finish();
    }
}

class InitTask extends AsyncTask<String, Void, String> {
    final WelcomeAty activity;

    InitTask(WelcomeAty activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // Any exception, such as the package not being installed, maps to "UNKNOWN".
            return activity.getPackageManager().getPackageInfo("com.miui.securitycenter", 0).versionName;
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        WelcomeAty.status = result;
    }
}

class AppInitTask extends AsyncTask<String, Void, Void> {
    final Context context;

    AppInitTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(String... params) {
        // Runs on a worker thread; onAnimationEnd reads this static field later.
        LockService.sharedPrefs = context.getSharedPreferences("lock", Context.MODE_PRIVATE);
        return null;
    }
}

interface PrefKeys {
    String DEVICE_ID = "device_id";
    String SOUND_BTN = "sound_btn";
    String APP_DETAILS_SHOWN = "app_details_shown";
}
