/*
 * On submit, checks the fields in the order URL, user name, password and shows one toast for the
 * first empty one. When all three are filled, they are written to loginPrefs in a single commit
 * and ImportStreamsActivity takes this screen's place.
 */
package com.caltalor.fueltviptv.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.miscelleneious.common.AppConst;
import com.caltalor.fueltviptv.miscelleneious.common.Utils;

/**
 * Takes the server URL, user name and password, saves them in loginPrefs and starts the channel
 * and VOD import.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        final EditText etServerUrl = findViewById(R.id.et_server_url);
        final EditText etUsername = findViewById(R.id.et_username);
        final EditText etPassword = findViewById(R.id.et_password);
        findViewById(R.id.bt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // URL and user name are trimmed, so a field holding only blanks counts as empty;
                // the password is kept as typed, spaces included.
                String serverUrl = etServerUrl.getText().toString().trim();
                String username = etUsername.getText().toString().trim();
                String password = etPassword.getText().toString();
                if (serverUrl.isEmpty()) {
                    Utils.showToast(LoginActivity.this, AppConst.ENTER_SERVER_URL_ERROR);
                } else if (username.isEmpty()) {
                    Utils.showToast(LoginActivity.this, AppConst.ENTER_USERNAME_ERROR);
                } else if (password.isEmpty()) {
                    Utils.showToast(LoginActivity.this, AppConst.ENTER_PASSWORD_ERROR);
                } else {
                    // commit() writes synchronously, so the import screen started next already
                    // finds these values.
                    getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE).edit()
                            .putString(AppConst.LOGIN_PREF_SERVER_URL, serverUrl)
                            .putString(AppConst.LOGIN_PREF_USERNAME, username)
                            .putString(AppConst.LOGIN_PREF_PASSWORD, password)
                            .commit();
                    startActivity(new Intent(LoginActivity.this, ImportStreamsActivity.class));
                    // Closing the login screen keeps it off the back stack once the import has
                    // started.
                    finish();
                }
            }
        });
    }
}
