/*
 * Central table of app-wide constants that other classes read by name: API action strings and the
 * form content type, user-facing error and progress messages, SharedPreferences file and key
 * names, database row ids and status labels, and password-state flags. Most fields are final
 * literals. A few are plain public statics, so they act as global state shared by whichever
 * classes write and read them.
 */
package com.caltalor.fueltviptv.miscelleneious.common;

public class AppConst {

    //paths
    public static final String PACKAGE_NMAE = "com.cylato.onechanneliptviptv";

//global variable
    public static int LIVE_FLAG = 0;
    /**
     * LIVE_FLAG above and the next four fields are not final. Any class can overwrite them, and
     * readers see whatever was written last, or the literal here if nothing has been written yet.
     */
    public static int LIVE_FLAG_VOD = 0;
    public static  String STREAM_ID = "Stream Id";
    /**
     * This starts with the same text as STREAM_ID, so the two hold different values only after
     * some code assigns one of them.
     */
    public static  String MOVIE_NAME = "Stream Id";
    /**
     * This is only the starting value, since the field is mutable. Any code can replace it at
     * runtime.
     */
    public static String ALLOWED_FORMAT = "ts";

    //backend var
    public static final String CHANNELSVODRESPONSE ="null";
    /**
     * Both constants are the four-character text "null", not a Java null reference, so a null
     * check on either is always false.
     */
    public static final String TVGUIDERESPOSE ="null";

    //for api call
    public static final String BASE_URL = "http://iptv-portal.example:25461";
    /**
     * Requests sent with this type carry a body of key=value pairs joined by &, with the values
     * percent-encoded.
     */
    public static final String CONTENT_TYPE = "application/x-www-form-urlencoded";

    //for parental control settings
    public static final String PARENTAL_CONTROL_SETTNG_TAG = "PARENTAL_CONTROL_SETTINGS";
    public static final String VOD = "vod";
    public static final String LIVE_STREAM = "livestream";
    public static final String LIST_GRID_VIEW = "listgridview";
    public static final String LAUNCH_TV_GUIDE = "launchtvguide";

    //for common api
    public static final String CATEGORY_ID = "category_id";
    public static final String CATEGORY_NAME = "category_name";

    //api actions
    public static final String ACTION_GET_LIVE_CATEGORIES = "get_live_categories";
    public static final String ACTION_GET_LIVE_STREAMS = "get_live_streams";
    /**
     * The value does not follow the constant's name: callers write the name, but this literal is
     * what gets sent.
     */
    public static final String ACTION_GET_LIVE_STREAMS_EPG = "get_simple_data_table";
    public static final String ACTION_GET_VOD_CATEGORIES = "get_vod_categories";
    public static final String ACTION_GET_VOD_STREAMS = "get_vod_streams";
    public static final String ACTION_GET_VOD_INFO = "get_vod_info";

    //api error symbol
    public static final String NETWORK_ERROR_OCCURED = "Network error occured! Please try again";
    public static final String INVALID_URL = "Please correct your Site URL and try again";
    public static final String INVALID_DETAILS = "Invalid Username or Password";
    public static final String ENTER_SERVER_URL_ERROR = "Please enter your MAG Portal url";
    public static final String ENTER_USERNAME_ERROR = "Please enter your username";
    public static final String ENTER_PASSWORD_ERROR = "Please enter your password";
    public static final String INVALID_ACTIVATION_CODE = "Invalid Activation Code";
    /**
     * The trailing space separates this text from whatever is appended after it.
     */
    public static final String INVALID_STATUS = "Your Account is ";
    public static final String INVALID_REQUEST = "Invalid Request";
    public static final String NO_FAV_CHANNEL_FOUND = "No Favourite Channel Found";
    public static final String NO_FAV_VOD_FOUND = "No Favourite VOD Found";
    public static final String SEARCH_CHANNEL = "Search Channel";
    public static final String SEARCH_VOD = "Search VOD";
    public static final String NO_PROGRAM_FOUND = "No Program Found";


    //shared pref values
    public static final String SHARED_PREFERENCE = "sharedPreference";
    public static final String LOGIN_SHARED_PREFERENCE_SERVER_URL = "loginPrefsserverurl";
    public static final String PREF_SAVE_LOGIN = "savelogin";
    /**
     * PREF_USERNAME and LOGIN_PREF_USERNAME share the key "username", as PREF_PASSWORD and
     * LOGIN_PREF_PASSWORD share "password". Each pair addresses separate values only when used in
     * different preference files.
     */
    public static final String PREF_USERNAME="username";
    public static final String PREF_PASSWORD="password";
    public static final String PREF_LOGIN_WITH="loginWith";

    public static final String LOGIN_PREF_CREATE_AT="createdAt";
    public static final String LOGIN_PREF_EPG_CHANNEL_UPDATE="epgchannelupdate";
    public static final String LOGIN_PREF_ACTIVE_CONS="activeCons";
    public static final String LOGIN_PREF_MAX_CONNECTIONS="maxConnections";
    public static final String LOGIN_PREF_IS_TRIAL="isTrial";
    public static final String LOGIN_PREF_EXP_DATE="expDate";
    public static final String LOGIN_PREF_SERVER_PORT="serverPort";
    public static final String LOGIN_PREF_SERVER_URL="serverUrl";
    public static final String LOGIN_PREF_ALLOWED_FORMAT="allowedFormat";
    public static final String LOGIN_PREF_TIME_FORMAT="timeFormat";
    public static final String LOGIN_PREF_USERNAME="username";
    public static final String LOGIN_PREF_SORT="sort";
    public static final String LOGIN_PREF_SORT_VOD="sort_vod";
    public static final String LOGIN_PREF_SORT_TV_ARCHIVE="sort_tv_archive";
    public static final String LOGIN_PREF_SERVER_URL_MAG="serverUrlMAG";
    public static final String LOGIN_PREF_PASSWORD="password";
    public static final String LOGIN_PREF_SELECTED_STREAM_FORMAT="selectedStreamFormat";
    public static final String LOGIN_PREF_SELECTED_PLAYER="selectedPlayer";
    public static final String LOGIN_PREF_SELECTED_EPG_SHIFT="selectedEPGShift";
    public static final String LOGIN_PREF_LIVE_VOD_LAYOUT="livevodlayout";
    /**
     * This is the name of a SharedPreferences file. Renaming it leaves values saved under the old
     * name unreachable.
     */
    public static final String LOGIN_SHARED_PREFERENCE="loginPrefs";



    //network valus towards load channels,vod and tv guide
    public static final String ACTIVATION_CODE ="activationCode";
    public static final String VALIDATE_LOGIN ="validateLogin";
    public static final String LOGIN_WITH_DETAILS ="loginWithDetails";
    public static final String ERROR_SAVING_SETTINGS ="Error while Saving Settings!";
    public static final String FAILED_TO_CONNECT ="Could not connect to Server !";
    public static final String UPDATING_EPG ="Updating Channels and TV Guide, Please try after some time";
    public static final String LOGGED_IN ="Logged In Successfully";
    public static final String LOGGED_OUT ="Logged Out Successfully";
    public static final String IMPORTING_LIVESTREAMS_CAT ="Importing LiveStreams Categories";
    public static final String IMPORTING_VOD_CAT ="Importing VOD Categories";
    public static final String IMPORTING_ALL_CHANNELS ="Importing Channels";
    public static final String IMPORTING_EPG ="Importing TV Guide";
    public static final String SETTING_SAVED ="Setting Saved Successfully!";
    public static final String EPG_IMPORTED ="TV Guide Imported Successfully!";
    public static final String UPDATED_SUCCESSFULLY ="TV Guide Updated Successfully!";

    //back end var
    public static final String SKIP_BUTTON_PREF = "skip";
    /**
     * This has the same text as ACTIVATION_CODE.
     */
    public static final String PREF_ACTIVATION_CODE="activationCode";
    /**
     * These ids are strings, so compare values read back at runtime with equals(). A string built
     * at runtime is not the same object as these literals.
     */
    public static final String DB_CHANNELS_ID="1";
    public static final String DB_EPG_ID="2";
    public static final String DB_CHANNELS="Channels";
    public static final String DB_EPG="EPG";
    /**
     * Status labels are exact, case-sensitive text. A stored "finished" would not match
     * DB_UPDATED_STATUS_FINISH.
     */
    public static final String DB_UPDATED_STATUS_PROCESSING="Processing";
    public static final String DB_UPDATED_STATUS_FINISH="Finished";
    public static final String DB_UPDATED_STATUS_FAILED="Failed";

    //for login activity
    public static final String PASSWORD_UNSET ="0";
    public static final String PASSWORD_SET ="1";

}
