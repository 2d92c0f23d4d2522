/*
 * Hosts the poll screens. onCreate adds the list fragment as the root, and the fragments call back
 * through PollsActionListener to load the list, open a poll or submit a vote. Loading (request 36)
 * and voting (request 37) both go through the NetworkManager singleton with this activity as
 * listener. onResponse refreshes the list fragment for both requests, and after a vote either
 * returns to the list or opens the summary of the poll just voted. Polls without a vote open a
 * voting fragment; voted polls open a summary only when summaries are enabled, otherwise a dialog
 * is shown. A static coordinator layout lets showSnackBar be called without an instance.
 */
package com.lorlavan.socxo.UI_Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.PollsList.LivePoll;
import com.lorlavan.coremodule.Utilities.CommonHelper;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyFactory;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyService;
import com.lorlavan.sibin.volleylib.NetworkManager;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

import unnamed.PollsActionListener;
import unnamed.PollsListFragment;
import unnamed.PollsListParser;
import unnamed.UnvotedPollsFragment;
import unnamed.VotedPollsFragment;

public class Polls extends AppCompatActivity implements NetworkManager.OnNetWorkListener, PollsActionListener {

    /**
     * Static so showSnackBar can reach it. onDestroy clears it only while it still refers to this
     * activity's layout, so a newer instance's layout is kept.
     */
    static CoordinatorLayout coordinatorLayout;
    private NetworkManager networkManager;
    private SocxoLoader loader;
    private FragmentManager fragmentManager;
    /**
     * Kept so that both list and vote responses can push the refreshed polls into it.
     */
    private PollsListFragment pollsListFragment;
    private UnvotedPollsFragment unvotedPollsFragment;
    /**
     * Saved in onVoteSubmitted and matched against the poll ids returned by request 37.
     */
    private int selectedPollId;
    // when set, the summary of the voted poll is opened after the vote call returns,
    // otherwise a message is shown and the screen goes back
    private boolean returnAfterVote = false;

    private void setupToolbar() {
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    private void initCoordinatorLayout() {
        coordinatorLayout = findViewById(R.id.activity_polls);
    }

    public static void showSnackBar(String message) {
        // Before initCoordinatorLayout runs, or after onDestroy clears the layout, the message is
        // dropped silently.
        if (coordinatorLayout == null) return;
        UiAlertUtility.showSnackBar(message, coordinatorLayout);
    }

    private void showSummaryUnavailableDialog() {
        final AlertDialog alertDialogAndroid = new AlertDialog.Builder(this).create();
        // The title feature has to be requested before the dialog is shown.
        alertDialogAndroid.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialogAndroid.setMessage(getString(R.string.noSummaryMsg));
        // Both flags together mean the dialog can only be closed with the okay button.
        alertDialogAndroid.setCanceledOnTouchOutside(false);
        alertDialogAndroid.setCancelable(false);
        alertDialogAndroid.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.okay), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialogAndroid.show();
    }

    /**
     * An option count of 0 is treated as "not yet voted". Both branches replace the list under the
     * back-stack name fragPollList, so going back returns to the list.
     */
    @Override
    public void onPollSelected(LivePoll poll) {
        if (poll.getOptCount() == 0) {
            unvotedPollsFragment = UnvotedPollsFragment.newInstance(poll);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            fragmentTransaction.replace(R.id.fragment_parent, unvotedPollsFragment, "UNVOTED_POLLS_FRAGMENT").addToBackStack("fragPollList");
            fragmentTransaction.commit();

        } else {

            if (poll.getEnableSummary()) {
                VotedPollsFragment votedPollsFragment = VotedPollsFragment.newInstance(poll);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                fragmentTransaction.replace(R.id.fragment_parent, votedPollsFragment, "VOTED_POLLS_FRAGMENT").addToBackStack("fragPollList");
                fragmentTransaction.commit();
            } else {
                showSummaryUnavailableDialog();
            }

        }

    }

    @Override
    public void loadPollsList() {
        int requestCode = 36;
        loader.show();
        SoCXOVolleyService socxoVolleyService = SoCXOVolleyFactory.getService(this);
        String authToken = Utilities.getAccessTkn(this);
        try {
            socxoVolleyService.getPollsList(authToken, requestCode, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {


        // With an empty stack the activity closes. Otherwise a null name with the inclusive flag
        // pops every entry, so from any nested poll fragment back goes straight to the list.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0)
            super.onBackPressed();
        else
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

    }

    @Override
    protected void onDestroy() {
        // Identity comparison with this activity's own layout, so a layout set by another instance
        // is not cleared.
        if (coordinatorLayout == findViewById(R.id.activity_polls)) coordinatorLayout = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polls);
        Utilities.postPageLoadAnalytics("poll_list_page");
        setupToolbar();
        loader = new SocxoLoader(this);
        networkManager = NetworkManager.getInstance(this);
        networkManager.setOnNetworkListener(this);

        // The list fragment is added without addToBackStack, so popping the whole back stack
        // always returns to it.
        fragmentManager = getSupportFragmentManager();
        pollsListFragment = new PollsListFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_parent, pollsListFragment, "POLLS_LIST_FRAGMENT");
        fragmentTransaction.commit();

        // Runs after setContentView, so the lookup finds the layout.
        initCoordinatorLayout();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loader.dismiss();
        LogPassingClass.LogErrorMessageTobeDisplayed("ERROR", "" + error);
        // Errors without a response body are only logged. A 500 shows a snackbar and a 401 logs
        // out; other codes show the message parsed from the body, and if decoding or parsing fails
        // only the stack trace is printed.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            if (error.networkResponse.statusCode == 500) {
                Polls.showSnackBar("Posting failed. Please try again. If problem persists, Please contact your admin");
            } else if (error.networkResponse.statusCode == 401) {
                Utilities.doLogout(this);
            } else {

                String responseBody;
                try {
                    responseBody = new String(error.networkResponse.data);
                    Polls.showSnackBar(CommonHelper.getCommonResponse(responseBody).getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onResponse(Object networkResponse, int statusCode, int requestId) throws IOException, JSONException {
        // Ids 36 and 37 must match the codes used in loadPollsList and onVoteSubmitted; any other
        // id is ignored.
        switch (requestId) {
            case 36:
                loader.dismiss();
                List<LivePoll> polls = PollsListParser.parse(networkResponse.toString()).getLivePolls();
                if (pollsListFragment != null)
                    pollsListFragment.setPolls(polls);

                break;


            case 37:
                loader.dismiss();
                // The vote response is parsed as a polls list, so the list fragment receives the
                // updated polls before any navigation happens.
                List<LivePoll> pollsList = PollsListParser.parse(networkResponse.toString()).getLivePolls();
                if (pollsListFragment != null)
                    pollsListFragment.setPolls(pollsList);

                // Without a return request, back navigation pops the whole back stack to the list,
                // or closes the screen if the stack is empty.
                if (!returnAfterVote) {
                    Polls.showSnackBar("Your vote has been submitted");
                    onBackPressed();
                } else {
                    if (pollsList != null && pollsList.size() != 0) {
                        // The loop does not stop at a match, so each poll whose id equals
                        // selectedPollId commits its own summary replace. With unique ids, for
                        // example id 12 appearing once, exactly one summary opens. With no match
                        // the current screen stays.
                        for (int i = 0; i < pollsList.size(); i++) {
                            if (pollsList.get(i).getPollId() == selectedPollId) {
                                VotedPollsFragment votedPollsFragment = VotedPollsFragment.newInstance(pollsList.get(i));
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                                fragmentTransaction.replace(R.id.fragment_parent, votedPollsFragment, "VOTED_POLLS_FRAGMENT").addToBackStack("FragUnvotedList");
                                fragmentTransaction.commit();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onVoteSubmitted(int optionId, int pollId, boolean isReturnNeeded) {
        // An option id of 0 means no option was chosen; nothing is sent and the saved flag and
        // poll id keep their earlier values.
        if (optionId == 0) {
            Polls.showSnackBar("Please select any option and try again");
        } else {
            int requestCode = 37;
            loader.show();
            // Saved before the request is sent, so the case 37 branch of onResponse can read them.
            returnAfterVote = isReturnNeeded;
            selectedPollId = pollId;
            SoCXOVolleyService socxoVolleyService = SoCXOVolleyFactory.getService(this);
            String authToken = Utilities.getAccessTkn(this);
            try {
                socxoVolleyService.postVote(authToken, requestCode, optionId, pollId, networkManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
