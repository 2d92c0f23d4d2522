/*
 * Shows a list of contacts, one cell_contact row each, with the name, the email and a subscribed
 * or unsubscribed label. The adapter keeps its own copy of the list, which setContacts replaces as
 * a whole.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlavan.coremodule.ResponseModel.Contacts.Contact;
import com.socxo.socialarmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's email contacts: name, email and whether they are still subscribed.
 */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactViewHolder> {

    private final Context context;
    /**
     * Filled only by setContacts, so changes to the caller's list after that call do not reach the
     * rows.
     */
    private final List<Contact> contacts = new ArrayList<>();

    public ContactsAdapter(Context context) {
        this.context = context;
    }

    public void setContacts(List<Contact> contacts) {
        // Clearing first makes the call a replacement: passing three contacts after five leaves
        // exactly three rows.
        this.contacts.clear();
        this.contacts.addAll(contacts);
        // Every row is rebound, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_contact, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        Contact contact = contacts.get(position);
        holder.nameText.setText(contact.getName());
        holder.emailText.setText(contact.getEmail());
        // A missing flag counts as subscribed.
        holder.statusText.setText(Boolean.TRUE.equals(contact.getIsUnSubscribed()) ? R.string.contact_unsubscribed : R.string.contact_subscribed);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    static class ContactViewHolder extends RecyclerView.ViewHolder {

        final TextView nameText;
        final TextView emailText;
        final TextView statusText;

        /**
         * The three text views are found once per holder and reused each time the row is rebound.
         */
        ContactViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_contact_name);
            emailText = itemView.findViewById(R.id.tv_contact_email);
            statusText = itemView.findViewById(R.id.tv_contact_status);
        }
    }
}
