package com.obsavio.forever21.app.ui.store_locator;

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
import com.obsavio.forever21.App;
import com.obsavio.forever21.model.StringsManager;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows either a single "use my current location" row or the list of suggestions, never both at
 * once, and filters the suggestions by the user's input.
 */
public class AdapterStoreLocatorSearch extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private volatile ArrayList<String> originalSuggestions;
    private ArrayList<String> suggestions;
    private SuggestionsFilter suggestionsFilter;
    private boolean locationEnabled = true;
    private AdapterStoreLocatorSearch.OnSuggestionSelected onSuggestionSelected;
    private final OnMyLocationListener myLocationListener;

    public interface OnSuggestionSelected {
        void onSuggestionSelected(String suggestion);
    }

    /**
     * listeners
     */
    public interface OnMyLocationListener {
        void onMyLocationClicked();
    }

    private enum ViewType {
        LOCATION,
        SUGGESTION
    }

    public AdapterStoreLocatorSearch(ArrayList<String> suggestions,
                                     OnSuggestionSelected onSuggestionSelected,
                                     OnMyLocationListener myLocationListener) {
        originalSuggestions = new ArrayList<>();
        this.suggestions = new ArrayList<>();
        this.onSuggestionSelected = onSuggestionSelected;
        this.suggestions = suggestions;
        this.myLocationListener = myLocationListener;
        // originalSuggestions keeps its own copy of the full set. Filtering always searches this
        // copy, while suggestions is replaced by each filter result.
        originalSuggestions.addAll(suggestions);
        // Creates the filter up front so every later getFilter call returns this same instance.
        getFilter();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;
        if (viewType == ViewType.LOCATION.ordinal()) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_stores_location, parent, false);
            holder = new LocationViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_stores, parent, false);
            holder = new SuggestionViewHolder(v, onSuggestionSelected);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ViewType.LOCATION.ordinal()) {
            ((LocationViewHolder) holder).tVStoreMyLocation.setText(StringsManager.getCurrentStrings().getStrings().getData().getUSEMYCURRENTLOCATION());
        } else {
            String currentSuggestion = suggestions.get(position);
            ((SuggestionViewHolder) holder).tVStoreSuggestion.setText(currentSuggestion);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type: while locationEnabled is true, every row is the location
        // row.
        return locationEnabled ? ViewType.LOCATION.ordinal() : ViewType.SUGGESTION.ordinal();
    }

    @Override
    public int getItemCount() {
        // With location enabled exactly one row is shown, however many suggestions exist.
        // Otherwise there is one row per entry in the current, possibly filtered, list.
        return locationEnabled ? 1 : suggestions.size();
    }

    public class SuggestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.tVStoreSuggestion)
        TextView tVStoreSuggestion;

        private final OnSuggestionSelected onSuggestionSelected;

        public SuggestionViewHolder(View itemView, OnSuggestionSelected onSuggestionSelected) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.onSuggestionSelected = onSuggestionSelected;
        }

        @Override
        public void onClick(View v) {
            if (onSuggestionSelected != null) {
                // The position indexes suggestions, the list currently shown, so a click reports
                // the filtered entry and not one from the full set.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onSuggestionSelected.onSuggestionSelected(suggestions.get(position));
                }
            }
        }
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.tVStoreMyLocation)
        TextView tVStoreMyLocation;

        public LocationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myLocationListener != null) {
                myLocationListener.onMyLocationClicked();
            }
        }
    }

    /**
     * Filters the suggestions by the user's input.
     */
    private class SuggestionsFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            // Both the input and each candidate are lower-cased, so matching ignores case.
            final CharSequence value = charSequence.toString().toLowerCase();
            FilterResults filterResults = new Filter.FilterResults();

            if (filterResults != null && value.toString().length() > 0) {
                ArrayList<String> filteredItems = new ArrayList();

                //look for shops which matches the specified value (value is the user input).
                for (String currentSuggestions : originalSuggestions) {
                    // Keeps a suggestion when the input appears anywhere in it, e.g. "mall"
                    // matches "Galleria Mall".
                    if (currentSuggestions.toLowerCase().contains(value) ||
                            (value.length() >= App.applicationContext.getResources().getInteger(R.integer.treshold_autocomplete) + 1 &&
                            currentSuggestions.toLowerCase().startsWith("" + value))) {
                        filteredItems.add(currentSuggestions);
                    }
                }

                filterResults.count = filteredItems.size();
                filterResults.values = filteredItems;

            } else {
                synchronized (this) {
                    //no value, so show all results.
                    filterResults.count = originalSuggestions.size();
                    // Empty input hands back originalSuggestions itself, so after publishing,
                    // suggestions and originalSuggestions are the same list object.
                    filterResults.values = originalSuggestions;
                }
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            // Filter calls this on the UI thread with the result of performFiltering, which
            // replaces the displayed list.
            suggestions = (ArrayList<String>) filterResults.values;
            notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {
        if (suggestionsFilter == null) {
            suggestionsFilter = new SuggestionsFilter();
        }
        return suggestionsFilter;
    }


    /**
     * Replaces the whole suggestion set and drops any filtered view until the filter runs again.
     */
    public void updateSuggestions(ArrayList<String> suggestions) {
        // Sorts the caller's list in place. That list becomes the displayed one, and a copy of it
        // becomes the searchable set.
        Collections.sort(suggestions);
        this.suggestions = suggestions;
        originalSuggestions = new ArrayList<>(suggestions);
        this.notifyDataSetChanged();
    }

    /**
     * Switching modes changes both the row count and the row type, so the whole data set is
     * refreshed.
     */
    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
        notifyDataSetChanged();
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }
}
