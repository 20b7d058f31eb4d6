/*
 * Builds a search row in code: an input field that takes the spare width, a barcode button, and a
 * cancel button that starts hidden, with a one-pixel line under the row. Focusing the field swaps
 * the barcode button for cancel and reports the start of a search. Every text change reports the
 * current text, and the keyboard's search action reports the submitted text. Cancel, or
 * cancelAnimateSearch, reverses the swap and hides the keyboard. Every callback is checked against
 * a null listener, so events that happen before setOnSearchItemClickListener are dropped.
 */
package com.obsavio.forever21.f21.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.forever21.f21.data.localizing.F21CommonStringModel;

/**
 * Search field with a barcode button and a cancel button. Touching the field starts a search
 * (onSearchStart), typing reports each text (onSuggestion), the keyboard's search key submits it
 * (onSearchComplete), and cancel ends the search (onSearchCancel).
 */
public class SearchBar extends LinearLayout {

    private EditText searchEdit;
    private ImageView barcodeBtn;
    private TextView cancelBtn;
    private View bottomLine;

    private OnSearchItemClick onSearchItemClick;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Vertical, so the input row sits above the divider line.
        setOrientation(VERTICAL);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);

        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Width 0 with weight 1 gives the field all the width the two buttons leave free.
        row.addView(searchEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        barcodeBtn = new ImageView(context);
        barcodeBtn.setImageResource(android.R.drawable.ic_menu_camera);
        row.addView(barcodeBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        cancelBtn = new TextView(context);
        // This is only a default label; initString replaces it with the localized text.
        cancelBtn.setText(android.R.string.cancel);
        // Hidden until focus starts a search; its visibility is also what tells a new search from
        // a repeated focus.
        cancelBtn.setVisibility(GONE);
        row.addView(cancelBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        bottomLine = new View(context);
        bottomLine.setBackgroundColor(Color.LTGRAY);
        // The height is one raw pixel, not one dp, so the line is thinner on dense screens.
        addView(bottomLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        searchEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checking that cancel is not yet visible makes onSearchStart fire once per
                // search: focus returning while cancel still shows does not repeat it. Losing
                // focus is ignored here, so the clearFocus in cancelAnimateSearch does not trigger
                // anything.
                if (hasFocus && cancelBtn.getVisibility() != VISIBLE) {
                    cancelBtn.setVisibility(VISIBLE);
                    barcodeBtn.setVisibility(GONE);
                    if (onSearchItemClick != null) onSearchItemClick.onSearchStart();
                }
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including programmatic ones: clearSearchHistory's
                // setText("") reports an empty keyword.
                if (onSearchItemClick != null) onSearchItemClick.onSuggestion(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action with a listener set is consumed; any other action returns
                // false and keeps the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && onSearchItemClick != null) {
                    onSearchItemClick.onSearchComplete(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        barcodeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchItemClick != null) onSearchItemClick.onBarcodeStart();
            }
        });
        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAnimateSearch();
            }
        });
    }

    public void setOnSearchItemClickListener(OnSearchItemClick onSearchItemClick) {
        this.onSearchItemClick = onSearchItemClick;
    }

    /**
     * The hint and the cancel label in the chosen language.
     */
    public void initString(F21CommonStringModel stringModel) {
        searchEdit.setHint(stringModel.getSearch());
        cancelBtn.setText(stringModel.getCancel());
    }

    /**
     * Ends the search: the keyboard goes down, cancel gives way to the barcode button again, and
     * the listener hears onSearchCancel.
     */
    public void cancelAnimateSearch() {
        // The keyboard is hidden with the field's window token, and this is done before focus is
        // cleared.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        searchEdit.clearFocus();
        cancelBtn.setVisibility(GONE);
        barcodeBtn.setVisibility(VISIBLE);
        if (onSearchItemClick != null) onSearchItemClick.onSearchCancel();
    }

    /**
     * Empties the typed search text.
     */
    public void clearSearchHistory() {
        searchEdit.setText("");
    }

    /**
     * This only sets visibility now: a later focus hides the button again, and cancelAnimateSearch
     * shows it again.
     */
    public void setSearchBarcodeEnable(boolean isEnable) {
        barcodeBtn.setVisibility(isEnable ? VISIBLE : GONE);
    }

    public void setVisibleBottomLine(boolean isVisible) {
        bottomLine.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Exposes the field itself, so text set through it also reaches onSuggestion through the
     * watcher.
     */
    public EditText getSearchEdit() {
        return searchEdit;
    }

    public interface OnSearchItemClick {
        void onSearchStart();

        void onSuggestion(String keyword);

        void onSearchComplete(String keyword);

        void onSearchCancel();

        void onBarcodeStart();
    }
}
