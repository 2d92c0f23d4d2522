/*
 * An AppCompatEditText that holds a FilterableListView set from outside and reports whether that
 * list is showing.
 */
package unnamed;

import android.content.Context;

public class FilterableAutoComplete extends androidx.appcompat.widget.AppCompatEditText {
    private FilterableListView filterableListView;

    public FilterableAutoComplete(Context context) {
        super(context);
    }

    public boolean isFilterableListVisible() {
        // 0 is View.VISIBLE. With no list attached, the result is false.
        return this.filterableListView != null && this.filterableListView.getVisibility() == 0;
    }

    public FilterableListView getFilterableListView() {
        return this.filterableListView;
    }

    public void setFilterableListView(FilterableListView filterableListView) {
        this.filterableListView = filterableListView;
    }
}
