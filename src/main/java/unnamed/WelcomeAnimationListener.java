package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.animation.Animation;

import com.dxjy.screen.activity.MiuiDialog;
import com.dxjy.screen.activity.WelcomeAty;
import com.dxjy.screen.service.LockService;

public class WelcomeAnimationListener implements Animation.AnimationListener {
    final WelcomeAty activity;

    public WelcomeAnimationListener(WelcomeAty activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
        // Both tasks are started when the animation begins, so they run while it plays.
        new InitTask(activity).execute("");
        WelcomeAty.prepare(activity);
        new AppInitTask(activity.getApplicationContext()).execute("");
        activity.editor.putString(PrefKeys.DEVICE_ID, activity.getDeviceId()).commit();

        Intent i = new Intent(activity, LockService.class);
        activity.startService(i);

    }

    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        WelcomeAty.finishSetup(activity);
        boolean soundBtn = LockService.sharedPrefs.getBoolean(PrefKeys.SOUND_BTN, false);
        // Only a status other than "UNKNOWN" or empty leads to the settings page; a null status
        // also passes this check.
        if (!"UNKNOWN".equals(WelcomeAty.getStatus()) && !"".equals(WelcomeAty.getStatus())){
            Boolean appDetailsShown = WelcomeAty.sharedPrefs.getBoolean(PrefKeys.APP_DETAILS_SHOWN, false);
            // The flag is read here but never written in this listener, so the pages reopen on
            // each run until other code sets it.
            if (!appDetailsShown){
                // Open this app's system settings page, then show the MIUI guidance dialog on top
                Uri uri = Uri.parse("package:" + WelcomeAty.packageName);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        uri);
                activity.startActivity(intent);
                // Started after the settings intent so the dialog lands above the settings page.
                Intent i = new Intent(activity, MiuiDialog.class);
                activity.startActivity(i);
            }
        }

        // Runs on every path, so the welcome screen always closes when the animation ends.
        activity.finish();
    }
}
