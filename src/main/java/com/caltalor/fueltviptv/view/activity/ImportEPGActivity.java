/*
 * Marks the EPG status row as processing with the current time passed through
 * Utils.parseDateToddMMyyyy, then asks XMLTVPresenter for the guide with the saved login. The
 * activity passes itself as both context and XMLTVInterface view, so the presenter's answer comes
 * back into the callbacks below. On success the stored programmes are replaced, the row is set to
 * finished and the guide screen takes this one's place. On failure the row is set to failed, a
 * connection toast is shown and the screen closes.
 */
package com.caltalor.fueltviptv.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.miscelleneious.common.AppConst;
import com.caltalor.fueltviptv.miscelleneious.common.Utils;
import com.caltalor.fueltviptv.model.callback.XMLTVCallback;
import com.caltalor.fueltviptv.model.database.LiveStreamDBHandler;
import com.caltalor.fueltviptv.presenter.XMLTVPresenter;
import com.caltalor.fueltviptv.view.interfaces.XMLTVInterface;

import java.util.Calendar;

/**
 * Imports the panel's TV guide, stores its programmes and opens the guide. The (EPG, 2) status row
 * tells how it went.
 */
public class ImportEPGActivity extends AppCompatActivity implements XMLTVInterface {

    /**
     * Opened once in onCreate; the callbacks write the status row and the programmes through this
     * same handler.
     */
    private LiveStreamDBHandler liveStreamDBHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import);
        ((TextView) findViewById(R.id.tv_importing)).setText(AppConst.IMPORTING_EPG);
        liveStreamDBHandler = new LiveStreamDBHandler(this);
        liveStreamDBHandler.updateDBStatusAndDate(AppConst.DB_EPG, AppConst.DB_EPG_ID,
                AppConst.DB_UPDATED_STATUS_PROCESSING, Utils.parseDateToddMMyyyy(Calendar.getInstance().getTime().toString()));
        // Credentials that were never saved fall back to empty strings rather than null.
        SharedPreferences loginPreferences = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE);
        new XMLTVPresenter(this, this).epgXMLTV(loginPreferences.getString(AppConst.LOGIN_PREF_USERNAME, ""),
                loginPreferences.getString(AppConst.LOGIN_PREF_PASSWORD, ""));
    }

    @Override
    public void epgXMLTV(XMLTVCallback xmltvCallback) {
        // The table is emptied before the new programmes are added, so an earlier import's
        // programmes are not kept beside them; finished is written only after both steps.
        liveStreamDBHandler.makeEmptyEPG();
        liveStreamDBHandler.addEPG(xmltvCallback.programmePojos);
        liveStreamDBHandler.updateDBStatus(AppConst.DB_EPG, AppConst.DB_EPG_ID, AppConst.DB_UPDATED_STATUS_FINISH);
        // Calling finish() after starting the guide keeps this import screen off the back stack.
        startActivity(new Intent(this, NewEPGActivity.class));
        finish();
    }

    @Override
    public void epgXMLTVUpdateFailed(String errorMessage) {
        liveStreamDBHandler.updateDBStatus(AppConst.DB_EPG, AppConst.DB_EPG_ID, AppConst.DB_UPDATED_STATUS_FAILED);
        Utils.showToast(this, AppConst.FAILED_TO_CONNECT);
        finish();
    }

    @Override
    public void atStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailed(String message) {
    }
}
