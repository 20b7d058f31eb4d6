package com.obsavio.forever21.f21.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.data.localizing.F21ProductStringModel;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.TopNavi;

/**
 * Shows the card number and balance that CheckBalanceActivity passes as extras. Both the cancel
 * icon and the check-another button finish this screen, which returns to the entry screen.
 */
public class CheckBalanceResultActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Enter and exit animations are assigned before super.onCreate. Keep them ahead of it when
        // reordering.
        setEnterAnim(R.anim.activity_up);
        setExitAnim(R.anim.activity_down);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_check_balance_result);

        F21ProductStringModel stringModel = new F21ProductStringModel();

        initTopNavi();
        getTopNavi().setTitle(stringModel.getCheckBalance());
        // With the back button hidden, the right cancel icon and the check-another button are the
        // ways out.
        getTopNavi().setVisibleBackBtn(false);
        getTopNavi().setVisibleRightBtn(true);
        getTopNavi().setRightBtnImg(R.drawable.ic_cancellation);
        getTopNavi().setOnTopRightBtnClickListener(onTopRightBtnClickListener);

        TextView cardNumber = (TextView) findViewById(R.id.tv_balance_result_card);
        TextView balance = (TextView) findViewById(R.id.tv_balance_result_balance);
        TextView checkAnotherBtn = (TextView) findViewById(R.id.tv_check_balance_result_check);
        TextView cardTitle = (TextView) findViewById(R.id.tv_balance_result_card_title);
        TextView balanceTitle = (TextView) findViewById(R.id.tv_balance_result_balance_title);
        TextView desc = (TextView) findViewById(R.id.tv_check_balance_desc);

        cardTitle.setText(stringModel.getCardNumber());
        balanceTitle.setText(stringModel.getBalance());
        desc.setText(stringModel.getGiftCardInfo());
        checkAnotherBtn.setText(stringModel.getCheckAnother());

        checkAnotherBtn.setOnClickListener(onClickListener);

        // The keys must match the ones CheckBalanceActivity puts. A missing extra yields null,
        // which TextView shows as empty text.
        Intent intent = getIntent();
        String cardN = intent.getStringExtra("EXTRA_CARD_NUM");
        String balN = intent.getStringExtra("EXTRA_BALANCE");

        cardNumber.setText(cardN);
        balance.setText(balN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag stays true while this screen is in front and is cleared in onPause.
        App.rejectReceive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        App.rejectReceive = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.rejectReceive = false;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    private TopNavi.OnTopRightBtnClickListener onTopRightBtnClickListener = new TopNavi.OnTopRightBtnClickListener() {
        @Override
        public void onClickRight() {
            finish();
        }
    };
}
