package com.caltalor.fueltviptv.miscelleneious.common;

import android.content.Context;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small helpers shared by the screens: toasts, the dd/MM/yyyy status date, and the panel's HTTP
 * GET.
 */
public class Utils {

    /**
     * Toast needs a thread with a Looper, so call this from the main thread.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns a Date.toString() text ("EEE MMM dd HH:mm:ss zzz yyyy") into dd/MM/yyyy; null when it
     * does not parse.
     */
    public static String parseDateToddMMyyyy(String time) {
        try {
            // Both formatters are new on every call because SimpleDateFormat is not thread-safe.
            // Locale.US lets English day and month names parse under any device locale.
            SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The body of a GET of {serverUrl}/page?username=U&password=P[&action=A], with serverUrl from
     * loginPrefs. Any answer but HTTP 200 is an IOException, AppConst.INVALID_DETAILS for a 401.
     */
    public static String getFromPanel(Context context, String page, String username, String password, String action) throws IOException {
        String serverUrl = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE).getString(AppConst.LOGIN_PREF_SERVER_URL, "");
        // Only username and password are URL-encoded; page and action are inserted as given.
        String url = serverUrl + "/" + page + "?username=" + URLEncoder.encode(username, "UTF-8")
                + "&password=" + URLEncoder.encode(password, "UTF-8") + (action == null ? "" : "&action=" + action);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // This call sends the request, so the method must run off the main thread, where
            // Android rejects network access.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException(code == HttpURLConnection.HTTP_UNAUTHORIZED ? AppConst.INVALID_DETAILS : "HTTP " + code + " from " + page);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            // The body is decoded as UTF-8 whatever charset the response declares.
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
