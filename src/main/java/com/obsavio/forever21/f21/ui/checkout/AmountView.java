package com.obsavio.forever21.f21.ui.checkout;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.cart.GiftCards;
import com.obsavio.forever21.f21.data.cart.OrderSummaryField;
import com.obsavio.forever21.f21.data.localizing.F21CheckoutStringModel;
import com.obsavio.forever21.f21.utils.Utils;

/**
 * Order summary block with gift-card and promotion menus, the redeemed gift-card list and the
 * price rows. initString must run before setAmountData, because the TBD, Free and Remove texts
 * come from the string model.
 */
public class AmountView extends FrameLayout {

    private LinearLayout giftListContainer;
    private LinearLayout promotionItemContainer;
    private RelativeLayout       giftBtn, promotionBtn;
    private RecyclerView         giftList;
    private TextView             giftMenuTitle, promotionMenuTitle, promotionRemoveBtn;
    private TextView             subTotalText, discountText, taxText, shippingText, totalText, giftCardText;
    private TextView             subTotalTitle, discountTitle, taxTitle, shippingTitle, giftCardTitle, totalTitle, promotionTitle;
    /**
     * Both flags are recomputed on every setAmountData call that has a summary.
     */
    private boolean              isGiftCard = false, isOnlyGiftCard = false;
    private OnClickAmountItem    onClickAmountItem;
    private F21CheckoutStringModel stringModel;

    public AmountView(@NonNull Context context) {
        this(context, null);
    }

    public AmountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initLayout();
    }

    private void initLayout() {
        View v = View.inflate(getContext(), R.layout.layout_checkout_amount, null);

        giftBtn = (RelativeLayout)v.findViewById(R.id.rl_checkout_gift_btn);
        promotionBtn = (RelativeLayout)v.findViewById(R.id.rl_checkout_promotion_btn);

        giftListContainer = (LinearLayout)v.findViewById(R.id.ll_checkout_gift_list_container);
        promotionItemContainer = (LinearLayout)v.findViewById(R.id.ll_checkout_promotion_btn);

        giftList = (RecyclerView)v.findViewById(R.id.rv_checkout_gift_list);

        giftMenuTitle = (TextView)v.findViewById(R.id.tv_checkout_gift_title);
        promotionMenuTitle = (TextView)v.findViewById(R.id.tv_checkout_promotion_code_title);

        subTotalText = (TextView)v.findViewById(R.id.tv_checkout_subtotal);
        discountText = (TextView)v.findViewById(R.id.tv_checkout_discount);
        taxText = (TextView)v.findViewById(R.id.tv_checkout_tax);
        shippingText = (TextView)v.findViewById(R.id.tv_checkout_shipping);
        giftCardText = (TextView)v.findViewById(R.id.tv_checkout_giftcard);
        totalText = (TextView)v.findViewById(R.id.tv_checkout_total);

        subTotalTitle = (TextView)v.findViewById(R.id.tv_checkout_subtotal_title);
        discountTitle = (TextView)v.findViewById(R.id.tv_checkout_discount_title);
        taxTitle = (TextView)v.findViewById(R.id.tv_checkout_tax_title);
        shippingTitle = (TextView)v.findViewById(R.id.tv_checkout_shipping_title);
        giftCardTitle = (TextView)v.findViewById(R.id.tv_checkout_giftcard_title);
        totalTitle = (TextView)v.findViewById(R.id.tv_checkout_total_title);

        promotionRemoveBtn = (TextView)v.findViewById(R.id.tv_checkout_promotion_remove);
        promotionTitle = (TextView)v.findViewById(R.id.tv_checkout_promotion_title);

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        llm.setAutoMeasureEnabled(true);
        giftList.setLayoutManager(llm);
        giftList.setHasFixedSize(true);
        // Auto-measure lets the list size itself to its items inside the outer layout. Freezing
        // stops it from scrolling on its own.
        giftList.setLayoutFrozen(true);

        promotionRemoveBtn.setPaintFlags(promotionRemoveBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        giftBtn.setOnClickListener(onClickListener);
        promotionBtn.setOnClickListener(onClickListener);
        promotionRemoveBtn.setOnClickListener(onClickListener);

        addView(v);
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(onClickAmountItem != null) {
                switch(v.getId()) {
                    case R.id.rl_checkout_gift_btn:
                        onClickAmountItem.onClickGift();
                        break;

                    case R.id.rl_checkout_promotion_btn:
                        onClickAmountItem.onClickPromotion();
                        break;

                    case R.id.tv_checkout_promotion_remove:
                        onClickAmountItem.onClickRemovePromotion();
                        break;
                }
            }
        }
    };

    public void setOnClickAmountItem(OnClickAmountItem onClickAmountItem) {
        this.onClickAmountItem = onClickAmountItem;
    }

    public void initString(F21CheckoutStringModel stringModel) {
        this.stringModel = stringModel;

        giftMenuTitle.setText(stringModel.getCheckOutGiftEgift());
        promotionMenuTitle.setText(stringModel.getPromotionCode());
        promotionRemoveBtn.setText(stringModel.getRemove());

        subTotalTitle.setText(stringModel.getSubtotal());
        discountTitle.setText(stringModel.getDiscount());
        taxTitle.setText(stringModel.getTax());
        shippingTitle.setText(stringModel.getShipping());
        giftCardTitle.setText(stringModel.getGiftCard());
        totalTitle.setText(stringModel.getTotal());
    }

    /**
     * Disabled also makes the gift and promotion buttons unclickable, so their clicks never reach
     * the listener. The containers shown here are reset by setAmountData from the data, so call
     * this before setAmountData, or the gift list may show with no cards.
     */
    public void setEnableAmountView(boolean isEnable) {
        if(isEnable) {
            giftBtn.setClickable(true);
            promotionBtn.setClickable(true);

            giftBtn.setAlpha(1.f);
            promotionBtn.setAlpha(1.f);

            giftListContainer.setVisibility(VISIBLE);
            promotionItemContainer.setVisibility(VISIBLE);
        }else {
            giftBtn.setClickable(false);
            promotionBtn.setClickable(false);

            giftBtn.setAlpha(.4f);
            promotionBtn.setAlpha(.4f);

            giftListContainer.setVisibility(GONE);
            promotionItemContainer.setVisibility(GONE);
        }
    }

    /**
     * Forwards the remove tap on a redeemed gift card, passing its adapter position.
     */
    private GiftRedeemAdapter.OnClickRedeemItemListener onClickRedeemItemListener = new GiftRedeemAdapter.OnClickRedeemItemListener() {
        @Override
        public void onClick(int position) {
            if(onClickAmountItem != null) {
                onClickAmountItem.onClickRemoveGift(position);
            }
        }
    };

    /**
     * A null summary leaves every row as it was.
     */
    public void setAmountData(OrderSummaryField orderSummaryField) {
        if(orderSummaryField != null) {
            GiftCards giftCards = orderSummaryField.getGiftCards();

            String unit = getContext().getString(R.string.unit);
            String promotion = orderSummaryField.getPromoText();
            float grandTotal = orderSummaryField.getGrandTotal();
            float subTotal = orderSummaryField.getSubTotal();
            float totalAdjust = orderSummaryField.getTotalAdjustment();
            float totalShippingCharge = orderSummaryField.getTotalShippingCharge();
            float totalTax = orderSummaryField.getTotalTax();

            //Gift Card 세팅
            if(giftCards != null && giftCards.getGiftCards() != null) {
                // The adapter is created after initString has stored stringModel, because its view
                // holders read the Remove text when created.
                isGiftCard = true;

                //기프트카드는 기프트카드 사용 시에만 보이도록 처리.
                giftListContainer.setVisibility(VISIBLE);

                GiftRedeemAdapter adapter = new GiftRedeemAdapter(getContext(), giftCards.getGiftCards());
                adapter.setOnClickRedeemItemListener(onClickRedeemItemListener);
                adapter.setStringModel(stringModel);

                giftList.setAdapter(adapter);

                float giftPrice = giftCards.getTotalAmount();

                giftCardTitle.setVisibility(VISIBLE);
                giftCardText.setVisibility(VISIBLE);
                giftCardText.setText("-" + unit + Utils.priceFormat().format(giftPrice));

                // The grand total is shown net of gift cards and floored at 0. For example, 50
                // minus 20 leaves 30; 50 minus 60 gives -10, so 0 is shown and the order counts as
                // gift-card only.
                grandTotal = grandTotal - giftPrice;

                if(grandTotal <= 0) {
                    grandTotal = 0;
                    isOnlyGiftCard = true;
                }else {
                    isOnlyGiftCard = false;
                }

                //Order Summary Data
                orderSummaryField.setGrandTotal(grandTotal);
            }else {
                isGiftCard = false;
                isOnlyGiftCard = false;
                giftListContainer.setVisibility(GONE);

                giftCardTitle.setVisibility(GONE);
                giftCardText.setVisibility(GONE);
            }

            subTotalText.setText(unit + Utils.priceFormat().format(subTotal));
            totalText.setText(unit + Utils.priceFormat().format(grandTotal));

            // A positive adjustment of 5 is shown with a leading minus. Zero or a negative value
            // shows its absolute value without one.
            if(totalAdjust <= 0) {
                discountText.setText(unit + Utils.priceFormat().format(Math.abs(totalAdjust)));
            }else {
                discountText.setText("-" + unit + Utils.priceFormat().format(Math.abs(totalAdjust)));
            }

            if(totalTax < 0) {
                //세금 계산하지 못할 경우 TBD로 표시
                taxText.setText(stringModel.getTBD());
            }else {
                taxText.setText(unit + Utils.priceFormat().format(totalTax));
            }

            //배송비를 계산하지 못한 경우 TBD로 표시
            if(totalShippingCharge == -19999.0f) {
                // This exact value must be tested before the <= 0 branch below, or it would be
                // shown as Free.
                shippingText.setText(stringModel.getTBD());
            }else {
                if(totalShippingCharge <= 0) {
                    shippingText.setText(stringModel.getFree());
                    shippingText.setAllCaps(true);
                }else {
                    shippingText.setText(unit + Utils.priceFormat().format(totalShippingCharge));
                    shippingText.setAllCaps(false);
                }
            }

            if(promotion != null && promotion.trim().length() > 0) {
                promotionItemContainer.setVisibility(VISIBLE);
                promotionTitle.setText(promotion);
            }else {
                promotionItemContainer.setVisibility(GONE);
            }

            // Reported after every update, so the listener sees the recalculated gift-only state
            // even when it did not change.
            if(onClickAmountItem != null) {
                onClickAmountItem.isGiftOnly(isOnlyGiftCard);
            }
        }
    }

    public interface OnClickAmountItem {
        void onClickGift();
        void onClickPromotion();
        void onClickRemoveGift(int pos);
        void onClickRemovePromotion();

        void isGiftOnly(boolean isOnlyGiftCard);
    }

    public boolean isGiftCard() {
        return isGiftCard;
    }

    public boolean isOnlyGiftCard() {
        return isOnlyGiftCard;
    }
}
