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
import com.obsavio.forever21.f21.data.search.F21SearchFacetPriceModel;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.TopNavi;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

/**
 * Price filter screen. It follows the same flow as SearchRefineItemActivity, with a fixed title
 * and the result stored as price text.
 */
public class SearchRefinePriceActivity extends BaseActivity {

    private RecyclerView refineList;
    private ItemAdapter adapter;

    private ArrayList<F21SearchFacetPriceModel> data;
    private boolean checkAll;
    private long fragmentId;
    private F21CategoryStringModel stringModel;

    private RefineData refineData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refine_search_item);

        stringModel = new F21CategoryStringModel();

        initTopNavi();
        getTopNavi().setTitle(stringModel.getPrice());
        getTopNavi().setVisibleRightTextBtn(true);
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);
        getTopNavi().setOnTopRightBtnClickListener(onTopRightBtnClickListener);

        // Price facets received from the caller. Selection flags are edited in place, and the same
        // list is returned under the same key.
        data = getIntent().getParcelableArrayListExtra("EXTRA_SEARCH_FILTER_ITEM");
        refineData = getIntent().getParcelableExtra("EXTRA_REFINE");
        fragmentId =  getIntent().getLongExtra("EXTRA_FRAGMENT_ID", 0);

        refineList = (RecyclerView) findViewById(R.id.rv_refine_search_item_list);

        TextView apply = (TextView) findViewById(R.id.tv_refine_search_apply);

        apply.setText(stringModel.getApply());
        apply.setOnClickListener(onClickApplyListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        refineList.setLayoutManager(linearLayoutManager);


        adapter = new ItemAdapter();
        refineList.setAdapter(adapter);

        // Needs data and the adapter in place, because it scans every item to pick the label of
        // the right button.
        setRightTitleCheck(isCheckAll());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag stays true while paused or stopped. Only onDestroy sets it back to false.
        App.rejectReceive = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.rejectReceive = false;
    }

    private void setRightTitleCheck(boolean checkAll) {
        if (checkAll) {
            getTopNavi().setRightTextBtnTitle(stringModel.getClear(), R.color.medium_gray);
        } else {
            getTopNavi().setRightTextBtnTitle(stringModel.getAll(), R.color.medium_gray, R.drawable.icon_categorylist_filter_act);
        }
    }

    /**
     * Returns true as soon as any one item is selected. It also stores the result in checkAll for
     * the next tap on the right button.
     */
    private boolean isCheckAll() {
        checkAll = false;

        for (F21SearchFacetPriceModel item : data) {
            if (item.isSelected()) {
                checkAll = true;
                break;
            }
        }
        return checkAll;
    }

    /**
     * Sets every price item to the same state. checkAll is updated so that the next right-button
     * tap reverses it.
     */
    private void setCheckAll(boolean all) {
        for (F21SearchFacetPriceModel item : data) {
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
     * Back also returns RESULT_OK with the current selections. The caller can tell it apart from
     * Apply only by the EXTRA_REFINE_CANCEL flag.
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
            // Clears every item if any is selected; otherwise selects every item.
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
     * Joins the selected display names, each followed by ", ". For example, two selected ranges A
     * and B give "A, B, ", and no selection gives "".
     */
    private RefineData getRefineData(ArrayList<F21SearchFacetPriceModel> itemData, RefineData refineData) {
        StringBuilder sb = new StringBuilder();
        for (int i=0; i<itemData.size(); i++) {
            F21SearchFacetPriceModel itemModel = itemData.get(i);
            boolean isSelectedItem = itemModel.isSelected();

            if (isSelectedItem) {
                String name = itemModel.getDisplayName();
                sb.append(name);
                sb.append(", ");
            }
        }
        // The price text is always overwritten, with "" when nothing is selected. The passed
        // object is returned.
        refineData.setPrice(sb.toString());
        return refineData;
    }

    /**
     * item adapter
     */
    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            private TextView title;
            private ImageView check;

            public ViewHolder(View v) {
                super(v);
                title = (TextView)v.findViewById(R.id.tv_refine_item_title);
                check = (ImageView)v.findViewById(R.id.iv_refine_item_check);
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
                    F21SearchFacetPriceModel itemData = data.get(position);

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
            F21SearchFacetPriceModel itemData = data.get(position);
            String title = itemData.getDisplayName();

            holder.title.getTypeface();

            // Font and check visibility are set on both branches because recycled holders keep the
            // state of their previous row.
            if (itemData.isSelected()) {
                CalligraphyUtils.applyFontToTextView(SearchRefinePriceActivity.this, holder.title, "fonts/Roboto-Black.ttf");
                holder.check.setVisibility(View.VISIBLE);
            } else {
                CalligraphyUtils.applyFontToTextView(SearchRefinePriceActivity.this, holder.title, "fonts/Roboto-Regular.ttf");
                holder.check.setVisibility(View.GONE);
            }

            // Price labels are shown exactly as received, with no renaming.
            holder.title.setText(title);
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }
    }
}
