/*
 * Single-choice radio list of filter items. selectedFilterId holds the chosen id and
 * selectedButton the radio button shown as checked. checkedListener moves the check from the old
 * button to the tapped one and then notifies the listener. onBindViewHolder syncs each recycled
 * row with selectedFilterId while the listener is detached. setSelectedFilterId changes the choice
 * from outside and rebinds every row.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Others.FilterItem;
import com.lorlavan.coremodule.Utilities.Constants;

/**
 * Adapter class for sort list
 */
public class FilterItemAdapter extends ListAdapter<FilterItem, FilterItemAdapter.FilterViewHolder> {

    /**
     * Set on creation, on each tap and by setSelectedFilterId; read when binding rows.
     */
    private int selectedFilterId;
    /**
     * Button currently checked. The listener unchecks it when another button is chosen.
     */
    private CompoundButton selectedButton = null;
    private FilterChangeListener listener;
    private Context context;

    public int getSelectedFilterId() {
        return selectedFilterId;
    }

    public FilterItemAdapter(int selectedFilterId, FilterChangeListener listener, Context context) {
        super(DIFF_CALLBACK);
        this.selectedFilterId = selectedFilterId;
        this.listener = listener;
        this.context = context;
    }

    public static DiffUtil.ItemCallback<FilterItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<FilterItem>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(FilterItem oldItem, FilterItem newItem) {
            // Compares references, so a new but equal FilterItem still counts as changed and its
            // row is rebound.
            return oldItem == newItem;
        }

        @Override
        public boolean areItemsTheSame(FilterItem oldItem, FilterItem newItem) {
            // Rows match by filter id, so an item with the same id keeps its row.
            return oldItem.getFilterItemId() == newItem.getFilterItemId();
        }
    };

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_filter_item, parent, false);
        return new FilterViewHolder(itemView);

    }

    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Reads the id that onBindViewHolder stored in the tag, so the tag must hold an
            // Integer.
            selectedFilterId = (Integer) buttonView.getTag();

            if (selectedButton == null) {
                selectedButton = buttonView;
            } else if (selectedFilterId != (Integer) selectedButton.getTag()) {
                // Detaching first stops setChecked(false) from re-entering this listener and
                // writing the old button's id back into selectedFilterId.
                selectedButton.setOnCheckedChangeListener(null);
                selectedButton.setChecked(false);
                selectedButton.setOnCheckedChangeListener(checkedListener);
                selectedButton = buttonView;
            }
            // Runs after the state update, so getSelectedFilterId already returns the new id.
            listener.onFilterChanged();
        }
    };


    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        FilterItem filterItem = getItem(position);

        // Only the published and article sort items get a leading icon with 20 px padding. Other
        // rows clear both, because a reused holder may still show an icon.
        if (filterItem.getFilterItemText().equals(Constants.SORT_BY_PUBLISHED)) {
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_publish_grey, 0, 0, 0);
            holder.textView.setCompoundDrawablePadding(20);
        } else if (filterItem.getFilterItemText().equals(Constants.SORT_BY_ARTICLE)) {
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_article_grey, 0, 0, 0);
            holder.textView.setCompoundDrawablePadding(20);
        } else {
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.textView.setCompoundDrawablePadding(0);
        }
        holder.textView.setText(filterItem.getFilterItemText());
        // Without detaching, the setChecked calls below would fire checkedListener and report a
        // change the user never made.
        holder.radioButton.setOnCheckedChangeListener(null);

        if (selectedFilterId == filterItem.getFilterItemId()) {
            holder.radioButton.setChecked(true);
            // Keeps selectedButton pointing at the button that now shows the selected item.
            selectedButton = holder.radioButton;
        } else {
            holder.radioButton.setChecked(false);
        }
        holder.radioButton.setOnCheckedChangeListener(checkedListener);
        holder.radioButton.setTag(filterItem.getFilterItemId());
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private RadioButton radioButton;

        public FilterViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_filter_item);
            radioButton = itemView.findViewById(R.id.rb_filter_item);
        }
    }

    public void setSelectedFilterId(int id) {
        this.selectedFilterId = id;
        // A full rebind is needed so the new item's button is checked and all others unchecked.
        notifyDataSetChanged();
    }
}
