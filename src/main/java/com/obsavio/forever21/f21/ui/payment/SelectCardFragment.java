package com.obsavio.forever21.f21.ui.payment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.event.CreditCardEvent;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.squareup.otto.Subscribe;

/**
 * Card picker that sends the chosen card (0 credit, 1 Forever) on to billing address entry, along
 * with the enter type this screen was opened with.
 */
public class SelectCardFragment extends BaseFragment {

    private int type = 3;

    private ImageView creditCardRadioBtn;
    private ImageView foreverRadioBtn;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_select_card, container, false);

        initTopNavi(v);
        getTopNavi().setTitle(R.string.payment_type);
        getTopNavi().setOnTopBackClickListener(new TopNavi.OnTopBackClickListener() {
            @Override
            public void onClickBack() {
                popFragment();
            }
        });

        App.rejectReceive = true;

        Bundle args = getArguments();
        // Defaults to 3 when the key is absent. The arguments themselves must be non-null.
        type = args.getInt("EXTRA_CARD_ENTER_TYPE", 3);

        RelativeLayout creditCardBtn = (RelativeLayout)v.findViewById(R.id.rl_card_type_credit);
        RelativeLayout foreverCardBtn = (RelativeLayout)v.findViewById(R.id.rl_card_type_forever_card);

        creditCardRadioBtn = (ImageView)v.findViewById(R.id.iv_card_type_credit_radio);
        foreverRadioBtn = (ImageView)v.findViewById(R.id.iv_card_type_forever_radio);

        creditCardBtn.setOnClickListener(onClickListener);
        foreverCardBtn.setOnClickListener(onClickListener);

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With enter type 2, the flag set in onCreateView stays true after this screen goes away.
        if(type != 2) App.rejectReceive = false;
    }

    @Subscribe
    public void refreshCreditCardView(CreditCardEvent event) {
        if(!event.isPopStack()) return;
        // Only events with the same enter type close this screen; events from a flow with another
        // type are ignored.
        if(type == event.getType()) popFragment();
    }

    private void setPayment(int type) {
        Bundle args = new Bundle();
        // this.type is the enter type from the arguments, and the parameter is the tapped card, so
        // both reach the next screen.
        args.putInt("EXTRA_CARD_ENTER_TYPE", this.type);
        args.putInt("EXTRA_PAYMENT_TYPE", type);
        BillingAddressFragment fragment = new BillingAddressFragment();
        fragment.setArguments(args);
        pushFragment(SelectCardFragment.this, fragment, 0);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_card_type_credit :
                    setPayment(0);
                    break;
                case R.id.rl_card_type_forever_card :
                    setPayment(1);
                    break;
            }
        }
    };
}
