/*
 * Runs WelcomeAty under Robolectric and expects the activity to already be finishing once setup
 * ends.
 */
package com.dxjy.screen.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeAtyTest {
    @Test
    public void welcomeCloses() {
        // setupActivity drives creation, start and resume before the check.
        assertTrue(Robolectric.setupActivity(WelcomeAty.class).isFinishing());
    }
}
