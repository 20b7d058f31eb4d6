package com.obsavio.forever21.app.busevents.events;

import com.obsavio.forever21.app.ui.dialog.F21FilterDialogFragment;

import java.util.ArrayList;

/**
 * Bus event describing a filter dialog: the filters to list, the positions already selected, and
 * what to do with the selection applied.
 */
public class EventFilterFragmentDialog {
    private ArrayList<String> contentList;
    private ArrayList<Integer> selectedPositions;
    private F21FilterDialogFragment.OnApplyClicked onApplyClicked;

    public ArrayList<String> getContentList() {
        return contentList;
    }

    public void setContentList(ArrayList<String> contentList) {
        this.contentList = contentList;
    }

    public ArrayList<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public void setSelectedPositions(ArrayList<Integer> selectedPositions) {
        this.selectedPositions = selectedPositions;
    }

    public F21FilterDialogFragment.OnApplyClicked getOnApplyClicked() {
        return onApplyClicked;
    }

    public void setOnApplyClicked(F21FilterDialogFragment.OnApplyClicked onApplyClicked) {
        this.onApplyClicked = onApplyClicked;
    }
}
