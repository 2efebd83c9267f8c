/*
 * Restores and saves the chosen player through the loginPrefs file. onCreate checks the radio
 * button whose tag equals the saved value; on first use that value is "", and no button is checked
 * unless one carries that tag. onViewClicked either saves the checked button's tag and confirms
 * with a toast, or closes the screen for the back button.
 */
package com.caltalor.fueltviptv.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.miscelleneious.common.AppConst;
import com.caltalor.fueltviptv.miscelleneious.common.Utils;

/**
 * Chooses the player; each radio button's tag is the value saved under
 * AppConst.LOGIN_PREF_SELECTED_PLAYER.
 */
public class PlayerSelectionActivity extends AppCompatActivity {

    @BindView(R.id.tv_header_title)
    ImageView tvHeaderTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content_drawer)
    RelativeLayout contentDrawer;
    @BindView(R.id.appbar_toolbar)
    AppBarLayout appbarToolbar;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.bt_save_changes)
    Button btSaveChanges;
    @BindView(R.id.rg_radio)
    RadioGroup rgRadio;
    @BindView(R.id.rb_exo_player)
    RadioButton rbExoPlayer;
    @BindView(R.id.rb_ijk_player)
    RadioButton rbIjkPlayer;
    @BindView(R.id.rb_mx_player)
    RadioButton rbMxPlayer;
    @BindView(R.id.rb_vlc_player)
    RadioButton rbVlcPlayer;
    @BindView(R.id.btn_back_playerselection)
    Button btnBackPlayerselection;
    private SharedPreferences loginPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_selection);
        // Binding must come after setContentView and before rgRadio is used.
        ButterKnife.bind(this);
        loginPreferences = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE);
        // findViewWithTag compares tags with equals, so the saved string must match a button's tag
        // exactly.
        View savedPlayer = rgRadio.findViewWithTag(loginPreferences.getString(AppConst.LOGIN_PREF_SELECTED_PLAYER, ""));
        if (savedPlayer != null) {
            rgRadio.check(savedPlayer.getId());
        }
    }

    /**
     * Dispatches on the clicked view's id; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save_changes:
                // getCheckedRadioButtonId returns -1 when nothing is checked; findViewById then
                // gives null, and nothing is saved or toasted.
                View checkedPlayer = findViewById(rgRadio.getCheckedRadioButtonId());
                if (checkedPlayer != null) {
                    // The tag is cast to String, so every radio button in the group must carry a
                    // string tag.
                    loginPreferences.edit().putString(AppConst.LOGIN_PREF_SELECTED_PLAYER, (String) checkedPlayer.getTag()).commit();
                    Utils.showToast(this, AppConst.SETTING_SAVED);
                }
                break;
            case R.id.btn_back_playerselection:
                finish();
                break;
            default:
                break;
        }
    }
}
