/*
 * Tells CmpBaseActivity which screen comes next: its startNextActivity starts MainActivity with an
 * explicit intent.
 */
package com.common.ad.cmp;

import android.content.Intent;

import cmpbase.CmpBaseActivity;

import com.renmebex.appstoreshortcut.MainActivity;

/**
 * Открывает MainActivity
 */
public class CmpMainActivity extends CmpBaseActivity {
    /**
     * Переход к основной активити
     */
    @Override
    public void startNextActivity() {
        Intent nextActivityIntent = new Intent(this, MainActivity.class);
        startActivity(nextActivityIntent);
    }
}
