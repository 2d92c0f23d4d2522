package unnamed;

import com.lorlavan.coremodule.ResponseModel.Category.Category;

import java.util.List;

/**
 * Receives the company's blurb categories.
 */
public interface CategoriesCallback extends ApiListener {
    void onCategoriesReceived(List<Category> categories);
}
