/*
 * The chips input's suggestion list (the materialchips library's, kept in this package), with only
 * the members the app calls: the suggestion list under a ChipsInput.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lorlavan.coremodule.model.ChipInterface;
import com.lorlavan.socxo.materialChip.ChipsInput;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FilterableListView extends ListView {

    private final List<ChipInterface> allItems = new ArrayList<>();
    private final List<ChipInterface> shownItems = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private ChipsInput chipsInput;

    public FilterableListView(Context context) {
        super(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            if (chipsInput != null && position < shownItems.size()) {
                chipsInput.addChip(shownItems.get(position));
            }
        });
    }

    /**
     * Sets the suggestions and the input that a picked suggestion goes to.
     */
    public void build(List<? extends ChipInterface> items, ChipsInput chipsInput) {
        this.chipsInput = chipsInput;
        allItems.clear();
        if (items != null) {
            allItems.addAll(items);
        }
    }

    /**
     * Shows the suggestions whose label or info contains the text (ignoring case) and that are not
     * selected yet; hides the list when the text is empty or nothing matches.
     */
    public void filter(CharSequence text, List<ChipInterface> selected) {
        shownItems.clear();
        String query = text == null ? "" : text.toString().trim().toLowerCase(Locale.ROOT);
        if (!query.isEmpty()) {
            for (ChipInterface item : allItems) {
                if (selected.contains(item)) {
                    continue;
                }
                String label = item.getLabel() == null ? "" : item.getLabel().toLowerCase(Locale.ROOT);
                String info = item.getInfo() == null ? "" : item.getInfo().toLowerCase(Locale.ROOT);
                if (label.contains(query) || info.contains(query)) {
                    shownItems.add(item);
                }
            }
        }
        adapter.clear();
        for (ChipInterface item : shownItems) {
            adapter.add(item.getLabel());
        }
        adapter.notifyDataSetChanged();
        setVisibility(shownItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Measured to hold all its rows, since it sits inside the screen's scrolling content.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }
}
