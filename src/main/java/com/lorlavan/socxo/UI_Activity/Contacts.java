/*
 * Shows the user's contacts in a list and lets the options menu switch between all, subscribed and
 * unsubscribed contacts. onCreate binds the layout, loads the saved language labels, sets up the
 * toolbar and RecyclerView, then fetches all contacts. Each fetch goes through loadContacts, which
 * tags the request with a counter so that only the newest success updates the list. listTitle and
 * emptyMessage hold the labels that the success handler shows, and the menu handler sets them.
 */
package com.lorlavan.socxo.UI_Activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Contacts.Contact;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.util.List;

import unnamed.ActivityContactsBinding;
import unnamed.ContactsAdapter;
import unnamed.ContactsApi;
import unnamed.ContactsCallback;

public class Contacts extends AppCompatActivity {
    private ActivityContactsBinding binding;
    private SocxoLoader loader;

    /*_______________________ Global Variables _________________________*/

    private ContactsAdapter contactsAdapter;

    private LinearLayoutManager layoutManager;
    private LanguageLabelResponse languageLabels;

    private String listTitle = "All Contacts";
    private String emptyMessage = "No contacts";
    /**
     * Incremented for every request that is sent; success callbacks compare against it to drop
     * stale responses.
     */
    private int latestRequestId = 0;

    /*______________________ Helper Methods ________________________*/
    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.getRoot());

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /*______________________ API Methods ________________________*/

    /**
     * Load contacts list
     */
    private void loadContacts(String subscription) {
        // With no connection nothing is sent and no loader is shown, so the list keeps its current
        // contents.
        if (Utilities.isInternetAvailable(this)) {
            Utilities.showLoader(loader, this);
            // Pre-increment gives each request its own id; for example, two quick menu taps make
            // ids 1 and 2, and a late success for 1 sees 2 and returns without touching the loader
            // or the list.
            final int requestId = ++latestRequestId;
            // Make request
            ContactsApi.fetchContacts(languageLabels, this, subscription, new ContactsCallback() {
                @Override
                public void onSuccess(List<Contact> contactsList) {
                    if (requestId != latestRequestId) return;
                    // Hide loader
                    Utilities.dismissLoader(loader, Contacts.this);
                    // listTitle is read when the response is handled, not when the request starts.
                    binding.tvListTitle.setText(listTitle);
                    // A null or empty list shows the empty layout with the current emptyMessage
                    // and hides the RecyclerView.
                    if (contactsList != null && contactsList.size() > 0) {
                        binding.tvContactsMessage.setText(R.string.contacts_message_full);
                        binding.emptyLayout.emptyContainer.setVisibility(View.GONE);
                        binding.rvContacts.setVisibility(View.VISIBLE);
                        contactsAdapter.setContacts(contactsList);
                    } else {
                        binding.tvContactsMessage.setText(R.string.contacts_message_default);
                        binding.rvContacts.setVisibility(View.GONE);
                        binding.emptyLayout.emptyContainer.setVisibility(View.VISIBLE);
                        binding.emptyLayout.tvEmptyMessage.setText(emptyMessage);
                    }
                }

                @Override
                public void onUnauthorized() {
                    Utilities.dismissLoader(loader, Contacts.this);
                    // Logout
                    Utilities.doLogout(Contacts.this);

                }

                @Override
                public void onFailure(String message) {
                    Utilities.dismissLoader(loader, Contacts.this);

                    Utilities.showLongMessage(Contacts.this, message);
                }
            });

        }
    }

    // Setup RecyclerView
    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        binding.rvContacts.setLayoutManager(layoutManager);

        // The adapter starts empty and is filled only by setContacts on a successful response.
        contactsAdapter = new ContactsAdapter(this);
        binding.rvContacts.setAdapter(contactsAdapter);
    }

    /*______________________ Lifecycle Methods ________________________*/

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_change, R.anim.pull_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utilities.postPageLoadAnalytics("contacts_page");
        loader = new SocxoLoader(this);

        // These labels are passed into every fetch call.
        languageLabels = LocalLangaugeUtility.getSavedLanguageLabels(this);

        setupToolbar();

        setupRecyclerView();

        // Uses the same empty filter as the All Contacts menu item.
        loadContacts("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contacts, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The labels are assigned after loadContacts starts the request, and onSuccess reads
            // them when it runs; without a connection the labels still change while the list stays
            // as it was.
            case R.id.all_contacts:
                loadContacts("");
                listTitle = "All Contacts";
                emptyMessage = "No contacts";
                return true;
            case R.id.subscribed_contacts:
                loadContacts("Subscribed");
                listTitle = "Subscribed Contacts";
                emptyMessage = "No subscribed contacts";
                return true;
            case R.id.unsubscribed_contacts:
                loadContacts("UnSubscribed");
                listTitle = "Unsubscribed Contacts";
                emptyMessage = "No unsubscribed contacts";
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
