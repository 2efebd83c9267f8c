/*
 * Reads the login preferences once in onCreate and fills a single text view with the
 * account_details string, formatted with the user name and then the server URL.
 */
package com.caltalor.fueltviptv.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.miscelleneious.common.AppConst;

/**
 * Shows the saved user name and server URL.
 */
public class AccountInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Both reads have a default, so a missing key shows as empty text.
        SharedPreferences loginPreferences = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE);
        ((TextView) findViewById(R.id.tv_info)).setText(getString(R.string.account_details,
                loginPreferences.getString(AppConst.LOGIN_PREF_USERNAME, ""),
                loginPreferences.getString(AppConst.LOGIN_PREF_SERVER_URL, "")));
    }
}
