// Stand-in for the event context of the Melvalor personalisation SDK, which no registry serves:
// turns each call into one JSON event and posts it to <melvalor.host>/events.
package com.melvalor.android;

import android.util.Log;

import com.melvalor.android.promote.Category;
import com.melvalor.android.promote.LineItem;
import com.melvalor.android.promote.Order;
import com.melvalor.android.promote.Product;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Events are sent one at a time, in call order, off the caller's thread. A failed send is logged
 * and dropped.
 */
public class Context {
    private static final String TAG = "Melvalor";
    private static final ExecutorService sender = Executors.newSingleThreadExecutor();

    private final Melvalor melvalor;

    Context(Melvalor melvalor) {
        this.melvalor = melvalor;
    }

    /** null means no item is in view any more: nothing is sent. */
    public void viewItem(Product product) {
        if (product != null) {
            send("viewItem", "product", toJson(product));
        }
    }

    /** null means no category is in view any more: nothing is sent. */
    public void viewCategory(Category category) {
        if (category != null) {
            send("viewCategory", "category", json("id", category.id));
        }
    }

    public void addToCart(LineItem lineItem) {
        send("addToCart", "lineItem", toJson(lineItem));
    }

    public void removeFromCart(LineItem lineItem) {
        send("removeFromCart", "lineItem", toJson(lineItem));
    }

    public void favorite(Product product) {
        send("favorite", "product", toJson(product));
    }

    public void purchase(Order order) {
        send("purchase", "order", toJson(order));
    }

    public void viewCart(Order order) {
        send("viewCart", "order", toJson(order));
    }

    private void send(String action, String key, JSONObject value) {
        String body = json("action", action, "userId", melvalor.getUserId(), key, value).toString();
        String url = melvalor.host() + "/events";
        sender.execute(() -> post(url, body));
    }

    private static void post(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                Log.e(TAG, "event refused: " + code + " " + body);
            }
        } catch (Exception e) {
            Log.e(TAG, "event not sent: " + body, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static JSONObject toJson(Product product) {
        return json("id", product.id, "price", product.price);
    }

    private static JSONObject toJson(LineItem lineItem) {
        return json("product", toJson(lineItem.product), "quantity", lineItem.quantity);
    }

    private static JSONObject toJson(Order order) {
        JSONArray lineItems = new JSONArray();
        for (LineItem lineItem : order.lineItems) {
            lineItems.put(toJson(lineItem));
        }
        return json("id", order.id, "lineItems", lineItems, "totalValue", order.totalValue);
    }

    /** Builds an object from key, value pairs; a null value is written as JSON null. */
    private static JSONObject json(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                Object value = keysAndValues[i + 1];
                json.put((String) keysAndValues[i], value == null ? JSONObject.NULL : value);
            }
        } catch (JSONException e) {
            // Only a NaN or infinite number gets here.
            throw new IllegalArgumentException(e);
        }
        return json;
    }
}
