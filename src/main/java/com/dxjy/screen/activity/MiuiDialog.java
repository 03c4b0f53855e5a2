/*
 * Shows a dialog-styled activity titled with a request to allow autostart and lock screen display;
 * it sets no content view.
 */
package com.dxjy.screen.activity;

import android.app.Activity;
import android.os.Bundle;

public class MiuiDialog extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate, or the window is created with the
        // default style instead of the dialog one.
        setTheme(android.R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);
        setTitle("Allow autostart and lock screen display");
    }
}
