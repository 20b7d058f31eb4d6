package com.obsavio.forever21.f21.ui.sign;

import android.content.Context;

import com.obsavio.forever21.f21.ui.category.SuggestionAdapter;

import java.util.ArrayList;

/**
 * The e-mail suggestions under an e-mail field ("name@domain" for a few domains), shown and
 * clicked like the search suggestions.
 */
public class EmailAutoCompletAdapter extends SuggestionAdapter {
    private final ArrayList<String> rows;

    public EmailAutoCompletAdapter(Context context) {
        this(context, new ArrayList<String>());
    }

    private EmailAutoCompletAdapter(Context context, ArrayList<String> rows) {
        super(context, rows);
        this.rows = rows;
    }

    /**
     * Copies the suggestions in; call notifyDataSetChanged afterwards once the list is shown.
     */
    public void setData(ArrayList<String> data) {
        rows.clear();
        rows.addAll(data);
    }
}
