/*
 * Binds the views of the dialog_date_time_picker layout to typed fields so callers can reach them
 * without their own lookups. Each inflate builds the view tree from that layout and passes the
 * root to bind. bind looks up eight child views by ID and hands them, with the root, to the
 * private constructor. A binding is only returned when every view is present; if one is absent,
 * bind throws before any instance exists. The fields are final, so a binding keeps pointing at the
 * same views for its whole life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.socxo.socialarmy.R;

public final class DialogDateTimePickerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton date;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final MaterialButton dateTimeCancel;

  @NonNull
  public final MaterialButton dateTimeSet;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialButton timeButton;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final LinearLayout topBar;

  private DialogDateTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton date, @NonNull DatePicker datePicker,
      @NonNull MaterialButton dateTimeCancel, @NonNull MaterialButton dateTimeSet,
      @NonNull TabLayout tabLayout, @NonNull MaterialButton timeButton,
      @NonNull TimePicker timePicker, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.date = date;
    this.datePicker = datePicker;
    this.dateTimeCancel = dateTimeCancel;
    this.dateTimeSet = dateTimeSet;
    this.tabLayout = tabLayout;
    this.timeButton = timeButton;
    this.timePicker = timePicker;
    this.topBar = topBar;
  }

  /**
   * Returns the root view that bind received, already cast to RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are generated for the root and it is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the root afterwards, so a true
    // attachToParent needs a non-null parent; the parent is still passed so the root gets layout
    // params that suit it.
    View root = inflater.inflate(R.layout.dialog_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimePickerBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the missing view's ID; for example, if date and date_picker are found but
    // date_time_cancel is not, the exception names date_time_cancel.
    int id;
    missingId: {
      id = R.id.date;
      MaterialButton date = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.date_time_cancel;
      MaterialButton dateTimeCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeCancel == null) {
        break missingId;
      }

      id = R.id.date_time_set;
      MaterialButton dateTimeSet = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSet == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.time;
      MaterialButton timeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // even when all eight children are found.
      return new DialogDateTimePickerBinding((RelativeLayout) rootView, date, datePicker,
          dateTimeCancel, dateTimeSet, tabLayout, timeButton, timePicker, topBar);
    }
    // getResourceName turns the integer ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
