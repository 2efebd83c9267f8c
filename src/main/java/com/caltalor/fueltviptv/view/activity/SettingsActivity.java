/*
 * Opens the player selection screen from its one button. This screen stays below the player
 * selection screen, so pressing back there returns here.
 */
package com.caltalor.fueltviptv.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.caltalor.fueltviptv.R;

/**
 * The settings: player selection.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.bt_player_selection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingsActivity.this, PlayerSelectionActivity.class));
            }
        });
    }
}
