package com.obsavio.forever21.f21.ui.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.RefineData;
import com.obsavio.forever21.f21.data.localizing.F21CategoryStringModel;
import com.obsavio.forever21.f21.data.search.F21SearchFacetItemModel;
import com.obsavio.forever21.f21.data.search.F21SearchFacetPriceModel;
import com.obsavio.forever21.f21.data.search.F21SearchFacetsModel;
import com.obsavio.forever21.f21.event.RefineEvent;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

/**
 * Refine-by hub for search results. It shows the current size, color, price and department
 * choices, opens a picker for each, and forwards the state as a RefineEvent.
 */
public class SearchRefineActivity extends BaseActivity {

    /**
     * The picker also receives these codes as EXTRA_SEARCH_FILTER_TYPE. onActivityResult switches
     * on them to decide which facet list to replace.
     */
    public static final int REQUEST_SIZE      = 1001;
    public static final int REQUEST_COLOR     = 1002;
    public static final int REQUEST_PRICE     = 1003;
    public static final int REQUEST_DEPARTMENT= 1004;

    private TextView sizeText;
    private TextView colorText;
    private TextView priceText;
    private TextView departmentText;

    private RefineData refineData;

    private F21SearchFacetsModel searchFilterData;

    private int refineItemWidth;
    private long fragmentId;

    private F21CategoryStringModel stringModel;

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The animations are set before super.onCreate so they are in place when the base class's
        // onCreate runs.
        setEnterAnim(R.anim.activity_up);
        setExitAnim(R.anim.activity_down);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_refine_search);

        stringModel = new F21CategoryStringModel();

        searchFilterData = getIntent().getParcelableExtra("EXTRA_SEARCH_FILTER");
        refineData = getIntent().getParcelableExtra("EXTRA_REFINE");
        fragmentId = getIntent().getLongExtra("EXTRA_FRAGMENT_ID", 0);

        initTopNavi();
        getTopNavi().setTitle(stringModel.getRefineBy());
        getTopNavi().setBackBtnImg(R.drawable.ic_cancellation);
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);
        getTopNavi().setVisibleRightTextBtn(true);
        getTopNavi().setRightTextBtnTitle(stringModel.getClear(), R.color.medium_gray);
        getTopNavi().setOnTopRightBtnClickListener(onTopRightBtnClickListener);

        sizeText = (TextView)findViewById(R.id.tv_refine_search_size_item);
        colorText = (TextView)findViewById(R.id.tv_refine_search_color_item);
        priceText = (TextView)findViewById(R.id.tv_refine_search_price_item);
        departmentText = (TextView)findViewById(R.id.tv_refine_search_department_item);

        LinearLayout sizeBtn = (LinearLayout)findViewById(R.id.ll_refine_search_size_btn);
        LinearLayout colorBtn = (LinearLayout)findViewById(R.id.ll_refine_search_color_btn);
        LinearLayout priceBtn = (LinearLayout)findViewById(R.id.ll_refine_search_price_btn);
        LinearLayout departmentBtn = (LinearLayout)findViewById(R.id.ll_refine_search_department_btn);

        TextView applyBtn = (TextView)findViewById(R.id.tv_refine_search_apply);

        TextView sizeTitle = (TextView)findViewById(R.id.tv_refine_search_size_title);
        TextView colorTitle = (TextView)findViewById(R.id.tv_refine_search_color_title);
        TextView priceTitle = (TextView)findViewById(R.id.tv_refine_search_price_title);
        TextView departmentTitle = (TextView)findViewById(R.id.tv_refine_search_department_title);

        applyBtn.setText(stringModel.getApply());
        sizeTitle.setText(stringModel.getSize());
        colorTitle.setText(stringModel.getColor());
        priceTitle.setText(stringModel.getPrice());
        departmentTitle.setText(stringModel.getDepartment());

        sizeBtn.setOnClickListener(onClickListener);
        colorBtn.setOnClickListener(onClickListener);
        priceBtn.setOnClickListener(onClickListener);
        departmentBtn.setOnClickListener(onClickListener);

        applyBtn.setOnClickListener(onClickListener);

        // Half the usable screen width. With a 1080 px screen and a 16 px margin, this is (1080 -
        // 32) / 2 = 524 px. setFilterItemText uses it as the wrap threshold.
        refineItemWidth = (Utils.getDisplayPixelWidth(this) - getResources().getDimensionPixelSize(R.dimen.default_margin) * 2) / 2;

        // Must run before setRefineData and before the price picker can open, so the price facet
        // list is never empty.
        initializePrice();
        setRefineData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Intent extras are parcelled, so the picker's edits arrive only through this returned
            // copy. It replaces the local one.
            refineData = data.getParcelableExtra("EXTRA_REFINE");
            boolean isCanceled = data.getBooleanExtra("EXTRA_REFINE_CANCEL", false);

            // The same extra key holds size, color or brand items, or price items, depending on
            // the request. The price branch reads it again with the price model type.
            ArrayList<F21SearchFacetItemModel> item = data.getParcelableArrayListExtra("EXTRA_SEARCH_FILTER_ITEM");
            switch (requestCode) {
                case REQUEST_SIZE:
                    searchFilterData.setSizes(item);
                    break;
                case REQUEST_COLOR:
                    searchFilterData.setColorGroups(item);
                    break;
                case REQUEST_PRICE:
                    ArrayList<F21SearchFacetPriceModel> priceItem = data.getParcelableArrayListExtra("EXTRA_SEARCH_FILTER_ITEM");
                    searchFilterData.setPrices(priceItem);
                    break;
                case REQUEST_DEPARTMENT:
                    searchFilterData.setBrands(item);
                    break;
            }
            // The event is posted after every OK result, cancelled or not, so listeners always get
            // the picker's latest state. Only a non-cancelled result also closes this screen.
            setRefineData();
            RefineEvent refineEvent = new RefineEvent();
            refineEvent.setFragmentTag(fragmentId);
            refineEvent.setRefineData(refineData);
            refineEvent.setSearchFilter(searchFilterData);
            BusProvider.getInstance().post(refineEvent);

            if (!isCanceled)
                finish();
        }
    }

    /**
     * Each facet button passes its current list, the refine data and the fragment id to its
     * picker. Price uses its own activity.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_refine_search_size_btn:
                    Intent sizeIntent = new Intent(SearchRefineActivity.this, SearchRefineItemActivity.class);
                    sizeIntent.putParcelableArrayListExtra("EXTRA_SEARCH_FILTER_ITEM", searchFilterData.getSizes());
                    sizeIntent.putExtra("EXTRA_SEARCH_FILTER_TYPE", REQUEST_SIZE);
                    sizeIntent.putExtra("EXTRA_REFINE", refineData);
                    sizeIntent.putExtra("EXTRA_FRAGMENT_ID", fragmentId);
                    startActivityForResult(sizeIntent, REQUEST_SIZE);
                    break;
                case R.id.ll_refine_search_color_btn:
                    Intent colorIntent = new Intent(SearchRefineActivity.this, SearchRefineItemActivity.class);
                    colorIntent.putParcelableArrayListExtra("EXTRA_SEARCH_FILTER_ITEM", searchFilterData.getColorGroups());
                    colorIntent.putExtra("EXTRA_SEARCH_FILTER_TYPE", REQUEST_COLOR);
                    colorIntent.putExtra("EXTRA_REFINE", refineData);
                    colorIntent.putExtra("EXTRA_FRAGMENT_ID", fragmentId);
                    startActivityForResult(colorIntent, REQUEST_COLOR);
                    break;
                case R.id.ll_refine_search_price_btn:
                    Intent priceIntent = new Intent(SearchRefineActivity.this, SearchRefinePriceActivity.class);
                    priceIntent.putParcelableArrayListExtra("EXTRA_SEARCH_FILTER_ITEM", searchFilterData.getPrices());
                    priceIntent.putExtra("EXTRA_SEARCH_FILTER_TYPE", REQUEST_PRICE);
                    priceIntent.putExtra("EXTRA_REFINE", refineData);
                    priceIntent.putExtra("EXTRA_FRAGMENT_ID", fragmentId);
                    startActivityForResult(priceIntent, REQUEST_PRICE);
                    break;
                case R.id.ll_refine_search_department_btn:
                    Intent departmentIntent = new Intent(SearchRefineActivity.this, SearchRefineItemActivity.class);
                    departmentIntent.putParcelableArrayListExtra("EXTRA_SEARCH_FILTER_ITEM", searchFilterData.getBrands());
                    departmentIntent.putExtra("EXTRA_SEARCH_FILTER_TYPE", REQUEST_DEPARTMENT);
                    departmentIntent.putExtra("EXTRA_REFINE", refineData);
                    departmentIntent.putExtra("EXTRA_FRAGMENT_ID", fragmentId);
                    startActivityForResult(departmentIntent, REQUEST_DEPARTMENT);
                    break;
                // Apply posts the current state unchanged and closes.
                case R.id.tv_refine_search_apply:
                    RefineEvent refineEvent = new RefineEvent();
                    refineEvent.setFragmentTag(fragmentId);
                    refineEvent.setRefineData(refineData);
                    refineEvent.setSearchFilter(searchFilterData);
                    BusProvider.getInstance().post(refineEvent);
                    finish();
                    break;
            }
        }
    };

    /**
     * Clear empties all four texts and unselects every facet item in place. The new lists hold the
     * same objects. The refresh afterwards hides this button, since every text is then empty.
     */
    private TopNavi.OnTopRightBtnClickListener onTopRightBtnClickListener = new TopNavi.OnTopRightBtnClickListener() {
        @Override
        public void onClickRight() {
            refineData.setColorText("");
            refineData.setSizeText("");
            refineData.setPrice("");
            refineData.setDepartmentText("");

            ArrayList<F21SearchFacetItemModel> departments = searchFilterData.getBrands();
            ArrayList<F21SearchFacetItemModel> newDepartments = new ArrayList<>();
            for(int i = 0; i < departments.size(); i++) {
                F21SearchFacetItemModel m = departments.get(i);
                m.setSelected(false);
                newDepartments.add(m);
            }
            searchFilterData.setBrands(newDepartments);

            ArrayList<F21SearchFacetItemModel> colors = searchFilterData.getColorGroups();
            ArrayList<F21SearchFacetItemModel> newColors = new ArrayList<>();
            for(int i = 0; i < colors.size(); i++) {
                F21SearchFacetItemModel m = colors.get(i);
                m.setSelected(false);
                newColors.add(m);
            }
            searchFilterData.setColorGroups(newColors);

            ArrayList<F21SearchFacetItemModel> sizes = searchFilterData.getSizes();
            ArrayList<F21SearchFacetItemModel> newSizes = new ArrayList<>();
            for(int i = 0; i < sizes.size(); i++) {
                F21SearchFacetItemModel m = sizes.get(i);
                m.setSelected(false);
                newSizes.add(m);
            }
            searchFilterData.setSizes(newSizes);

            ArrayList<F21SearchFacetPriceModel> prices = searchFilterData.getPrices();
            ArrayList<F21SearchFacetPriceModel> newPrices = new ArrayList<>();
            for(int i = 0; i < prices.size(); i++) {
                F21SearchFacetPriceModel m = prices.get(i);
                m.setSelected(false);
                newPrices.add(m);
            }
            searchFilterData.setPrices(newPrices);

            setRefineData();
        }
    };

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

    /**
     * Placeholder style for a facet with no selection: "All", right-aligned, grey, regular weight
     * and never ellipsized.
     */
    private void setAll(TextView v) {
        v.setText(stringModel.getAll());
        v.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        v.setEllipsize(null);
        v.setTextColor(Color.parseColor("#969696"));
        CalligraphyUtils.applyFontToTextView(this, v, "fonts/Roboto-Regular.ttf");
    }

    /**
     * Each facet text is split on commas, trimmed, emptied of blank pieces, and rejoined with ",
     * ". For example, " S,,M " shows as "S, M". The clear button is shown only if at least one
     * facet is non-empty.
     */
    private void setRefineData() {
        String color = refineData.getColorText();
        String size = refineData.getSizeText();
        String price = refineData.getPrice();
        String department = refineData.getDepartmentText();

        boolean visibleClearBtn = false;

        // department
        if (department.trim().length() > 0) {
            String[] temp = department.split(",");

            StringBuilder builder = new StringBuilder();

            if (temp != null) {
                for (int i = 0; i < temp.length; i++) {
                    // Department entries are brand codes, so they are mapped to display labels
                    // before joining.
                    String s = getDisplayName(temp[i].trim());
                    if (s != null & s.length() > 0) {
                        if (builder.toString().length() != 0) {
                            builder.append(", ");
                        }

                        builder.append(s);
                    }
                }
            }
            setFilterItemText(departmentText, builder.toString());

            visibleClearBtn = true;
        }else{
            setAll(departmentText);
        }

        // size
        if (size.trim().length() > 0) {
            String[] temp = size.split(",");

            StringBuilder builder = new StringBuilder();

            if (temp != null) {
                for (int i = 0; i < temp.length; i++) {
                    String s = temp[i].trim();
                    if (s != null & s.length() > 0) {
                        if (builder.toString().length() != 0) {
                            builder.append(", ");
                        }

                        builder.append(s);
                    }
                }
            }
            setFilterItemText(sizeText, builder.toString());

            visibleClearBtn = true;
        }else{
            setAll(sizeText);
        }

        // color
        if (color.trim().length() > 0) {
            String[] temp = color.split(",");

            StringBuilder builder = new StringBuilder();

            if (temp != null) {
                for (int i = 0; i < temp.length; i++) {
                    String s = temp[i].trim();
                    if (s != null & s.length() > 0) {
                        if (builder.toString().length() != 0) {
                            builder.append(", ");
                        }

                        builder.append(s);
                    }
                }
            }
            setFilterItemText(colorText, builder.toString());

            visibleClearBtn = true;
        }else{
            setAll(colorText);
        }

        // price
        if (price.trim().length() > 0) {
            String[] temp = price.split(",");
            StringBuilder builder = new StringBuilder();

            if (temp != null) {
                for (int i = 0; i < temp.length; i++) {
                    String s = temp[i].trim();
                    if (s != null & s.length() > 0) {
                        if (builder.toString().length() != 0) {
                            builder.append(", ");
                        }

                        builder.append(s);
                    }
                }
            }
            setFilterItemText(priceText, builder.toString());

            visibleClearBtn = true;
        }else{
            setAll(priceText);
        }

        getTopNavi().setVisibleRightTextBtn(visibleClearBtn);
    }

    /**
     * Text at or over refineItemWidth is left-aligned and cut at the end, so its start stays
     * readable. Shorter text is right-aligned. Black bold text marks a real selection, unlike the
     * "All" placeholder.
     */
    private void setFilterItemText(TextView v, String value) {
        TextPaint textPaint = v.getPaint();
        float textWidth = textPaint.measureText(value);
        if (textWidth >= refineItemWidth) {
            v.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            v.setEllipsize(TextUtils.TruncateAt.END);
        }else{
            v.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            v.setEllipsize(null);
        }

        v.setTextColor(Color.parseColor("#000000"));
        CalligraphyUtils.applyFontToTextView(this, v, "fonts/Roboto-Black.ttf");

        v.setText(value);
    }

    /**
     * When there are no price facets, four fixed ranges are added to the same list
     * searchFilterData holds. The initial None model is always replaced before anything is added.
     */
    private void initializePrice() {
        ArrayList<F21SearchFacetPriceModel> price = searchFilterData.getPrices();

        if (price.size() == 0) {
            F21SearchFacetPriceModel priceModel = new F21SearchFacetPriceModel(Define.F21SearchPriceEnum.None);

            for (int i = 0; i < 4; i++) {
                switch (i) {
                    case 0:
                        priceModel = new F21SearchFacetPriceModel(Define.F21SearchPriceEnum.From0To10);
                        break;
                    case 1:
                        priceModel = new F21SearchFacetPriceModel(Define.F21SearchPriceEnum.From10To20);
                        break;
                    case 2:
                        priceModel = new F21SearchFacetPriceModel(Define.F21SearchPriceEnum.From20To30);
                        break;
                    case 3:
                        priceModel = new F21SearchFacetPriceModel(Define.F21SearchPriceEnum.Over30);
                        break;
                }

                price.add(priceModel);
            }
        }
    }

    /**
     * Maps three brand codes to localized uppercase labels. Any other code is shown upper-cased as
     * is. The input must be non-null, because a switch on a null String throws.
     */
    private String getDisplayName(String brand) {

        String displayName;

        switch (brand) {
            case "F21" :
                displayName = stringModel.getWomenUpper();
                break;
            case "PLUS" :
                displayName = stringModel.getPlussizeUpper();
                break;
            case "21MEN" :
                displayName = stringModel.getMenUpper();
                break;
            default :
                displayName = brand.toUpperCase();
        }

        return displayName;
    }
}
