package com.obsavio.forever21.app.ui.shops.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.ShopSuggestionsManager;

import java.util.ArrayList;

/**
 * A recyclerview.Adapter responsible for holding an array list of suggestions. Every Time a typed
 * string in the EditText changes, the adapter filter the Suggestions arraylist and notifyDatasetChanged().
 */
public class AdapterShopsSearch extends RecyclerView.Adapter<AdapterShopsSearch.ViewHolder> implements Filterable {
    /**
     * List the RecyclerView shows; publishResults replaces it with each filter result.
     */
    private ArrayList<String> suggestions = new ArrayList<>();
    /**
     * Unfiltered copy that every filter pass starts from, so narrowing and widening the query both
     * work.
     */
    private ArrayList<String> originalSuggestions = new ArrayList<>();
    private OnSuggestionSelected onSuggestionSelected;
    private SuggestionsFilter suggestionsFilter;

    public AdapterShopsSearch(OnSuggestionSelected onSuggestionSelected) {
        this.onSuggestionSelected = onSuggestionSelected;
        this.suggestions = ShopSuggestionsManager.getInstance().getSuggestions();
        // Copies the entries so originalSuggestions keeps the full set once suggestions is swapped
        // for a filtered list.
        this.originalSuggestions.addAll(suggestions);

        // Creates the single filter up front; later getFilter calls return this same instance.
        getFilter();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_suggestion_shop, viewGroup, false);
        return new ViewHolder(v, onSuggestionSelected);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.tVShopSuggestion.setText(suggestions.get(position));
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    @Override
    public Filter getFilter() {
        if (suggestionsFilter == null) {
            suggestionsFilter = new SuggestionsFilter();
        }

        return suggestionsFilter;
    }

    /**
     * Reloads from the manager and resets the filter source. Any text typed so far is not
     * reapplied, so the whole list shows until the next filter call.
     */
    public void updateSuggestions() {
        suggestions = ShopSuggestionsManager.getInstance().getSuggestions();
        synchronized (suggestionsFilter) {
            originalSuggestions.clear();
            originalSuggestions.addAll(suggestions);
        }
        notifyDataSetChanged();
    }

    private class SuggestionsFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Both the query and each item are lowercased, so matching ignores case: "DEN" matches
            // "Denim Jacket".
            charSequence = charSequence.toString().toLowerCase();
            FilterResults result = new FilterResults();
            // An empty query yields the full unfiltered list.
            if (result != null && charSequence.toString().length() > 0) {
                ArrayList<String> filteredItems = new ArrayList<String>();

                String cItem;
                // Substring match anywhere in the item, not just a prefix: "jack" matches "Denim
                // Jacket".
                synchronized (SuggestionsFilter.this) {
                    for (int i = 0, l = originalSuggestions.size(); i < l; i++) {
                        cItem = originalSuggestions.get(i);
                        if (cItem.toLowerCase().contains(charSequence)) {
                            filteredItems.add(cItem);
                        }
                    }
                }
                result.count = filteredItems.size();
                result.values = filteredItems;
            } else {
                synchronized (SuggestionsFilter.this) {
                    result.count = originalSuggestions.size();
                    result.values = originalSuggestions;
                }
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults filterResults) {
            // Filter runs performFiltering off the UI thread and this on the UI thread, so the
            // list swap and notify happen where RecyclerView expects them.
            suggestions = (ArrayList<String>) filterResults.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Holder of RecyclerView.Adapter, containing a TextView and a clickListener to handle clicks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        @Bind(R.id.tVShopSuggestion)
        TextView tVShopSuggestion;
        private final OnSuggestionSelected onSuggestionSelected;


        public ViewHolder(View itemView, OnSuggestionSelected onSuggestionSelected) {
            super(itemView);
            // Fills tVShopSuggestion from itemView; onBindViewHolder relies on it being set.
            ButterKnife.bind(this, itemView);
            this.itemView.setOnClickListener(this);
            this.onSuggestionSelected = onSuggestionSelected;
        }

        @Override
        public void onClick(View v) {
            if (onSuggestionSelected != null) {
                // Looks up the position in the current filtered list, so the callback gets the
                // text the user tapped.
                int position = this.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onSuggestionSelected.onSuggestionSelected(suggestions.get(position));
                }
            }
        }
    }

    /**
     * Interface, responsible for implementing
     * the search request callback for the suggestion.
     */
    public interface OnSuggestionSelected {
        void onSuggestionSelected(String query);
    }
}
