package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The list of suggestions shown under a text field as its text is typed.
 */
public class FilterableListView extends RelativeLayout {
    public FilterableListView(Context context) {
        super(context);
    }
}
