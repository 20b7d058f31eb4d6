package com.obsavio.forever21.f21.ui.wish;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.obsavio.forever21.f21.data.localizing.F21BasketStringModel;
import com.obsavio.forever21.f21.data.product.Sizes;
import com.obsavio.forever21.f21.data.product.Variants;
import com.obsavio.forever21.f21.data.wish.WishListDetails;
import com.obsavio.forever21.ui.common.OptionAdapter;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.ViewHolder> {
    private Context context;

    public interface OnClickItemListener {
        void onClickImg(int position);
        void onClickQty(int position);
        void onClickVariant(int position);
        void onClickSize(int position);
        void onClickAction(int position);
        void onClickDelete(int position);
    }

    private ArrayList<WishListDetails> data;
    private OnClickItemListener onClickItemListener;

    private boolean isShowPopup = false;

    private F21BasketStringModel stringModel;

    public WishListAdapter(Context context, ArrayList<WishListDetails> list) {
        this.context = context;
        this.data = list;
    }

    public void setOnClickItemListener(OnClickItemListener l) { this.onClickItemListener = l; }

    public void setStringModel(F21BasketStringModel model) { this.stringModel = model; }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_product_save, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        WishListDetails wishListDetails = data.get(position);
        final boolean isOOS = wishListDetails.isOOS();

        String imgPath = wishListDetails.getImageFileSrc();

        imgPath = changeDefaultImage(imgPath, wishListDetails);

        Glide.with(context)
                .load(imgPath)
                .thumbnail(0.3f)
                .dontAnimate()
                .into(holder.itemImg);

        // Out-of-stock rows hide the whole detail container, so its text views are left unbound.
        if (isOOS) {
            holder.itemSoldOut.setVisibility(View.VISIBLE);
            holder.itemContainer.setVisibility(View.GONE);
        } else {
            holder.itemSoldOut.setVisibility(View.GONE);
            holder.itemContainer.setVisibility(View.VISIBLE);

            String title = wishListDetails.getDisplayName();
            float salePrice = wishListDetails.getListPrice();
            float price = wishListDetails.getOriginalPrice();

            int quantity = wishListDetails.getQuantity();

            String selectedColor = wishListDetails.getSelectedColor();
            String selectedSize = wishListDetails.getSelectedSize();

            Variants selectedVariants = Utils.getSelectedVariants(selectedColor, wishListDetails.getVariants());

            Sizes selectedSizes;

            // Empty Variants and Sizes stand in when the selected color or size isn't found, so
            // the name and availability reads below always have an object.
            if (selectedVariants == null) {
                selectedVariants = new Variants(context);
                selectedSizes = new Sizes(context);
            } else {
                selectedSizes = Utils.getSelectedSize(selectedSize, selectedVariants.getSizes());

                if (selectedSizes == null) {
                    selectedSizes = new Sizes(context);
                }
            }

            String colorName = selectedVariants.getColorName();
            String sizeName = selectedSizes.getSizeName();

            holder.titleText.setText(title);
            holder.qtyText.setText(String.format(stringModel.getQty() + " %d", quantity));


            // The color is struck through in red when its name equals the localized sold-out text
            // or the selected color is missing from the variants. Both branches set and clear the
            // flag because recycled holders keep the previous row's paint flags.
            if (colorName.equalsIgnoreCase(context.getString(R.string.sold_out)) || !checkVariantsAvailability(wishListDetails)) {
                holder.variantText.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.variantText.setPaintFlags(holder.variantText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.variantText.setText(colorName);
            } else {
                holder.variantText.setTextColor(ContextCompat.getColor(context, R.color.default_dark));
                holder.variantText.setPaintFlags(holder.variantText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.variantText.setText(colorName);
            }

            if (!selectedSizes.isAvailable()) {
                holder.sizeText.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.sizeText.setPaintFlags(holder.sizeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.sizeText.setText(sizeName.trim());
            } else {
                holder.sizeText.setTextColor(ContextCompat.getColor(context, R.color.default_dark));
                holder.sizeText.setPaintFlags(holder.sizeText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.sizeText.setText(sizeName.trim());
            }

            holder.priceText.setText(String.format(context.getString(R.string.product_price), price));

            // The prices are compared as exact floats. When they are equal, only the original
            // price shows, unstruck. Otherwise it is struck through and the list price appears as
            // the sale price.
            if (price == salePrice) {
                holder.priceText.setPaintFlags(holder.priceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.salePriceText.setVisibility(View.GONE);
            } else {
                holder.priceText.setPaintFlags(holder.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.salePriceText.setVisibility(View.VISIBLE);
                holder.salePriceText.setText(String.format(context.getString(R.string.product_price), salePrice));
            }
        }

        // The last row keeps its divider's space but hides it.
        if (position == getItemCount()-1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // The option icon is drawn more opaque on out-of-stock rows.
        if (isOOS)
            holder.itemOption.setAlpha(0.7f);
        else
            holder.itemOption.setAlpha(0.4f);

        final View anchorView = holder.anchor;

        holder.itemOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On KitKat and older the popup anchors to the row's dedicated anchor view. Newer
                // versions anchor it to the tapped icon itself.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    showOptionPopup(anchorView, position, isOOS);
                } else {
                    showOptionPopup(v, position, isOOS);
                }
            }
        });
    }

    @Override
    public int getItemCount() { return data.size(); }

    /**
     * True only when the selected color matches a variant's color id after trimming both. Both the
     * variant list and the selected color must be non-null.
     */
    private boolean checkVariantsAvailability(WishListDetails data) {
        String selectedColor = data.getSelectedColor();
        boolean isAvailable = false;

        for (int i = 0; i < data.getVariants().size(); i++) {
            Variants variants = data.getVariants().get(i);
            String colorId = variants.getColorId();

            if (colorId.trim().equals(selectedColor.trim())) {
                isAvailable = true;
                break;
            }
        }

        return isAvailable;
    }


    private String changeDefaultImage(String imgPath, WishListDetails data) {
        // The color code is the text between the first '-' and the last '.', so "123-45.jpg"
        // yields "45". The path must contain a '.'. With no '-', start is -1 and the code starts
        // at index 0.
        int start = imgPath.indexOf("-");
        int end = imgPath.lastIndexOf(".");
        String subCode = imgPath.substring(start+1, end);
        Log.d("DWorks", "sub string : " + subCode);
        String newCode = getImageColorCode(subCode, data);
        Log.d("DWorks", "new color code : " + newCode);

        if (!subCode.equals(newCode)) {
            // The first two characters of the product id are dropped, so the id must be at least
            // two characters long.
            imgPath = Utils.makeLowDefaultImgUrl(data.getProductId().substring(2), newCode);
        }

        return imgPath;
    }

    /**
     * Returns subCode when any non-null variant has that color id, or when the list is null or
     * empty. Otherwise it returns the color id of the last non-null variant.
     */
    private String getImageColorCode(String subCode, WishListDetails data) {
        String Code = subCode;

        List<Variants> vars = data.getVariants();
        if (vars != null)
        {
            for (int i = 0; i < vars.size(); i++)
            {
                Variants Var = vars.get(i);
                if (Var != null)
                {
                    Code = Var.getColorId();
                    if (subCode.equals(Var.getColorId()))
                    {
                        Code = subCode;
                        break;
                    }
                }
            }
        }
        if (!Code.equals(subCode))
        {
            return Code;
        }
        else
        {
            return subCode;
        }
    }


    private void showOptionPopup(View v, final int itemPosition, final boolean isOOS) {

        // Only one option popup can be open at a time. The flag is cleared only in the dismiss
        // listener, so taps on other rows are ignored until it closes.
        if (!isShowPopup) {
            isShowPopup = true;
            String[] option;
            String target;

            final int margin = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.default_padding) * 2;
            final int divider = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.default_divier_size);

            if (isOOS) {
                option = new String[]{stringModel.getDelete()};
                target = stringModel.getMoveToBag();
            } else {
                option = new String[]{stringModel.getMoveToBag(), stringModel.getDelete()};
                target= stringModel.getMoveToBag();
            }

            Paint p = new Paint();
            p.setTextSize(App.applicationContext.getResources().getDimensionPixelSize(R.dimen.option_popup_text_size));
            p.setTypeface(Typeface.createFromAsset(App.applicationContext.getAssets(), "fonts/Roboto-Regular.ttf"));
            // The width always comes from the move-to-bag label, even for out-of-stock rows that
            // list only delete, so both popups are equally wide. For example, a 120px label with
            // 16px default padding and a 1px divider gives 120 + 32 + 1 = 153px.
            final int width = (int) p.measureText(target) + margin + divider;

            final ListPopupWindow listPopupWindow = new ListPopupWindow(context);
            listPopupWindow.setModal(true);
            listPopupWindow.setAdapter(new OptionAdapter(context, option));
            listPopupWindow.setAnchorView(v);

            // Newer versions right-align the popup and shift it up by the anchor's height so it
            // covers the icon. Older ones use top|end gravity with a fixed right offset instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                listPopupWindow.setDropDownGravity(Gravity.RIGHT);
                listPopupWindow.setVerticalOffset(-v.getHeight());
            } else {
                final int right = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.option_popup_margin_right);
                listPopupWindow.setDropDownGravity(Gravity.TOP | Gravity.END);
                listPopupWindow.setHorizontalOffset(right);
            }

            listPopupWindow.setContentWidth(width);

            listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    App.rejectReceive = false;
                    isShowPopup = false;
                }
            });

            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // These indices must match the option arrays built above. An out-of-stock row
                    // has only delete at 0. Any other row has move-to-bag at 0 and delete at 1. No
                    // null check is made here, so a listener must be set before the popup is used.
                    if (isOOS) {
                        onClickItemListener.onClickDelete(itemPosition);
                    } else {
                        if (position == 0) {
                            onClickItemListener.onClickAction(itemPosition);
                        } else {
                            onClickItemListener.onClickDelete(itemPosition);
                        }
                    }

                    listPopupWindow.dismiss();
                }
            });

            // rejectReceive stays true exactly as long as the popup is open and is reset in
            // onDismiss.
            App.rejectReceive = true;
            listPopupWindow.show();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View anchor, divider;
        private RelativeLayout itemContainer, qtyBtn, variantBtn, sizeBtn;
        private LinearLayout itemSoldOut;
        private ImageView itemImg, itemOption;
        private TextView priceText, salePriceText, titleText, qtyText, variantText, sizeText;

        public ViewHolder(View view) {
            super(view);

            itemContainer = (RelativeLayout) view.findViewById(R.id.rl_save_item_container);
            itemSoldOut = (LinearLayout) view.findViewById(R.id.ll_sold_out);
            itemImg = (ImageView) view.findViewById(R.id.iv_save_item_img);
            itemOption = (ImageView) view.findViewById(R.id.iv_save_option_more);
            priceText = (TextView) view.findViewById(R.id.tv_save_item_price);
            salePriceText = (TextView) view.findViewById(R.id.tv_save_item_sale);
            titleText = (TextView) view.findViewById(R.id.tv_save_item_title);
            qtyText = (TextView) view.findViewById(R.id.tv_save_qty_title);
            variantText = (TextView) view.findViewById(R.id.tv_save_variant_title);
            sizeText = (TextView) view.findViewById(R.id.tv_save_size_title);

            qtyBtn = (RelativeLayout) view.findViewById(R.id.rl_save_qty_btn);
            variantBtn = (RelativeLayout) view.findViewById(R.id.rl_save_variant_btn);
            sizeBtn = (RelativeLayout) view.findViewById(R.id.rl_save_size_btn);

            divider = view.findViewById(R.id.v_save_divider);
            anchor = view.findViewById(R.id.v_save_anchor);

            TextView soldOutText = (TextView) view.findViewById(R.id.tv_save_sold_out);
            TextView soldOutDesc = (TextView) view.findViewById(R.id.tv_save_sold_out_desc);

            // setStringModel must be called before the first row is created; the holder reads
            // stringModel here and onBindViewHolder reads it again for the quantity label.
            soldOutText.setText(stringModel.getSoldOut());
            soldOutDesc.setText(stringModel.getSoldOutDetailWishList());

            itemImg.setOnClickListener(onClickListener);
            qtyBtn.setOnClickListener(onClickListener);
            variantBtn.setOnClickListener(onClickListener);
            sizeBtn.setOnClickListener(onClickListener);
        }

        /**
         * Field initializers run after super(view) but before the rest of the constructor body, so
         * this listener already exists when the constructor attaches it to the four views.
         */
        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    // This can be RecyclerView.NO_POSITION (-1) if the row left the adapter before
                    // layout. It is passed on as is.
                    int position = getAdapterPosition();

                    switch (v.getId()) {
                        case R.id.iv_save_item_img:
                            onClickItemListener.onClickImg(position);
                            break;
                        case R.id.rl_save_qty_btn:
                            onClickItemListener.onClickQty(position);
                            break;
                        case R.id.rl_save_variant_btn:
                            onClickItemListener.onClickVariant(position);
                            break;
                        case R.id.rl_save_size_btn:
                            onClickItemListener.onClickSize(position);
                            break;
                    }
                }
            }
        };
    }
}
