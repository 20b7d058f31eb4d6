package com.obsavio.forever21.app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.app.busevents.events.EventFilterFragmentDialog;
import com.obsavio.forever21.model.StringsManager;

import java.util.ArrayList;

/**
 * Multi-choice filter dialog. It takes option labels and preselected positions from its arguments
 * and reports the checked positions through OnApplyClicked. Cancel and Select/Deselect all have
 * optional plain click callbacks.
 */
public class F21FilterDialogFragment extends DialogFragment {
    private static String CONTENT_LIST = "CONTENT_LIST";
    private static String SELECTED_FILTERS = "SELECTED_FILTERS";

    private ArrayList<String> data;
    private ArrayList<Integer> selectedPositions;

    private ListView lVFilters;
    private Button bFilterSelectDeselect, bFilterCancel, bFilterApply;
    private TextView tVFilterTitle;

    private OnClickListener onCancelClicked;
    private OnClickListener onAllClicked;
    private OnApplyClicked onApplyClicked;

    /**
     * The arguments bundle is the only way state reaches this dialog, so a recreated fragment
     * rebuilds the same list from it in initVars.
     */
    public static F21FilterDialogFragment newInstance(EventFilterFragmentDialog event) {
        F21FilterDialogFragment f = new F21FilterDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(CONTENT_LIST, event.getContentList());
        args.putIntegerArrayList(SELECTED_FILTERS, event.getSelectedPositions());
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before onCreateView, which reads data and selectedPositions. Both lists must
        // be present in the arguments, or initViews fails.
        initVars();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_filter_brand, container, false);

        initViews(v);
        initListeners();

        return v;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.F21DialogTheme);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        return dialog;
    }

    protected void initVars() {
        Bundle args = getArguments();

        data = args.getStringArrayList(CONTENT_LIST);
        selectedPositions = args.getIntegerArrayList(SELECTED_FILTERS);
    }

    protected void initViews(View v) {
        tVFilterTitle = (TextView) v.findViewById(R.id.tVFilterTitle);
        tVFilterTitle.setText(StringsManager.getCurrentStrings().getStrings().getData().getFILTERBYBRAND());

        bFilterSelectDeselect = (Button) v.findViewById(R.id.bFilterSelectDeselect);

        lVFilters = (ListView) v.findViewById(R.id.lVFilters);

        bFilterCancel = (Button) v.findViewById(R.id.bFilterCancel);
        bFilterCancel.setText(StringsManager.getCurrentStrings().getStrings().getData().getCANCEL());
        bFilterApply = (Button) v.findViewById(R.id.bFilterApply);
        bFilterApply.setText(StringsManager.getCurrentStrings().getStrings().getData().getFILTER());

        // Adapter positions equal indexes in data. Those indexes are what selectedPositions holds
        // and what Apply returns.
        lVFilters.setAdapter(new ArrayAdapter<>(v.getContext(), R.layout.item_selectable_filter, data));

        lVFilters.setDivider(null);
        lVFilters.setCacheColorHint(Color.WHITE);
        lVFilters.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Keeps the Select/Deselect all label in step with the checked rows. The label is later
        // read back as state by that button's listener.
        lVFilters.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            SparseBooleanArray checkedPositions = lVFilters.getCheckedItemPositions();
            int checkedValues = 0;

            for (int i = 0; i < checkedPositions.size(); i++) {
                if (checkedPositions.get(i)) {
                    checkedValues++;
                }
            }

            if (checkedValues == data.size()) {
                bFilterSelectDeselect.setText(StringsManager.getCurrentStrings().getStrings().getData().getDESELECTALL());
            } else {
                bFilterSelectDeselect.setText(StringsManager.getCurrentStrings().getStrings().getData().getSELECTALL());
            }
        });

        // The initial label compares counts only, so selectedPositions is expected to hold
        // distinct positions. With 5 options and 5 entries it shows "deselect all".
        if (selectedPositions.size() == data.size()) {
            bFilterSelectDeselect.setText(StringsManager.getCurrentStrings().getStrings().getData().getDESELECTALL());
        } else {
            bFilterSelectDeselect.setText(StringsManager.getCurrentStrings().getStrings().getData().getSELECTALL());
        }

        // This runs after the adapter is set, so every checked position refers to an existing row.
        for (int i = 0; i < selectedPositions.size(); i++) {
            lVFilters.setItemChecked(selectedPositions.get(i), true);
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        v.measure(dm.widthPixels, dm.heightPixels);
    }

    protected void initListeners() {
        bFilterCancel.setOnClickListener((View v) -> {
            // The dialog is dismissed before any callback runs. The state-loss variant avoids an
            // exception when the host has already saved its state.
            dismissAllowingStateLoss();

            if (onCancelClicked != null) {
                onCancelClicked.onClick(v);
            }
        });

        bFilterApply.setOnClickListener((View v) -> {
            dismissAllowingStateLoss();

            if (onApplyClicked != null) {
                // Unchecked rows can remain in this array with a false value, so only true entries
                // are collected. Results come in ascending key order. Example: rows 0 and 2
                // checked and row 1 unchecked gives [0, 2].
                SparseBooleanArray checkedItemPositions = lVFilters.getCheckedItemPositions();
                ArrayList<Integer> selectedItems = new ArrayList<>();

                for (int i = 0; i < checkedItemPositions.size(); i++) {
                    int position = checkedItemPositions.keyAt(i);

                    if (checkedItemPositions.valueAt(i)) {
                        selectedItems.add(position);
                    }
                }

                onApplyClicked.onApplyClicked(v, selectedItems);
            }
        });

        bFilterSelectDeselect.setOnClickListener((View v) -> {
            // The button's current label is the only record of which action to take. Any text
            // other than the localized "deselect all" selects every row.
            if (bFilterSelectDeselect.getText().toString().equals(StringsManager.getCurrentStrings().getStrings().getData().getDESELECTALL())) {
                for (int i = 0; i < lVFilters.getAdapter().getCount(); i++) {
                    lVFilters.setItemChecked(i, false);
                }
                bFilterSelectDeselect.setText(StringsManager.getCurrentStrings().getStrings().getData().getSELECTALL());
            } else {
                for (int i = 0; i < lVFilters.getAdapter().getCount(); i++) {
                    lVFilters.setItemChecked(i, true);
                }
                bFilterSelectDeselect.setText(StringsManager.getCurrentStrings().getStrings().getData().getDESELECTALL());
            }

            if (onAllClicked != null) {
                onAllClicked.onClick(v);
            }
        });
    }

    public OnClickListener getOnCancelClicked() {
        return onCancelClicked;
    }

    public OnClickListener getOnAllClicked() {
        return onAllClicked;
    }

    public void setOnCancelClicked(OnClickListener onCancelClicked) {
        this.onCancelClicked = onCancelClicked;
    }

    public void setOnAllClicked(OnClickListener onAllClicked) {
        this.onAllClicked = onAllClicked;
    }

    public OnApplyClicked getOnApplyClicked() {
        return onApplyClicked;
    }

    public void setOnApplyClicked(OnApplyClicked onApplyClicked) {
        this.onApplyClicked = onApplyClicked;
    }

    public interface OnApplyClicked {
        void onApplyClicked(View v, ArrayList<Integer> selectedItems);
    }

    /**
     * Lets the caller choose between commit and commitAllowingStateLoss. It returns the commit's
     * back stack id, which is negative unless the transaction was added to the back stack.
     */
    public int show(FragmentTransaction transaction, String tag, boolean allowStateLoss) {
        transaction.add(this, tag);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
