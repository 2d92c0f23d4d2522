package unnamed;

import com.lorlavan.coremodule.ResponseModel.Contacts.Contact;

import java.util.List;

/**
 * Hears the contact list of ContactsApi.fetchContacts.
 */
public interface ContactsCallback extends ApiListener {
    void onSuccess(List<Contact> contacts);
}
