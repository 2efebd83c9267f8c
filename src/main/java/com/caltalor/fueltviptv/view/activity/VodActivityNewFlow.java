/*
 * Shows the movie categories stored in the local database as a paged list on a screen with a
 * navigation drawer, and handles menu actions that refresh channels and VOD, refresh the TV guide
 * or log out. onCreate binds the views, sets up the drawer and calls intiliaze, which filters the
 * first window of categories through listOfMOview, puts two fixed rows at the top and attaches a
 * PaginationAdapter whose scroll listener loads later windows of twenty through loadNextPage. The
 * paging fields (startValue, endValue, currentPage, TOTAL_PAGES, isLoading, isLastPage) are shared
 * by the scroll listener, loadFirstPage and loadNextPage. Status rows keyed ("Channels","1") and
 * ("EPG","2") decide whether a refresh may start, and the XMLTVInterface callbacks store
 * downloaded programmes on a background task and set the EPG row to "Finished" or "Failed".
 */
package com.caltalor.fueltviptv.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.miscelleneious.common.Utils;
import com.caltalor.fueltviptv.miscelleneious.pagination.PaginationAdapter;
import com.caltalor.fueltviptv.miscelleneious.pagination.PaginationScrollListener;
import com.caltalor.fueltviptv.model.LiveStreamCategoryIdDBModel;
import com.caltalor.fueltviptv.model.LiveStreamsDBModel;
import com.caltalor.fueltviptv.model.callback.XMLTVCallback;
import com.caltalor.fueltviptv.model.database.DatabaseUpdatedStatusDBModel;
import com.caltalor.fueltviptv.model.database.LiveStreamDBHandler;
import com.caltalor.fueltviptv.presenter.XMLTVPresenter;
import com.caltalor.fueltviptv.view.adapter.VodAdapterNewFlow;
import com.caltalor.fueltviptv.view.interfaces.XMLTVInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as listener for drawer items and view clicks, and as the XMLTVInterface that XMLTVPresenter
 * reports back to once a guide download ends.
 */
public class VodActivityNewFlow extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, XMLTVInterface {


    @BindView(R.id.mediaListHeader)
    ProgressBar pbLoader;
    @BindView(R.id.list_view)
    RecyclerView myRecyclerView;
    /**
     * Assigned in onCreate just before intiliaze; until then it is null, and the many "context !=
     * null" checks below take their fallback branch.
     */
    private Context context;
    ArrayList<LiveStreamCategoryIdDBModel> subCategoryList, categoriesList;
    private RecyclerView.LayoutManager mLayoutManager;
    private LiveStreamDBHandler liveStreamDBHandler;
    @BindView(R.id.debug_text_view)
    TextView emptyView;
    @BindView(R.id.et_sever_url)
    FrameLayout frameLayout;
    TypedValue tv;
    int actionBarHeight;
    @BindView(R.id.rl_time_format)
    Toolbar toolbar;
    @BindView(R.id.ll_menu)
    NavigationView navView;
    @BindView(R.id.current_event_time)
    DrawerLayout drawerLayout;
    @BindView(R.id.showCustom)
    ImageView tvHeaderTitle;
    @BindView(R.id.tv_channel_name)
    ViewPager viewpager;
    @BindView(R.id.cast_button_type_custom)
    RelativeLayout contentDrawer;
    @BindView(R.id.guidedactions_item_icon)
    ImageView ivBTUP;
    @BindView(R.id.app_video_status_text)
    AppBarLayout appbarToolbar;
    @BindView(R.id.mediaRowSelector)
    ProgressBar pbPagingLoader;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Returned by getUserName and getUserPassword only when context is null; otherwise the values
     * come from the "loginPrefs" preferences.
     */
    private String userName = "", userPassword = "";
    /**
     * Each holds the last status row read for its key and is overwritten, possibly with null, on
     * every getdateDBStatus call.
     */
    private DatabaseUpdatedStatusDBModel databaseUpdatedStatusDBModelEPG = new DatabaseUpdatedStatusDBModel();
    private DatabaseUpdatedStatusDBModel databaseUpdatedStatusDBModelLive = new DatabaseUpdatedStatusDBModel();
    TextView clientNameTv;
    private XMLTVPresenter xmltvPresenter;
    private SharedPreferences loginPreferencesAfterLogin;
    private static final String JSON = "";
    private VodAdapterNewFlow mAdapter;
    PaginationAdapter adapter;
    /**
     * Set true by loadMoreItems and back to false only when the delayed runnable in loadNextPage
     * runs, so the scroll listener sees a load in progress for those 100 ms.
     */
    boolean isLoading = false;
    /**
     * Starts at -1 and rises by one for each scroll-triggered load; onClick puts it back to -1
     * when the list is rebuilt.
     */
    int currentPage = -1;

    boolean isLastPage = false;
    /**
     * First set to the filtered category count divided by 20 in intiliaze, then raised by one in
     * loadNextPage after a load that returns 20 to 39 rows.
     */
    int TOTAL_PAGES = 1;
    /**
     * Window bounds passed to the database queries; intiliaze queries 0..20, loadFirstPage moves
     * to 21..40 and each scroll load moves twenty further.
     */
    int startValue = 0,endValue=20;
    /**
     * Static, so one value is shared by every instance; it is set only through progressBar() and
     * stays null until then, which is what setVisibiltygone receives in that case.
     */
    static ProgressBar pbPagingLoader1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.selnelin.expresstvboxiptv.R.layout.activity_vod_new_flow);
        // Must run before any @BindView field is used; setToggleIconPosition reads toolbar and
        // intiliaze reads myRecyclerView and frameLayout.
        ButterKnife.bind(this);
        changeStatusBarColor();
        Toolbar toolbar = findViewById(R.id.rl_time_format);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.current_event_time);
        // Ties the drawer to the toolbar's navigation button so a tap opens or closes it;
        // syncState draws the icon for the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, com.selnelin.expresstvboxiptv.R.string.network_error,
                com.selnelin.expresstvboxiptv.R.string.navigation_drawer_open);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        // Runs after the toggle has put its navigation ImageButton on the toolbar, so the loop in
        // setToggleIconPosition finds and centers it.
        setToggleIconPosition();

        NavigationView navigationView = findViewById(R.id.ll_menu);
        navigationView.setNavigationItemSelectedListener(this);
        // Checks this drawer item so it shows as selected whenever the drawer opens.
        navigationView.getMenu().findItem(R.id.ll_move_to_next_cat).setChecked(true);

        context = this;
        // context must already be set here: listOfMOview returns null when context is null, and
        // intiliaze would then fail on movieList.size().
        intiliaze();

        if (tvHeaderTitle != null) {
            tvHeaderTitle.setOnClickListener(this);
        }
        // Both this click and the one above go to onClick, which tells them apart by view id.
        ivBTUP.setOnClickListener(this);

        // The same frameLayout is handed to PaginationAdapter; it is hidden here and again in
        // onResume and onBackPressed.
        frameLayout.setVisibility(View.GONE);
    }

    /**
     * Builds the first screen of categories and wires paging; onClick calls it again to rebuild
     * the list from the first window with a fresh adapter.
     */
    private void intiliaze() {

        categoriesList = new ArrayList<>();
        subCategoryList = new ArrayList<>();
        liveStreamDBHandler = new LiveStreamDBHandler(context);
        myRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        myRecyclerView.setLayoutManager(mLayoutManager);
        myRecyclerView.setVisibility(View.VISIBLE);

        ArrayList<LiveStreamCategoryIdDBModel> movieList1 = liveStreamDBHandler.getMovieCategoriesinRange(startValue, endValue);
        // listOfMOview queries the parent categories in the same 0..20 window and keeps only those
        // that have movies directly or in a subcategory.
        ArrayList<LiveStreamCategoryIdDBModel> movieList = listOfMOview(movieList1,startValue,endValue);
        int count = movieList.size();
        // Integer division, so 20 kept categories give one page and 15 give zero; the count is
        // taken before the two fixed rows are inserted, so they do not affect it.
        TOTAL_PAGES = count / 20;

        LiveStreamCategoryIdDBModel liveStream = new LiveStreamCategoryIdDBModel();
        LiveStreamCategoryIdDBModel liveStream1 = new LiveStreamCategoryIdDBModel();

        liveStream1.setLiveStreamCategoryID("-1");
        liveStream1.setLiveStreamCategoryName(context.getResources().getString(com.selnelin.expresstvboxiptv.R.string.fill_info));

        liveStream.setLiveStreamCategoryID("0");
        liveStream.setLiveStreamCategoryName(context.getResources().getString(com.selnelin.expresstvboxiptv.R.string.all));

        // Inserted in this order, so "All" with id "0" is the first row and the fill_info row with
        // id "-1" is the second, ahead of every real category.
        movieList.add(0, liveStream);
        movieList.add(1, liveStream1);


        adapter = new PaginationAdapter(movieList, context, frameLayout);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        myRecyclerView.setLayoutManager(linearLayoutManager);
        myRecyclerView.setItemAnimator(new DefaultItemAnimator());
        myRecyclerView.setAdapter(adapter);
        // The three overrides expose this activity's paging fields to the listener, which decides
        // when to call loadMoreItems.
        myRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before loadNextPage so the listener stops asking for more while the delayed
                // load is pending.
                isLoading = true;

                currentPage += 1;

                // Moves the window twenty forward: after loadFirstPage has used 21..40, the first
                // scroll asks for 41..60 and the next for 61..80.
                startValue = endValue + 1;
                endValue = endValue + 20;
                loadNextPage(startValue,endValue);
                // Still true at this point, because loadNextPage only posts its runnable and
                // cannot reset the flag before this line, so the spinner is always shown here.
                if (isLoading)
                {
                    // Tints the paging spinner black before showing it; loadNextPage hides it
                    // again.
                    pbPagingLoader.getIndeterminateDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                    pbPagingLoader.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {

                return isLoading;
            }
        });


        loadFirstPage();
    }

    /**
     * Moves the window before querying, so with the initial 0..20 bounds it asks createMovies for
     * 21..40 and appends that to the rows listOfMOview already gave.
     */
    private void loadFirstPage() {

        startValue = endValue + 1;
        endValue = endValue + 20;

        List<LiveStreamCategoryIdDBModel> movies = LiveStreamCategoryIdDBModel.createMovies(adapter.getItemCount(), context, liveStreamDBHandler, startValue, endValue);
        adapter.addAll(movies);

        // currentPage is -1 here and TOTAL_PAGES is never negative, so the first call always adds
        // the loading footer and leaves isLastPage false.
        if (currentPage <= TOTAL_PAGES)
        {
            adapter.addLoadingFooter();
        }else {
            isLastPage = true;
        }
    }

    /**
     * The Handler is bound to the calling thread's looper; scroll callbacks come on the UI thread,
     * so the database query and the adapter updates both run there after 100 ms.
     */
    private void loadNextPage(final int startValue,final  int endValue) {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<LiveStreamCategoryIdDBModel> movies = LiveStreamCategoryIdDBModel.createMovies(adapter.getItemCount(), context, liveStreamDBHandler, startValue, endValue);
                if (isLoading)
                {
                    pbPagingLoader.setVisibility(View.GONE);

                }
                // The footer is removed before the new rows are appended so they land above it,
                // and it is added back at the end only if more pages remain.
                adapter.removeLoadingFooter();
                isLoading = false;

                adapter.addAll(movies);
                int count = movies.size();
                // Only a count of 20 to 39 gives 1 and lets paging continue; for example 20 rows
                // raise TOTAL_PAGES from 1 to 2, while 7 rows leave it unchanged.
                int coun_value = count / 20;
                if (coun_value == 1) {
                    TOTAL_PAGES = TOTAL_PAGES + 1;
                }

                // With TOTAL_PAGES 0 after a short first window, the first scroll sets currentPage
                // 0, which equals it, so the list is marked as last and no footer is added.
                if (currentPage != TOTAL_PAGES) adapter.addLoadingFooter();
                else isLastPage = true;
            }
        }, 100);

    }



    /**
     * Returns the parent categories (parent id zero) in the given window that have at least one
     * movie of their own or in a subcategory, in database order, or null without a context;
     * movieList1 is not read.
     */
    public ArrayList<LiveStreamCategoryIdDBModel> listOfMOview(ArrayList<LiveStreamCategoryIdDBModel> movieList1,int startValue, int endValue) {
        ArrayList<LiveStreamCategoryIdDBModel> list;

        if (context != null) {
            liveStreamDBHandler = new LiveStreamDBHandler(context);
            // The only place xmltvPresenter is assigned, so executeXMLTV depends on intiliaze
            // having run this method first.
            xmltvPresenter = new XMLTVPresenter(VodActivityNewFlow.this, context);
            ArrayList<LiveStreamCategoryIdDBModel> moviesCategory = liveStreamDBHandler.getAllMovieCategoriesHavingParentIdZero(startValue, endValue);

            list = new ArrayList<>();
            for (LiveStreamCategoryIdDBModel category : moviesCategory) {
                String categoryID = category.getLiveStreamCategoryID();
                // Counts only streams of type "movie"; a category with only other stream types
                // does not qualify through this list.
                ArrayList<LiveStreamsDBModel> listChannels = liveStreamDBHandler.getAllLiveStreasWithCategoryId(categoryID, "movie");
                ArrayList<LiveStreamCategoryIdDBModel> subCategoryListFinal = liveStreamDBHandler.getAllMovieCategoriesHavingParentIdNotZero(categoryID);
                // break stops at the first subcategory that has movies. A parent that also has
                // streams of its own is not added a second time below.
                for (LiveStreamCategoryIdDBModel listSub : subCategoryListFinal) {
                    String subCategoryId = listSub.getLiveStreamCategoryID();
                    ArrayList<LiveStreamsDBModel> listChannels1 = liveStreamDBHandler.getAllLiveStreasWithCategoryId(String.valueOf(subCategoryId), "movie");
                    if (listChannels1.size() > 0) {
                        list.add(category);
                        break;
                    }
                }
                if (listChannels.size() > 0 && !list.contains(category)) {
                    list.add(category);
                }

            }
        }else {
            list = null;
        }

        return list;

    }

    /**
     * Centers every ImageButton child of the toolbar vertically, which includes the drawer
     * toggle's navigation button; it also stores the theme's action bar height in actionBarHeight.
     */
    private void setToggleIconPosition() {
        tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                Toolbar.LayoutParams lp = (Toolbar.LayoutParams) toolbar.getChildAt(i)
                        .getLayoutParams();
                lp.gravity = Gravity.CENTER_VERTICAL;
            }
        }
    }

    /**
     * Clears the translucent status flag and sets the flag that lets the window draw the system
     * bar background, both of which setStatusBarColor needs to take effect.
     */
    private void changeStatusBarColor() {

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(VodActivityNewFlow.this, R.color.cast_expanded_controller_background_color));
        }

    }

    /**
     * A back press closes an open drawer first; only when the drawer is closed does it hide the
     * overlay, reset the paging spinner and leave the screen.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.current_event_time);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            frameLayout.setVisibility(View.GONE);
            myRecyclerView.setClickable(true);
            // pbPagingLoader1 is null here unless progressBar() was called earlier.
            adapter.setVisibiltygone(pbPagingLoader1);
            super.onBackPressed();
        }

    }

    /**
     * Each navigation branch starts its screen without finishing this one, so back returns here.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.live_tv) {
            Intent dashboardIntent = new Intent(this, DashboardActivity.class);
            startActivity(dashboardIntent);
        } else if (id == R.id.ll_categories_view) {
            Intent liveStreamsIntent = new Intent(this, LiveStreamsActivity.class);
            startActivity(liveStreamsIntent);
        } else if (id == R.id.ll_main_layout) {
            Intent supportIntent = new Intent(this, SupportActivity.class);
            startActivity(supportIntent);
        } else if (id == R.id.ll_list_view) {
            Intent settingsIntent = new Intent(this, SettingsActivity.class);
            startActivity(settingsIntent);
        } else if (id == R.id.listview_background_shape) {
            Intent accountInfoIntent = new Intent(this, AccountInfoActivity.class);
            startActivity(accountInfoIntent);
        } else if (id == R.id.ll_close) {
            // Opens the dashboard with the guide extra only when the ("Channels","1") row reads
            // "Finished"; any other state, or a missing row, shows a toast instead.
            if (context != null && liveStreamDBHandler != null) {
                databaseUpdatedStatusDBModelLive = liveStreamDBHandler.getdateDBStatus("Channels", "1");

                if (databaseUpdatedStatusDBModelLive != null
                        && "Finished".equals(databaseUpdatedStatusDBModelLive.getDbUpadatedStatusState())) {
                    startDashboardActivty();
                } else {
                    Utils.showToast(context, getResources().getString(com.selnelin.expresstvboxiptv.R.string.uncategories));

                }
            }
        } else if (id == R.id.ll_epg_details) {

            logoutUser();
        }



        // Runs for every item, logout included; returning true shows the item as selected.
        DrawerLayout drawer = findViewById(R.id.current_event_time);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }


    private void startDashboardActivty() {

        Intent dashboardActitvityIntent = new Intent(this, DashboardActivity.class);
        dashboardActitvityIntent.putExtra("launchtvguide", "launchtvguide");
        startActivity(dashboardActitvityIntent);


    }

    /**
     * Reads today's date and the stored credentials and passes them to startXMLTV, which picks
     * between import, opening the guide or a refetch.
     */
    private void launchTvGuide() {
        String currentDate = currentDateValue();
        startXMLTV(getUserName(), getUserPassword(), currentDate);
    }


    /**
     * Also called directly from onResume when the user is logged in, so the main loader is hidden
     * whether or not a download happened.
     */
    @Override
    public void onFinish() {

        if (pbLoader != null) {
            pbLoader.setVisibility(View.INVISIBLE);

        }

    }

    @Override
    public void onFailed(String errorMessage) {

    }

    /**
     * Decides how to open the guide: an empty EPG table goes to import, data zero to two days old
     * opens the guide, and anything older starts a refetch; a negative difference, such as a
     * stored date after currentDate, does nothing.
     */
    public void startXMLTV(final String userName, final String userPassword, String currentDate) {

        String status = "", lastUpdatedStatusdate = "";

        int epgCount = liveStreamDBHandler.getEPGCount();
        // Both the stored date and currentDate must parse with this pattern; if either fails,
        // getDateDiff returns 0 and the data counts as fresh.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        databaseUpdatedStatusDBModelEPG = liveStreamDBHandler.getdateDBStatus("EPG", "2");
        if (databaseUpdatedStatusDBModelEPG != null) {
            status = databaseUpdatedStatusDBModelEPG.getDbUpadatedStatusState();
            lastUpdatedStatusdate = databaseUpdatedStatusDBModelEPG.getDbLastUpdatedDate();
        }
        // Without a status row lastUpdatedStatusdate stays "", parsing fails, the difference is 0
        // and the guide opens directly whenever EPG rows exist.
        long dateDifference = getDateDiff(format, lastUpdatedStatusdate, currentDate);


        if (epgCount == 0) {
            startImportTvGuideActivity();
        } else {
            if (dateDifference >= 0 && dateDifference <= 2) {

                // EPG data is recent enough, open the guide directly
                startTvGuideActivity();


            } else if (dateDifference > 2) {

                // EPG data is outdated, fetch it again
                executeXMLTV(userName, userPassword, status, currentDate);
            }
        }

    }

    /**
     * The two clauses differ only in the status value, so a fetch starts only with non-empty
     * credentials and a status of "Finished" or "Failed".
     */
    private void executeXMLTV(String userName, String userPassword, String status, String currentDate) {
        if (!userName.equals("") && !userPassword.equals("") && status != null && !status.equals("") && !status.isEmpty() && status.equals("Finished")
                || !userName.equals("") && !userPassword.equals("") && status != null && !status.equals("") && !status.isEmpty() && status.equals("Failed")) {

            // Setting "Processing" first makes getEPGUpdateStatus return false for this row, so
            // the refresh menu refuses a second import while this one runs.
            liveStreamDBHandler.updateDBStatusAndDate("EPG", "2", "Processing", currentDate);
            xmltvPresenter.epgXMLTV(userName, userPassword);

        }

    }


    /**
     * Clears the EPG table on the calling thread, inserts the downloaded programmes on a
     * background thread and marks the row "Finished" afterwards; with a null callback, context or
     * programme list nothing happens and the status row is left as it was.
     */
    @Override
    public void epgXMLTV(final XMLTVCallback xmltvCallback) {


        if (xmltvCallback != null && context != null && xmltvCallback.programmePojos != null) {

            liveStreamDBHandler.makeEmptyEPG();

            class NewAsyncTask extends AsyncTask<String, Integer, Boolean> {

                Context mcontext = null;
                final int ITERATIONS = xmltvCallback.programmePojos.size();

                NewAsyncTask(Context context) {
                    mcontext = context;

                }

                @Override
                protected Boolean doInBackground(String... params) {
                    publishProgress(0);
                    if (liveStreamDBHandler != null) {
                        // Reads the activity's liveStreamDBHandler field from the worker thread.
                        liveStreamDBHandler.addEPG(xmltvCallback.programmePojos);
                    }
                    return true;
                }


                @Override
                protected void onProgressUpdate(Integer... progress) {
                }

                @Override
                protected void onPreExecute() {

                }

                @Override
                protected void onPostExecute(final Boolean success) {

                    // Runs on the UI thread once addEPG has returned; success is always true here
                    // since doInBackground returns nothing else.
                    liveStreamDBHandler.updateDBStatus("EPG", "2", "Finished");
                    if (context != null) {
                    }


                }
            }

            // executeOnExecutor with the thread pool keeps the task from queuing behind other
            // AsyncTasks on the default serial executor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            {
                NewAsyncTask ourAsyncTask = new NewAsyncTask(context);
                ourAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                NewAsyncTask ourAsyncTask = new NewAsyncTask(context);
                ourAsyncTask.execute();
            }

        }
    }

    @Override
    public void epgXMLTVUpdateFailed(String failedUpdate) {


        // Only the exact string "Failed" changes the row; any other value leaves the status as it
        // was.
        if (failedUpdate.equals("Failed") && liveStreamDBHandler != null) {

            liveStreamDBHandler.updateDBStatus("EPG", "2", "Failed");

        }

    }


    /**
     * Formats the current time through Utils; startXMLTV then parses the result with the
     * dd/MM/yyyy pattern.
     */
    private String currentDateValue() {
        Date currentTime = Calendar.getInstance().getTime();
        String dateValue = currentTime.toString();
        String currentDate = Utils.parseDateToddMMyyyy(dateValue);
        return currentDate;
    }

    /**
     * Returns newDate minus oldDate in whole days, or 0 if either string fails to parse.
     */
    public static long getDateDiff(SimpleDateFormat format, String oldDate, String newDate) {
        long convert = 0;

        try {
            Date d1 = format.parse(newDate);
            Date d2 = format.parse(oldDate);

            //in milliseconds
            long diff = d1.getTime() - d2.getTime();
            // TimeUnit.convert truncates toward zero: 259,200,000 ms gives 3 days, while 47 hours
            // gives 1.
            convert = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return convert;
    }


    /**
     * Reads "loginPrefs" again on every call and stores the preferences object in
     * loginPreferencesAfterLogin as a side effect.
     */
    public String getUserName() {
        if (context != null) {
            loginPreferencesAfterLogin = context.getSharedPreferences("loginPrefs", MODE_PRIVATE);
            return loginPreferencesAfterLogin.getString("username", "");
        } else {

            return userName;

        }


    }

    public String getUserPassword() {
        if (context != null) {
            loginPreferencesAfterLogin = context.getSharedPreferences("loginPrefs", MODE_PRIVATE);
            return loginPreferencesAfterLogin.getString("password", "");
        } else {
            return userPassword;

        }
    }


    /**
     * Runs after onCreate, so adapter is set; it sends the user to LoginActivity only when both
     * username and password are empty, and leaves this activity in the back stack.
     */
    @Override
    public void onResume() {
        super.onResume();

        frameLayout.setVisibility(View.GONE);
        adapter.setVisibiltygone(pbPagingLoader1);
        loginPreferencesAfterLogin = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        String username = loginPreferencesAfterLogin.getString("username", "");
        String password = loginPreferencesAfterLogin.getString("password", "");
        if (username.equals("") && password.equals("")) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else if (context != null) {

            onFinish();

        }

        // headerView reads loginPreferencesAfterLogin, so it must run after the assignment above.
        headerView();

    }

    /**
     * Fills the drawer header with the stored username and wires its close icon to onClick, which
     * closes the drawers.
     */
    private void headerView() {

        View header = navView.getHeaderView(0);
        ImageView closeDrawerIV = header.findViewById(R.id.guidedactions_list);
        clientNameTv = header.findViewById(R.id.search_edit_frame);
        clientNameTv.setText(loginPreferencesAfterLogin.getString("username", ""));
        closeDrawerIV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.showCustom:
                Intent dashboardIntent = new Intent(this, DashboardActivity.class);
                startActivity(dashboardIntent);
                break;
            case R.id.guidedactions_list:
                drawerLayout.closeDrawers();
                break;

            case R.id.guidedactions_item_icon:

                // Rebuilds the lists and adapter from the first window again.
                startValue = 0;
                endValue = 20;
                // Back to -1 so the check in loadFirstPage adds the loading footer again.
                currentPage = -1;
                isLastPage = false;
                intiliaze();
                break;
            default:
                break;
        }
    }

    @Override
    public void atStart() {

    }

    /**
     * finish() removes this screen so back from the guide does not return to it.
     */
    public void startTvGuideActivity() {

        Intent epgIntent = new Intent(this, NewEPGActivity.class);
        startActivity(epgIntent);
        finish();

    }

    /**
     * finish() removes this screen so back from the import screen does not return to it.
     */
    public void startImportTvGuideActivity() {

        Intent epgIntent = new Intent(this, ImportEPGActivity.class);

        startActivity(epgIntent);
        finish();

    }

    /**
     * Inflates the menu into the toolbar itself rather than the passed menu, then centers the
     * ActionMenuView vertically; actionBarHeight1 is computed but not read.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        toolbar.inflateMenu(R.layout.abc_activity_chooser_view);

        TypedValue tv = new TypedValue();
        int actionBarHeight1 = 0;
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight1 = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                Toolbar.LayoutParams lp = (Toolbar.LayoutParams) toolbar.getChildAt(i)
                        .getLayoutParams();
                lp.gravity = Gravity.CENTER_VERTICAL;
            }
        }

        return true;
    }

    /**
     * The checks are separate ifs; each refresh item first asks for confirmation, and only YES
     * starts loadChannelsAndVod or loadTvGuid, while NO just cancels the dialog.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.action_logout) {
            logoutUser();
        }

        if (id == R.id.lb_shadow_normal) {


            AlertDialog.Builder alertDialog = new AlertDialog.Builder(VodActivityNewFlow.this);
            alertDialog.setTitle("Confirm to Refreshing...");
            alertDialog.setMessage("Do you want to proceed ?");
            alertDialog.setIcon(R.drawable.ic_mr_button_connected_01_dark);
            alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    loadChannelsAndVod();
                }
            });
            alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            alertDialog.show();

        }
        if (id == R.id.left) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(VodActivityNewFlow.this);
            alertDialog.setTitle("Confirm to Refreshing...");
            alertDialog.setMessage("Do you want to proceed ?");
            alertDialog.setIcon(R.drawable.ic_mr_button_connected_01_dark);
            alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    loadTvGuid();
                }
            });
            alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            alertDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Empties all channel and VOD tables, then starts ImportStreamsActivity, but only while the
     * channels status allows an update; otherwise a toast is shown.
     */
    private void loadChannelsAndVod() {
        if (context != null) {

            if (getChannelVODUpdateStatus()) {
                LiveStreamDBHandler liveStreamDBHandler = new LiveStreamDBHandler(context);
                liveStreamDBHandler.makeEmptyAllChannelsVODTablesRecords();
                Intent intentLoadingApiActivity = new Intent(context, ImportStreamsActivity.class);
                startActivity(intentLoadingApiActivity);

            } else {

                if (context != null) {
                    Utils.showToast(context, getResources().getString(com.selnelin.expresstvboxiptv.R.string.upadating_tv_guide));

                }

            }

        }

    }


    /**
     * True only when the ("Channels","1") row exists and its state is null, "Finished" or
     * "Failed"; a missing row or a state such as "Processing" gives false.
     */
    private boolean getChannelVODUpdateStatus() {
        boolean canUpdate = false;
        if (liveStreamDBHandler != null) {
            databaseUpdatedStatusDBModelLive = liveStreamDBHandler.getdateDBStatus("Channels", "1");
            if (databaseUpdatedStatusDBModelLive != null) {
                if (databaseUpdatedStatusDBModelLive.getDbUpadatedStatusState() == null) {

                    canUpdate = true;

                } else if (databaseUpdatedStatusDBModelLive.getDbUpadatedStatusState().equals("Finished")
                        || databaseUpdatedStatusDBModelLive.getDbUpadatedStatusState().equals("Failed")) {

                    canUpdate = true;

                }
            }
        }

        return canUpdate;
    }

    /**
     * commit() writes "skip" = "autoLoad" synchronously, so the value is stored before the EPG
     * table is cleared and ImportEPGActivity starts.
     */
    private void loadTvGuid() {
        if (context != null) {

            if (getEPGUpdateStatus()) {
                SharedPreferences loginPreferencesAfterLogin = context.getSharedPreferences("loginPrefs", MODE_PRIVATE);
                SharedPreferences.Editor loginPrefsEditor = loginPreferencesAfterLogin.edit();
                if (loginPrefsEditor != null) {
                    loginPrefsEditor.putString("skip", "autoLoad");
                    loginPrefsEditor.commit();
                    LiveStreamDBHandler liveStreamDBHandler = new LiveStreamDBHandler(context);
                    liveStreamDBHandler.makeEmptyEPG();
                    Intent intentLoadingApiActivity = new Intent(context, ImportEPGActivity.class);
                    startActivity(intentLoadingApiActivity);
                }

            } else {
                if (context != null) {
                    Utils.showToast(context, getResources().getString(com.selnelin.expresstvboxiptv.R.string.update_livestreams_vod_success));

                }

            }

        }

    }

    /**
     * A missing row gives false; a null, "", "Finished" or "Failed" state gives true; any other
     * state, for example "Processing", gives false.
     */
    private boolean getEPGUpdateStatus() {

        boolean canUpdate = false;

        if (liveStreamDBHandler != null) {
            databaseUpdatedStatusDBModelEPG = liveStreamDBHandler.getdateDBStatus("EPG", "2");
            if (databaseUpdatedStatusDBModelEPG != null) {
                if ((databaseUpdatedStatusDBModelEPG.getDbUpadatedStatusState() == null)) {
                    canUpdate = true;

                } else if ((databaseUpdatedStatusDBModelEPG.getDbUpadatedStatusState() != null && !databaseUpdatedStatusDBModelEPG.getDbUpadatedStatusState().equals("Finished")
                        && !databaseUpdatedStatusDBModelEPG.getDbUpadatedStatusState().equals("Failed"))) {
                    if ((databaseUpdatedStatusDBModelEPG.getDbUpadatedStatusState() == null) || (databaseUpdatedStatusDBModelEPG.getDbUpadatedStatusState().equals(""))) {
                        canUpdate = true;

                    }

                } else if (databaseUpdatedStatusDBModelEPG.getDbUpadatedStatusState().equals("Finished")
                        || databaseUpdatedStatusDBModelEPG.getDbUpadatedStatusState().equals("Failed")) {
                    canUpdate = true;
                }
            }
        }


        return canUpdate;
    }

    /**
     * Clears every key in "loginPrefs", credentials and "skip" included; because this activity is
     * not finished, returning to it makes onResume send the user to login again.
     */
    private void logoutUser() {
        Toast.makeText(this, getResources().getString(com.selnelin.expresstvboxiptv.R.string.logging), Toast.LENGTH_SHORT).show();
        Intent intentLogout = new Intent(this, LoginActivity.class);
        SharedPreferences loginPreferences = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        SharedPreferences.Editor loginPreferencesEditor = loginPreferences.edit();
        loginPreferencesEditor.clear();
        loginPreferencesEditor.commit();
        startActivity(intentLogout);

    }

    /**
     * Public setter for the shared static spinner, which onResume and onBackPressed later hand to
     * the adapter's setVisibiltygone.
     */
    public void progressBar(ProgressBar pbPagingLoader) {
        pbPagingLoader1 = pbPagingLoader;
    }
}
