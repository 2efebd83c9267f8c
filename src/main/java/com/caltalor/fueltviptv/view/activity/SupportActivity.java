/*
 * Puts AppConst.WEBSITE_URL as plain text into the shared info layout, the same layout the guide
 * screen fills.
 */
package com.caltalor.fueltviptv.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.caltalor.fueltviptv.R;
import com.selnelin.expresstvboxiptv.miscelleneious.common.AppConst;

/**
 * Shows the support web site.
 */
public class SupportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ((TextView) findViewById(R.id.tv_info)).setText(AppConst.WEBSITE_URL);
    }
}
