package com.obsavio.forever21.f21.ui.checkout;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.cart.GiftCardData;
import com.obsavio.forever21.f21.data.localizing.F21CheckoutStringModel;

import java.util.ArrayList;

/**
 * Lists redeemed gift cards, each with a remove action reported by adapter position.
 */
public class GiftRedeemAdapter extends RecyclerView.Adapter<GiftRedeemAdapter.ViewHolder> {

    private Context context;
    private ArrayList<GiftCardData> data;
    private F21CheckoutStringModel stringModel;

    private OnClickRedeemItemListener onClickRedeemItemListener;

    public GiftRedeemAdapter(Context context, ArrayList<GiftCardData> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnClickRedeemItemListener(OnClickRedeemItemListener onClickRedeemItemListener) {
        this.onClickRedeemItemListener = onClickRedeemItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_gift_redeem, parent, false);

        return new ViewHolder(v);
    }

    /**
     * Must be called before the list is laid out, because each ViewHolder reads the Remove text
     * when it is created.
     */
    public void setStringModel(F21CheckoutStringModel stringModel) {
        this.stringModel = stringModel;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GiftCardData giftCardData = data.get(position);

        String title = giftCardData.getCardId();
        float price = giftCardData.getAmount();

        holder.title.setText(title);
        // The amount is passed as a float into the product_price format string.
        holder.price.setText(String.format(context.getString(R.string.product_price), price));
        holder.remove.setPaintFlags(holder.remove.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, price, remove;

        public ViewHolder(View v) {
            super(v);

            title = (TextView)v.findViewById(R.id.tv_gift_redeem_title);
            price = (TextView)v.findViewById(R.id.tv_gift_redeem_price);
            remove = (TextView)v.findViewById(R.id.tv_gift_redeem_remove);
            remove.setText(stringModel.getRemove());

            remove.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickRedeemItemListener != null) {
                    // The position is read when the tap happens, so it follows insertions and
                    // removals made since the bind.
                    onClickRedeemItemListener.onClick(getAdapterPosition());
                }
            }
        };
    }

    public interface OnClickRedeemItemListener {
        void onClick(int pos);
    }
}
