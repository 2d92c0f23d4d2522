/*
 * Copies two view ID values from the app's R class into constants once, when this class is
 * initialized.
 */
package unnamed;

import com.socxo.socialarmy.R;

public final class IdResources {

  public static final int report_drawn;
  public static final int view_tree_on_back_pressed_dispatcher_owner;

  static {
    report_drawn = R.id.report_drawn;
    view_tree_on_back_pressed_dispatcher_owner = R.id.view_tree_on_back_pressed_dispatcher_owner;
  }
}
