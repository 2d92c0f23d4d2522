package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Shows the notes of a redemption that is no longer pending (RedemptionAdapter's DETAILS button).
 */
public class RedemptionDetailsDialog extends DialogFragment {

    private static final String NOTES_KEY = "notes";

    /**
     * The notes are kept in the arguments, so a re-created dialog still shows them.
     */
    public void setNotes(String notes) {
        Bundle args = new Bundle();
        args.putString(NOTES_KEY, notes);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String notes = getArguments() != null ? getArguments().getString(NOTES_KEY) : null;
        return new AlertDialog.Builder(getActivity())
                .setTitle("Redemption details")
                .setMessage(notes)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
