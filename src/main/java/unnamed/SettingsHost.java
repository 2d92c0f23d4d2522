package unnamed;

/**
 * The activity that hosts SettingsFragment: it opens the account-deletion screen and brings the
 * settings list and its title back.
 */
public interface SettingsHost {
    void requestAccountDeletion();

    void showSettingsTitle();
}
