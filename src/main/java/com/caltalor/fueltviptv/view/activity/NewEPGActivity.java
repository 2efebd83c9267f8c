/*
 * Reads every programme from the database once in onCreate and shows them all as one text block,
 * one line per programme in the order they were returned.
 */
package com.caltalor.fueltviptv.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.miscelleneious.common.AppConst;
import com.caltalor.fueltviptv.model.database.LiveStreamDBHandler;
import com.caltalor.fueltviptv.model.pojo.XMLTVProgrammePojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The TV guide: every stored programme with its start time, title and channel.
 */
public class NewEPGActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        List<XMLTVProgrammePojo> programmes = new LiveStreamDBHandler(this).getAllEPG();
        StringBuilder guide = new StringBuilder();
        // Stored start times are parsed as XMLTV stamps, fourteen digits then a numeric zone
        // offset, and are shown as day/month hour:minute in the device's default time zone.
        SimpleDateFormat xmltvFormat = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        SimpleDateFormat shownFormat = new SimpleDateFormat("dd/MM HH:mm", Locale.US);
        for (XMLTVProgrammePojo programme : programmes) {
            String start = programme.getStart();
            try {
                start = shownFormat.format(xmltvFormat.parse(start));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            guide.append(start).append("  ").append(programme.getTitle())
                    .append(" (").append(programme.getChannel()).append(")\n");
        }
        ((TextView) findViewById(R.id.tv_info)).setText(programmes.isEmpty() ? AppConst.NO_PROGRAM_FOUND : guide.toString().trim());
    }
}
