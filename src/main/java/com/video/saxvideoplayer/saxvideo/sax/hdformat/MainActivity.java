/*
 * Hosts the app's main screen: it applies the stored theme, puts a HostActivity fragment into the
 * frame container, and wires the toolbar, a side navigation drawer and an options menu to the
 * other screens. The drawer layout is a static field, and HostActivity exposes a static instance
 * and search container. Back presses and the toolbar home button use these to leave the fragment's
 * search mode before doing anything else. Most navigation paths start another activity and then
 * call showInterstitialAd, which shows the ad created in onResume only if it has loaded by then.
 * Toggling dark mode and choosing the home item both restart this activity with its own intent, so
 * onCreate runs again with the new settings.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.VideoDownloaderActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.WebviewAcitivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.WhatsappActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.PinLockScreenPasswordActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.SetLockPinPasswordActivity;

import app.ui.handlers.HostActivity;
import app.ui.handlers.MainAdListener;
import app.ui.handlers.ThemeHelper;
import app.video.storage.ViewFader;
import app.util.TextHelper;

import dmax.dialog.SpotsDialog;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.internal.view.SupportMenu;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppHelper;

import java.io.File;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so every method and listener here reaches the same drawer as
     * MainActivity.drawerLayout; it is null until onCreate assigns it.
     */
    public static AdvanceDrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Refreshed from HostActivity.instance on each back press and home tap rather than set once,
     * then cast to HostActivity where it is used.
     */
    public FragmentHost homeFragment;
    public NavigationView navigationView;
    public SwitchCompat darkModeSwitch;

    /**
     * Replaced with a new ad object on every onResume; it is null before the first resume, and
     * showInterstitialAd checks for that.
     */
    public InterstitialAd interstitialAd;

    /**
     * Marker type with no members; homeFragment is declared with it and cast to HostActivity
     * wherever it is read.
     */
    public interface FragmentHost {
    }

    /**
     * Back first closes an open drawer. Otherwise, if the fragment's search bar is showing, it
     * returns to the title and folder list; if not, it finishes the fragment's activity. Both
     * non-drawer outcomes then try to show the interstitial, so a plain exit can show an ad as the
     * activity closes.
     */
    @Override
    public void onBackPressed() {
        if (MainActivity.drawerLayout.isDrawerOpen(Gravity.START)) {
            MainActivity.drawerLayout.closeDrawer(Gravity.START);
        } else {
            homeFragment = HostActivity.instance;
            HostActivity hostActivity = (HostActivity) homeFragment;

            // With no live fragment instance, throw null raises a NullPointerException.
            if (hostActivity == null) {
                throw null;
            } else {
                if (HostActivity.searchContainer.getVisibility() == View.VISIBLE) {
                    // A new toggle ties the drawer to the fragment's own toolbar, and syncState
                    // redraws its indicator for the drawer's current state.
                    ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(hostActivity.getActivity(), MainActivity.drawerLayout, hostActivity.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                    MainActivity.drawerLayout.addDrawerListener(drawerToggle);
                    drawerToggle.syncState();
                    // Passes the title and search views with a duration of 150, the same call the
                    // home button uses to leave search.
                    ViewFader.crossFade(hostActivity.titleView, HostActivity.searchContainer, 150);
                    hostActivity.searchVisible = false;
                    hostActivity.folderMode = false;
                    hostActivity.titleText.setText(hostActivity.getResources().getString(R.string.folders));
                    // Rebuilds the options menu so it matches searchVisible and folderMode being
                    // false.
                    hostActivity.getActivity().invalidateOptionsMenu();
                } else {
                    hostActivity.getActivity().finish();
                }

                showInterstitialAd();
            }
        }
    }



    /**
     * Builds the screen in a fixed order: theme and window settings before setContentView, then
     * the fragment, toolbar and drawer, and last the menu listeners, which depend on the views
     * found just before.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getPreferences returns the file named after this class, which the entry screens read too.
        // It must be assigned before the ThemeHelper calls below and before the dark-mode switch reads "isDarkMode".
        ThemeHelper.prefs = getPreferences(MODE_PRIVATE);
        ThemeHelper.primaryColor = ThemeHelper.getColorMode();
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        // Keeps the display on while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);

        setContentView(R.layout.layout_main);
        HostActivity hostFragment = new HostActivity();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) {
            // throw null raises a NullPointerException if no fragment manager is returned.
            throw null;
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Replace removes whatever the container already holds, so a recreated activity ends
            // up with one HostActivity there rather than one per creation.
            transaction.replace(R.id.frame_container, hostFragment, null);
            // commit only schedules the transaction, so the fragment is attached after this method
            // returns, not at this line.
            transaction.commit();
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            // The home button shows the drawer icon; taps on it arrive in onOptionsItemSelected as
            // android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_drawer);
            drawerLayout = findViewById(R.id.drawer_layout);

            SpotsDialog dialog;
            dialog = new SpotsDialog(MainActivity.this, "Showing ADS...", R.style.CustomSpotDialog);

            navigationView = (NavigationView) findViewById(R.id.nav_view);
            // The toggle listens to drawer slides and keeps the toolbar icon in step; syncState
            // sets the icon for the drawer's current open or closed state.
            drawerToggle = new ActionBarDrawerToggle(this, MainActivity.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();

            // Drawer settings for the start side: the three calls fill
            // one shared settings entry.
            MainActivity.drawerLayout.setViewScale(Gravity.START, 0.9F);
            MainActivity.drawerLayout.setRadius(Gravity.START, 35.0F);
            MainActivity.drawerLayout.setViewElevation(Gravity.START, 20.0F);

            final Menu menu = navigationView.getMenu();
            MenuItem menuItem = menu.findItem(R.id.darkmode);
            menuItem.setActionView(R.layout.switch_layout);
            // The support menu can enable group dividers on any API level. The framework Menu has
            // that method only from API 28, so older devices without a SupportMenu get no
            // dividers.
            if (menu instanceof SupportMenu) {
                ((SupportMenu) menu).setGroupDividerEnabled(true);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                menu.setGroupDividerEnabled(true);
            }

            darkModeSwitch = menuItem.getActionView().findViewById(R.id.switcher);
            // With nothing stored the default is true, so dark mode starts switched on.
            boolean isDarkMode = ThemeHelper.prefs.getBoolean("isDarkMode", true);
            // Set before the listener is attached, so this initial value does not trigger the
            // restart below.
            darkModeSwitch.setChecked(isDarkMode);
            // Each toggle by the user stores the choice under isDarkMode, then restarts the
            // activity without animations so onCreate applies the theme again.
            darkModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {
                    ThemeHelper.setNightMode(isChecked);
                    String darkModeKey = "isDarkMode";
                    if (isChecked) {
                        MainActivity.this.setTheme(R.style.AppTheme_Base_Night);
                        // Setting the switch to the value it already holds does not call this
                        // listener again, so no loop arises.
                        MainActivity.this.darkModeSwitch.setChecked(true);
                        SharedPreferences.Editor editor = ThemeHelper.prefs.edit();
                        editor.putBoolean(darkModeKey, true);
                        editor.apply();
                    } else {
                        MainActivity.this.setTheme(R.style.AppTheme_Base_Light);
                        MainActivity.this.darkModeSwitch.setChecked(false);
                        SharedPreferences.Editor editor = ThemeHelper.prefs.edit();
                        editor.putBoolean(darkModeKey, false);
                        editor.apply();
                    }
                    // finish followed by startActivity with the same intent recreates the screen;
                    // the zero transitions hide the swap.
                    MainActivity.this.finish();
                    MainActivity.this.overridePendingTransition(0, 0);
                    MainActivity.this.startActivity(MainActivity.this.getIntent());
                    MainActivity.this.overridePendingTransition(0, 0);
                    showInterstitialAd();
                }
            });


            // Handles drawer item taps. It marks the item checked and dispatches on its id, then
            // always closes the drawer and returns true so the item stays shown as selected.
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(final MenuItem menuItem) {
                    menuItem.setChecked(true);
                    int id = menuItem.getItemId();
                    navigationView.getMenu().findItem(id).setChecked(true);
                    MenuItem item = navigationView.getMenu().findItem(R.id.darkmode);
                    // The dark-mode item's check mark follows the night_mode preference, which
                    // defaults to true when unset.
                    if (ThemeHelper.prefs.getBoolean("night_mode", true)) {
                        item.setChecked(true);
                    } else {
                        item.setChecked(false);
                    }

                    // Dispatch order: coloretheme, then home, then wpsaver, then a switch over the
                    // remaining ids. An id matched by no case only closes the drawer.
                    if (id != R.id.coloretheme) {
                        Intent intent;
                        if (id != R.id.home) {
                            if (id != R.id.wpsaver) {
                                switch (id) {
                                    case R.id.nav_like:
                                        MainActivity.drawerLayout.closeDrawers();
                                        // Opens this package's page through the market scheme. The
                                        // flags keep that screen out of history and let it open as
                                        // a separate document and task.
                                        Uri uri = Uri.parse("market://details?id=" + MainActivity.this.getPackageName());
                                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
                                        goToMarket.addFlags(flags);
                                        // If no app handles the market scheme, startActivity
                                        // throws ActivityNotFoundException and the same page is
                                        // opened as a web URL instead.
                                        try {
                                            MainActivity.this.startActivity(goToMarket);
                                            break;
                                        } catch (ActivityNotFoundException e) {
                                            MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                    Uri.parse("http://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName())));
                                            break;

                                        }

                                    // The developer page id is the moreapp string resource,
                                    // appended to the fixed URL.
                                    case R.id.nav_more:
                                        MainActivity.drawerLayout.closeDrawers();
                                        MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse(TextHelper.newBuilder("https://play.google.com/store/apps/developer?id=").append(MainActivity.this.getString(R.string.moreapp)).toString())));
                                        break;

                                    case R.id.nav_privacy:
                                        // oneTime holds the default "0" until a PIN has been set.
                                        // "0" leads to the setup screen and any other value to the
                                        // PIN entry screen; for example, a stored "1" opens
                                        // PinLockScreenPasswordActivity.
                                        SharedPreferences sharedPreferences = MainActivity.this.getSharedPreferences("MyPref", MODE_PRIVATE);
                                        String pinPreference = sharedPreferences.getString("oneTime", "0");
                                        if (pinPreference.equals("0")) {
                                            intent = new Intent(MainActivity.this, SetLockPinPasswordActivity.class);
                                        } else {
                                            intent = new Intent(MainActivity.this, PinLockScreenPasswordActivity.class);
                                        }
                                        MainActivity.this.startActivity(intent);
                                        showInterstitialAd();
                                        break;

                                    // Ids not matched above are tried against a second switch; any
                                    // that are still unmatched do nothing here.
                                    default:
                                        switch (id) {
                                            case R.id.nav_privpol:
                                                MainActivity.drawerLayout.closeDrawers();
                                                intent = new Intent(MainActivity.this, WebviewAcitivity.class);
                                                // Passes the policy address from a string resource
                                                // as the URL extra and a fixed heading as the Title
                                                // extra.
                                                intent.putExtra("URL", MainActivity.this.getString(R.string.privacypolicy));
                                                intent.putExtra("Title", "Privacy Policy");
                                                MainActivity.this.startActivity(intent);
                                                break;
                                            case R.id.nav_setting:
                                                intent = new Intent(MainActivity.this, SettingActivity.class);
                                                MainActivity.this.startActivity(intent);
                                                showInterstitialAd();
                                                break;
                                            case R.id.nav_share:
                                                MainActivity.drawerLayout.closeDrawers();
                                                intent = new Intent(Intent.ACTION_SEND);
                                                intent.setType("text/plain");
                                                // The shared text is the invitation line, a newline,
                                                // then the store link for this package with an hl=en
                                                // parameter.
                                                String shareText = TextHelper.concat("Install this new Video Player", "\n", TextHelper.newBuilder("https://play.google.com/store/apps/details?id=").append(MainActivity.this.getPackageName()).append("&hl=en").toString());
                                                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                                                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                                                // createChooser makes the system show the app picker
                                                // each time instead of using a default handler.
                                                MainActivity.this.startActivity(Intent.createChooser(intent, "Share via"));
                                                break;
                                            case R.id.nav_videoDownloader:
                                                intent = new Intent(MainActivity.this, VideoDownloaderActivity.class);
                                                MainActivity.this.startActivity(intent);
                                                showInterstitialAd();
                                                break;

                                            default:
                                                break;
                                        }
                                }
                            } else {
                                intent = new Intent(MainActivity.this, WhatsappActivity.class);
                                MainActivity.this.startActivity(intent);
                                showInterstitialAd();
                            }
                        } else {
                            // Home restarts this activity the same way the dark-mode switch does,
                            // which builds a new HostActivity fragment in onCreate.
                            MainActivity.this.finish();
                            MainActivity.this.overridePendingTransition(0, 0);
                            MainActivity.this.startActivity(MainActivity.this.getIntent());
                            MainActivity.this.overridePendingTransition(0, 0);
                            showInterstitialAd();
                        }
                    } else {
                        Intent intent = new Intent(MainActivity.this, colortheme.class);
                        MainActivity.this.startActivity(intent);
                        showInterstitialAd();
                    }

                    // Runs after every branch, including those that already closed the drawer;
                    // closing drawers that are already closed does nothing.
                    MainActivity.drawerLayout.closeDrawers();
                    return true;
                }
            });
            return;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_setting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int menuItemId = menuItem.getItemId();

        Intent intent;
        switch (menuItemId) {
            case R.id.menu_search :
                intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                showInterstitialAd();
                break;
            case R.id.menu_download:
                intent = new Intent(MainActivity.this, VideoDownloaderActivity.class);
                startActivity(intent);
                showInterstitialAd();
                break;
            case R.id.menu_setting:
                intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
                showInterstitialAd();
                break;
            case R.id.menu_lock:
                SharedPreferences sharedPreferences = this.getSharedPreferences("MyPref", MODE_PRIVATE);
                String pinPreference = sharedPreferences.getString("oneTime", "0");
                if(pinPreference.equals("0")) {
                    intent = new Intent(this, SetLockPinPasswordActivity.class);
                }else {
                    intent = new Intent(this, PinLockScreenPasswordActivity.class);
                }
                startActivity(intent);
                showInterstitialAd();
                break;

            // Unlike onBackPressed, leaving search here keeps folderMode and the title text
            // unchanged, and with search hidden it opens the drawer instead of finishing.
            case android.R.id.home:
                this.homeFragment = HostActivity.instance;
                HostActivity hostActivity = (HostActivity) this.homeFragment;


                if (hostActivity == null) {
                    throw null;
                } else {
                    if (HostActivity.searchContainer.getVisibility() == View.VISIBLE) {
                        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(hostActivity.getActivity(), MainActivity.drawerLayout, hostActivity.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                        MainActivity.drawerLayout.addDrawerListener(drawerToggle);
                        drawerToggle.syncState();
                        ViewFader.crossFade(hostActivity.titleView, HostActivity.searchContainer, 150);
                        hostActivity.searchVisible = false;
                        hostActivity.getActivity().invalidateOptionsMenu();
                    } else {
                        this.drawerLayout.openDrawer(Gravity.START);
                    }
                    // Returning true marks the tap as consumed, so the superclass does not handle
                    // it as well.
                    return true;
                }

        }
        // Every case except home breaks out to here, so the superclass also sees those taps; ids
        // not listed above are handled only by the superclass.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * A new interstitial is built and requested on every resume, so returning to this screen loads
     * a fresh ad, and MainAdListener receives its events.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interestial));
        TextHelper.loadAd(interstitialAd);
        interstitialAd
                .setAdListener(new MainAdListener(this));

    }

    /**
     * Shows the ad only when one has finished loading. Otherwise it logs and the caller carries on
     * with no ad, so navigation never waits for an ad.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {

            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        }
    }


    /**
     * Takes a View as a click handler does. It plays the last played file only when the stored
     * lastPlayed path names an existing file, passing it to VideoPlayerActivity as a file URI, and
     * does nothing otherwise.
     */
    public void btnRecentPlayed(View v) {
        String path = AppHelper.getPref(this, "lastPlayed");
        File file = new File(path);
        if (file.exists()) {
            Intent intent = new Intent(this, VideoPlayerActivity.class);
            intent.setData(Uri.fromFile(file));
            startActivity(intent);
        }
    }
}
