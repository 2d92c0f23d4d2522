/*
 * Shows one chip per category and routes each tap to the host screen. The id-0 entry opens the
 * pinned list, and every other entry is reported as a category choice. The host may be null, in
 * which case taps do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlavan.coremodule.ResponseModel.Category.Category;
import com.socxo.socialarmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of category chips above the main blurb list. The entry with id 0 is the local "Pinned"
 * entry; the others are the server's categories.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private final BlurbHost host;
    private final Context context;
    /**
     * Starts empty so the row shows nothing until setCategories is called.
     */
    private List<Category> categories = new ArrayList<>();

    public CategoryAdapter(BlurbHost host, Context context) {
        this.host = host;
        this.context = context;
    }

    public void setCategories(List<Category> categories) {
        // The list is kept by reference, so later changes to it show only after another notify
        // call.
        this.categories = categories;
        // Every chip is rebound, since the new list may differ in both length and order.
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attach set to false because RecyclerView adds the view to the parent
        // itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.cell_category, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.name.setText(category.getName());
        // The listener captures this position's category; when the holder is recycled for another
        // row, binding replaces it.
        holder.itemView.setOnClickListener(view -> onCategoryClick(category));
    }

    private void onCategoryClick(Category category) {
        // A null host turns taps into no-ops instead of throwing.
        if (host == null) {
            return;
        }
        // The null check must come first: getCategoryId() returns an Integer, and comparing a null
        // one with 0 would throw while unboxing.
        if (category.getCategoryId() != null && category.getCategoryId() == 0) {
            host.showPinnedBlurbs();
        } else {
            host.onCategorySelected(category);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setCategories(null), shows as an empty row.
        return categories == null ? 0 : categories.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_category_name);
        }
    }
}
