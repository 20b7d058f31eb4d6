package com.obsavio.forever21.f21.ui.checkout;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.cart.LineItems;
import com.obsavio.forever21.f21.data.localizing.F21BasketStringModel;
import com.obsavio.forever21.f21.data.product.Sizes;
import com.obsavio.forever21.f21.data.product.Variants;
import com.obsavio.forever21.ui.common.OptionAdapter;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.ArrayList;

/**
 * 장바구니 상품 리스트를 보여주기 위한 어댑터
 */

public class MyBagAdapter extends RecyclerView.Adapter<MyBagAdapter.ViewHolder> {
    private Context context;
    private ArrayList<LineItems> data;
    private ListPopupWindow listPopupWindow;
    private OnClickItemListener onClickItemListener;
    private F21BasketStringModel stringModel;
    /**
     * Blocks a second popup while one is open. The dismiss listener is the only place that resets
     * it.
     */
    private boolean isShowPopup = false;

    public MyBagAdapter(Context context, ArrayList<LineItems> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only replaces the list reference; the caller must notify the adapter of the change.
     */
    public void setData(ArrayList<LineItems> data) {
        this.data = data;
    }

    public void setStringModel(F21BasketStringModel stringModel) {
        this.stringModel = stringModel;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemOption;
        private ImageView itemImg;
        private TextView titleText;
        private TextView priceText;
        private TextView salePriceText;
        private TextView sizeText;
        private TextView variantText;
        private TextView qtyText;
        private RelativeLayout sizeBtn;        // Size 변경
        private RelativeLayout variantBtn;    // Variant 변경
        private RelativeLayout qtyBtn;        // Qty 변경
        private View divider;
        private View anchor;        // option 시에 필요한 anchor view
        private ImageView returnIcon;
        private ImageView finalIcon;
        private ImageView promoIcon;
        private ImageView sizeDropDown;
        private ImageView variantDropDown;
        private ImageView qtyDropDown;
        private RelativeLayout itemContainer;
        private LinearLayout itemSoldOut;

        public ViewHolder(View v) {
            super(v);

            itemContainer = (RelativeLayout) v.findViewById(R.id.rl_save_item_container);
            itemSoldOut = (LinearLayout) v.findViewById(R.id.ll_sold_out);
            itemImg = (ImageView) v.findViewById(R.id.iv_save_item_img);
            itemOption = (ImageView) v.findViewById(R.id.iv_save_option_more);
            priceText = (TextView) v.findViewById(R.id.tv_save_item_price);
            salePriceText = (TextView) v.findViewById(R.id.tv_save_item_sale);
            titleText = (TextView) v.findViewById(R.id.tv_save_item_title);
            qtyText = (TextView) v.findViewById(R.id.tv_save_qty_title);
            variantText = (TextView) v.findViewById(R.id.tv_save_variant_title);
            sizeText = (TextView) v.findViewById(R.id.tv_save_size_title);
            qtyBtn = (RelativeLayout) v.findViewById(R.id.rl_save_qty_btn);
            variantBtn = (RelativeLayout) v.findViewById(R.id.rl_save_variant_btn);
            sizeBtn = (RelativeLayout) v.findViewById(R.id.rl_save_size_btn);
            returnIcon = (ImageView) v.findViewById(R.id.iv_save_item_return_icon);
            finalIcon = (ImageView) v.findViewById(R.id.iv_save_item_final_icon);
            promoIcon = (ImageView) v.findViewById(R.id.iv_save_item_promo_icon);
            divider = v.findViewById(R.id.v_save_divider);
            anchor = v.findViewById(R.id.v_save_anchor);
            sizeDropDown = (ImageView) v.findViewById(R.id.iv_save_size_dropdown);
            variantDropDown = (ImageView) v.findViewById(R.id.iv_save_variant_dropdown);
            qtyDropDown = (ImageView) v.findViewById(R.id.iv_save_qty_dropdown);

            returnIcon.setOnClickListener(onClickListener);
            finalIcon.setOnClickListener(onClickListener);
            promoIcon.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    int position = getAdapterPosition();
                    int viewId = v.getId();

                    // icon type: 0 = return, 1 = final sale, 2 = promotion
                    switch (viewId) {
                        case R.id.iv_save_item_return_icon:
                            onClickItemListener.onClickIcon(Define.IconType.RETURN_ONLY);
                            break;
                        case R.id.iv_save_item_final_icon:
                            onClickItemListener.onClickIcon(Define.IconType.FINAL_SALE);
                            break;
                        case R.id.iv_save_item_promo_icon:
                            onClickItemListener.onClickIcon(Define.IconType.PROMOTION);
                            break;
                    }
                }
            }
        };
    }

    @Override
    public MyBagAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_product_save, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LineItems lineItems = data.get(position);
        boolean isGiftCard = false;
        boolean isEGiftCard = false;

        // Category matching ignores case. "ACC_GiftItem" and "GiftCard" both get their title
        // through Utils.getGiftCardTitle. getProductCategory must not return null here.
        if (lineItems.getProductCategory().equalsIgnoreCase("ACC_GiftItem")) {
            isGiftCard = true;
        } else if (lineItems.getProductCategory().equalsIgnoreCase("GiftCard")) {
            isEGiftCard = true;
        }
        boolean isFinalSale = lineItems.isFinalSale();
        boolean isOnlineReturnOnly = lineItems.isOnlineReturnOnly();
        boolean isExcludedDiscount = lineItems.getExcludedDiscount();

        String imgPath = lineItems.getProductImage();
        Glide.with(context).load(imgPath).thumbnail(0.3f).dontAnimate().into(holder.itemImg);

        // An item whose color has no available size shows the sold-out layout with details hidden.
        // The icons and divider below are still set for both states.
        if (!checkAvailabilityItem(lineItems)) {
            holder.itemSoldOut.setVisibility(View.VISIBLE);
            holder.itemContainer.setVisibility(View.GONE);
        } else {
            holder.itemSoldOut.setVisibility(View.GONE);
            holder.itemContainer.setVisibility(View.VISIBLE);

            String title = lineItems.getDisplayName();
            int quantity = lineItems.getQuantity();
            String colorName = lineItems.getItemColor();
            String sizeName = lineItems.getItemSize();
            float extendedPrice = lineItems.getExtendedPrice();
            float listPrice = lineItems.getListPrice();

            // Only a list price strictly above the extended price counts as a sale. For example,
            // list 29.90 with extended 19.90 shows 29.90 struck through and 19.90 beside it. An
            // equal or lower list price shows only the extended price.
            if (listPrice > extendedPrice) {
                holder.salePriceText.setVisibility(View.VISIBLE);

                holder.priceText.setText(String.format(context.getString(R.string.product_price), listPrice));
                // Holders are recycled, so the strike-through flag is set or cleared explicitly on
                // every bind. Otherwise a reused row could keep the previous item's strike.
                holder.priceText.setPaintFlags(holder.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                holder.salePriceText.setText(String.format(context.getString(R.string.product_price), extendedPrice));
                holder.salePriceText.setPaintFlags(holder.salePriceText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            } else {
                holder.salePriceText.setVisibility(View.GONE);

                holder.priceText.setText(String.format(context.getString(R.string.product_price), extendedPrice));
                holder.priceText.setPaintFlags(holder.priceText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }

            // Color and strike flag are reset on every bind for the same recycling reason.
            holder.sizeText.setTextColor(ContextCompat.getColor(context,R.color.default_dark));
            holder.sizeText.setPaintFlags(holder.sizeText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            holder.sizeText.setText(sizeName);

            holder.qtyText.setText(String.format(stringModel.getQty() + " %d", quantity));
            holder.variantText.setText(colorName);
            holder.sizeText.setText(sizeName);

            if (isGiftCard || isEGiftCard) {
                holder.titleText.setText(Utils.getGiftCardTitle(title));
            } else {
                holder.titleText.setText(title);
            }

            // In the bag, size, variant and quantity are display-only: dropdown arrows are hidden
            // and the buttons take no clicks.
            holder.sizeDropDown.setVisibility(View.GONE);
            holder.variantDropDown.setVisibility(View.GONE);
            holder.qtyDropDown.setVisibility(View.GONE);

            holder.sizeBtn.setClickable(false);
            holder.variantBtn.setClickable(false);
            holder.qtyBtn.setClickable(false);
        }

        if (isFinalSale) {
            holder.finalIcon.setVisibility(View.VISIBLE);
        } else {
            holder.finalIcon.setVisibility(View.GONE);
        }

        if (isOnlineReturnOnly) {
            holder.returnIcon.setVisibility(View.VISIBLE);
        } else {
            holder.returnIcon.setVisibility(View.GONE);
        }

        if (isExcludedDiscount) {
            holder.promoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.promoIcon.setVisibility(View.GONE);
        }

        // The last row's divider is INVISIBLE rather than GONE, so the row keeps its height.
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // On KitKat and below the popup anchors to the holder's anchor view; newer versions anchor
        // to the tapped option button. This pairs with the version split in showOptionPopup.
        final View anchorView = holder.anchor;
        holder.itemOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    showOptionPopup(anchorView, position);
                } else {
                    showOptionPopup(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return data != null ? data.size() : 0;
    }

    /**
     * Size의 유효성 여부를 체크하는 함수
     */
    private boolean checkAvailability(LineItems data) {
        // Returns false only when the item's color and size are listed and marked unavailable. A
        // combination that is not listed counts as available. Only the variant's size name is
        // trimmed.
        for (int y = 0; y < data.getVariants().size(); y++) {
            Variants v = data.getVariants().get(y);
            if (data.getItemColor().equals(v.getColorName())) {
                for (int z = 0; z < v.getSizes().size(); z++) {
                    Sizes s = v.getSizes().get(z);

                    // trim 체크 필요
                    if (s.getSizeName().trim().equals(data.getItemSize())) {
                        if (!s.isAvailable()) {
                            return false;
                        }
                    }
                }
            }

        }

        return true;
    }

    /**
     * Item의 Size가 1개 이상 있으면 true
     */
    private boolean checkAvailabilityItem(LineItems data) {
        // Needs a variant whose color name exactly equals the item color. With no match, sizes
        // stays null and the result is false. Counts add up across every matching variant, so one
        // available size out of three is enough for true.
        ArrayList<Sizes> sizes = null;
        int availableCount = 0;

        for (int y = 0; y < data.getVariants().size(); y++) {
            Variants v = data.getVariants().get(y);
            if (data.getItemColor().equals(v.getColorName())) {
                sizes = v.getSizes();

                for (int z = 0; z < sizes.size(); z++) {
                    Sizes s = sizes.get(z);
                    if (s.isAvailable()) {
                        availableCount ++;
                    }
                }
            }
        }

        return (sizes != null && availableCount > 0) ? true : false;
    }

    /**
     * 열려 있는 popupwindow를 닫음
     */
    public void dismissPopupWindow() {
        if (listPopupWindow != null && listPopupWindow.isShowing()) {
            listPopupWindow.dismiss();
        }
    }

    /**
     * Option 팝업 메뉴
     */
    private void showOptionPopup(View v, final int itemPosition) {
        if (!isShowPopup) {
            isShowPopup = true;

            // The width is the measured Delete label plus four times default_padding. For example,
            // a 60 px label with 12 px padding gives 60 + 48 = 108 px.
            int margin = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.default_padding) * 4;
            String[] option = new String[] {stringModel.getDelete()};

            String target = stringModel.getDelete();
            Paint p = new Paint();
            p.setTextSize(App.applicationContext.getResources().getDimensionPixelSize(R.dimen.option_popup_text_size));

            int width = (int)p.measureText(target) + margin;

            listPopupWindow = new ListPopupWindow(context);
            listPopupWindow.setModal(true);
            listPopupWindow.setAdapter(new OptionAdapter(context, option));
            listPopupWindow.setAnchorView(v);

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                listPopupWindow.setDropDownGravity(Gravity.RIGHT);
                // A negative offset equal to the anchor height moves the popup up so it overlaps
                // the anchor instead of opening below it.
                listPopupWindow.setVerticalOffset(-v.getHeight());
            } else { // 구형에서는 다르게 작동
                int right = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.option_popup_margin_right);
                // On KitKat and below, placement comes from TOP|END gravity and a horizontal
                // offset taken from a dimension.
                listPopupWindow.setDropDownGravity(Gravity.TOP | Gravity.END);
                listPopupWindow.setHorizontalOffset(right);
            }

            listPopupWindow.setContentWidth(width);
            listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isShowPopup = false;
                }
            });

            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The only option is Delete, so any row click means delete. The listener must
                    // be set before the popup opens. itemPosition is the position at bind time.
                    onClickItemListener.onClickDelete(itemPosition);
                    listPopupWindow.dismiss();
                }
            });

            listPopupWindow.show();
        }
    }

    public interface OnClickItemListener {
        /**
         * 장바구니에 들어 있는 상품 제거(delete) 버튼
         */
        void onClickDelete(int itemPosition);

        /**
         * The type values are the 0, 1 and 2 listed in the ViewHolder click handler.
         */
        void onClickIcon(int type);
    }
}
