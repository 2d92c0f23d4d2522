/*
 * The app's chips input (the materialchips library's, kept in the app's package), with only the
 * members the app calls: an input that turns entries into removable chips, with a list of suggestions filtered by
 * the typed text.
 */
package com.lorlavan.socxo.materialChip;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lorlavan.coremodule.model.ChipInterface;

import java.util.ArrayList;
import java.util.List;

import unnamed.FilterableAutoComplete;
import unnamed.FilterableListView;

public class ChipsInput extends LinearLayout {

    private final List<ChipInterface> selectedChips = new ArrayList<>();
    private ChipGroup chipGroup;
    private FilterableAutoComplete editText;
    private FilterableListView filterableListView;

    public ChipsInput(Context context) {
        super(context);
        init(context);
    }

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        chipGroup = new ChipGroup(context);
        addView(chipGroup, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new FilterableAutoComplete(context);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        filterableListView = new FilterableListView(context);
        filterableListView.setVisibility(GONE);
        addView(filterableListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.setFilterableListView(filterableListView);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterableListView.filter(s, selectedChips);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public FilterableAutoComplete getEditText() {
        return editText;
    }

    /**
     * Adds the chip, shows it with a close icon that removes it again, and clears the typed text.
     */
    public void addChip(ChipInterface chipItem) {
        selectedChips.add(chipItem);
        Chip chip = new Chip(getContext());
        chip.setText(chipItem.getLabel());
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(v -> {
            selectedChips.remove(chipItem);
            chipGroup.removeView(chip);
        });
        chipGroup.addView(chip);
        editText.setText("");
        filterableListView.dismiss();
    }

    /**
     * The chips in the order they were added.
     */
    @SuppressWarnings("unchecked")
    public <T extends ChipInterface> List<T> getSelectedChipList() {
        return new ArrayList<>((List<T>) (List<?>) selectedChips);
    }

    /**
     * The suggestions offered while typing; picking one adds it as a chip.
     */
    public void setFilterableList(List<? extends ChipInterface> list) {
        filterableListView.build(list, this);
    }
}
