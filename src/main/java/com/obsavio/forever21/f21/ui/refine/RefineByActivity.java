package com.obsavio.forever21.f21.ui.refine;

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
import com.obsavio.forever21.f21.data.product.Filter;
import com.obsavio.forever21.model.azure.product.FilterItem;
import com.obsavio.forever21.f21.event.RefineEvent;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

/**
 * Top-level refine screen with size, color and price rows. Each row opens a picker, and this
 * screen mirrors the current RefineData and Filter. Events are tied to the list they belong to by
 * fragmentId.
 */
public class RefineByActivity extends BaseActivity {

    private Filter filterData;
    private RefineData refineData;
    private long fragmentId;

    private TextView sizeText;
    private TextView colorText;
    private TextView priceText;

    private TextView applyBtn;
    private int refineItemWidth;

    private F21CategoryStringModel stringModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setEnterAnim(R.anim.activity_up);
        setExitAnim(R.anim.activity_down);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_refine_by);

        initTopNavi();

        getTopNavi().setBackBtnImg(R.drawable.ic_cancellation);

        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        getTopNavi().setVisibleRightTextBtn(true);
        getTopNavi().setOnTopRightBtnClickListener(onTopRightBtnClickListener);

        sizeText = (TextView)findViewById(R.id.tv_refine_size_item);
        colorText = (TextView)findViewById(R.id.tv_refine_color_item);
        priceText = (TextView)findViewById(R.id.tv_refine_price_item);

        LinearLayout sizeBtn = (LinearLayout) findViewById(R.id.ll_refine_size_btn);
        LinearLayout colorBtn = (LinearLayout) findViewById(R.id.ll_refine_color_btn);
        LinearLayout priceBtn = (LinearLayout) findViewById(R.id.ll_refine_price_btn);

        applyBtn = (TextView)findViewById(R.id.tv_refine_apply);

        initString();

        sizeBtn.setOnClickListener(onClickListener);
        colorBtn.setOnClickListener(onClickListener);
        priceBtn.setOnClickListener(onClickListener);

        applyBtn.setOnClickListener(onClickListener);

        Intent intent = getIntent();
        if(intent != null) {
            filterData = intent.getParcelableExtra("EXTRA_FILTER");
            refineData = intent.getParcelableExtra("EXTRA_REFINE");
            fragmentId = getIntent().getLongExtra("EXTRA_FRAGMENT_ID", 0);

            // Each row value may use half the screen width, minus the default margin on both
            // sides. For example, a 1080 px screen with a 48 px margin gives (1080 - 96) / 2 = 492
            // px. setFilterItemText compares the measured text width against this.
            refineItemWidth = (Utils.getDisplayPixelWidth(this) - (getResources().getDimensionPixelSize(R.dimen.default_margin) * 2)) / 2 ;

            // Runs only when an intent is present, so refineItemWidth and both data objects stay
            // unset otherwise.
            setRefineData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the size and color picker returns RESULT_OK, from system back. Its top-bar back and
        // Apply post bus events instead.
        if(resultCode == RESULT_OK) {
            refineData = data.getParcelableExtra("EXTRA_REFINE");
            boolean isCanceled = data.getBooleanExtra("EXTRA_REFINE_CANCEL", false);

            // Request code 1003 is the price screen, so the filter is kept as-is for it. Codes
            // 1001 (size) and 1002 (color) match the EXTRA_REFINE_MODE values the picker reads.
            if(requestCode != Define.REFINE_PRICE) filterData = data.getParcelableExtra("EXTRA_FILTER");
            setRefineData();

            RefineEvent refineEvent = new RefineEvent();
            refineEvent.setFragmentTag(fragmentId);
            refineEvent.setRefineData(refineData);
            refineEvent.setFilter(filterData);
            // Marked canceled, so subscribers refresh their state instead of closing, including
            // this activity's own setRefineEvent.
            refineEvent.setCanceled(true);
            BusProvider.getInstance().post(refineEvent);

            // Stays open only when the result carries EXTRA_REFINE_CANCEL=true. Otherwise this
            // screen closes after broadcasting.
            if(!isCanceled) {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set while this screen is in front, and cleared only in onDestroy, not in onPause.
        App.rejectReceive = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        App.rejectReceive = false;
    }

    /**
     * Ignores events for other lists. Canceled events redraw the rows with the sent data. Any
     * other event for this list means Apply was pressed on a picker, so this screen closes as
     * well.
     */
    @Subscribe
    public void setRefineEvent(RefineEvent refineEvent) {
        long fragId = refineEvent.getFragmentTag();
        if(fragmentId == fragId) {
            if(refineEvent.isCanceled()) {
                refineData = refineEvent.getRefineData();
                filterData = refineEvent.getFilter();
                setRefineData();
            }
            else {
                finish();
            }
        }
    }

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            finish();
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_refine_size_btn:
                    Intent sizeIntent = new Intent(RefineByActivity.this, RefineItemActivity.class);
                    sizeIntent.putExtra("EXTRA_FILTER", filterData);
                    sizeIntent.putExtra("EXTRA_REFINE_MODE", Define.REFINE_SIZE);
                    sizeIntent.putExtra("EXTRA_REFINE", refineData);
                    sizeIntent.putExtra("EXTRA_FRAGMENT_ID", fragmentId);
                    startActivityForResult(sizeIntent, Define.REFINE_SIZE);
                    break;
                case R.id.ll_refine_color_btn:
                    Intent colorIntent = new Intent(RefineByActivity.this, RefineItemActivity.class);
                    colorIntent.putExtra("EXTRA_FILTER", filterData);
                    colorIntent.putExtra("EXTRA_REFINE_MODE", Define.REFINE_COLOR);
                    colorIntent.putExtra("EXTRA_REFINE", refineData);
                    colorIntent.putExtra("EXTRA_FRAGMENT_ID", fragmentId);
                    startActivityForResult(colorIntent, Define.REFINE_COLOR);
                    break;
                case R.id.ll_refine_price_btn:
                    Intent priceIntent = new Intent(RefineByActivity.this, RefinePriceActivity.class);
                    priceIntent.putExtra("EXTRA_FILTER", filterData);
                    priceIntent.putExtra("EXTRA_REFINE", refineData);
                    priceIntent.putExtra("EXTRA_FRAGMENT_ID", fragmentId);
                    startActivityForResult(priceIntent, Define.REFINE_PRICE);
                    break;
                // Posted without the canceled flag, so listeners treat it as an applied refine.
                case R.id.tv_refine_apply:
                    RefineEvent refineEvent = new RefineEvent();
                    refineEvent.setFragmentTag(fragmentId);
                    refineEvent.setRefineData(refineData);
                    refineEvent.setFilter(filterData);
                    BusProvider.getInstance().post(refineEvent);
                    finish();
                    break;
            }
        }
    };

    private TopNavi.OnTopRightBtnClickListener onTopRightBtnClickListener = new TopNavi.OnTopRightBtnClickListener() {
        @Override
        public void onClickRight() {
            // all clear
            refineData.setColor("");
            refineData.setColorText("");
            refineData.setSize("");
            refineData.setSizeText("");
            refineData.setPrice("");
            refineData.setDepartmentText("");

            // The lists are rebuilt, but they hold the same FilterItem objects, so any other
            // holder of those items also sees them unselected.
            ArrayList<FilterItem> colors = filterData.getColorList();
            ArrayList<FilterItem> newColors = new ArrayList<>();
            for(int i = 0; i < colors.size(); i++) {
                FilterItem item = colors.get(i);
                item.setSelected(false);
                newColors.add(item);
            }
            filterData.setColorList(newColors);

            ArrayList<FilterItem> sizes = filterData.getSizeList();
            ArrayList<FilterItem> newSizes = new ArrayList<>();
            for(int i = 0; i < sizes.size(); i++) {
                FilterItem item = sizes.get(i);
                item.setSelected(false);
                newSizes.add(item);
            }
            filterData.setSizeList(newSizes);

            filterData.setPrice("");

            setRefineData();
        }
    };

    private void initString() {
        stringModel = new F21CategoryStringModel();

        getTopNavi().setTitle(stringModel.getRefineBy());
        getTopNavi().setRightTextBtnTitle(stringModel.getClear(), R.color.medium_gray);

        TextView sizeTitle = (TextView)findViewById(R.id.tv_refine_size_title);
        TextView colorTitle = (TextView)findViewById(R.id.tv_refine_color_title);
        TextView priceTitle = (TextView)findViewById(R.id.tv_refine_price_title);

        applyBtn.setText(stringModel.getApply());
        sizeTitle.setText(stringModel.getSize());
        colorTitle.setText(stringModel.getColorLower());
        priceTitle.setText(stringModel.getPrice());
    }

    /**
     * Redraws the three rows and decides whether the clear button shows. Color and size texts must
     * be non-null because trim() is called on them. Price may be null.
     */
    private void setRefineData() {

        String color = refineData.getColorText();
        String size = refineData.getSizeText();
        String price = refineData.getPrice();
        // Without a filter or max price, maxPrice is 0, so any price shown counts as "all". A
        // non-numeric max price throws NumberFormatException.
        float maxPrice = filterData == null ? 0 : Float.valueOf(filterData.getMaxPrice() == null ? "0" : filterData.getMaxPrice());

        boolean visibleClearBtn = false ;
        if(size.trim().length() > 0) {

            // Rebuilds the comma list without blanks or padding. For example, "S, ,M ," becomes
            // "S,M".
            String[] temp = size.split(",");
            StringBuilder builder = new StringBuilder();
            if(temp != null) {
                for(int i = 0; i < temp.length; i++) {
                    String s = temp[i].trim();
                    if(s != null & s.length() > 0) {
                        if(!builder.toString().equals("")) {
                            builder.append(",");
                        }
                        builder.append(s);
                    }
                }
            }

            setFilterItemText(sizeText, builder.toString());

            visibleClearBtn = true;
        }
        else {
            setAll(sizeText);
        }

        if(color.trim().length() > 0) {

            String[] temp = color.split(",");
            StringBuilder builder = new StringBuilder();
            if(temp != null) {
                for(int i = 0; i < temp.length; i++) {
                    String s = temp[i].trim();
                    if(s != null & s.length() > 0) {
                        if(!builder.toString().equals("")) {
                            builder.append(",");
                        }
                        builder.append(s);
                    }
                }
            }

            setFilterItemText(colorText, builder.toString());
            visibleClearBtn = true;
        }
        else {
            setAll(colorText);
        }

        if(price != null && price.trim().length() > 0) {

            // The price must be numeric, or Float.valueOf throws.
            float resultPrice = Float.valueOf(price);

            // A limit at or above the highest price filters nothing, so the row shows "all" and
            // the clear button stays off.
            if(resultPrice >= maxPrice) {
                setAll(priceText);
            }
            else {
                // Prefix plus two decimals in the default locale. For example, "25" becomes prefix
                // + "25.00".
                String priceFormat = String.format(stringModel.getUptoPrice() + "%.2f", Float.valueOf(price));

                setFilterItemText(priceText, priceFormat);
                visibleClearBtn = true;
            }
        }
        else {
            setAll(priceText);
        }

        // The clear button shows only when at least one row holds an active filter.
        getTopNavi().setVisibleRightTextBtn(visibleClearBtn);
    }

    /**
     * Default look for an unfiltered row: gray regular text, right-aligned, no ellipsis.
     */
    private void setAll(TextView v) {
        String allString = stringModel.getAll();
        v.setText(allString);

        v.setGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        v.setEllipsize(null);
        v.setTextColor(Color.parseColor("#969696"));
        CalligraphyUtils.applyFontToTextView(this, v, "fonts/Roboto-Regular.ttf");
    }


    private void setFilterItemText(TextView v, String value) {

            TextPaint textPaint = v.getPaint();
            float textWidth = textPaint.measureText(value);

            // Text too wide for its half of the row is left-aligned and cut with an ellipsis.
            // Shorter text stays right-aligned.
            if(textWidth >= refineItemWidth) {
                v.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
                v.setEllipsize(TextUtils.TruncateAt.END);
            }
            else {
                v.setGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
                v.setEllipsize(null);
            }

            v.setTextColor(Color.parseColor("#000000"));
            CalligraphyUtils.applyFontToTextView(this, v, "fonts/Roboto-Black.ttf");
            v.setText(value);
    }

}
