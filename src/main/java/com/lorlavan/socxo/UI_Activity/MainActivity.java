/*
 * Runs the app's main screen: a drawer-navigated activity that hosts a stack of blurb list
 * fragments and a filter fragment, and starts the other screens. onCreate must wire the toolbar,
 * navigation view, drawer, fragment manager and header in that order before it adds the default
 * blurb list, because each step reads views the earlier ones stored. Whenever the back stack count
 * changes, setBlurbsMode switches the toolbar between drawer mode (count 0) and an up arrow. When
 * the blurb list reports that categories have loaded, onCategoriesLoaded starts the network calls
 * for notifications, profile, settings, teams, schedule counts and app version. Their callbacks
 * write shared preferences that the drawer, menu and title read later, and their unauthorized
 * branches call the logout helper.
 */
package com.lorlavan.socxo.UI_Activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.AppSettings.AppSettingsResponse;
import com.lorlavan.coremodule.ResponseModel.AppVersion.AndroidVersionResponse;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.Category.Category;
import com.lorlavan.coremodule.ResponseModel.Launchpad.LaunchpadResponse;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Login.LoginResponse;
import com.lorlavan.coremodule.ResponseModel.Others.FilterItem;
import com.lorlavan.coremodule.ResponseModel.Profile.UserProfileModel;
import com.lorlavan.coremodule.ResponseModel.Settings.SettingsResponse;
import com.lorlavan.coremodule.ResponseModel.Settings.UserConsent;
import com.lorlavan.coremodule.ResponseModel.TeamBlurb.UserTeamBlurbView;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.coremodule.model.NotificationRegisterRequest;
import com.lorlavan.coremodule.model.NotificationUnRegisterRequest;
import com.lorlavan.socxo.Helper.LoginHelper;
import com.lorlavan.socxo.Helper.SettingsHelper;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AlertDialogListener;
import unnamed.ApiCalls;
import unnamed.AppSettingsCallback;
import unnamed.AppVersionApi;
import unnamed.AppVersionCallback;
import unnamed.BlurbApi;
import unnamed.BlurbHost;
import unnamed.BlurbListFragment;
import unnamed.BlurbScheduleCallback;
import unnamed.BooleanStateListener;
import unnamed.ConsentDialogBinding;
import unnamed.EmailChangeCallback;
import unnamed.FilterFragment;
import unnamed.LaunchpadApi;
import unnamed.LaunchpadListener;
import unnamed.NotificationApi;
import unnamed.NotificationRegisterCallback;
import unnamed.NotificationTokenCallback;
import unnamed.NotificationUnregisterCallback;
import unnamed.LoginCallback;
import unnamed.PasswordExpiryCallback;
import unnamed.PasswordExpiryDialog;
import unnamed.RecaptchaCallback;
import unnamed.SettingsActionListener;
import unnamed.SettingsCallback;
import unnamed.TeamBlurbCallback;
import unnamed.TeamBlurbLoader;
import unnamed.UserProfileCallback;
import unnamed.UserProfileStore;
import unnamed.VerificationCallback;

/**
 * MainActivity is an aggregator of all fragments and activities of the application.
 * It is having a drawer navigation, holding all the activities of the application.
 * To support all the screens (fragments) have a global set of methods here.
 */
public class MainActivity extends AppCompatActivity implements BlurbHost, BooleanStateListener, SettingsActionListener {

    /**
     * Set by setupToolbar and also registered as the support action bar, so the menu and title
     * calls below act on this same view.
     */
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private NavigationView navigationView;
    private FloatingActionButton createFab;
    private FragmentManager fragmentManager;
    private SimpleDraweeView profileImage;
    private TextView usernameView;
    private TextView emailView;
    private TextView companyView;
    /**
     * One loader is shared by every request that shows progress; each flow that shows it has to
     * dismiss it in its own callbacks.
     */
    private SocxoLoader loader;
    private LanguageLabelResponse languageLabels;
    private AppSettingsResponse appSettings;
    /**
     * Team label appended to the "Blurbs" title; it stays null until a profile or a team filter
     * supplies one.
     */
    private String teamName;
    /**
     * Lets onResume skip the header refresh on the first resume, when the profile has not been
     * fetched yet.
     */
    private boolean firstResume = true;
    /**
     * Team filter entries rebuilt by loadTeamBlurbs; the same list is handed to FilterFragment and
     * searched by onStateChanged to resolve team_id into a name.
     */
    private ArrayList<FilterItem> filterItems = new ArrayList<>();

    /**
     * Created in a field initializer so the launcher is registered before the activity starts, as
     * the AndroidX result API requires; requestNotificationPermission launches it.
     */
    ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> onPermissionResult(isGranted));


    /**
     * Runs after the last consent dialog is accepted; it submits through PasswordExpiryDialog with
     * the saved language labels, ignores dismissal, logs out on an unauthorized reply and shows
     * any failure text.
     */
    private void refreshLanguageAndLogoutOnFailure() {
        PasswordExpiryDialog.submit(languageLabels, MainActivity.this, new PasswordExpiryCallback() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(MainActivity.this);
            }

            @Override
            public void onFailure(String s) {
                Utilities.showLongMessage(MainActivity.this, s);
            }
        });
    }

    /**
     * A blurb refresh also refetches user settings, so the launchpad item visibility and any
     * pending consent dialogs follow the latest server state.
     */
    @Override
    public void onBlurbsRefreshed() {
        fetchSettings();
    }

    /**
     * To add blurb fragment when entering main activity. This is the default fragment
     * which is being used on MainActivity
     */
    private void addBlurbFragment() {
        // The list is added without a back stack entry, so a back stack count of 0 means it is the
        // only visible screen; its "BLURB_FRAGMENT" tag is what refreshBlurbFragment looks up.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        BlurbListFragment fragment = new BlurbListFragment();
        fragment.setListener(this);
        fragmentTransaction.add(R.id.fl_main_activity, fragment, "BLURB_FRAGMENT");
        fragmentTransaction.commit();
    }

    /**
     * To show filter fragment on the frame layout when user clicks on the filter button.
     */
    private void showFilterFragment() {
        // The current filterItems list is passed as it stands; if loadTeamBlurbs has not answered
        // yet, the filter opens without team entries.
        FilterFragment filterFragment = FilterFragment.newInstance(filterItems);
        filterFragment.setListener(this);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        // The filter is added on top of the blurb list with a back stack entry, so the back button
        // or the toolbar up arrow pops it and onBackStackChanged restores drawer mode.
        fragmentTransaction.add(R.id.fl_main_activity, filterFragment, "FILTER_FRAGMENT").addToBackStack("BLURB_FRAGMENT");
        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved, at the cost that such a transaction may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * To set up the drawer toggle on the toolbar.
     * When the drawer opens, the schedule count and the settings alert icon are refreshed.
     */
    private void setupDrawer() {
        drawerLayout = findViewById(R.id.dl_main);
        // The toggle is bound to the toolbar, so setupToolbar must have run first; the drawer
        // open/close strings are accessibility descriptions.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer) {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Both lookups rely on the schedule and settings menu items having action views
                // that contain these ids; these badges are refreshed only when the drawer opens.
                TextView scheduleCounts = (TextView) navigationView.getMenu().findItem(R.id.schedule).getActionView().findViewById(R.id.schedule_counts);
                ImageView iconSettingsAlert = (ImageView) navigationView.getMenu().findItem(R.id.settings).getActionView().findViewById(R.id.iv_settings_alert);
                // The count comes from the preference written by fetchBlurbScheduleCounts; for
                // example 3 shows the badge with "3", while 0 or a missing value hides it.
                int schedulesCount = Utilities.getIntSharedPreference(MainActivity.this, "BLURB_SCHEDULE_COUNTS");
                if (schedulesCount > 0) {
                    scheduleCounts.setVisibility(View.VISIBLE);
                    scheduleCounts.setText(String.valueOf(schedulesCount));
                } else {
                    scheduleCounts.setVisibility(View.GONE);
                }
                // The settings alert icon shows when any one of the three expiry flags in default
                // shared preferences is true.
                Utilities.enableVisibility(iconSettingsAlert, Utilities.getDefaultSharedPreference(MainActivity.this, "fb_expired") || Utilities.getDefaultSharedPreference(MainActivity.this, "li_expired") || Utilities.getDefaultSharedPreference(MainActivity.this, "tw_expired"));
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState matches the hamburger indicator to the drawer's current open or closed state.
        drawerToggle.syncState();
        // The item listener is attached here, after navigationView has been stored by
        // setupNavigationView, which onCreate calls earlier.
        setupNavigationListener();
    }

    /**
     * To handle the selection of an item from the drawer menu.
     * Opens the matching activity or fragment and updates the toolbar title where needed.
     *
     * @param item selected from the menu
     * @return false when the selected feature is disabled, true otherwise
     */
    private boolean handleNavigationItem(MenuItem item) {
        // The first menu item is re-checked on every tap, so the drawer highlight stays on the
        // home entry whatever screen is opened.
        navigationView.getMenu().getItem(0).setChecked(true);
        drawerLayout.closeDrawers();
        // Most entries open an activity only when the device is online; favourites instead pushes
        // a bookmark list fragment and retitles the toolbar.
        switch (item.getItemId()) {
            case R.id.profile:
                startActivityIfOnline(Profile.class);
                break;
            case R.id.schedule:
                startActivityIfOnline(ScheduleList.class);
                break;
            case R.id.rewards:
                // Rewards, polls and invite are each gated by a boolean preference; when it is
                // false the user sees a message and false is returned, so the navigation view does
                // not mark the item selected.
                if (Utilities.getBooleanSharedPreference(this, Constants.IS_REWARDS_ENABLED)) {
                    startActivityIfOnline(Rewards.class);
                } else {
                    Utilities.showLongMessage(this, "This feature seems to be disabled by your admin. Please contact your admin.");
                    return false;
                }
                break;
            case R.id.launchpad:
                launchLaunchpad();
                break;
            case R.id.polls:
                if (Utilities.getBooleanSharedPreference(this, Constants.IS_POLLS_ENABLED)) {
                    startActivityIfOnline(Polls.class);
                } else {
                    Utilities.showLongMessage(this, "This feature seems to be disabled by your admin. Please contact your admin.");
                    return false;
                }
                break;
            case R.id.invite:
                if (Utilities.getBooleanSharedPreference(this, Constants.IS_ADVOCATE_INVITE_ENABLED)) {
                    startActivityIfOnline(InviteUser.class);
                } else {
                    Utilities.showLongMessage(this, "This feature seems to be disabled by your admin. Please contact your admin.");
                    return false;
                }
                break;
            case R.id.settings:
                startActivityIfOnline(com.lorlavan.socxo.UI_Activity.SettingsPreferenceActivity.class);
                break;
            case R.id.favourites:
                showSpecialFragment("bookmark");
                setToolbarTitle(getString(R.string.bookmarks));
                break;
            case R.id.analytics:
                startActivityIfOnline(Analytics.class);
                break;
            case R.id.badges:
                startActivityIfOnline(Badges.class);
                break;
            case R.id.about:
                startActivityIfOnline(AboutUs.class);
                break;
            case R.id.logout:
                // Logout first asks for confirmation; only the positive answer goes on to
                // unregister notifications and log out.
                confirmLogout();
                break;
            case R.id.contact_us:
                openSupportEmail();
                break;
            case R.id.contacts:
                startActivityIfOnline(Contacts.class);
                break;
        }
        return true;
    }

    private void launchLaunchpad() {
        // When offline no request is made; otherwise the loader is shown, and each of the three
        // callbacks dismisses it.
        if (Utilities.isInternetAvailable(this)) {
            Utilities.showLoader(loader, this);
            LaunchpadApi.fetchLaunchpad(this, new LaunchpadListener() {

                @Override
                public void onUnauthorized() {
                    Utilities.dismissLoader(loader, MainActivity.this);
                    Utilities.doLogout(MainActivity.this);
                }

                @Override
                public void onSuccess(LaunchpadResponse launchpad) {
                    // The URL is opened before the loader is dismissed; both happen on success.
                    openLaunchpadUrl(launchpad);
                    Utilities.dismissLoader(loader, MainActivity.this);
                }

                @Override
                public void onFailure(String message) {
                    Utilities.dismissLoader(loader, MainActivity.this);
                    Utilities.showLongMessage(MainActivity.this, message);
                }
            });
        }
    }

    private void openLaunchpadUrl(LaunchpadResponse launchpad) {
        // The URL is plain concatenation of a constant prefix, the launchpad token, a second
        // constant and the enterprise URL, with no encoding applied here.
        Utilities.openUrlInCustomChromeTab(Constants.LAUNCHPAD_LINK + launchpad.getToken() + Constants.LAUNCHPAD_ENTERPRISE_URL + launchpad.getEnterpriseUrl(), this);
    }

    /**
     * To set the toolbar as the support action bar.
     */
    private void setupToolbar() {
        // Must run before setupDrawer, which binds the drawer toggle to this toolbar.
        toolbar = findViewById(R.id.default_toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * To open mail client to mail to support mail Id.
     */
    private void openSupportEmail() {
        // Like the other launchers, nothing happens when the device is offline.
        if (Utilities.isInternetAvailable(this)) {
            try {
                Intent supportEmailIntent = new Intent(android.content.Intent.ACTION_VIEW);
                // A stored SUPPORT_EMAIL wins; when it is null or empty the bundled support
                // address string resource is used instead.
                String supportEmail = Utilities.getStringSharedPreference(this, "SUPPORT_EMAIL") == null || Utilities.getStringSharedPreference(this, "SUPPORT_EMAIL").isEmpty() ? getString(R.string.socxo_support_mail) : Utilities.getStringSharedPreference(this, "SUPPORT_EMAIL");
                // The mailto URI leaves the address part empty and puts the recipient in the "to"
                // parameter, with subject "Support For " plus the app name and an empty body.
                Uri uri = Uri.parse("mailto:?subject=" + "Support For " + getString(R.string.app_name) + "&body=" + "&to=" + supportEmail);
                supportEmailIntent.setData(uri);
                startActivity(supportEmailIntent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
            } catch (android.content.ActivityNotFoundException ex) {
                Utilities.showLongMessage(this, "There are no email clients installed.");
            }
        }
    }

    /**
     * To update the fab visibility. The fab is shown when content co-creation or
     * advocate create and share is enabled, otherwise it is hidden.
     */
    private void updateCreateFabVisibility() {
        // Either preference alone is enough to show the fab; with both false it is hidden.
        Boolean isSuggestionEnabled = Utilities.getBooleanSharedPreference(this, "is_content_cocreation_enabled");
        Boolean isAdvocateEnabled = Utilities.getBooleanSharedPreference(this, "ADVOCATE_CREATE_AND_SHARE");

        // Guards against calls that arrive before setupNavigationView has stored the fab.
        if (createFab != null) {
            if (isSuggestionEnabled || isAdvocateEnabled) {
                createFab.show();
            } else {
                createFab.hide();
            }
        }
    }

    /**
     * To initialize the navigation view and the create fab.
     * Clicking the fab opens the suggestion activity.
     */
    private void setupNavigationView() {
        // Stores the navigation view and the fab in fields that setupDrawer, setupHeader and the
        // visibility helpers read afterwards.
        NavigationView navigationView = findViewById(R.id.nv_main);
        this.navigationView = navigationView;
        FloatingActionButton createFab = findViewById(R.id.fab_create);
        this.createFab = createFab;
        // The fab opens the suggestion screen through startActivityIfOnline, so an offline tap
        // does nothing.
        createFab.setOnClickListener(fab -> openSuggest(fab));
    }

    /**
     * Instantiate the fragment manager. Used for managing the fragments
     * and listening to back stack changes.
     */
    private void setupFragmentManager() {
        fragmentManager = getSupportFragmentManager();
        // Every push or pop of a filter, search, bookmark, pinned or category fragment comes back
        // through onBackStackChanged.
        fragmentManager.addOnBackStackChangedListener(this::onBackStackChanged);
    }

    /**
     * To update the toolbar title according to the current fragment.
     *
     * @param title title to show on the toolbar.
     */
    private void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
    }

    /**
     * On back stack change would fall onto this method. If the current stack count was 0
     * user can toggle the drawer. Otherwise back function would work and on finishing or popping
     * the stack there would be lesser in count, then the user would not be in any fragments
     * but in blurb fragment itself. So title can be simply reset.
     */
    private void onBackStackChanged() {

        // Count 0 means only the blurb list remains, so drawer mode is restored; any higher count
        // switches to back-arrow mode.
        setBlurbsMode(fragmentManager.getBackStackEntryCount() == 0);
    }

    /**
     * True restores the root blurb screen: team title, menu icons, fab, unlocked drawer and
     * hamburger. False clears the menu, locks the drawer closed, hides the fab and routes the
     * toolbar navigation click to back.
     */
    private void setBlurbsMode(boolean value) {
        if (value) {
            // With a known team the title reads, for example, "Blurbs - Sales"; otherwise just the
            // blurbs label.
            if (teamName != null) {
                setToolbarTitle(getString(R.string.blurbs) + " - " + teamName);
            } else {
                setToolbarTitle(getString(R.string.blurbs));
            }
            // The toolbar menu was cleared when a fragment was pushed, so it is inflated again
            // here along with the filter icon state.
            setupMenuIcons();
            updateCreateFabVisibility();
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            // requireNonNull throws if no support action bar is set; setupToolbar sets one during
            // onCreate.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
            drawerToggle.setDrawerIndicatorEnabled(true);
            // A null listener gives toolbar navigation clicks back to the toggle's default
            // behaviour of opening the drawer.
            drawerToggle.setToolbarNavigationClickListener(null);
            if (navigationView != null) {
                navigationView.getMenu().getItem(0).setChecked(true);
            }
        } else {
            toolbar.getMenu().clear();
            // Locking closed stops swipes from opening the drawer while a stacked fragment is
            // showing.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerToggle.setDrawerIndicatorEnabled(false);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            createFab.hide();
            // With the indicator disabled, the up arrow's clicks go to this listener, which pops
            // the top fragment via onBackPressed.
            drawerToggle.setToolbarNavigationClickListener(this::onNavigationBackClick);
        }
    }

    /**
     * Handles the toolbar back button while a fragment is on the back stack.
     *
     * @param v clicked navigation view.
     */
    private void onNavigationBackClick(View v) {
        // Goes through onBackPressed so an open drawer is closed first and the keyboard is hidden
        // before the stack pops.
        onBackPressed();
    }

    /**
     * To initialize the views of the navigation drawer header.
     * Clicking the header opens the profile.
     */
    private void setupHeader() {
        // The header is the first header view of the navigation view, so setupNavigationView must
        // have run.
        View header = navigationView.getHeaderView(0);
        profileImage = header.findViewById(R.id.profile_image);
        GenericDraweeHierarchy hierarchy = profileImage.getHierarchy();
        // Fresco rounding params make the profile picture draw as a circle.
        hierarchy.setRoundingParams(RoundingParams.asCircle());
        profileImage.setHierarchy(hierarchy);
        usernameView = header.findViewById(R.id.username);
        emailView = header.findViewById(R.id.email);
        companyView = header.findViewById(R.id.company);
        // Tapping the header closes the drawer and opens the profile screen when online.
        header.setOnClickListener(view -> openProfile(view));
    }

    /**
     * To attach a listener for the navigation menu.
     * To load the respective fragments when user clicks on item view.
     */
    private void setupNavigationListener() {
        navigationView.setNavigationItemSelectedListener(item -> handleNavigationItem(item));
    }

    /**
     * To show the current user info on the navigation drawer.
     *
     * @param userProfileResponse profile response object.
     */
    private void showUserInfo(UserProfileModel userProfileResponse) {
        // Assumes getUser() is non-null; callers pass a freshly fetched or cached profile.
        usernameView.setText(userProfileResponse.getUser().getDisplayName());
        emailView.setText(userProfileResponse.getUser().getEmail());
        companyView.setText(userProfileResponse.getUser().getCompany());
        // The image comes from the "profile_url" preference rather than the model, so
        // applyUserProfile writes that preference before this runs.
        profileImage.setImageURI(Uri.parse(Utilities.getStringSharedPreference(this, "profile_url")));

        //crashlytics wire up
        FirebaseCrashlytics.getInstance().setUserId(userProfileResponse.getUser().getEmail());
    }

    /**
     * To open the profile activity.
     *
     * @param v v
     */
    private void openProfile(View v) {
        drawerLayout.closeDrawers();
        // Connectivity is checked here and again inside startActivityIfOnline; either check
        // failing leaves the user on this screen.
        if (Utilities.isInternetAvailable(this)) {
            startActivityIfOnline(Profile.class);
        }
    }

    /**
     * To start the suggestion activity.
     *
     * @param v v
     */
    private void openSuggest(View v) {
        startActivityIfOnline(SuggestActivity.class);
    }

    /**
     * Shared launcher for drawer items, the header and the fab; it starts the activity with a
     * slide-in animation only when the device is online.
     */
    private void startActivityIfOnline(Class<?> activityClass) {
        if (Utilities.isInternetAvailable(this)) {
            startActivity(new Intent(this, activityClass));
            overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
        }
    }

    /**
     * To refresh the blurb list and update the toolbar title with the selected team.
     *
     * @param isPopularMode passed on to the blurb fragment; when false the toolbar menu is rebuilt.
     */
    @Override
    public void onStateChanged(boolean isPopularMode) {
        // Only reaches the blurb list if it is currently visible; the flag is forwarded as the
        // list's refetch argument.
        refreshBlurbFragment(isPopularMode);
        // team_id 0 stands for the user's own team, whose name comes from the saved profile.
        int selectedItem = Utilities.getIntSharedPreference(this, "team_id");
        if (selectedItem == 0) {
            UserProfileModel response = UserProfileStore.getSavedProfile(this);
            if (response != null) {
                teamName = response.getUser().getTeamName();
            }
        } else {
            // A nonzero id is matched against filterItems; for example team_id 7 with an entry (7,
            // "Sales") sets teamName to "Sales".
            if (filterItems.stream().anyMatch(entity -> entity.getFilterItemId() == selectedItem)) {
                FilterItem selectedfilterItem = this.filterItems.stream().filter(entity -> entity.getFilterItemId() == selectedItem).findFirst().get();
                teamName = selectedfilterItem.getFilterItemText();
            } else {
                // When no entry matches, such as before loadTeamBlurbs has answered, the name
                // falls back to the profile's own team.
                UserProfileModel response = UserProfileStore.getSavedProfile(this);
                if (response != null) {
                    teamName = response.getUser().getTeamName();
                }
            }
        }

        setToolbarTitle(getString(R.string.blurbs) + " - " + teamName);
        // Rebuilding the menu on the non-popular path refreshes the filter icon against the latest
        // order, shareability and team preferences.
        if (!isPopularMode) {
            toolbar.getMenu().clear();
            setupMenuIcons();
        }
    }

    private void refreshBlurbFragment(boolean refetch) {
        // Finds the root list by the tag given in addBlurbFragment.
        BlurbListFragment fragment = (BlurbListFragment) fragmentManager.findFragmentByTag("BLURB_FRAGMENT");
        if (fragment != null && fragment.isVisible()) {
            fragment.refreshBlurbs(refetch);
        }
    }

    private void showSpecialFragment(String type) {
        // Builds a list with no category and the given type; this activity passes "bookmark",
        // "search" and "pinned".
        BlurbListFragment categoryFragment = BlurbListFragment.newInstance(null, type);
        categoryFragment.setListener(this);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        // Shares the "CATEGORY_FRAGMENT" tag with showCategoryFragment, so updateCategoryBlurb can
        // reach either kind of stacked list.
        fragmentTransaction.add(R.id.fl_main_activity, categoryFragment, "CATEGORY_FRAGMENT").addToBackStack("BLURB_FRAGMENT");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it and does not pop the stack or leave the
        // activity.
        if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawer(navigationView);
        }
        //To hide keyboard after back press
        else {
            UiAlertUtility.hideKeyboardFromActivity(this);
            // The default handler pops the top stacked fragment, or finishes the activity when the
            // stack is empty.
            super.onBackPressed();
        }
    }

    /**
     * To show pinned blurbs.
     */
    @Override
    public void showPinnedBlurbs() {
        // Only acts from the root list, so pinned blurbs never stack on another stacked list.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            setToolbarTitle(getString(R.string.pinned_blurb));
            showSpecialFragment("pinned");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Records a page-load analytics event named "main_activity".
        Utilities.postPageLoadAnalytics("main_activity");
        setupToolbar();
        loader = new SocxoLoader(this);
        // Language labels and app settings are loaded from storage before any request that takes
        // them is started.
        languageLabels = LocalLangaugeUtility.getSavedLanguageLabels(this);
        appSettings = Utilities.getAppSettingsResponse(this);
        // setupNavigationView must precede setupDrawer and setupHeader, which both use the stored
        // navigation view, and setupFragmentManager must precede addBlurbFragment.
        setupNavigationView();
        setupDrawer();
        setupFragmentManager();
        setupHeader();
        // Skips adding the list if the activity is already finishing.
        if (!isFinishing()) {
            addBlurbFragment();
        }
        requestNotificationPermission();
    }

    private void requestNotificationPermission(){
        // The POST_NOTIFICATIONS runtime permission exists only from Android 13 (API 33); on older
        // versions nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!Utilities.hasPermission(Manifest.permission.POST_NOTIFICATIONS, this)) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the home menu into the options menu and then syncs the fab with the current
        // preferences.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        updateCreateFabVisibility();
        return true;
    }

    private void setupMenuIcons() {
        toolbar.inflateMenu(R.menu.menu_home);
        // The plain filter icon appears only when BLURB_ORDER_BY is 1, the shareability view mode
        // is 0 and team_id is 0; any other value, for example team_id 5, switches to the
        // notification-style icon.
        if (Utilities.getIntSharedPreference(this, "BLURB_ORDER_BY") == 1 && Utilities.getIntSharedPreference(this, "blurb_shareability_view_mode") == 0 && Utilities.getIntSharedPreference(this, "team_id") == 0) {
            // Index 1 assumes the filter item is the second entry of menu_home.
            toolbar.getMenu().getItem(1).setIcon(ContextCompat.getDrawable(this, R.drawable.vd_filter));
        } else {
            toolbar.getMenu().getItem(1).setIcon(ContextCompat.getDrawable(this, R.drawable.vd_filter_notification));
        }
    }

    /**
     * To start filter fragment or search fragment on clicking of the filter or search icons respectively
     *
     * @param item items from the popular menu.
     * @return should allow menu actions to works.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Search pushes a stacked list of type "search" and retitles the toolbar.
            case R.id.search:
                showSpecialFragment("search");
                setToolbarTitle(getString(R.string.search));
                break;
            case R.id.filter_menu:
                // The title changes only from the root screen, but the filter fragment is pushed
                // either way.
                if (fragmentManager != null && fragmentManager.getBackStackEntryCount() == 0) {
                    setToolbarTitle(getString(R.string.filter));
                }
                showFilterFragment();
                break;
        }
        // Returns the superclass result so unhandled items, such as the toggle, keep their default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called when an opened activity returns, to update the blurb it sent back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request codes 113 to 117 are all handled the same way: the Serializable "blurb" extra is
        // read and swapped into the stacked list; any other code is ignored.
        if (requestCode == 114) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Blurb blurb = (Blurb) bundle.getSerializable("blurb");
                updateCategoryBlurb(blurb);
            }
        } else if (requestCode == 113) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Blurb blurb = (Blurb) bundle.getSerializable("blurb");
                updateCategoryBlurb(blurb);
            }
        } else if (requestCode == 115) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Blurb blurb = (Blurb) bundle.getSerializable("blurb");
                updateCategoryBlurb(blurb);
            }
        } else if (requestCode == 116) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Blurb blurb = (Blurb) bundle.getSerializable("blurb");
                updateCategoryBlurb(blurb);
            }
        } else if (requestCode == 117) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Blurb blurb = (Blurb) bundle.getSerializable("blurb");
                updateCategoryBlurb(blurb);
            }
        }
    }

    /**
     * To update the blurb which is updated from activity / fragment on respective adapter.
     *
     * @param blurb blurb object with item updated.
     */
    private void updateCategoryBlurb(Blurb blurb) {
        // Only the stacked list is updated, and only while it is visible; the root blurb list is
        // not touched here.
        BlurbListFragment fragment = (BlurbListFragment) fragmentManager.findFragmentByTag("CATEGORY_FRAGMENT");
        if (fragment != null && fragment.isVisible()) {
            fragment.replaceBlurb(blurb);
        }
    }

    @Override
    public void onAppSettingsUpdated() {
        // Re-reads the stored settings rather than relying on the field, so changes saved
        // elsewhere are picked up.
        appSettings = Utilities.getAppSettingsResponse(this);
        updateCreateFabVisibility();
        if (Utilities.getIntSharedPreference(this, "blurb_shareability_view_mode") != 0) {
            // A nonzero shareability mode is reset to 0 only when the filter is explicitly
            // disabled; a null flag leaves it as it is.
            if (appSettings.getShareabilityFilterEnabled() != null && !appSettings.getShareabilityFilterEnabled()) {
                Utilities.setIntSharedPreference(this, "blurb_shareability_view_mode", 0);
            }
        }
        if (Utilities.getIntSharedPreference(this, "team_id") != 0) {
            if (appSettings != null
                    && appSettings.getAppConfigurations() != null
                    && appSettings.getAppConfigurations().getIsTeamBlurbViewEnabled() != null
                    && !appSettings.getAppConfigurations().getIsTeamBlurbViewEnabled()) {
                // A selected team is reset to the user's own team (0) when the team view is
                // explicitly disabled.
                Utilities.setIntSharedPreference(this, "team_id", 0);
            }
        }
        // Retitles and rebuilds the menu after the resets above, then reloads the team filter
        // list.
        onStateChanged(false);
        loadTeamBlurbs();
    }

    private void loadTeamBlurbs() {
        // Cleared before the request, so the filter list is empty until the callback fills it, and
        // it stays empty when the team view is off or unset.
        filterItems.clear();
        if (appSettings != null
                && appSettings.getAppConfigurations() != null
                && appSettings.getAppConfigurations().getIsTeamBlurbViewEnabled() != null
                && appSettings.getAppConfigurations().getIsTeamBlurbViewEnabled()) {
            TeamBlurbLoader.fetchTeamBlurbs(languageLabels, this, new TeamBlurbCallback() {
                @Override
                public void onSuccess(List<UserTeamBlurbView> data) {
                    loadTeamFilters(data);
                }

                @Override
                public void onUnauthorized() {
                    Utilities.doLogout(MainActivity.this);
                }

                @Override
                public void onFailure(String message) {
                    Utilities.showLongMessage(MainActivity.this, message);
                }
            });
        }
    }

    private void loadTeamFilters(List<UserTeamBlurbView> data) {
        // For example, profile team "Ops" and data [(7, "Sales")] give [(0, "Ops (Your Team)"),
        // (7, "Sales")]; empty data adds nothing, not even the user's own team.
        if (data.size() > 0) {
            UserProfileModel response = UserProfileStore.getSavedProfile(this);
            if (response != null && response.getUser() != null && response.getUser().getTeamName() != null) {
                // The own-team entry uses id 0, matching the team_id value that onStateChanged
                // treats as the user's team.
                filterItems.add(new FilterItem(0, response.getUser().getTeamName() + " (Your Team)"));
            }
            for (UserTeamBlurbView v : data) {
                filterItems.add(new FilterItem(v.getTeamId(), v.getTitle()));
            }
        }
    }

    @Override
    public void onVerifyRequested(String code, String grp, AlertDialog alertDialog) {
        // The second argument is passed on as the password for verification and the follow-up
        // login.
        verifyEmail(code, grp, alertDialog);
    }

    @Override
    public void onResendRequested(AlertDialog alertDialog) {
        UserProfileModel userProfileResponse = UserProfileStore.getSavedProfile(this);
        // With a saved email a password reset is requested behind reCAPTCHA; without one,
        // notifications are unregistered, which ends in logout on success.
        if (userProfileResponse != null && userProfileResponse.getUser() != null && userProfileResponse.getUser().getEmail() != null) {
            verifyRecaptchaAndRequest(userProfileResponse.getUser().getEmail());
        } else {
            unregisterNotifications();
        }
        // The dialog is dismissed in both branches unless the activity is finishing.
        if (alertDialog != null && !isFinishing()) {
            alertDialog.dismiss();
        }
    }

    private void verifyEmail(String code, String password, AlertDialog alertDialog) {
        // The loader stays up through verification and the follow-up login; changePassword's
        // callbacks dismiss it on the success path.
        Utilities.showLoader(loader, this);
        BlurbApi.verifyCode(code, password, languageLabels, this, new VerificationCallback() {
            @Override
            public void onVerified() {
                if (alertDialog != null && alertDialog.isShowing() && !isFinishing()) {
                    alertDialog.dismiss();
                }
                // After verification the user is logged in again with the saved email and the
                // submitted password.
                UserProfileModel userProfileResponse = UserProfileStore.getSavedProfile(MainActivity.this);
                if (userProfileResponse != null && userProfileResponse.getUser() != null && userProfileResponse.getUser().getEmail() != null) {
                    String userName = userProfileResponse.getUser().getEmail();
                    changePassword(userName, password);
                }
            }

            @Override
            public void onUnauthorized() {
                Utilities.dismissLoader(loader, MainActivity.this);
                Utilities.doLogout(MainActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.dismissLoader(loader, MainActivity.this);
                Utilities.showLongMessage(MainActivity.this, message);
            }
        });
    }

    private void changePassword(String userName, String password) {
        // Success saves the new login and refreshes app settings through onLoginSuccess before
        // confirming the change to the user.
        ApiCalls.login(languageLabels, userName, password, this, new LoginCallback() {

            @Override
            public void onLoginSuccess(LoginResponse responseBody) {
                Utilities.dismissLoader(loader, MainActivity.this);
                MainActivity.this.onLoginSuccess(responseBody);
                Utilities.showLongMessage(MainActivity.this, "Password has been successfully changed.");
            }

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(MainActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.dismissLoader(loader, MainActivity.this);
                Utilities.showLongMessage(MainActivity.this, message);
            }
        });
    }

    private void onLoginSuccess(LoginResponse loginResponse) {
        // The new login response is saved first, then the login time and a fresh app settings
        // fetch follow.
        LoginHelper.saveLoginResponse(loginResponse, this);
        // Stores the current time in milliseconds plus 8000 as the last login time.
        Utilities.setLongSharedPreference(this, "last_logged_in_time", System.currentTimeMillis() + 8000);
        fetchAppSettings();
    }

    @Override
    public void onCategorySelected(Category category) {
        // Category lists open only from the root screen, so a second category cannot stack on top
        // of another stacked list.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            setToolbarTitle(category.getName());
            showCategoryFragment(String.valueOf(category.getCategoryId()));
        }
    }

    private void showCategoryFragment(String categoryId) {
        // The category id goes in as the first argument with no special type, the reverse of
        // showSpecialFragment.
        BlurbListFragment categoryFragment = BlurbListFragment.newInstance(categoryId, null);
        categoryFragment.setListener(this);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        fragmentTransaction.add(R.id.fl_main_activity, categoryFragment, "CATEGORY_FRAGMENT").addToBackStack("BLURB_FRAGMENT");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onCategoriesLoaded() {
        // All but showPasswordUpdateIfNeeded start asynchronous requests, and their responses
        // arrive in no fixed order; setupNotifications may finish the activity when Play services
        // are missing.
        setupNotifications();
        showPasswordUpdateIfNeeded();
        fetchUserProfile();
        fetchSettings();
        loadTeamBlurbs();
        fetchBlurbScheduleCounts();
        fetchAppVersion();
    }

    private void refreshProfileFromCache() {
        UserProfileModel saved = UserProfileStore.getSavedProfile(this);
        if (saved != null) {
            // The header is filled only when a profile has been saved; otherwise it keeps its
            // previous content.
            showUserInfo(saved);
        }
    }

    private void fetchUserProfile() {
        ApiCalls.fetchUserProfile(languageLabels, this, new UserProfileCallback() {

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(MainActivity.this);
            }

            @Override
            public void onUserProfileReceived(UserProfileModel responseBody) {
                applyUserProfile(responseBody);
            }

            @Override
            public void onFailure(String message) {
                Utilities.showLongMessage(MainActivity.this, message);
            }
        });
    }

    private void applyUserProfile(UserProfileModel responseBody) {
        // The profile and its derived preferences are stored before the header refresh, which
        // reads both.
        UserProfileStore.saveProfile(responseBody, this);
        Utilities.setStringSharedPreference(this, "profile_name", responseBody.getUser().getDisplayName());
        Utilities.setStringSharedPreference(this, "profile_url", responseBody.getUser().getPictureUrl());
        Utilities.setIntSharedPreference(this, "rewards_points", responseBody.getUser().getRewardPoints());
        Utilities.setIntSharedPreference(this, "USER_POINTS", responseBody.getUser().getUserPointsInteger());
        Utilities.setStringSharedPreference(this, "USER_CREATED_DATE", responseBody.getUser().getCreatedDate());
        Utilities.setIntSharedPreference(this, "USER_ID", responseBody.getUser().getUserId());
        refreshProfileFromCache();
        teamName = responseBody.getUser().getTeamName();
        // The title is changed only at the root so a stacked fragment's title is left alone.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            setToolbarTitle(getString(R.string.blurbs) + " - " + teamName);
        }
    }

    private void fetchSettings() {
        ApiCalls.fetchUserSettings(languageLabels, this, new SettingsCallback() {
            @Override
            public void onSettingsResponse(SettingsResponse response) {
                applySettings(response);
            }

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(MainActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.showLongMessage(MainActivity.this, message);
            }
        });
    }

    private void applySettings(SettingsResponse response) {
        // Settings are saved, then connected-account data is handed to the expiry helper before
        // the menu and consent checks.
        SettingsHelper.saveSettings(response, this);
        Utilities.handleSocialMediaConnectionAndExpiry(this, response.getSettings().getConnectedAccounts());
        if (navigationView != null) {
            // The launchpad drawer item follows the server's launchpad feature toggle.
            navigationView.getMenu()
                    .findItem(R.id.launchpad)
                    .setVisible(response.getSettings().getFeatureToggles().getLaunchpad());
        }
        // Consents start only when the server asks and no consent sequence is already open.
        if (response.getSettings().getShowUserConsent() && !consentShown) {
            showUserConsents(response.getSettings().getUserConsents(), 0);
        }
    }

    /**
     * Set when the first consent dialog opens and cleared after the last one is accepted, so a
     * settings refresh during the sequence does not start a second one.
     */
    private boolean consentShown = false;

    private void showUserConsents(List<UserConsent> userConsents, int index) {
        // A null or empty list shows nothing.
        if (userConsents != null && userConsents.size() > 0) {
            showConsentDialog(userConsents, index);
        }
    }

    private void showConsentDialog(List<UserConsent> userConsents, int index) {
        if (!consentShown) {
            consentShown = true;
        }
        // index is zero-based and currentIndex one-based; index 1 of 3 consents shows "Displaying
        // 2/3".
        UserConsent userConsent = userConsents.get(index);
        int currentIndex = index + 1;
        int totalConsents = userConsents.size();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        // Not cancelable, so the positive button is the only way to move on.
        builder.setCancelable(false);
        ConsentDialogBinding consentDialogBinding = ConsentDialogBinding.inflate(LayoutInflater.from(this));
        builder.setView(consentDialogBinding.getRoot());
        AlertDialog dialog = builder.create();
        consentDialogBinding.progressText.setText("Displaying " + currentIndex + "/" + totalConsents);
        consentDialogBinding.titleText.setText(userConsent.getTitle());
        // Content is rendered as HTML, and LinkMovementMethod makes its links tappable.
        consentDialogBinding.contentText.setText(Html.fromHtml(userConsent.getContent(), Html.FROM_HTML_MODE_COMPACT));
        consentDialogBinding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        // The click handler is given the dialog it must close and the one-based position, which is
        // also the next zero-based index.
        consentDialogBinding.positiveButton.setOnClickListener(view -> onConsentButtonClick(currentIndex, totalConsents, userConsents, dialog, view));
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void onConsentButtonClick(int currentIndex, int totalConsents, List<UserConsent> userConsents, AlertDialog dialog, View view) {
        // For example position 3 of 3 ends the sequence; position 1 of 3 opens the consent at
        // index 1 next.
        if (currentIndex == totalConsents) {
            refreshLanguageAndLogoutOnFailure();
            if (consentShown) {
                consentShown = false;
            }
        } else {
            showUserConsents(userConsents, currentIndex);
        }
        // The current dialog is dismissed after the next one has been built and shown.
        dialog.dismiss();
    }

    private void fetchAppVersion() {
        AppVersionApi.fetch(languageLabels, this, new AppVersionCallback() {

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(MainActivity.this);
            }

            @Override
            public void onVersionLoaded(AndroidVersionResponse androidVersionResponse) {
                checkAppVersion(androidVersionResponse);
            }

            // Failures are ignored, so a version check error never reaches the user.
            @Override
            public void onFailure(String message) {
                //silent failure
            }
        });
    }

    private void checkAppVersion(AndroidVersionResponse androidVersionResponse) {
        String installedVersion = Utilities.getCurrentAppVersion(this);
        // A missing response or version becomes "0", and a missing force flag becomes false.
        String newVersion = androidVersionResponse != null && androidVersionResponse.getAppVersion() != null ? androidVersionResponse.getAppVersion() : "0";
        Boolean forceUpdate = androidVersionResponse != null && androidVersionResponse.getIsUpdate() != null
                ? androidVersionResponse.getIsUpdate() : false;
        // A literal "null" version string is skipped; otherwise Utilities.versionCompare decides,
        // with the server version as its first argument.
        boolean hasUpdate = !newVersion.equalsIgnoreCase("null") && Utilities.versionCompare(newVersion, installedVersion);
        if (hasUpdate && !isFinishing()) {
            showUpdateDialog(forceUpdate);
        }
    }

    private void showUpdateDialog(Boolean forceUpdate) {
        // A forced update passes no cancel label; an optional one offers cancel.
        String cancelText = forceUpdate ? null : getString(R.string.cancel);
        UiAlertUtility.showAlertDialog(this, null, getString(R.string.updatemsg), getString(R.string.update), cancelText, null, false, new AlertDialogListener() {
            @Override
            public void onPositiveButtonClicked() {
                openAppStore();
                // After opening the store the activity finishes.
                finish();
            }

            @Override
            public void onNegativeButtonClicked() {

            }

            @Override
            public void onNeutralButtonClicked() {

            }
        });
    }

    /**
     * To open the app page in the store app, or in the browser when no store app is installed.
     */
    private void openAppStore() {
        String packageName = getPackageName();
        try {
            // Tries the store app's URI scheme first; ActivityNotFoundException means no app can
            // handle it, so the same details page opens on the web instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException ex) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private void setupNotifications() {
        // Without Play services the user gets a message and the activity finishes.
        if (checkGooglePlayServices()) {
            // Skipped once the registered flag is set, so the server registration is not repeated
            // on each categories load.
            if (!Utilities.getBooleanSharedPreference(getApplicationContext(), "is_notification_registered")) {
                // A cached FCM token is reused; otherwise one is requested from Firebase Messaging
                // and handled in onFcmTokenComplete.
                String FCMToken = Utilities.getStringSharedPreference(getApplicationContext(), "com.socxo.fcm_token");
                if (!TextUtils.isEmpty(FCMToken)) {
                    registerNotifications(FCMToken);
                } else {
                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(task -> onFcmTokenComplete(task));
                }
            }
        } else {
            Utilities.showLongMessage(this, "This device is not supported by Google Play Services.");
            finish();
        }
    }

    /**
     * On failure the token is only logged. The registered flag stays unset, so the next
     * onCategoriesLoaded tries again.
     */
    private void onFcmTokenComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("Main Activity", "Fetching FCM registration token failed", task.getException());
            return;
        }
        // Get new FCM registration token
        String token = task.getResult();
        if (!TextUtils.isEmpty(token)) {
            // The token is cached before registering so later attempts can skip the Firebase
            // request.
            Utilities.setStringSharedPreference(getApplicationContext(), "com.socxo.fcm_token", token);
            registerNotifications(token);
        }
    }

    private void registerNotifications(String token) {
        String uuid = Utilities.getDeviceId(this);
        String deviceModel = Utilities.getDeviceModel();
        // The request carries the token, device id, device model and platform constant; the same
        // object is reused if the server asks for a retry.
        NotificationRegisterRequest registrationRequest = new NotificationRegisterRequest(token, uuid, deviceModel, Constants.PLATFORM);
        NotificationApi.register(registrationRequest, this, new NotificationTokenCallback() {

            @Override
            public void onRegistered() {
                // Setting this flag stops setupNotifications from registering again on later
                // loads.
                Utilities.setBooleanSharedPreference(MainActivity.this.getApplicationContext(), "is_notification_registered", true);
            }

            @Override
            public void onRetry() {
                // The retry sends the same request through the second endpoint, whose success only
                // writes a log line and does not set the registered flag.
                sendNotificationRegistration(registrationRequest);
            }

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(MainActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.showLongMessage(MainActivity.this, message);
            }
        });
    }


    private void sendNotificationRegistration(NotificationRegisterRequest registrationRequest) {
        NotificationApi.sendRegistration(registrationRequest, this, new NotificationRegisterCallback() {

            @Override
            public void onRegistered() {
                LogPassingClass.LogDebugMessageTobeDisplayed("Notification Hub", "Registered Successfully");
            }

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(MainActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.showLongMessage(MainActivity.this, message);
            }
        });
    }

    private boolean checkGooglePlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        // Any code other than SUCCESS returns false, whether or not the Play services resolution
        // dialog is shown.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                // Only errors the user can resolve get the Play services dialog; the 9000 argument
                // is its request code.
                googleAPI.getErrorDialog(this, result, 9000).show();
            }
            return false;
        }
        return true;
    }

    private void confirmLogout() {
        // Offline taps on logout do nothing.
        if (Utilities.isInternetAvailable(this)) {
            UiAlertUtility.showAlertDialog(this, null, getString(R.string.logoutmsg), getString(R.string.yes), getString(R.string.No), null, false, new AlertDialogListener() {

                @Override
                public void onPositiveButtonClicked() {
                    unregisterNotifications();
                }

                @Override
                public void onNegativeButtonClicked() {
                    // Declining puts the drawer highlight back on the first item.
                    navigationView.getMenu().getItem(0).setChecked(true);
                }

                @Override
                public void onNeutralButtonClicked() {

                }
            });
        }
    }

    private void unregisterNotifications() {
        // The loader is dismissed in every callback; logout happens only on success or an
        // unauthorized reply.
        Utilities.showLoader(loader, this);
        String uuid = Utilities.getDeviceId(this);
        NotificationUnRegisterRequest request = new NotificationUnRegisterRequest(uuid, Constants.PLATFORM);
        NotificationApi.unregister(request, this, new NotificationUnregisterCallback() {

            @Override
            public void onUnregistered() {
                Utilities.dismissLoader(loader, MainActivity.this);
                Utilities.doLogout(MainActivity.this);
            }

            @Override
            public void onUnauthorized() {
                Utilities.dismissLoader(loader, MainActivity.this);
                Utilities.doLogout(MainActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.dismissLoader(loader, MainActivity.this);
                // On failure the user stays logged in and sees a fixed retry message rather than
                // the server text.
                Utilities.showLongMessage(MainActivity.this, "Unable to logout, please try again later");
            }
        });
    }

    private void fetchAppSettings() {
        ApiCalls.fetchAppSettings(languageLabels, this, new AppSettingsCallback() {

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(MainActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.showLongMessage(MainActivity.this, message);
            }

            @Override
            public void onAppSettingsReceived(AppSettingsResponse responseBody) {
                applyAppSettings(responseBody);
            }
        });
    }

    private void applyAppSettings(AppSettingsResponse responseBody) {
        // Settings are persisted and cached in the field before the fab is updated from the
        // preferences.
        Utilities.setAppSettingsData(responseBody, this);
        appSettings = responseBody;
        updateCreateFabVisibility();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (navigationView != null) {
            // The first menu item is re-checked on each resume, so the drawer highlight returns
            // home after another screen closes.
            navigationView.getMenu().getItem(0).setChecked(true);
        }
        // Later resumes, such as returning from another screen, repaint the header from the saved
        // profile.
        if (!firstResume) {
            refreshProfileFromCache();
        }
        firstResume = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void fetchBlurbScheduleCounts() {
        BlurbApi.fetchScheduleCounts(languageLabels, this, new BlurbScheduleCallback() {
            @Override
            public void onUnauthorized() {
                Utilities.doLogout(MainActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.showLongMessage(MainActivity.this, message);
            }

            @Override
            public void onCountsLoaded(int count) {
                // Stored for the drawer, which reads it and updates the schedule badge only when
                // it opens.
                Utilities.setIntSharedPreference(MainActivity.this, "BLURB_SCHEDULE_COUNTS", count);
            }
        });
    }

    private void showPasswordUpdateIfNeeded() {
        // The dialog is shown only when a password configuration exists and its show-update flag
        // is true; the expired and complexity flags are passed through.
        if (appSettings.getPasswordConfiguration() != null && appSettings.getPasswordConfiguration().getShowPasswordUpdate()) {
            Utilities.changePassword(this, true, appSettings.getPasswordConfiguration().getIsPasswordExpired(), appSettings.getPasswordConfiguration().getHasNoUserPasswordComplexitySet());
        }
    }

    private static void onPermissionResult(Boolean value) {
    }

    private void verifyRecaptchaAndRequest(String email) {
        // reCAPTCHA is verified first, and its token is sent with the password reset request.
        Utilities.verifyRecaptcha(this, new RecaptchaCallback() {
            @Override
            public void onRecaptchaVerified(String token) {
                Utilities.showLoader(loader, MainActivity.this);
                ApiCalls.requestPasswordReset(languageLabels, email, token, Constants.PLATFORM_TYPE, MainActivity.this, new EmailChangeCallback() {

                    @Override
                    public void onSuccess(String message) {
                        // A successful reset request unregisters notifications, which dismisses
                        // the loader and logs out, and then shows the server message.
                        unregisterNotifications();
                        Utilities.showLongMessage(MainActivity.this, message);
                    }

                    @Override
                    public void onUnauthorized() {
                        Utilities.dismissLoader(loader, MainActivity.this);
                        Utilities.doLogout(MainActivity.this);
                    }

                    @Override
                    public void onFailure(String message) {
                        Utilities.dismissLoader(loader, MainActivity.this);
                        Utilities.showLongMessage(MainActivity.this, message);
                    }
                });
            }

            @Override
            public void onRecaptchaError(String message) {
                Utilities.showLongMessage(MainActivity.this, message);
            }
        });
    }
}
