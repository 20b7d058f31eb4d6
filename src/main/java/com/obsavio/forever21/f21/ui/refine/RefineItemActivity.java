package com.obsavio.forever21.f21.ui.refine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.RefineData;
import com.obsavio.forever21.f21.data.localizing.F21CategoryStringModel;
import com.obsavio.forever21.f21.data.product.Filter;
import com.obsavio.forever21.model.azure.product.FilterItem;
import com.obsavio.forever21.f21.event.RefineEvent;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.ArrayList;

/**
 * Multi-select picker for sizes (mode 1001) or colors (any other mode). Selection is toggled
 * directly on the FilterItem objects held by filterData.
 */
public class RefineItemActivity extends BaseActivity {

    private RecyclerView refineList;
    private RefineItemAdapter adapter;
    private TextView apply;

    private Filter filterData;
    private RefineData refineData;
    private int refineMode;
    private boolean checkAll;
    private long fragmentId;

    private ArrayList<FilterItem> filterItemData;

    private F21CategoryStringModel stringModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_refine_item);

        Intent intent = getIntent();
        if(intent != null) {
            refineMode = intent.getIntExtra("EXTRA_REFINE_MODE", -1);
            filterData = intent.getParcelableExtra("EXTRA_FILTER");
            refineData = intent.getParcelableExtra("EXTRA_REFINE");
            fragmentId = intent.getLongExtra("EXTRA_FRAGMENT_ID", 0);

            // finish() does not stop onCreate, so the fields set up in the else branch stay null
            // for this instance.
            if(refineMode == -1 || filterData == null) {
                finish();
            }
            else {
                initTopNavi();
                getTopNavi().setVisibleRightTextBtn(true);

                getTopNavi().setOnTopBackClickListener(onTopBackClickListener);
                getTopNavi().setOnTopRightBtnClickListener(onTopRightBtnClickListener);

                refineList = (RecyclerView) findViewById(R.id.rv_refine_item_list);
                apply = (TextView) findViewById(R.id.tv_refine_apply);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                refineList.setLayoutManager(linearLayoutManager);

                apply.setOnClickListener(onClickApplyListener);

                if(refineMode == Define.REFINE_SIZE) {
                    // This is the filter's own list, not a copy, so toggles change filterData
                    // itself, which is sent back.
                    filterItemData = filterData.getSizeList();
                }
                else {
                    filterItemData = filterData.getColorList();
                }

                initialize();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // System back returns the choice as a RESULT_OK result, which the opener reads in
        // onActivityResult.
        setResultFinish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        App.rejectReceive = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        App.rejectReceive = false;
    }

    private TopNavi.OnTopRightBtnClickListener onTopRightBtnClickListener = new TopNavi.OnTopRightBtnClickListener() {
        @Override
        public void onClickRight() {
            setCheckAll(!checkAll);
        }
    };

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            // Top-bar back posts a canceled event, so the opener refreshes but stays open.
            setCancelResultFinish();
        }
    };

    private OnClickPositionListener onClickFilterItemListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            // getAdapterPosition gives -1 (NO_POSITION) when the row is not bound to a position.
            if(position != -1) {
                FilterItem filterItem = filterItemData.get(position);
                filterItem.setSelected(!filterItem.isSelected());

                setRightTitleCheck(isCheckAll());

                adapter.notifyDataSetChanged();
            }
        }
    };

    private View.OnClickListener onClickApplyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Folds the current selection into refineData, then posts a non-canceled event, which
            // also closes the opener.
            refineData = Utils.getFilterString(filterItemData, refineData, refineMode);

            RefineEvent refineEvent = new RefineEvent();
            refineEvent.setRefineData(refineData);
            refineEvent.setFilter(filterData);
            refineEvent.setFragmentTag(fragmentId);
            BusProvider.getInstance().post(refineEvent);
            finish();

        }
    };

    private void initialize() {
        stringModel = new F21CategoryStringModel();

        apply.setText(stringModel.getApply());

        if(refineMode == Define.REFINE_SIZE) {
            getTopNavi().setTitle(stringModel.getSize());
        }
        else {
            getTopNavi().setTitle(stringModel.getColorLower());
        }

        setRightTitleCheck(isCheckAll());

        adapter = new RefineItemAdapter(this, filterItemData);
        adapter.setOnClickPositionListener(onClickFilterItemListener);
        refineList.setAdapter(adapter);
    }

    /**
     * With anything selected, the button shows the clear text. With nothing selected, it shows
     * "all" with an icon.
     */
    private void setRightTitleCheck(boolean isCheck) {
        if(isCheck) {
            getTopNavi().setRightTextBtnTitle(stringModel.getClear(), R.color.medium_gray);
        }
        else {
            getTopNavi().setRightTextBtnTitle(stringModel.getAll(), R.color.medium_gray, R.drawable.icon_categorylist_filter_act);
        }
    }

    /**
     * Returns true as soon as any one item is selected, and caches that in checkAll for the
     * top-right toggle.
     */
    private boolean isCheckAll() {
        checkAll = false;

        for(FilterItem filterItem : filterItemData) {
            if(filterItem.isSelected()) {
                checkAll = true;
                break;
            }
        }
        return checkAll;
    }

    /**
     * If any item is selected, the toggle clears all. If none is, it selects all.
     */
    private void setCheckAll(boolean isCheck) {
        for(FilterItem filterItem : filterItemData) {
            filterItem.setSelected(isCheck);
        }
        setRightTitleCheck(isCheck);
        checkAll = isCheck;
        adapter.notifyDataSetChanged();
    }

    private void setResultFinish() {

        refineData = Utils.getFilterString(filterItemData, refineData, refineMode);

        Intent intent = new Intent();
        intent.putExtra("EXTRA_FILTER", filterData );
        intent.putExtra("EXTRA_REFINE", refineData );
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setCancelResultFinish() {

        refineData = Utils.getFilterString(filterItemData, refineData, refineMode);

        RefineEvent refineEvent = new RefineEvent();
        refineEvent.setRefineData(refineData);
        refineEvent.setFilter(filterData);
        refineEvent.setFragmentTag(fragmentId);
        refineEvent.setCanceled(true);
        BusProvider.getInstance().post(refineEvent);

        finish();
    }

}
