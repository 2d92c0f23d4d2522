package unnamed;

import com.lorlavan.coremodule.ResponseModel.Category.Category;

/**
 * What the blurb lists and the category row ask of the screen that holds them.
 */
public interface BlurbHost {
    /**
     * The main list has loaded its categories for the first time.
     */
    void onCategoriesLoaded();

    /**
     * The list fetched and stored the app settings again.
     */
    void onAppSettingsUpdated();

    /**
     * The user pulled the list to refresh it.
     */
    void onBlurbsRefreshed();

    void onCategorySelected(Category category);

    void showPinnedBlurbs();
}
