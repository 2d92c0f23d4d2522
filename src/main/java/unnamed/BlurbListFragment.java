/*
 * Shows a scrolling list of blurbs in one of two modes: a main list when the fragment has no
 * arguments bundle, or a secondary list (bookmarks, search, pinned, or a single category) chosen
 * by the "fragment_type" argument. Page requests go through the activity-scoped view model. The
 * main list is filled from the view model's blurbs LiveData, while secondary lists append each
 * emission of the selected-blurbs LiveData into a local list. Row actions arrive through the
 * BlurbActionListener methods and call the blurb APIs, and each returned blurb is pushed to both
 * the view model and the local list. onCreate must obtain the view model before onCreateView binds
 * views, reads arguments and starts the first load.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.Callbacks.BlurbCallback;
import com.lorlavan.coremodule.Callbacks.PinnedBlurbsCallback;
import com.lorlavan.coremodule.ResponseModel.AppSettings.AppSettingsResponse;
import com.lorlavan.coremodule.ResponseModel.AppSettings.BlurbIcon;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.Blurb.BlurbListResponse;
import com.lorlavan.coremodule.ResponseModel.Category.Category;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Others.FavouriteBlurbResponse;
import com.lorlavan.coremodule.ResponseModel.PinnedBlurbs.GetPinnedBlurbsReponse;
import com.lorlavan.socxo.CustomViews.CustomFontEditText;
import com.lorlavan.socxo.UI_Activity.InstagramPreview;
import com.lorlavan.socxo.utility.CustomLinearLayoutManager;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row actions from BlurbAdapter, which is constructed with this fragment as its listener,
 * and reports categories, settings and refreshes to an optional BlurbHost.
 */
public class BlurbListFragment extends Fragment implements BlurbActionListener {

    /**
     * Shown around the single-blurb calls (create, share link, favourite, brand-page like), but
     * not around recordShare or fetchBlurbById, which update rows silently.
     */
    private SocxoLoader loader;
    private BlurbViewModel viewModel;

    private ConstraintLayout secondaryViews;

    private RecyclerView categoryRecycler;
    private ShimmerFrameLayout categoryShimmer;
    private CategoryAdapter categoryAdapter;

    private ConstraintLayout searchLayout;
    private CustomFontEditText searchEditText;
    private MaterialButton searchButton;

    private RecyclerView blurbRecycler;
    private ShimmerFrameLayout blurbShimmer;
    private BlurbAdapter blurbAdapter;
    private CustomLinearLayoutManager blurbLayoutManager;
    private ConstraintLayout emptyView;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Used only in secondary mode. onBlurbsLoaded appends to it, reloadBlurbs clears it and
     * replaceBlurb swaps entries by id. In main mode it stays empty because the adapter is fed
     * straight from LiveData.
     */
    private List<Blurb> blurbs = new ArrayList<>();
    /**
     * Null until the first successful category fetch. After that it holds the server list with a
     * locally made "Pinned" entry at index 0.
     */
    private List<Category> categories;

    /**
     * May be null; the callbacks check it before notifying, but CategoryAdapter is handed the
     * field as it is.
     */
    private BlurbHost listener;

    private LanguageLabelResponse languageLabels;
    private BlurbIcon blurbIcon;
    private Blurb selectedBlurb;

    /**
     * Set by readArguments: true only when the fragment was created without an arguments bundle.
     */
    private boolean isMainList = true;

    /**
     * Empty means no category segment in the request path; otherwise loadBlurbPage sends it with a
     * trailing "/".
     */
    private String categoryId = "";
    private String fragmentType = "";

    /**
     * Null asks for the first page. The scroll listener sets it from the last row's date and full
     * reloads reset it to null.
     */
    private String cursorDate = null;
    private String searchQuery = null;
    /**
     * Serves both as the requested page size and as the count the response is compared with to set
     * hasMore.
     */
    private int pageSize = 20;
    /**
     * Overwritten from preferences on every loadBlurbPage, or forced to 1 for bookmarks. The
     * scroll listener reads the last value to pick which date to use as the cursor.
     */
    private int orderBy = 1;
    private int viewMode = 0;
    private boolean showDate = true;
    private boolean bookmarkOnly = false;
    /**
     * True from the start of a page request until either callback clears it, so the scroll
     * listener does not stack requests.
     */
    private boolean loadingMore = false;
    /**
     * Set true when a response count differs from pageSize. The scroll listener treats true as the
     * end of the list: 20 rows back keeps paging, 7 rows back stops it.
     */
    private boolean hasMore = false;
    /**
     * Set by the public shareBlurb and read once by shareViaApp, which clears it.
     */
    private boolean isInstagramShare = false;

    /**
     * Read only by observeBlurbsOnce, so only the first main-mode observation is deferred.
     */
    private boolean firstLaunch = true;

    /**
     * Null means no team filter: either bookmark mode or a saved "team_id" of 0.
     */
    private Integer teamId;

    /**
     * Pinned lists are fetched without a cursor, so no scroll listener is added for them. For
     * every other list the listener is added once, from readArguments.
     */
    private void setupPagination() {

        if (fragmentType != null &&
                fragmentType.equalsIgnoreCase("pinned")) {
            return;
        }

        blurbRecycler.addOnScrollListener(
                new RecyclerView.OnScrollListener() {

                    @Override
                    public void onScrolled(
                            RecyclerView recyclerView,
                            int dx,
                            int dy
                    ) {

                        // The layout manager is read from the field on each scroll, so the
                        // replacement that resetAdapters installs is used rather than the one
                        // present when the listener was added.
                        int visibleItemCount =
                                blurbLayoutManager.getChildCount();

                        int totalItemCount =
                                blurbLayoutManager.getItemCount();

                        int firstVisibleItem =
                                blurbLayoutManager
                                        .findFirstVisibleItemPosition();

                        // With 5 rows visible, the first visible at position 15 and 20 in total, 5
                        // + 15 >= 20 holds. With an empty adapter the first position is -1, so 0 +
                        // -1 >= 0 fails and getBlurb(-1) below is never reached.
                        boolean reachedEnd =
                                (visibleItemCount + firstVisibleItem)
                                        >= totalItemCount;

                        // No request is made before the end is reached, after a short page has
                        // marked the list finished, or while a page is already loading.
                        if (!reachedEnd || hasMore || loadingMore) {
                            return;
                        }

                        showRefreshIndicator();

                        // The cursor has to match the sort key sent with the request: order 1
                        // pages by approved date, and any other value pages by published date.
                        if (orderBy == 1) {

                            cursorDate =
                                    blurbAdapter
                                            .getBlurb(blurbAdapter.getItemCount() - 1)
                                            .getApprovedDate();

                        } else {

                            cursorDate =
                                    blurbAdapter
                                            .getBlurb(blurbAdapter.getItemCount() - 1)
                                            .getPublishedDate();
                        }

                        loadBlurbPage();
                    }
                }
        );
    }

    /**
     * Swipe-to-refresh goes through onRefresh, which first checks connectivity.
     */
    private void setupRefresh() {

        SwipeRefreshLayout.OnRefreshListener refreshListener =
                this::onRefresh;

        swipeRefresh.setOnRefreshListener(refreshListener);
    }

    private void showBlurbList() {

        if (blurbRecycler != null) {
            blurbRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the list into its loading look. updateEmptyState later stops the shimmer and chooses
     * between the list and the empty view.
     */
    private void showLoadingState() {

        hideEmptyView();
        hideBlurbList();

        if (blurbShimmer != null) {

            blurbShimmer.setVisibility(View.VISIBLE);
            blurbShimmer.startShimmer();
        }
    }

    private void showEmptyView() {

        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Both indicator helpers check the current state first, so repeated calls from callbacks and
     * the scroll listener change nothing.
     */
    private void showRefreshIndicator() {

        if (swipeRefresh != null &&
                !swipeRefresh.isRefreshing()) {

            swipeRefresh.setRefreshing(true);
        }
    }

    private void hideRefreshIndicator() {

        if (swipeRefresh != null &&
                swipeRefresh.isRefreshing()) {

            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Gives the adapter the local list and rebinds every row; used only for secondary-mode
     * changes.
     */
    private void refreshBlurbAdapter() {
        blurbAdapter.setBlurbs(blurbs);
        blurbAdapter.notifyDataSetChanged();
    }

    /**
     * Initial load for secondary mode. A non-empty type other than bookmark, search or pinned
     * requests nothing, and its shimmer keeps running.
     */
    private void reloadData() {
        showLoadingState();
        // The selected list is cleared before any request, so onBlurbsLoaded starts appending from
        // an empty state.
        viewModel.clearSelectedBlurbs();
        if (fragmentType != null && !fragmentType.isEmpty()) {

            if (fragmentType.equalsIgnoreCase("bookmark")) {
                showBookmarks();
            } else if (fragmentType.equalsIgnoreCase("search")) {
                showSearch();
            } else if (fragmentType.equalsIgnoreCase("pinned")) {
                showPinned();
            }
        } else {
            loadBlurbPage();
        }
    }

    /**
     * The first main-mode observation is started 300 ms later through observeBlurbsLive; later
     * calls observe at once. Both paths use the fragment itself as the lifecycle owner.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private void observeBlurbsOnce() {

        if (firstLaunch) {
            firstLaunch = false;

            // On first launch, start observing after a short delay
            new Handler().postDelayed(
                    this::observeBlurbsLive,
                    300
            );

        } else {
            viewModel.getBlurbs().observe(this, this::onBlurbsChanged);
        }
    }

    /**
     * Secondary-mode observer setup. The no-team flag is set only for lists that send a team id,
     * which bookmark and pinned lists do not.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private void observeBlurbList() {

        if (!fragmentType.equalsIgnoreCase("bookmark") &&
                !fragmentType.equalsIgnoreCase("pinned")) {

            blurbAdapter.setNoTeamSelected(
                    Utilities.getIntSharedPreference(
                            getContext(),
                            "team_id"
                    ) == 0
            );
        }

        viewModel.getSelectedBlurbs().observe(getViewLifecycleOwner(), this::onBlurbsLoaded);
    }

    /**
     * Main mode shows the category strip and loads categories as a global refresh, so the host is
     * told when they arrive. A first page is requested only when the "is_coming_from_login" flag
     * is set; otherwise the list waits for whatever the view model's blurbs LiveData delivers.
     */
    private void loadInitialData() {

        if (isMainList) {

            secondaryViews.setVisibility(View.VISIBLE);

            loadCategories(true);

            if (Utilities.getBooleanSharedPreference(
                    getContext(),
                    "is_coming_from_login"
            )) {
                showLoadingState();
                loadBlurbPage();
            }

            observeBlurbsOnce();

        } else {

            reloadData();

            observeBlurbList();
        }
    }

    /**
     * Looks up all views and installs the first layout manager and adapter. This must run before
     * readArguments, which uses these fields.
     */
    private void bindViews(View view) {
        secondaryViews = view.findViewById(R.id.cl_secondary_views);
        categoryShimmer = view.findViewById(R.id.shimmer_category);
        categoryRecycler = view.findViewById(R.id.rv_category);
        searchLayout = view.findViewById(R.id.cl_search);
        searchEditText = view.findViewById(R.id.et_search);
        searchButton = view.findViewById(R.id.iv_search);
        blurbShimmer = view.findViewById(R.id.shimmer_blurbs);
        blurbRecycler = view.findViewById(R.id.rv_blurb);
        emptyView = view.findViewById(R.id.content_empty);
        swipeRefresh = view.findViewById(R.id.swipe_to_refresh);
        blurbLayoutManager =
                new CustomLinearLayoutManager(getContext());

        blurbRecycler.setLayoutManager(blurbLayoutManager);

        blurbAdapter =
                new BlurbAdapter(getActivity(), this);

        blurbRecycler.setAdapter(blurbAdapter);
    }

    /**
     * Called only from the main-mode reload. The result is stored by applyAppSettings and the host
     * is then notified.
     */
    private void fetchAppSettings() {
        ApiCalls.fetchAppSettings(
                languageLabels,
                getContext(),
                new

                        AppSettingsCallback() {
                            @Override
                            public void onUnauthorized() {
                                Utilities.doLogout(
                                        getActivity()
                                );
                            }

                            @Override
                            public void onFailure(String msg) {
                                Utilities.showLongMessage(
                                        getActivity(),
                                        msg
                                );
                            }

                            @Override
                            public void onAppSettingsReceived(
                                    AppSettingsResponse response
                            ) {
                                applyAppSettings(response);
                            }
                        }
        );
    }

    /**
     * Reached through onRefreshRequested. The created blurb becomes the selected one and replaces
     * its row in both stores.
     */
    private void createBlurb(
            String url,
            String userBlurbId,
            boolean isApprovable
    ) {

        Utilities.showLoader(loader, getActivity());

        BlurbApi.createBlurb(
                url,
                userBlurbId,
                isApprovable,
                languageLabels,
                getContext(),
                new BlurbCreateCallback() {
                    @Override
                    public void onBlurbLoaded(Blurb blurb) {

                        Utilities.dismissLoader(
                                loader,
                                getActivity()
                        );

                        selectedBlurb = blurb;

                        viewModel.updateBlurb(selectedBlurb);

                        replaceBlurb(selectedBlurb);
                    }

                    @Override
                    public void onUnauthorized() {
                        Utilities.dismissLoader(loader, getActivity());
                        Utilities.doLogout(getActivity());
                    }

                    @Override
                    public void onFailure(String msg) {

                        Utilities.dismissLoader(
                                loader,
                                getActivity()
                        );

                        Utilities.showLongMessage(
                                getActivity(),
                                msg
                        );
                    }
                }
        );
    }

    /**
     * Runs without a loader. Only the first blurb of the response is used, and an empty or null
     * response leaves the list unchanged.
     */
    private void fetchBlurbById(int id) {
        BlurbDetailApi.fetchBlurbDetail(
                id,
                languageLabels,
                getContext(),
                new BlurbListCallback() {

                    @Override
                    public void onSuccess(
                            BlurbListResponse response
                    ) {

                        if (response != null &&
                                response.getBlurbs() != null &&
                                !response.getBlurbs().isEmpty() &&
                                response.getBlurbs().get(0) != null) {

                            Blurb blurb =
                                    response.getBlurbs().get(0);

                            viewModel.updateBlurb(blurb);

                            replaceBlurb(blurb);
                        }
                    }

                    @Override
                    public void onUnauthorized() {

                        Utilities.doLogout(
                                getActivity()
                        );
                    }

                    @Override
                    public void onFailure(String msg) {
                        Utilities.showLongMessage(
                                getActivity(),
                                msg
                        );
                    }
                }
        );
    }

    /**
     * Builds one page request from the fragment's state. On success no rows are handled here: they
     * arrive through the LiveData observers, and this method only updates the paging flags and the
     * loading visuals.
     */
    private void loadBlurbPage() {

        String accessToken =
                Utilities.getAccessTkn(getActivity());

        if (!loadingMore) {
            loadingMore = true;
        }

        // Sent as the string "true" for bookmark lists; null leaves the bookmark filter out of the
        // request.
        String bookmark =
                bookmarkOnly ? "true" : null;

        // A category id of "12" becomes the path "12/"; an empty id adds nothing.
        String categoryPath =
                !categoryId.isEmpty()
                        ? categoryId + "/"
                        : "";

        // Bookmark lists always use order 1, view mode 0 and no team, whatever the saved
        // preferences hold.
        if (fragmentType.equals("bookmark")) {

            orderBy = 1;
            viewMode = 0;
            teamId = null;

        } else {

            orderBy =
                    Utilities.getIntSharedPreference(
                            getContext(),
                            "BLURB_ORDER_BY"
                    );

            viewMode =
                    Utilities.getIntSharedPreference(
                            getContext(),
                            "blurb_shareability_view_mode"
                    );

            int savedTeamId =
                    Utilities.getIntSharedPreference(
                            getContext(),
                            "team_id"
                    );

            // A saved team id of 0 means none is chosen, so null is sent instead of 0.
            teamId =
                    savedTeamId == 0
                            ? null
                            : savedTeamId;
        }

        viewModel.fetchBlurbs(

                accessToken,
                categoryPath,
                cursorDate,
                showDate,
                pageSize,
                orderBy,
                viewMode,
                teamId,
                bookmark,
                searchQuery,
                isMainList,
                false,

                new BlurbCallback() {

                    @Override
                    public void onSuccess(
                            BlurbListResponse response
                    ) {

                        // Does nothing once the fragment is no longer attached to an activity.
                        if (getActivity() == null)
                            return;

                        // Stores the server's article-date setting so other screens can read it
                        // from preferences.
                        Utilities.setBooleanSharedPreference(
                                getActivity(),
                                "IS_ARTICLE_DATE_SHOWN",
                                response.getShowArticleDate()
                        );

                        // A full page (count 20 against pageSize 20) leaves hasMore false, so
                        // scrolling to the end asks for the next page.
                        hasMore =
                                response.getCount() != pageSize;

                        if (loadingMore) {
                            loadingMore = false;
                        }

                        // updateEmptyState reads the rows the observers have delivered, so it runs
                        // 500 ms later rather than at once.
                        new Handler().postDelayed(
                                this::onDelayedFinish,
                                500
                        );
                    }

                    @Override
                    public void onFailure(String msg) {

                        // On failure the paging flag is cleared so a later scroll can retry, and
                        // the loading visuals end at once.
                        if (getActivity() == null) {
                            return;
                        }
                        if (loadingMore) {
                            loadingMore = false;
                        }

                        updateEmptyState();
                        hideRefreshIndicator();

                        Utilities.showLongMessage(
                                getActivity(),
                                msg
                        );
                    }

                    private void onDelayedFinish() {
                        updateEmptyState();
                        hideRefreshIndicator();
                    }
                }
        );
    }

    /**
     * Pinned blurbs come in one request with no cursor, paging flags or team filter. Their rows
     * also reach the list through the selected-blurbs observer.
     */
    private void loadPinnedBlurbs() {

        String accessToken =
                Utilities.getAccessTkn(getActivity());

        viewModel.fetchPinnedBlurbs(
                accessToken,
                new PinnedBlurbsCallback() {

                    @Override
                    public void onSuccess(
                            GetPinnedBlurbsReponse reponse
                    ) {

                        // Finishes after a 300 ms delay so the observer can deliver rows before
                        // updateEmptyState looks at the local list.
                        new Handler().postDelayed(
                                this::onDelayedFinish,
                                300
                        );
                    }

                    @Override
                    public void onFailure(String msg) {

                        if (getActivity() == null) {
                            return;
                        }

                        updateEmptyState();
                        hideRefreshIndicator();

                        Utilities.showLongMessage(
                                getActivity(),
                                msg
                        );
                    }

                    private void onDelayedFinish() {

                        updateEmptyState();
                        hideRefreshIndicator();
                    }
                }
        );
    }

    /**
     * Needs selectedBlurb and blurbIcon, which the public shareBlurb overload sets just before
     * calling this. A ready link goes on to shareViaApp.
     */
    private void shareBlurb() {
        Utilities.showLoader(loader, getActivity());
        BlurbApi.getShareLink(
                selectedBlurb,
                blurbIcon.getProvider(),
                languageLabels,
                getContext(),
                new ShareLinkCallback() {
                    @Override
                    public void onShareLinkReady(String url) {
                        Utilities.dismissLoader(loader, getActivity());
                        shareViaApp(url);
                    }

                    @Override
                    public void onUnauthorized() {
                        Utilities.dismissLoader(loader, getActivity());
                        Utilities.doLogout(getActivity());
                    }

                    @Override
                    public void onFailure(String msg) {
                        Utilities.dismissLoader(loader, getActivity());
                        Utilities.showLongMessage(getActivity(), msg);
                    }
                }
        );
    }

    /**
     * Runs without a loader, alongside launching the share intent. On success the returned blurb
     * replaces the shared row.
     */
    private void recordShare(String url) {

        BlurbApi.recordShare(
                selectedBlurb,
                blurbIcon.getProvider(),
                url,
                languageLabels,
                getContext(),
                new BlurbUpdateCallback() {

                    @Override
                    public void onBlurbUpdated(Blurb blurb) {

                        selectedBlurb = blurb;

                        viewModel.updateBlurb(selectedBlurb);

                        replaceBlurb(selectedBlurb);
                    }

                    @Override
                    public void onUnauthorized() {
                        Utilities.doLogout(getActivity());
                    }

                    @Override
                    public void onFailure(String msg) {
                        Utilities.showLongMessage(getActivity(), msg);
                    }
                }
        );
    }

    /**
     * Reached through setBookmark. The loader stays up until the server answers, and the blurb in
     * the response replaces the shown one.
     */
    private void toggleFavourite(
            String blurbId,
            boolean isFavourite
    ) {

        Utilities.showLoader(loader, getActivity());

        BlurbApi.setFavourite(
                blurbId,
                isFavourite,
                languageLabels,
                getContext(),
                new FavouriteCallback() {

                    @Override
                    public void onFavouriteUpdated(
                            FavouriteBlurbResponse response
                    ) {

                        Utilities.dismissLoader(
                                loader,
                                getActivity()
                        );

                        selectedBlurb = response.getBlurb();

                        viewModel.updateBlurb(selectedBlurb);

                        replaceBlurb(selectedBlurb);
                    }

                    @Override
                    public void onUnauthorized() {
                        Utilities.dismissLoader(loader, getActivity());
                        Utilities.doLogout(getActivity());
                    }

                    @Override
                    public void onFailure(String msg) {

                        Utilities.dismissLoader(
                                loader,
                                getActivity()
                        );

                        Utilities.showLongMessage(
                                getActivity(),
                                msg
                        );
                    }
                }
        );
    }

    /**
     * Full reload. Main mode empties the view model's store, replaces the adapters, and refetches
     * settings and categories without notifying the host on categories and without requesting a
     * page here. Secondary mode empties the local list and requests its first page again.
     */
    private void reloadBlurbs() {

        showLoadingState();

        cursorDate = null;

        if (isMainList) {

            viewModel.deleteAllBlurbs();

            resetAdapters();

            fetchAppSettings();

            loadCategories(false);

        } else {

            if (blurbs == null) {
                return;
            }

            blurbs.clear();

            resetAdapters();

            refreshBlurbAdapter();

            // Pinned lists have their own endpoint; every other secondary list goes through the
            // paged request with the cursor just reset.
            if (!fragmentType.equalsIgnoreCase("pinned")) {
                loadBlurbPage();
            } else {
                loadPinnedBlurbs();
            }
        }
    }

    /**
     * Shows the category shimmer, hides the strip and empties the old list before fetching. A new
     * adapter is built on each success. When called as a global refresh, the host is told on
     * success and on failure, but not on an unauthorized answer.
     */
    private void loadCategories(boolean isFromGlobalRefresh) {

        categoryShimmer.setVisibility(View.VISIBLE);
        categoryShimmer.startShimmer();
        categoryRecycler.setVisibility(View.GONE);

        if (categories != null) {
            categories.clear();
        }

        CategoryApi.fetchCategories(
                languageLabels,
                getContext(),
                new CategoriesCallback() {

                    @Override
                    public void onCategoriesReceived(List<Category> categoryList) {

                        // The "Pinned" entry is added only when the server returns at least one
                        // category. An empty or null list hides the strip.
                        if (categoryList != null && categoryList.size() > 0) {
                            categories = categoryList;

                            Category pinned = new Category();
                            pinned.setCategoryId(0);
                            pinned.setName("Pinned");
                            categories.add(0, pinned);

                            categoryRecycler.setVisibility(View.VISIBLE);
                            categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                            categoryAdapter = new CategoryAdapter(listener, getContext());
                            categoryRecycler.setAdapter(categoryAdapter);
                            categoryAdapter.setCategories(categories);

                        } else {
                            categoryRecycler.setVisibility(View.GONE);
                        }

                        if (isFromGlobalRefresh && listener != null) {
                            listener.onCategoriesLoaded();
                        }
                        categoryShimmer.stopShimmer();
                        categoryShimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(String msg) {

                        if (getActivity() == null) {
                            return;
                        }

                        categoryShimmer.stopShimmer();
                        categoryShimmer.setVisibility(View.GONE);

                        Utilities.showLongMessage(getActivity(), msg);

                        if (isFromGlobalRefresh && listener != null) {
                            listener.onCategoriesLoaded();
                        }
                    }

                    @Override
                    public void onUnauthorized() {
                        Utilities.doLogout(getActivity());
                    }
                }
        );
    }

    /**
     * Saves the settings through Utilities before telling the host, so the host can read the
     * stored values.
     */
    private void applyAppSettings(AppSettingsResponse response) {

        Utilities.setAppSettingsData(
                response,
                getContext()
        );

        if (listener != null) {
            listener.onAppSettingsUpdated();
        }
    }

    /**
     * The bookmark filter is never reset, so it holds for the life of this fragment.
     */
    private void showBookmarks() {

        bookmarkOnly = true;

        secondaryViews.setVisibility(View.GONE);

        loadBlurbPage();
    }
    /**
     * Any arguments bundle switches to secondary mode, even if both strings are null.
     * newInstance("5", null) gives category "5" with an empty type, which is a plain category
     * list. setupPagination reads fragmentType, so it must come after the argument parse.
     */
    private void readArguments() {
        if (getArguments() != null) {
            if (getArguments().getString("category_id") != null) {
                categoryId = getArguments().getString("category_id");
            }
            if (getArguments().getString("fragment_type") != null) {
                fragmentType = getArguments().getString("fragment_type");
            }
            isMainList = false;
        } else {
            isMainList = true;
        }
        setupPagination();
        loadInitialData();
    }

    private void showPinned() {
        secondaryViews.setVisibility(View.GONE);
        loadPinnedBlurbs();
    }

    /**
     * Opens the search bar with focus and the keyboard, wires the search actions, and loads a
     * first page while searchQuery is still null.
     */
    private void showSearch() {
        secondaryViews.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.VISIBLE);
        searchEditText.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.VISIBLE);
        searchEditText.requestFocus();
        UiAlertUtility.showKeyboard(getContext());
        searchEditText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        searchButton.setOnClickListener(v -> onSearchClick(v));
        loadBlurbPage();
    }

    /**
     * Main-mode observer. The adapter gets the LiveData list itself, and the list or empty view is
     * only shown here once the shimmer has gone; while it runs, updateEmptyState makes that
     * choice.
     */
    private void onBlurbsChanged(List<Blurb> blurbList) {
        blurbAdapter.setNoTeamSelected(
                Utilities.getIntSharedPreference(getContext(), "team_id") == 0
        );
        if (blurbList != null) {
            if (blurbList.size() > 0) {
                blurbAdapter.setBlurbs(blurbList);
                hideEmptyView();
                // Rows that arrive after the shimmer has gone (the cache answered late) are shown
                // here, as updateEmptyState found none to show.
                if (blurbShimmer.getVisibility() == View.GONE)
                    showBlurbList();
            } else {
                blurbAdapter.setBlurbs(blurbList);
                if (blurbShimmer.getVisibility() == View.GONE)
                    showEmptyView();
            }
        } else {
            if (blurbShimmer.getVisibility() == View.GONE)
                showEmptyView();
        }
    }

    /**
     * Hides the list only if it is visible; a null recycler is ignored.
     */
    private void hideBlurbList() {

        if (blurbRecycler != null &&
                blurbRecycler.getVisibility() == View.VISIBLE) {

            blurbRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Ends the loading look and picks what to show. Secondary mode checks the local list, while
     * main mode checks the current LiveData value, where null counts as empty.
     */
    private void updateEmptyState() {

        if (blurbShimmer != null &&
                blurbShimmer.getVisibility() == View.VISIBLE) {

            blurbShimmer.stopShimmer();
            blurbShimmer.setVisibility(View.GONE);
        }

        if (!isMainList) {

            if (blurbs.size() == 0) {
                showEmptyView();
            } else {
                showBlurbList();
            }

        } else {

            if (viewModel.getBlurbs().getValue() != null &&
                    viewModel.getBlurbs().getValue().size() != 0) {

                showBlurbList();

            } else {
                showEmptyView();
            }
        }
    }

    private void hideEmptyView() {
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Deferred target of observeBlurbsOnce; it uses the same observer as the direct path.
     */
    private void observeBlurbsLive() {
        viewModel.getBlurbs().observe(this, this::onBlurbsChanged);
    }

    /**
     * Secondary-mode observer. Each emission is appended, so successive pages add up in the local
     * list, and a null emission clears it. The empty view is shown only when no shimmer is
     * running.
     */
    private void onBlurbsLoaded(List<Blurb> blurbList) {
        if (blurbList != null) {
            blurbs.addAll(blurbList);

            if (blurbs.size() > 0) {
                hideEmptyView();
            } else if (!blurbShimmer.isShimmerStarted()) {
                showEmptyView();
            }
        } else {
            blurbs.clear();
            if (!blurbShimmer.isShimmerStarted())
                showEmptyView();
        }
        refreshBlurbAdapter();

    }

    /**
     * Only hides the keyboard. Returning false leaves the editor action to the default handling,
     * so the search itself starts from the button.
     */
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {
        UiAlertUtility.hideKeyBoard(getContext(), searchEditText);
        return false;
    }

    /**
     * Reloads only for non-empty text that differs from the last query ignoring case: "News" after
     * "news" does nothing.
     */
    private void onSearchClick(View view) {
        if (searchEditText.getText() != null &&
                !searchEditText.getText().toString().isEmpty()) {
            if (searchQuery == null ||
                    !searchQuery.equalsIgnoreCase(searchEditText.getText().toString())) {
                searchQuery = searchEditText.getText().toString();
                reloadBlurbs();
            }
        }
    }

    /**
     * When there is no connection the spinner is stopped and nothing is reloaded; otherwise the
     * host is told after the reload starts.
     */
    private void onRefresh() {

        if (Utilities.isInternetAvailable(getContext())) {

            reloadBlurbs();

            if (listener != null) {
                listener.onBlurbsRefreshed();
            }

        } else {
            hideRefreshIndicator();
        }
    }

    /**
     * Always attaches a bundle, so fragments made here are secondary lists; a main list needs the
     * plain constructor.
     */
    public static BlurbListFragment newInstance(String categoryId, String fragmentType) {
        BlurbListFragment fragment = new BlurbListFragment();
        Bundle args = new Bundle();
        args.putString("category_id", categoryId);
        args.putString("fragment_type", fragmentType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null icon, package name or context shows nothing. An installed target app gets either the
     * InstagramPreview screen or a plain-text send intent; a missing one gets the link copied to
     * the clipboard with a message.
     */
    private void shareViaApp(String shortenUrl) {
        if (blurbIcon != null && blurbIcon.getPackageName() != null && getContext() != null) {
            // A non-null launch intent is taken to mean the target app is installed.
            if (getContext().getPackageManager().getLaunchIntentForPackage(blurbIcon.getPackageName()) != null) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setPackage(blurbIcon.getPackageName());

                // The Instagram flag is cleared on use, so it applies to one share only. The
                // preview reports back to the activity with request code 117.
                if (isInstagramShare) {
                    isInstagramShare = false;
                    Intent intent = new Intent(getContext(), InstagramPreview.class);
                    intent.putExtra("package_name", blurbIcon.getPackageName());
                    intent.putExtra("shorten_url", shortenUrl);
                    intent.putExtra("provider_name", blurbIcon.getProvider());
                    intent.putExtra("blurb_model", selectedBlurb);
                    requireActivity().startActivityForResult(intent, 117);
                } else {
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, shortenUrl);

                    try {
                        // The share is recorded before the send intent starts, so it is recorded
                        // even when no activity can handle the intent.
                        recordShare(shortenUrl);
                        startActivity(share);
                    } catch (ActivityNotFoundException ex) {
                        Utilities.showLongMessage(getActivity(), "There are no shareable applications installed");
                    }
                }
            } else {
                Utilities.copyLinkToClipboard(shortenUrl, getContext());
                Utilities.showLongMessage(getActivity(), "The app is not installed on this device." +
                        "The link to share is copied, paste this link in the application once it is installed");
            }
        }
    }

    /**
     * New manager and adapter drop the old rows and scroll position. The scroll listener stays on
     * the recycler and reads the new manager through the field.
     */
    private void resetAdapters() {
        blurbLayoutManager = new CustomLinearLayoutManager(getContext());
        blurbRecycler.setLayoutManager(blurbLayoutManager);
        blurbAdapter = new BlurbAdapter(getActivity(), this);
        blurbRecycler.setAdapter(blurbAdapter);
    }

    /**
     * Adapter bookmark action; isAdding is passed on as the favourite state.
     */
    @Override
    public void setBookmark(String blurbId, boolean isAdding) {
        toggleFavourite(blurbId, isAdding);
    }

    /**
     * The loader stays up until the server answers; on success the returned blurb replaces the
     * shown one, as for a bookmark.
     */
    @Override
    public void setBrandPageLike(String network, String userBlurbId, boolean like) {
        Utilities.showLoader(loader, getActivity());
        BlurbApi.setBrandPageLike(network, userBlurbId, like, languageLabels, getContext(), new BlurbUpdateCallback() {
            @Override
            public void onBlurbUpdated(Blurb blurb) {
                Utilities.dismissLoader(loader, getActivity());
                selectedBlurb = blurb;
                viewModel.updateBlurb(selectedBlurb);
                replaceBlurb(selectedBlurb);
            }

            @Override
            public void onUnauthorized() {
                Utilities.dismissLoader(loader, getActivity());
                Utilities.doLogout(getActivity());
            }

            @Override
            public void onFailure(String msg) {
                Utilities.dismissLoader(loader, getActivity());
                Utilities.showLongMessage(getActivity(), msg);
            }
        });
    }

    /**
     * Does nothing in main mode, where viewModel.updateBlurb carries the change. Only the first
     * row with an equal id is replaced, followed by a full rebind.
     */
    public void replaceBlurb(Blurb updatedBlurb) {
        if (!isMainList && blurbs != null) {
            for (Blurb blurb : blurbs) {
                if (blurb.getBlurbId().equals(updatedBlurb.getBlurbId())) {
                    int position = blurbs.indexOf(blurb);
                    blurbs.set(position, updatedBlurb);
                    refreshBlurbAdapter();
                    break;
                }
            }
        }
    }
    /**
     * With the shimmer, this resets the cursor, the view model store and the adapters, then loads
     * the first page. Without it, the next page is loaded from the current cursor.
     */
    public void refreshBlurbs(boolean showShimmer) {

        if (showShimmer) {
            showLoadingState();

            cursorDate = null;

            viewModel.deleteAllBlurbs();
            resetAdapters();
        }

        loadBlurbPage();
    }
    /**
     * Reloads a single blurb by id and swaps it into the list.
     */
    @Override
    public void onFetchBlurb(int shareDetailId) {
        fetchBlurbById(shareDetailId);
    }

    @Override
    public void showMessage(String message) {
        Utilities.showLongMessage(getActivity(), message);
    }

    /**
     * Keeps the blurb, icon and Instagram flag in fields because the share-link and record
     * callbacks read them after this call returns.
     */
    @Override
    public void shareBlurb(Blurb blurb, BlurbIcon item, boolean isInstagramShare) {
        selectedBlurb = blurb;
        blurbIcon = item;
        this.isInstagramShare = isInstagramShare;
        shareBlurb();
    }

    /**
     * Scoped to the activity, so other fragments of the same activity see the same blurb lists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(BlurbViewModel.class);
    }

    /**
     * The order matters: the views are bound and the loader and labels created before
     * readArguments starts any request that uses them.
     */
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(
                R.layout.fragment_blurb,
                container,
                false
        );

        bindViews(view);

        loader = new SocxoLoader(getContext());

        languageLabels =
                LocalLangaugeUtility.getSavedLanguageLabels(
                        getContext()
                );

        readArguments();

        // Refresh is wired last, after the initial load has been started.
        setupRefresh();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Adapter request to create a blurb from a URL; it goes to createBlurb, which replaces the row
     * when it finishes.
     */
    @Override
    public void onRefreshRequested(String blurbUrl, String userBlurbId, boolean isApprovable) {
        createBlurb(blurbUrl, userBlurbId, isApprovable);
    }

    /**
     * Read when callbacks fire rather than captured, so a host set after the fragment is created
     * is still seen by later callbacks.
     */
    public void setListener(BlurbHost listener) {
        this.listener = listener;
    }
}
