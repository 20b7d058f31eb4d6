package com.obsavio.forever21.f21.ui.cart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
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
 * Binds cart or saved-for-later line items. Call setStringModel and setCartListType before the
 * first holder is created, because holders read both when they are built.
 */
public class CartListAdapter extends RecyclerView.Adapter<CartListAdapter.ViewHolder> {

    private OnClickItemListener onClickItemListener;
    private ArrayList<LineItems> data;

    private Context context;
    private ListPopupWindow listPopupWindow;

    private F21BasketStringModel stringModel;

    private boolean isGiftCard = false;
    private boolean isEGiftCard = false;

    public static final int CART_LIST = 0;
    public static final int SAVE_LIST = 1;

    private int type = CART_LIST;

    private boolean isShowingPopup = false;

    public interface OnClickItemListener {
        void onClickSize(int position);

        void onClickVariant(int position);

        void onClickQty(int position);

        void onClickImg(int position);

        void onClickDelete(int position);

        void onClickAction(int position);

        void onClickIcon(int iconType);

        void onShowOptionPopup();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout itemContainer;
        private LinearLayout itemSoldOut;

        private ImageView itemImg;
        private TextView priceText;
        private TextView salePriceText;

        private TextView titleText;
        private TextView qtyText;
        private TextView variantText;
        private TextView sizeText;

        private RelativeLayout qtyBtn;
        private RelativeLayout variantBtn;
        private RelativeLayout sizeBtn;

        private ImageView returnIcon;
        private ImageView finalIcon;
        private ImageView promoIcon;

        private View divider;

        private ImageView itemOption;
        private View anchor;

        private ImageView sizeDropDown;
        private ImageView variantDropDown;
        private ImageView qtyDropDown;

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

            TextView soldOut = (TextView) v.findViewById(R.id.tv_save_sold_out);
            TextView soldOutDesc = (TextView) v.findViewById(R.id.tv_save_sold_out_desc);

            // This runs once per holder, at creation. A null stringModel throws here, and a later
            // setCartListType call does not update holders that already exist.
            soldOut.setText(stringModel.getSoldOut());

            if (type == CART_LIST) {
                soldOutDesc.setText(stringModel.getSoldOutDetailCart());
            } else {
                soldOutDesc.setText(stringModel.getSoldOutDetailSaveforlater());
            }

            itemImg.setOnClickListener(onClickListener);
            qtyBtn.setOnClickListener(onClickListener);
            variantBtn.setOnClickListener(onClickListener);
            sizeBtn.setOnClickListener(onClickListener);

            returnIcon.setOnClickListener(onClickListener);
            finalIcon.setOnClickListener(onClickListener);
            promoIcon.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    // This can be RecyclerView.NO_POSITION (-1) while a layout change is pending.
                    // It is forwarded unchanged.
                    int position = getAdapterPosition();
                    switch (v.getId()) {
                        case R.id.iv_save_item_img:
                            onClickItemListener.onClickImg(position);
                            break;
                        case R.id.rl_save_size_btn:
                            onClickItemListener.onClickSize(position);
                            break;
                        case R.id.rl_save_variant_btn:
                            onClickItemListener.onClickVariant(position);
                            break;
                        case R.id.rl_save_qty_btn:
                            onClickItemListener.onClickQty(position);
                            break;
                        case R.id.iv_save_item_return_icon:
                            // The icon codes are 0 for return, 1 for final sale and 2 for promo.
                            // Listeners rely on these numbers.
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

    public CartListAdapter(Context context, ArrayList<LineItems> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setCartListType(int type) {
        this.type = type;
    }

    public void setStringModel(F21BasketStringModel stringModel) {
        this.stringModel = stringModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_product_save, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LineItems lineItems = data.get(position);

        // The category must be non-null. "ACC_GiftItem" is treated as a gift card and "GiftCard"
        // as an e-gift card, with case ignored.
        if (lineItems.getProductCategory().equalsIgnoreCase("ACC_GiftItem")) {
            isGiftCard = true;
            isEGiftCard = false;
        } else if (lineItems.getProductCategory().equalsIgnoreCase("GiftCard")) {
            isGiftCard = false;
            isEGiftCard = true;
        } else {
            isGiftCard = false;
            isEGiftCard = false;
        }

        // The gift-card flags are adapter fields that every bind overwrites. This snapshot keeps
        // the value for this row, so the popup click below does not read a later row's flags.
        final boolean isEGiftCardCheck = isEGiftCard;

        final boolean isOutOfStock = lineItems.isOOS();
        final boolean isFinalSale = lineItems.isFinalSale();
        final boolean isOnlineReturnOnly = lineItems.isOnlineReturnOnly();
        final boolean isExcludedDiscount = lineItems.getExcludedDiscount();

        // This decides between the sold-out layout and the full row. When true, the variants list
        // is non-null and every size list in it is non-null, which the two checks below depend on.
        final boolean isAvailableItem = checkAvailabilityItem(lineItems);

        String imgPath = lineItems.getProductImage();
        // The image loads for sold-out rows too. A 30% thumbnail shows first, with no transition,
        // so recycled views swap images directly.
        Glide.with(context)
                .load(imgPath)
                .thumbnail(0.3f)
                .dontAnimate()
                .into(holder.itemImg);

        if (!isAvailableItem) {
            holder.itemSoldOut.setVisibility(View.VISIBLE);
            holder.itemContainer.setVisibility(View.GONE);
        } else {
            holder.itemSoldOut.setVisibility(View.GONE);
            holder.itemContainer.setVisibility(View.VISIBLE);

            String title = lineItems.getDisplayName();
            float price = lineItems.getListPrice();
            int quantity = lineItems.getQuantity();
            String colorName = lineItems.getItemColor();
            String sizeName = lineItems.getItemSize();

            // Rows are recycled, so every branch sets colour and strike-through explicitly. OR-ing
            // the flag adds the strike, and AND-ing its complement removes it without touching
            // other paint flags.
            if (!checkAvailability(lineItems)) {
                holder.sizeText.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.sizeText.setPaintFlags(holder.sizeText.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.sizeText.setText(sizeName);
            } else {
                holder.sizeText.setTextColor(ContextCompat.getColor(context, R.color.default_dark));
                holder.sizeText.setPaintFlags(holder.sizeText.getPaintFlags()
                        & (~Paint.STRIKE_THRU_TEXT_FLAG));
                holder.sizeText.setText(sizeName);
            }

            // A colour equal to the localized sold-out text, or missing from the variants, is
            // struck through. A null colour name throws.
            if (colorName.equalsIgnoreCase(context.getString(R.string.sold_out))
                || !checkVariantsAvailability(lineItems)) {
                holder.variantText.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.variantText.setPaintFlags(holder.variantText.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.variantText.setText(colorName);
            } else {
                holder.variantText.setTextColor(ContextCompat.getColor(context, R.color.default_dark));
                holder.variantText.setPaintFlags(holder.variantText.getPaintFlags()
                        & (~Paint.STRIKE_THRU_TEXT_FLAG));
                holder.variantText.setText(colorName);
            }

            if (isOutOfStock) {
                holder.qtyText.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.qtyText.setPaintFlags(holder.qtyText.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.qtyText.setTextColor(ContextCompat.getColor(context, R.color.default_dark));
                holder.qtyText.setPaintFlags(holder.qtyText.getPaintFlags()
                        & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }

            // The label is concatenated with the number, so the label "Qty" and a quantity of 2
            // give "Qty 2".
            holder.qtyText.setText(String.format(stringModel.getQty() + " %d", quantity));
            holder.salePriceText.setVisibility(View.GONE);

            // Gift cards show their size name where other items show the list price.
            if (isGiftCard || isEGiftCard) {
                holder.priceText.setText(sizeName);
            } else {
                holder.priceText.setText(String.format(context.getString(R.string.product_price), price));
            }

            if (isGiftCard || isEGiftCard) {
                holder.titleText.setText(Utils.getGiftCardTitle(title));
            } else {
                holder.titleText.setText(title);
            }

            // Gift cards allow only the quantity change. E-gift cards allow no changes, and other
            // items allow all three. Disabling clicks stops the shared listener from firing on
            // these buttons.
            if (isGiftCard) {
                holder.sizeDropDown.setVisibility(View.GONE);
                holder.variantDropDown.setVisibility(View.GONE);
                holder.qtyDropDown.setVisibility(View.VISIBLE);

                holder.sizeBtn.setClickable(false);
                holder.variantBtn.setClickable(false);
                holder.qtyBtn.setClickable(true);
            } else if (isEGiftCard) {
                holder.sizeDropDown.setVisibility(View.GONE);
                holder.variantDropDown.setVisibility(View.GONE);
                holder.qtyDropDown.setVisibility(View.GONE);

                holder.sizeBtn.setClickable(false);
                holder.variantBtn.setClickable(false);
                holder.qtyBtn.setClickable(false);
            } else {
                holder.sizeDropDown.setVisibility(View.VISIBLE);
                holder.variantDropDown.setVisibility(View.VISIBLE);
                holder.qtyDropDown.setVisibility(View.VISIBLE);

                holder.sizeBtn.setClickable(true);
                holder.variantBtn.setClickable(true);
                holder.qtyBtn.setClickable(true);
            }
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

        // INVISIBLE rather than GONE keeps the row height the same on the last item.
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        if (!isAvailableItem) {
            holder.itemOption.setAlpha(0.7f);
        } else {
            holder.itemOption.setAlpha(0.4f);
        }

        final View anchorView = holder.anchor;

        // The click uses the position captured at bind time, not getAdapterPosition().
        holder.itemOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Older platforms anchor the popup to a dedicated view instead of the button
                if (Build.VERSION.SDK_INT <= 19) {
                    showOptionPopup(anchorView, position, isAvailableItem, isEGiftCardCheck);
                } else {
                    showOptionPopup(v, position, isAvailableItem, isEGiftCardCheck);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns true only if the chosen colour (exact match) has a size whose trimmed name equals
     * the chosen size and that size is available. Otherwise it returns false, including when the
     * colour is not found.
     */
    private boolean checkAvailability(LineItems data) {
        for (int y = 0; y < data.getVariants().size(); y++) {
            Variants v = data.getVariants().get(y);
            if (data.getItemColor().equals(v.getColorName())) {
                for (int z = 0; z < v.getSizes().size(); z++) {
                    Sizes s = v.getSizes().get(z);
                    if (s != null && s.getSizeName().trim().equals(data.getItemSize())) {
                        if (s.isAvailable()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * This only checks that the chosen colour still exists, with both sides trimmed. Size
     * availability is not considered.
     */
    private boolean checkVariantsAvailability(LineItems data) {
        boolean isAvaliable = false;
        String title = "";

        String colorName = data.getItemColor();
        for (int i = 0; i < data.getVariants().size(); i++) {
            Variants variants = data.getVariants().get(i);
            title = variants.getColorName();
            if (title.trim().equals(colorName.trim())) {
                isAvaliable = true;
                break;
            }
        }
        return isAvaliable;
    }

    /**
     * Returns true if any size of any variant is available, even if it is not the chosen colour.
     * Null variants, an empty list, or a single variant with a null size list all give false. Null
     * size entries are skipped.
     */
    private boolean checkAvailabilityItem(LineItems data) {
        boolean isAvaliable = false;

        int available = 0;

        if (data.getVariants() != null) {
            for (int y = 0; y < data.getVariants().size(); y++) {
                Variants v = data.getVariants().get(y);
                ArrayList<Sizes> sizes = v.getSizes();

                if (sizes == null) {
                    return false;
                }

                for (int z = 0; z < sizes.size(); z++) {
                    Sizes s = sizes.get(z);

                    if (s != null) {
                        if (s.isAvailable()) {
                            available++;
                        }
                    }
                }
            }

            if (available > 0) {
                isAvaliable = true;
            }
        }

        return isAvaliable;
    }

    /**
     * Does nothing if no popup was ever created or it is already hidden.
     */
    public void dismissOptionPopup() {
        if (listPopupWindow != null) {
            if (listPopupWindow.isShowing()) {
                listPopupWindow.dismiss();
            }
        }
    }

    private void showOptionPopup(View v, final int itemPosition, final boolean isAvailableItem,
                                 final boolean isEGiftCardCheck) {
        // This guard prevents a second popup while one is open. It is cleared only in onDismiss,
        // so every shown popup must be dismissed.
        if (!isShowingPopup) {
            isShowingPopup = true;

            int margin = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.default_padding) * 2;
            int divider = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.default_divier_size);

            // Index 0 is the action and the last entry is delete. Unavailable items, and e-gift
            // cards in the cart, get delete only.
            String[] option;
            String target;

            if (!isAvailableItem) {
                option = new String[] {stringModel.getDelete()};
                target = stringModel.getMoveToBag();
            } else {
                if (type == CART_LIST) {
                    if (isEGiftCardCheck) {
                        option = new String[]{stringModel.getDelete()};
                        target = stringModel.getMoveToBag();
                    } else {
                        option = new String[]{stringModel.getSaverForLater(), stringModel.getDelete()};
                        target = stringModel.getSaverForLater();
                    }
                } else {
                    option = new String[]{stringModel.getMoveToBag(), stringModel.getDelete()};
                    target = stringModel.getMoveToBag();
                }
            }

            Paint p = new Paint();
            p.setTextSize(App.applicationContext.getResources()
                    .getDimensionPixelSize(R.dimen.option_popup_text_size));
            p.setTypeface(Typeface.createFromAsset(App.applicationContext.getAssets(), "fonts/Roboto-Regular.ttf"));

            // Width is the measured target label plus two paddings and one divider. For example,
            // 80px text, 16px padding and a 1px divider give 80 + 32 + 1 = 113px.
            int width = (int) p.measureText(target) + margin + divider;

            listPopupWindow = new ListPopupWindow(context);
            listPopupWindow.setModal(true);
            listPopupWindow.setAdapter(new OptionAdapter(context, option));
            listPopupWindow.setAnchorView(v);

            // Above SDK 19 the popup is right-aligned on the button and lifted by its height so it
            // covers the button. Older versions use the dedicated anchor with a right offset.
            if (Build.VERSION.SDK_INT > 19) {
                listPopupWindow.setDropDownGravity(Gravity.RIGHT);
                listPopupWindow.setVerticalOffset(-v.getHeight());
            } else {
                int right = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.option_popup_margin_right);
                listPopupWindow.setDropDownGravity(Gravity.TOP | Gravity.END);
                listPopupWindow.setHorizontalOffset(right);
            }

            listPopupWindow.setContentWidth(width);
            listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // This undoes the flag set before show and re-arms the guard.
                    App.rejectReceive = false;
                    isShowingPopup = false;
                }
            });
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // These branches must match the option arrays: position 0 is the action only
                    // when two options are shown.
                    if (isAvailableItem) {
                        if (isEGiftCardCheck && type == CART_LIST) {
                            onClickItemListener.onClickDelete(itemPosition);
                        } else {
                            if (position == 0) {
                                onClickItemListener.onClickAction(itemPosition);
                            } else {
                                onClickItemListener.onClickDelete(itemPosition);
                            }
                        }
                    } else {
                        onClickItemListener.onClickDelete(itemPosition);
                    }
                    listPopupWindow.dismiss();
                }
            });

            // This flag is set before show and cleared in onDismiss.
            App.rejectReceive = true;
            listPopupWindow.show();
            // onClickItemListener must be set before a popup opens. This call and the item clicks
            // do not check it for null.
            onClickItemListener.onShowOptionPopup();
        }
    }
}
