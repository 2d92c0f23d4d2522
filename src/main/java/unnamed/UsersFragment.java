/*
 * Shows the users who engaged with one item, as reads or as shares, either in a list or as an
 * empty-state message. newInstance stores the type and item ID as arguments. onCreateView inflates
 * the layout, binds the views, creates the loader and loads the saved labels before readArguments
 * starts the request, because loadUsers and its callbacks use all of them. loadUsers picks the
 * EngagementApi call by type, and each callback dismisses the loader before showing the list, the
 * empty view, a logout or an error message.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Users.User;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.util.List;

public class UsersFragment extends Fragment {

    private RecyclerView recyclerView;
    private UsersAdapter adapter;
    /**
     * Stays empty until readArguments copies the argument in, and is compared with the two type
     * names ignoring case.
     */
    private String engagementType = "";
    private SocxoLoader loader;
    private LanguageLabelResponse languageLabels;
    private ConstraintLayout errorLayout;
    private TextView errorMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_users, container, false);
        bindViews(view);
        loader = new SocxoLoader(getContext());
        languageLabels = LocalLangaugeUtility.getSavedLanguageLabels(getContext());
        readArguments();
        return view;
    }

    private void bindViews(View view){

        recyclerView = view.findViewById(R.id.rv_users);
        errorLayout = view.findViewById(R.id.content_error);
        errorMessage = view.findViewById(R.id.tv_error_message);
    }

    /**
     * A request is sent only for "reads" or "shares", and case does not matter, so "Shares" also
     * matches. Any other value matches neither branch and sends nothing.
     */
    private void loadUsers(int blurbID){

        Utilities.showLoader(loader, getActivity());

        if(engagementType.equalsIgnoreCase("reads")){

            EngagementApi.fetchReads(languageLabels,getContext(), blurbID, new UsersCallback() {
                @Override
                public void onSuccess(List<User> users) {

                    Utilities.dismissLoader(loader,getActivity());
                    // A null list and an empty list are handled the same way: both show the
                    // empty-state message instead of the list.
                    if(users != null && users.size() > 0){

                        showContent();
                        // A new layout manager and adapter are built on every successful load,
                        // replacing any earlier ones, and the adapter is given the engagement
                        // type.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new UsersAdapter( getContext(), engagementType);
                        recyclerView.setAdapter(adapter);
                        adapter.setUsers(users);
                    }else{

                        showEmptyView();
                    }
                }

                @Override
                public void onUnauthorized() {
                    Utilities.dismissLoader(loader, getActivity());
                    // An unauthorized reply ends the session instead of showing an error.
                    Utilities.doLogout(getActivity());
                }

                @Override
                public void onFailure(String error) {

                    Utilities.dismissLoader(loader, getActivity());
                    Utilities.showLongMessage(getActivity(), error);
                }
            });
        }else if(engagementType.equalsIgnoreCase("shares")){
            // Same handling as the reads branch, but with the shares endpoint and callback type.
            EngagementApi.fetchShares(languageLabels,getContext(), blurbID, new SharesCallback() {
                @Override
                public void onSuccess(List<User> users) {

                    Utilities.dismissLoader(loader,getActivity());
                    if(users != null && users.size() > 0){

                        showContent();
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new UsersAdapter( getContext(), engagementType);
                        recyclerView.setAdapter(adapter);
                        adapter.setUsers(users);
                    }else{

                        showEmptyView();
                    }
                }

                @Override
                public void onUnauthorized() {
                    Utilities.dismissLoader(loader, getActivity());
                    Utilities.doLogout(getActivity());
                }

                @Override
                public void onFailure(String error) {

                    Utilities.dismissLoader(loader, getActivity());
                    Utilities.showLongMessage(getActivity(), error);
                }
            });
        }


    }

    private void readArguments(){

        // If the key is missing, the empty default stays in place.
        if(getArguments() != null && getArguments().getString("fragment_engagement_type") != null){
            engagementType = getArguments().getString("fragment_engagement_type");
        }
        // getInt returns 0 for a missing key, so an ID of 0 counts as absent and no load starts.
        if(getArguments() != null && getArguments().getInt("blurb_id") != 0){

            loadUsers(getArguments().getInt("blurb_id"));
        }
    }

    /**
     * Each view changes only when it is in the opposite state, so calling this more than once does
     * no harm.
     */
    private void showContent(){

        if(errorLayout != null && errorLayout.getVisibility() == View.VISIBLE){

            errorLayout.setVisibility(View.GONE);
        }
        if(recyclerView != null && recyclerView.getVisibility() == View.GONE){
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void showEmptyView(){

        if(errorLayout != null && errorLayout.getVisibility() == View.GONE){

            errorLayout.setVisibility(View.VISIBLE);
            // The message text is set only when the error layout switches from hidden to visible.
            errorMessage.setText(getString(R.string.no_engagements));
        }
        if(recyclerView != null && recyclerView.getVisibility() == View.VISIBLE){
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Use this to create the fragment, because onCreateView reads only these two argument keys. A
     * blurbID of 0 means nothing is loaded.
     */
    public static UsersFragment newInstance(String engagementType, int blurbID){

        UsersFragment fragment = new UsersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragment_engagement_type", engagementType);
        bundle.putInt("blurb_id", blurbID);
        fragment.setArguments(bundle);
        return fragment;
    }
}
