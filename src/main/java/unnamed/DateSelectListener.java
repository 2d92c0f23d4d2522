package unnamed;

/**
 * Receives the date and time picked in Utilities.showCalendarDialogForOldTheme, as UTC text in
 * Constants.DEFAULT_TIME_FORMAT.
 */
public interface DateSelectListener {
    void onDateSelected(String date);
}
