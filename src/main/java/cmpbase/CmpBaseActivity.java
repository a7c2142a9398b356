/*
 * Sets the shared consent flag before the next screen starts, so any check of ConsentManager there
 * sees true. finish then takes this screen off the back stack.
 */
package cmpbase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import consent.ConsentManager;

/**
 * Consent gate in front of the app. No consent service is built in, so consent counts as not
 * required: it is recorded as obtained and the next screen starts at once.
 */
public abstract class CmpBaseActivity extends AppCompatActivity {

    public abstract void startNextActivity();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConsentManager.obtained = true;
        startNextActivity();
        finish();
    }
}
