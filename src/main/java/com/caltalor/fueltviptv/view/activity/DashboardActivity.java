/*
 * Routes to the three main screens: three buttons share this activity as their click listener, and
 * onClick picks the target by view id. When the activity is started with the LAUNCH_TV_GUIDE extra
 * set to that same constant, onCreate goes to NewEPGActivity at once and never inflates its
 * layout.
 */
package com.caltalor.fueltviptv.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.miscelleneious.common.AppConst;

/**
 * Live TV, Movies and TV guide; with the launchtvguide extra it goes straight to the guide.
 */
public class DashboardActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // equals is called on the constant, so an absent extra (null) is false; the extra's value
        // has to equal the key's own text.
        if (AppConst.LAUNCH_TV_GUIDE.equals(getIntent().getStringExtra(AppConst.LAUNCH_TV_GUIDE))) {
            startActivity(new Intent(this, NewEPGActivity.class));
            // finish drops the dashboard so that Back from the guide does not return to it, and
            // the return skips the layout and listeners.
            finish();
            return;
        }
        setContentView(R.layout.activity_dashboard);
        findViewById(R.id.bt_live_tv).setOnClickListener(this);
        findViewById(R.id.bt_movies).setOnClickListener(this);
        findViewById(R.id.bt_tv_guide).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_live_tv:
                startActivity(new Intent(this, LiveStreamsActivity.class));
                break;
            case R.id.bt_movies:
                startActivity(new Intent(this, VodActivityNewFlow.class));
                break;
            // bt_tv_guide lands here, as would any other view given this listener.
            default:
                startActivity(new Intent(this, NewEPGActivity.class));
                break;
        }
    }
}
