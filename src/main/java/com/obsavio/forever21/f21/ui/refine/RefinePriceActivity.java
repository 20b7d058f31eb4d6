package com.obsavio.forever21.f21.ui.refine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.data.RefineData;
import com.obsavio.forever21.f21.data.localizing.F21CategoryStringModel;
import com.obsavio.forever21.f21.data.product.Filter;
import com.obsavio.forever21.f21.event.RefineEvent;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;

import java.math.BigInteger;

/**
 * Screen for editing one maximum-price value. The typed value is capped at the max price carried
 * in the incoming RefineData.
 */
public class RefinePriceActivity extends BaseActivity {
    private TextView apply;
    private EditText editPrice;

    private RefineData refineData;

    private int maxPrice;

    private Filter filterData;

    private long fragmentId;

    private F21CategoryStringModel stringModel;

    /**
     * The top-bar back button returns the edited price like system back does, but also sets
     * EXTRA_REFINE_CANCEL.
     */
    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            setCancelResultFinish();
        }
    };

    /**
     * Clearing the field means no price filter. All exit paths store an empty field as an empty
     * price.
     */
    private TopNavi.OnTopRightBtnClickListener onTopRightBtnClickListener = new TopNavi.OnTopRightBtnClickListener() {
        @Override
        public void onClickRight() {
            editPrice.setText("");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refine_price);

        initTopNavi();
        getTopNavi().setVisibleRightTextBtn(true);
        getTopNavi().setOnTopRightBtnClickListener(onTopRightBtnClickListener);
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        apply = (TextView)findViewById(R.id.tv_refine_apply);
        editPrice = (EditText)findViewById(R.id.et_refine_price);
        editPrice.addTextChangedListener(textWatcher);

        apply.setOnClickListener(onClickApplyListener);

        initString();

        Intent intent = getIntent();

        if (intent != null) {
            refineData = intent.getParcelableExtra("EXTRA_REFINE");
            filterData = intent.getParcelableExtra("EXTRA_FILTER");
            fragmentId = intent.getLongExtra("EXTRA_FRAGMENT_ID", 0);

            String price = refineData.getPrice();

            String maxPriceString = refineData.getMaxPrice();
            // The max price sets the hint and the upper bound that the text watcher enforces.
            maxPrice = Integer.valueOf(maxPriceString);
            editPrice.setHint(maxPriceString);
            editPrice.setText(price);
        }
    }

    /**
     * System back reports the edited price as a normal result, without the cancel flag that the
     * top-bar back adds.
     */
    @Override
    public void onBackPressed() {
        setPriceResult();
    }

    private void initString() {
        stringModel = new F21CategoryStringModel();

        TextView maxPriceTitle = (TextView)findViewById(R.id.tv_refine_price_title);

        getTopNavi().setTitle(stringModel.getPrice());
        getTopNavi().setRightTextBtnTitle(stringModel.getClear(), R.color.medium_gray);
        apply.setText(stringModel.getApply());
        maxPriceTitle.setText(stringModel.getMaxPrice());
    }

    private void setPriceResult() {
        String resultPrice = editPrice.getText().toString();

        // A value equal to the cap is stored as an empty price, the same as no filter. With max
        // 50, "50" and "" both become "".
        if (resultPrice == null || resultPrice.equals(String.valueOf(maxPrice)) || resultPrice.equals("")) {
            refineData.setPrice("");
        }else{
            refineData.setPrice(resultPrice);
        }
        Intent intent = new Intent();
        intent.putExtra("EXTRA_REFINE", refineData);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setCancelResultFinish() {
        String resultPrice = editPrice.getText().toString();

        if (resultPrice == null || resultPrice.equals(String.valueOf(maxPrice)) || resultPrice.equals("")) {
            refineData.setPrice("");
        }else{
            refineData.setPrice(resultPrice);
        }
        Intent intent = new Intent();
        intent.putExtra("EXTRA_REFINE", refineData);
        intent.putExtra("EXTRA_REFINE_CANCEL", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Apply sends the result through the event bus, not setResult. Both RefineData and the Filter
     * get the same price, and fragmentId tags which listener the event targets.
     */
    private View.OnClickListener onClickApplyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String resultPrice = editPrice.getText().toString();

            if (resultPrice == null || resultPrice.equals(String.valueOf(maxPrice)) || resultPrice.equals("")) {
                refineData.setPrice("");
                filterData.setPrice("");
            }else{
                refineData.setPrice(resultPrice);
                filterData.setPrice(resultPrice);
            }

            RefineEvent refineEvent = new RefineEvent();
            refineEvent.setFragmentTag(fragmentId);
            refineEvent.setRefineData(refineData);
            refineEvent.setFilter(filterData);
            BusProvider.getInstance().post(refineEvent);
            finish();
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Clamps typed values to maxPrice. With max 50, typing "75" becomes "50" and the cursor
        // moves to the end. The setText call triggers this watcher again, but "50" is not above
        // the cap, so it stops there.
        @Override
        public void afterTextChanged(Editable s) {
            String temp = s.toString();
            if (temp.trim().length() > 0) {
                // BigInteger, so a number with more digits than an int holds is clamped too.
                if (new BigInteger(s.toString()).compareTo(BigInteger.valueOf(maxPrice)) > 0) {
                    temp = String.valueOf(maxPrice);
                    editPrice.setText(temp);
                    editPrice.setSelection(temp.length());
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set on every resume and cleared only on destroy.
        App.rejectReceive = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.rejectReceive = false;
    }
}
