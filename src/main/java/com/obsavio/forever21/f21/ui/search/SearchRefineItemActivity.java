package com.obsavio.forever21.f21.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.data.RefineData;
import com.obsavio.forever21.f21.data.localizing.F21CategoryStringModel;
import com.obsavio.forever21.f21.data.search.F21SearchFacetItemModel;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.TopNavi;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

/**
 * @desc sub refine list activity
 */
public class SearchRefineItemActivity extends BaseActivity {

    private RecyclerView refineList;
    private ItemAdapter adapter;

    /**
     * Facet values received from the caller. Selection flags are edited in place, and the same
     * list is returned under the same key.
     */
    private ArrayList<F21SearchFacetItemModel> data;
    private boolean checkAll;
    private long fragmentId;
    private F21CategoryStringModel stringModel;

    /**
     * Handled values are 1001 for size, 1002 for color and 1004 for department. Any other value
     * gets no title and no summary text.
     */
    int itemType; // size, color, department

    private RefineData refineData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refine_search_item);

        initTopNavi();
        getTopNavi().setVisibleRightTextBtn(true);
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);
        getTopNavi().setOnTopRightBtnClickListener(onTopRightBtnClickListener);

        stringModel = new F21CategoryStringModel();

        data = getIntent().getParcelableArrayListExtra("EXTRA_SEARCH_FILTER_ITEM");
        // A missing type extra falls back to 1001, so the screen then behaves as the size list.
        itemType = getIntent().getIntExtra("EXTRA_SEARCH_FILTER_TYPE", SearchRefineActivity.REQUEST_SIZE);
        refineData = getIntent().getParcelableExtra("EXTRA_REFINE");
        fragmentId = getIntent().getLongExtra("EXTRA_FRAGMENT_ID", 0);

        switch (itemType) {
            case SearchRefineActivity.REQUEST_SIZE:
                getTopNavi().setTitle(stringModel.getSize());
                break;
            case SearchRefineActivity.REQUEST_COLOR:
                getTopNavi().setTitle(stringModel.getColor());
                break;
            case SearchRefineActivity.REQUEST_DEPARTMENT:
                getTopNavi().setTitle(stringModel.getDepartment());
                break;
        }

        refineList = (RecyclerView) findViewById(R.id.rv_refine_search_item_list);

        TextView apply = (TextView) findViewById(R.id.tv_refine_search_apply);

        apply.setText(stringModel.getApply());
        apply.setOnClickListener(onClickApplyListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        refineList.setLayoutManager(linearLayoutManager);


        adapter = new ItemAdapter();
        refineList.setAdapter(adapter);

        // Runs after data and the adapter are set, because it scans every item to choose the label
        // of the right button.
        setRightTitleCheck(isCheckAll());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag stays true while this screen is paused or stopped. Only onDestroy sets it back
        // to false.
        App.rejectReceive = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.rejectReceive = false;
    }

    /**
     * The argument means that something is selected. In that case the button offers Clear;
     * otherwise it offers All with the filter icon.
     */
    private void setRightTitleCheck(boolean checkAll) {
        if (checkAll) {
            getTopNavi().setRightTextBtnTitle(stringModel.getClear(), R.color.medium_gray);
        } else {
            getTopNavi().setRightTextBtnTitle(stringModel.getAll(), R.color.medium_gray, R.drawable.icon_categorylist_filter_act);
        }
    }

    /**
     * Returns true as soon as any one item is selected. It also stores the result in checkAll,
     * which decides the direction of the next right-button tap.
     */
    private boolean isCheckAll() {
        checkAll = false;

        for (F21SearchFacetItemModel item : data) {
            if (item.isSelected()) {
                checkAll = true;
                break;
            }
        }
        return checkAll;
    }

    /**
     * Sets every item to the same state. checkAll is updated so that the next tap on the right
     * button does the opposite.
     */
    private void setCheckAll(boolean all) {
        for (F21SearchFacetItemModel item : data) {
            item.setSelected(all);
        }
        setRightTitleCheck(all);
        checkAll = all;
        adapter.notifyDataSetChanged();
    }

    private void setResultFinish() {
        refineData = getRefineData(data, refineData);

        Intent intent = new Intent();
        intent.putExtra("EXTRA_REFINE", refineData);
        intent.putParcelableArrayListExtra("EXTRA_SEARCH_FILTER_ITEM", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Back also returns RESULT_OK, with the current selections and summary text. The caller can
     * tell it apart from Apply only by EXTRA_REFINE_CANCEL being true.
     */
    private void setCancelResultFinish() {
        refineData = getRefineData(data, refineData);

        Intent intent = new Intent();
        intent.putExtra("EXTRA_REFINE_CANCEL", true);
        intent.putExtra("EXTRA_REFINE", refineData);
        intent.putParcelableArrayListExtra("EXTRA_SEARCH_FILTER_ITEM", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    private View.OnClickListener onClickApplyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setResultFinish();
        }
    };

    private TopNavi.OnTopRightBtnClickListener onTopRightBtnClickListener = new TopNavi.OnTopRightBtnClickListener() {
        @Override
        public void onClickRight() {
            // If anything is selected, this clears every item. If nothing is selected, it selects
            // every item.
            setCheckAll(!checkAll);
        }
    };

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            setCancelResultFinish();
        }
    };

    /**
     * Joins the display names of the selected items, each followed by ", ". For example, S and M
     * give "S, M, ", and no selection gives "". The text is written into the passed RefineData,
     * which is returned as the same object.
     */
    private RefineData getRefineData(ArrayList<F21SearchFacetItemModel> itemData, RefineData refineData) {
        StringBuilder sb = new StringBuilder();
        for (int i=0; i<itemData.size(); i++) {
            F21SearchFacetItemModel itemModel = itemData.get(i);
            boolean isSelectedItem = itemModel.isSelected();

            if (isSelectedItem) {
                String name = itemModel.getDisplayName();
                sb.append(name);
                sb.append(", ");
            }
        }

        // Only types 1001, 1002 and 1004 store the text. Any other type returns refineData
        // unchanged.
        switch (itemType) {
            case SearchRefineActivity.REQUEST_SIZE:
                refineData.setSizeText(sb.toString());
                break;
            case SearchRefineActivity.REQUEST_COLOR:
                refineData.setColorText(sb.toString());
                break;
            case SearchRefineActivity.REQUEST_DEPARTMENT:
                refineData.setDepartmentText(sb.toString());
                break;
        }
        return refineData;
    }

    /**
     * item adapter
     */
    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            private TextView title;
            private ImageView check;
            private View divider;

            public ViewHolder(View v) {
                super(v);
                title = (TextView)v.findViewById(R.id.tv_refine_item_title);
                check = (ImageView)v.findViewById(R.id.iv_refine_item_check);
                divider = v.findViewById(R.id.v_refine_item_divider);
                v.setOnClickListener(onClickListener);
            }

            private View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because this holder is reused for
                    // different rows.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    F21SearchFacetItemModel itemData = data.get(position);

                    if (itemData.isSelected()) {
                        data.get(position).setSelected(false);
                    } else {
                        data.get(position).setSelected(true);
                    }

                    // Every row is refreshed, since the tapped row's font and check mark change
                    // and the header label may flip.
                    setRightTitleCheck(isCheckAll());
                    ItemAdapter.this.notifyDataSetChanged();
                }
            };
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_refine_by, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            F21SearchFacetItemModel itemData = data.get(position);
            String title = itemData.getDisplayName();
            String convertTitle = "";

            // These three raw names are matched ignoring case and replaced by localized labels.
            // Any other name is shown exactly as received.
            if (title.equalsIgnoreCase("F21")) {
                convertTitle = stringModel.getWomenUpper();
            } else if (title.equalsIgnoreCase("21MEN")) {
                convertTitle = stringModel.getMenUpper();
            } else if (title.equalsIgnoreCase("PLUS")) {
                convertTitle = stringModel.getPlussizeUpper();
            } else {
                convertTitle = title;
            }

            // Both branches set allCaps because a reused holder may keep the setting from a
            // department row.
            if (itemType == SearchRefineActivity.REQUEST_DEPARTMENT) {
                holder.title.setAllCaps(true);
            } else {
                holder.title.setAllCaps(false);
            }

            // Font and check visibility are set on both branches for the same reuse reason.
            // Selected rows use the black weight.
            if (itemData.isSelected()) {
                CalligraphyUtils.applyFontToTextView(SearchRefineItemActivity.this, holder.title, "fonts/Roboto-Black.ttf");
                holder.check.setVisibility(View.VISIBLE);
            } else {
                CalligraphyUtils.applyFontToTextView(SearchRefineItemActivity.this, holder.title, "fonts/Roboto-Regular.ttf");
                holder.check.setVisibility(View.GONE);
            }

            // The last row has no divider under it. Both branches are needed because holders are
            // recycled.
            if (position == (getItemCount()- 1)) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            holder.title.setText(convertTitle);
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }
    }
}
