/*
 * Shows another user's leaderboard profile. onCreate reads a TopAdvocate from the launching
 * intent, builds the views and the badge pager, and fills the views through the static
 * populateProfileScreenUI, which reaches them via static fields. Earned badges are fetched only
 * when loadEarnedBadges, the ProfileDataListener callback, is invoked; it sends request 35 through
 * the shared NetworkManager, with this activity registered as listener. onResponse parses the
 * badges into the pager adapter, and onErrorResponse branches on the HTTP status. The loader is
 * created last in onCreate, so badge loading must come after onCreate has finished.
 */
package com.lorlavan.socxo.UI_Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.Userbadge;
import com.lorlavan.coremodule.ResponseModel.leaderboard.TopAdvocate;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyFactory;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyService;
import com.lorlavan.sibin.volleylib.NetworkManager;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.net.URISyntaxException;
import java.util.List;

import unnamed.BadgesPagerAdapter;
import unnamed.ImageScaleType;
import unnamed.ProfileDataListener;
import unnamed.UserBadgesParser;

public class OtherUserProfile extends AppCompatActivity implements NetworkManager.OnNetWorkListener, ProfileDataListener {

    /**
     * Static so the static populateProfileScreenUI can write to them; they hold the views of the
     * most recently created instance and stay null until initViews runs.
     */
    public static TextView profileName;
    public static TextView badgeCount;
    public static TextView rankValue;
    public static TextView sharesCount;
    public static TextView engagementsCount;
    public static TextView pointsValue;
    public static TextView emailText;
    public static  SimpleDraweeView profileImage;
    private ViewPager viewPager;
    private ProgressBar imageProgressBar;
    private static CoordinatorLayout coordinatorLayout;
    private ConstraintLayout emvParent, badgeParent;
    public ImageView editNameIcon;
    private SocxoLoader loader;
    /**
     * The intent extras must carry a Bundle under leaderBoardKey, and that Bundle holds the
     * serialized TopAdvocate under leaderBoardModelKey.
     */
    public static String leaderBoardModelKey = "Leader Board MODEL";
    public static String leaderBoardKey = "LeaderBoard";
    private BadgesPagerAdapter profileAdapter;
    /**
     * Filled by getTopAdvocate and sent as the user in the badge request; it stays 0 when the
     * advocate or its id is null.
     */
    private int userId;
    private NetworkManager networkManager;


    /**
     * Must run before populateProfileScreenUI, because that method writes to the static views
     * assigned here.
     */
    private void initViews() {
        viewPager = findViewById(R.id.container);
        profileName = findViewById(R.id.tv_profile_name);
        badgeCount = findViewById(R.id.tv_profile_badge_count);
        rankValue = findViewById(R.id.tv_profile_rank_value);
        pointsValue = findViewById(R.id.tv_profile_points);
        sharesCount = findViewById(R.id.tv_profile_shares);
        emailText = findViewById(R.id.tv_email);
        engagementsCount = findViewById(R.id.tv_profile_engagements);
        profileImage =  findViewById(R.id.profile_image);
        // The scale type is applied to the Fresco hierarchy and then set back on the view.
        GenericDraweeHierarchy hierarchy = profileImage.getHierarchy();
        hierarchy.setActualImageScaleType(new ImageScaleType());
        profileImage.setHierarchy(hierarchy);
        emvParent = findViewById(R.id.cl_emv_parent);
        emvParent.setVisibility(View.GONE);
        badgeParent = findViewById(R.id.cl_badge_parent);
        badgeParent.setBackground(getResources().getDrawable(R.drawable.grey_border_rect));
        coordinatorLayout = findViewById(R.id.other_profile_coordinator_layout);
        imageProgressBar = findViewById(R.id.image_progressbar);
        imageProgressBar.setVisibility(View.GONE);
        editNameIcon = findViewById(R.id.edit_name);
        editNameIcon.setVisibility(View.GONE);
    }

    /**
     * Every getter result is used without a null check, so a missing user, shares or engagements
     * object throws NullPointerException. onCreate catches it, and the views after the failing
     * line are left unfilled.
     */
    public static void populateProfileScreenUI(TopAdvocate topAdvocate)  throws NullPointerException, URISyntaxException  {
        LogPassingClass.LogErrorMessageTobeDisplayed("populateProfileScreenUI","populateProfileScreenUI");

        profileName.setText(topAdvocate.getUser().getDisplayName());
        rankValue.setText(topAdvocate.getRank());
        badgeCount.setText(String.valueOf(topAdvocate.getEarnedBadgeCount()));
        sharesCount.setText(String.valueOf(topAdvocate.getShares().getTotal()));
        pointsValue.setText(String.valueOf(topAdvocate.getScore()));
        engagementsCount.setText(String.valueOf(topAdvocate.getEngagements().getTotal()));
        profileImage.setImageURI(Uri.parse(topAdvocate.getUser().getPictureUrl()));
        emailText.setText(topAdvocate.getUser().getEmail());
    }

    private void setupBackButton() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setupTabs() {
        profileAdapter = new BadgesPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(profileAdapter);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        TabLayout tabLayout = findViewById(R.id.other_profile_tab);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * bundle and args are used without null checks, so the extras must contain the nested bundle.
     * If the serialized model is missing, the cast yields null and null is returned instead of the
     * empty default.
     */
    public TopAdvocate getTopAdvocate() {
        TopAdvocate topAdvocate = new TopAdvocate();
        if (getIntent()!= null){
            Bundle bundle = getIntent().getExtras();
            Bundle  args = bundle.getBundle(leaderBoardKey);
            topAdvocate  = (TopAdvocate) args.getSerializable(leaderBoardModelKey);
            if (topAdvocate != null && topAdvocate.getUserId() != null)
                userId = topAdvocate.getUserId();
        }

        return topAdvocate;
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void loadEarnedBadges() {
        // Must match the request id checked in onResponse.
        int requestCode = 35;
        // loader is only assigned at the end of onCreate; it is dismissed again in onResponse or
        // onErrorResponse.
        loader.show();

        SoCXOVolleyService socxoVolleyService = SoCXOVolleyFactory.getService(this);
        String authToken = Utilities.getAccessTkn(this);
        try {
            socxoVolleyService.getEarnedBadges(authToken,requestCode,userId ,networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs first so the fade transition applies to this close; super.onBackPressed then
        // runs on an activity that is already finishing.
        finish();
        overridePendingTransition(R.anim.no_change, R.anim.fade_out);
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others_profile);
        Utilities.postPageLoadAnalytics("people_page");
        // The singleton manager delivers responses to whichever listener was set last, so this
        // activity registers itself before any request is sent.
        networkManager = NetworkManager.getInstance(this);
        networkManager.setOnNetworkListener(this);
        // Read before initViews; populating the views has to wait until the static fields are set.
        TopAdvocate topAdvocate = getTopAdvocate();
        setupBackButton();
        initViews();
        setupTabs();

        try {
            populateProfileScreenUI(topAdvocate);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        // Created after the views; loadEarnedBadges and both network callbacks depend on it being
        // non-null.
        loader = new SocxoLoader(this);
    }



    @Override
    public void onErrorResponse(VolleyError error) {
        // Only errors that carry a response body are handled. A 500 shows a toast and closes the
        // screen, a 401 logs out, and other codes show the error message or a generic one. Errors
        // with no response, such as connection failures, only dismiss the loader.
        loader.dismiss();
        if (error.networkResponse != null && error.networkResponse.data != null) {
            if (error.networkResponse.statusCode == 500) {
                Toast.makeText(this, "Oops!! Something went wrong, please try again after some time. " +
                        "If the issue persists, contact your Admin", Toast.LENGTH_SHORT).show();
                finish();
            } else if (error.networkResponse.statusCode == 401) {
                Utilities.doLogout(this);
            } else {
                if (error.getMessage() != null)
                    Utilities.showLongMessage(this, error.getMessage());
                else
                    Utilities.showLongMessage(this, "Oops!! Something went wrong. Please try again later");
            }
        }
    }

    @Override
    public void onResponse(Object networkResponse, int statusCode, int requestId) {

        // Responses with any other request id are ignored.
        if (requestId == 35) {
            loader.dismiss();
            List<Userbadge> badges;
            // The response object is converted to its string form and parsed as JSON, and the
            // resulting list replaces the adapter's badges.
            badges = UserBadgesParser.parse(networkResponse.toString()).getUserbadges();
            profileAdapter.updateBadges(badges);

        }
    }
}
