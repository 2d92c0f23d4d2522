package com.lorlavan.coremodule.ResponseModel.Others;

import java.io.Serializable;

/**
 * One choice of a filter list: an id and the text shown for it.
 */
public class FilterItem implements Serializable {
    private int filterItemId;
    private String filterItemText;

    public FilterItem(int filterItemId, String filterItemText) {
        this.filterItemId = filterItemId;
        this.filterItemText = filterItemText;
    }

    public int getFilterItemId() {
        return filterItemId;
    }

    public String getFilterItemText() {
        return filterItemText;
    }
}
