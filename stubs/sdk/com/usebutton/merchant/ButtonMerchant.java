// Stand-in for the Button merchant SDK's entry point (the SDK is not served by Maven Central).
// Attribution analytics are not rebuilt: reportOrder checks the order, keeps it in memory (sent
// nowhere) and answers the listener: null when accepted, the error otherwise.
package com.usebutton.merchant;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ButtonMerchant {

    public interface OrderListener {
        void onResult(Throwable throwable);
    }

    private static final List<Order> reported = new ArrayList<>();

    private ButtonMerchant() {
    }

    public static void reportOrder(Context context, Order order, OrderListener listener) {
        Throwable error = null;
        if (order.id == null || order.id.isEmpty()) {
            error = new IllegalArgumentException("order id is required");
        } else {
            synchronized (reported) {
                reported.add(order);
            }
        }
        if (listener != null) listener.onResult(error);
    }
}
