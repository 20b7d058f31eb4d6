package com.obsavio.forever21.app.ui.store_locator;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.gms.analytics.HitBuilders;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.busevents.events.EventStoreGoToClosest;
import com.obsavio.forever21.app.busevents.events.EventStoresNotFound;
import com.obsavio.forever21.app.busevents.events.EventUpdateFavourites;
import com.obsavio.forever21.app.utils.DebugUtils;
import com.obsavio.forever21.app.utils.GeoUtils;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.model.FavouritesManager;
import com.obsavio.forever21.model.LocaleData;
import com.obsavio.forever21.model.Stores;
import com.obsavio.forever21.model.StringsManager;
import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

public class AdapterStoreLocator extends RecyclerView.Adapter<AdapterStoreLocator.ViewHolder> implements Filterable {
	
	/**
	 * Called after filter results are published and after a favourite is toggled.
	 */
	public interface OnFilterApplied {
		public void onFilterApplied();
	}
	
	/**
	 * Separator for several brand filters in one constraint. A store passes if its brands contain
	 * any one piece, so "A¬B" is split into "A" and "B". The character has no regex meaning, so
	 * split() treats it literally.
	 */
	public static final String PATTER_BRANDS = "¬";
	
	DecimalFormat distanceFormat = new DecimalFormat(App.applicationContext.getString(R.string.distance_format));
	
	boolean isUsingClosest;
	private ArrayList<Stores.Store> closestStoreList = new ArrayList<Stores.Store>();
	private ArrayList<Stores.Store> storeList = new ArrayList<Stores.Store>();
	private ArrayList<Stores.Store> originalStoreList = new ArrayList<Stores.Store>();
	
	private final Context context;
	private final boolean isMiles;
	private final OnFilterApplied onfilterApplied;
	
	private String query;
	private boolean isQueryModeOn;
	private SuggestionsFilter suggestionsFilter;

	public AdapterStoreLocator(Context context, ArrayList<Stores.Store> storeList, OnFilterApplied onfilterApplied) {
		super();
		isMiles = isMiles();
		this.context = context;
		this.storeList = storeList;
		this.onfilterApplied = onfilterApplied;
		// Sorts the caller's list in place, so Stores.Store must be Comparable. The copy into
		// originalStoreList is taken after sorting, so the base list used by the filter keeps this
		// order.
		Collections.sort(this.storeList);
		originalStoreList.addAll(storeList);
		
		// * instance suggestions filter
		getFilter();
	}
		
	public boolean isQueryModeOn() {
		return isQueryModeOn;
	}

	public void setIsQueryModeOn(boolean isQueryModeOn) {
		this.isQueryModeOn = isQueryModeOn;
		notifyDataSetChanged();
	}

	public ArrayList<Stores.Store> getClosestStoreList() {
		return closestStoreList;
	}

	public void setClosestStoreList(ArrayList<Stores.Store> closestStoreList) {
		this.closestStoreList = closestStoreList;
	}

	/**
	 * Returns whichever list is currently displayed. In closest mode, a null closest list is
	 * rebuilt before returning.
	 */
	public ArrayList<Stores.Store> getStoreList() {
		if(isUsingClosest) {
			if(closestStoreList == null) {
				recalculateClosestOne();
			}
			return closestStoreList;
		} else {
			return storeList;
		}
	}

	public void setStoreList(ArrayList<Stores.Store> storeList) {
		this.storeList = storeList;
	}
	
	public ArrayList<Stores.Store> getOriginalStoreList() {
		return originalStoreList;
	}

	public void setOriginalStoreList(ArrayList<Stores.Store> originalStoreList) {
		this.originalStoreList = originalStoreList;
	}

	/**
	 * Evaluated once in the constructor. The current region title is compared case-insensitively
	 * against the countries_with_miles array, so it must not be null.
	 */
	private boolean isMiles() {

		boolean isMiles = false;
		final String COUNTRIES_WITH_MILES[] = App.applicationContext.getResources().getStringArray(R.array.countries_with_miles);
		
		LocaleData localeData =  LocaleData.getCurrentLocaleData();
		String regionTitle = localeData.getRegionTitle();

		for(String currentCountry : COUNTRIES_WITH_MILES) {
			if(regionTitle.equalsIgnoreCase(currentCountry)) {
				isMiles = true;
				break;
			}
		}
		
		
		return isMiles;
	}

	@Override
	public AdapterStoreLocator.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_store_locator, parent, false);
		return new AdapterStoreLocator.ViewHolder(v);
	}
	
	@Override
	public Filter getFilter() {
		if(this.suggestionsFilter == null) {
			this.suggestionsFilter = new SuggestionsFilter();
		}
		return suggestionsFilter;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {

		Stores.Store currentStore;
		if(isUsingClosest) {
			currentStore = closestStoreList.get(position);
		} else {
			currentStore = storeList.get(position);
		}
		
		holder.tVStoreLocatorName.setText(currentStore.getName());
		holder.tVStoreLocatorBrands.setText(StringsManager.getCurrentStrings().getStrings().getData().getBRANDS() + ": " +currentStore.getBrands());
		holder.tVStoreLocatorOpenTime.setText(currentStore.getOpeningPeriod());
		
		// Each non-empty part gets ", " appended and the last two characters are trimmed. "1 Main"
		// and "LA" give "1 Main, LA, ", which becomes "1 Main, LA". If every part is empty, no
		// trim happens.
		String address = "";
		if(!StringUtils.isTrulyEmpty(currentStore.getStreet())) {
			address += currentStore.getStreet() + ", ";
		}
		if(!StringUtils.isTrulyEmpty(currentStore.getLocality())) {
			address += currentStore.getLocality() + ", ";
		}
		if(!StringUtils.isTrulyEmpty(currentStore.getRegion())) {
			address += currentStore.getRegion() + ", ";
		}
		if(!StringUtils.isTrulyEmpty(currentStore.getCountry())) {
			address += currentStore.getCountry() + ", ";
		}
		if(!StringUtils.isTrulyEmpty(address)) {
			address = address.substring(0, address.length()-2);
		}
		holder.tVStoreLocatorAddress.setText(address);
		
		// A negative distance means there is none to show, so the view is hidden.
		if(currentStore.getDistance() < 0) {
			holder.tVStoreLocatorDistance.setVisibility(View.GONE);
		} else {
			holder.tVStoreLocatorDistance.setVisibility(View.VISIBLE);
			holder.tVStoreLocatorDistance.setText(getFormattedDistance(currentStore.getDistance()));
		}
		
		if(!StringUtils.isTrulyEmpty(currentStore.getPhone())) {
			holder.tVStoreLocatorPhone.setText(currentStore.getPhone());
			holder.tVStoreLocatorPhone.setVisibility(View.VISIBLE);
		} else {
			holder.tVStoreLocatorPhone.setVisibility(View.GONE);
		}
		
		if(FavouritesManager.getCurrentInstance().getFavourites().contains(currentStore.getId())) {
			holder.cBStoreLocatorStar.setChecked(true);
		} else {
			holder.cBStoreLocatorStar.setChecked(false);
		}

	}

	/**
	 * Distances are in meters. For miles, 1609 * 0.000621371 ≈ 1.0. For kilometers, 2500 / 1000.0
	 * = 2.5. Both go through the distance_format pattern.
	 */
	private String getFormattedDistance(float distance) {
		return isMiles ? 
				String.format(App.applicationContext.getString(R.string.miles_short), distanceFormat.format(distance * 0.000621371) ) : 
					String.format(App.applicationContext.getString(R.string.kilometer_short), distanceFormat.format(distance / 1000.0) );
	}

	@Override
	public int getItemCount() {
		if(isUsingClosest) {
			return closestStoreList.size();
		} else {
			return storeList.size();
		}
	}

	/**
	 * The closest list is rebuilt before the flag is switched, so getItemCount and
	 * onBindViewHolder see fresh data.
	 */
	public void doLocationFilter() {
		recalculateClosestOne();
		isUsingClosest = true;
		notifyDataSetChanged();
		
		BusProvider.getInstance().postOnNonUIThread(new EventStoreGoToClosest());
	}

	/**
	 * Keeps stores from the current, possibly filtered, storeList that are within the threshold.
	 * It assigns a new list, so lists handed out earlier by getClosestStoreList are not updated.
	 */
	public void recalculateClosestOne() {
		closestStoreList = new ArrayList<Stores.Store>();
		for(Stores.Store currentStore : storeList) {
			if(currentStore.isOnThresHold()) {
				closestStoreList.add(currentStore);
			}
		}
	}

	public void disableLocationFilter() {
		isUsingClosest = false;
		notifyDataSetChanged();
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		@Bind(R.id.cBStoreLocatorStar) CheckBox cBStoreLocatorStar;
		@Bind(R.id.tVStoreLocatorName) TextView tVStoreLocatorName;
		@Bind(R.id.tVStoreLocatorDistance) TextView tVStoreLocatorDistance;
		@Bind(R.id.tVStoreLocatorAddress) TextView tVStoreLocatorAddress;
		@Bind(R.id.tVStoreLocatorPhone) TextView tVStoreLocatorPhone;
		@Bind(R.id.tVStoreLocatorOpenTime) TextView tVStoreLocatorOpenTime;
		@Bind(R.id.tVStoreLocatorBrands) TextView tVStoreLocatorBrands;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);

		}

		/**
		 * Toggles the favourite based on current membership, records analytics, and refreshes
		 * every row. If the name lookup throws, the analytics label falls back to "".
		 */
		@OnClick(R.id.cBStoreLocatorStar)
		public void onFavourite() {
			
			String storeName = "";
			try {
				if(isUsingClosest) {
					storeName = closestStoreList.get(getAdapterPosition()).getName();
				} else {
					storeName = storeList.get(getAdapterPosition()).getName();
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
			if (FavouritesManager.getCurrentInstance().getFavourites().contains(getStoreList().get(getAdapterPosition()).getId())) {				
				((App)App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
		        .setCategory(App.applicationContext.getString(R.string.category_store_locator_list))
		        .setAction(App.applicationContext.getString(R.string.action_unfavorited))
		        .setLabel(storeName)
		        .build());
				
				FavouritesManager.deleteFavourite(getStoreList().get(getAdapterPosition()).getId());
				cBStoreLocatorStar.setChecked(false);
			} else {

				((App)App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
		        .setCategory(App.applicationContext.getString(R.string.category_store_locator_list))
		        .setAction(App.applicationContext.getString(R.string.action_favorited))
		        .setLabel(storeName)
		        .build());
				
				FavouritesManager.addFavourite(getStoreList().get(getAdapterPosition()).getId());
				cBStoreLocatorStar.setChecked(true);
			}
			if (onfilterApplied != null) onfilterApplied.onFilterApplied();
			notifyDataSetChanged();
		}
		
		@OnTouch(R.id.tVStoreLocatorPhone)
		public boolean onClickTouch(View v, MotionEvent ev) {
			boolean handledHere = false;
			final int action = ev.getAction();
			switch(action) {
				case MotionEvent.ACTION_DOWN: handledHere = false; break;
				case MotionEvent.ACTION_UP: handledHere = false; 
					String storeName = "";
					try {
						if(isUsingClosest) {
							storeName = closestStoreList.get(getAdapterPosition()).getName();
						} else {
							storeName = storeList.get(getAdapterPosition()).getName();
						}
					} catch(Exception e) {
						e.printStackTrace();
					}
					((App)App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
			        .setCategory(App.applicationContext.getString(R.string.category_store_locator_list))
			        .setAction(App.applicationContext.getString(R.string.action_call_phone_number))
			        .setLabel(storeName)
			        .build());
		            DebugUtils.PrintLogMessage(AdapterStoreLocator.class.getSimpleName(), "2", DebugUtils.DebugMessageType.ERROR);
			    break;
			    default: break;
			}
			return handledHere;
		}

		/**
		 * The analytics label uses a 1-based position. The detail event carries the store from the
		 * list currently displayed.
		 */
		@Override
		public void onClick(View v) {
			((App)App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
	        .setCategory(App.applicationContext.getString(R.string.category_store_locator_list))
	        .setAction(App.applicationContext.getString(R.string.action_view_detail))
	        .setLabel(App.applicationContext.getString(R.string.label_index, getAdapterPosition()+1))
	        .build());
			
			EventNavigateTo<Stores.Store> eventNavigateTo = new EventNavigateTo<Stores.Store>(
					EventNavigateTo.NavigateToOptions.STORE_DETAIL, getStoreList().get(getAdapterPosition()));
			BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
		}

	}

	/**
	 * Any exception from registering on the bus is ignored. Favourite-update events arrive only
	 * while the adapter is attached.
	 */
	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		try {
			BusProvider.getInstance().register(this);
		} catch(Exception e) {
		}
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		super.onDetachedFromRecyclerView(recyclerView);
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void onFavouritesUpdated(EventUpdateFavourites eventUpdateFavourites) {
		notifyDataSetChanged();
	}

	/**
	 * Turns on query mode without refreshing anything. Filtering has to be started separately
	 * through getFilter().
	 */
	public void setQuery(String query) {
		this.isQueryModeOn = true;
		this.query = query;
	}

	/**
	 * Sorts the new list in place, copies it into originalStoreList, and rebuilds the closest list
	 * from it.
	 */
	public void updateStores(ArrayList<Stores.Store> mStores) {
		storeList = mStores;
		Collections.sort(storeList);
		originalStoreList = new ArrayList<Stores.Store>(mStores);
		recalculateClosestOne();
		notifyDataSetChanged();
	}
	
	/**
	 * class that filter store list
	 */
	private class SuggestionsFilter extends Filter {

		/**
		 * Filtering runs only when there is a brand constraint or query mode is on. A store must
		 * match a brand and, in query mode, must also contain the query text or lie near its
		 * geocoded point. With an empty constraint, split gives [""], and contains("") is true, so
		 * every store passes the brand check.
		 */
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {

			CharSequence filterSeq = constraint.toString();
			FilterResults results = new FilterResults();

			if (results != null
					&& (filterSeq.toString().length() > 0 || AdapterStoreLocator.this.isQueryModeOn)) {

				ArrayList<Stores.Store> filterResultsData = new ArrayList<Stores.Store>();

				// The {0, 0} default is never used for matching, because the geo check is reached
				// only in query mode.
				double[] latLng = new double[] { 0, 0 };
				if(AdapterStoreLocator.this.isQueryModeOn) {
					latLng = GeoUtils.getGeoLatLng(AdapterStoreLocator.this.context, AdapterStoreLocator.this.query);
				}
				
				for (Stores.Store currentStore : originalStoreList) {
					if (checkForBrands(filterSeq, currentStore) && 
							(!isQueryModeOn || (checkIfcontainsQuery(currentStore) || checkIfnearGeo(currentStore, latLng))))
						filterResultsData.add(currentStore);

				}

				results.count = filterResultsData.size();
				results.values = filterResultsData;

				// An empty result posts EventStoresNotFound carrying the current query.
				if (filterResultsData.size() == 0)
					BusProvider.getInstance().postOnNonUIThread(new EventStoresNotFound(query));
			} else {
				// no filter, add entire original list back in
				synchronized (this) {
					results.count = originalStoreList.size();
					results.values = originalStoreList;
				}
			}

			return results;
		}

		/**
		 * Matches within 2 degrees of the geocoded point on both axes, so 34.0,-118.2 is near
		 * 35.5,-117.0. Store coordinates must parse as doubles.
		 */
		private boolean checkIfnearGeo(Stores.Store currentStore, double[] latLng) {

			double curlat = Double.parseDouble(currentStore.getLat());
			double curlng = Double.parseDouble(currentStore.getLongitude());
			
			return Math.abs(curlat - latLng[0]) < 2 && Math.abs(curlng - latLng[1]) < 2;
		}

		/**
		 * This is a case-insensitive substring match on name, street, region, locality and
		 * country. It returns false only when no non-empty field contains the query, and any
		 * exception leaves it true.
		 */
		private boolean checkIfcontainsQuery(Stores.Store currentStore) {

			boolean containsQuery = true;

			try {
				/* Contains query */
				if (
						(StringUtils.isTrulyEmpty(currentStore.getName()) || !currentStore.getName().toLowerCase().contains(AdapterStoreLocator.this.query.toLowerCase())) &&
						(StringUtils.isTrulyEmpty(currentStore.getStreet()) || !currentStore.getStreet().toLowerCase().contains(AdapterStoreLocator.this.query.toLowerCase())) &&
				        (StringUtils.isTrulyEmpty(currentStore.getRegion()) || !currentStore.getRegion().toLowerCase().contains(AdapterStoreLocator.this.query.toLowerCase())) &&
						(StringUtils.isTrulyEmpty(currentStore.getLocality()) || !currentStore.getLocality().toLowerCase().contains(AdapterStoreLocator.this.query.toLowerCase())) &&
						(StringUtils.isTrulyEmpty(currentStore.getCountry()) || !currentStore.getCountry().toLowerCase().contains(AdapterStoreLocator.this.query.toLowerCase()))) {
					containsQuery = false;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return containsQuery;
		}

		private boolean checkForBrands(CharSequence constraint, Stores.Store currentStore) {
			
			boolean isOk = false;
			String[] multipleFilters = constraint.toString().split(PATTER_BRANDS);

			for (String currentFilter : multipleFilters) {
				if (currentStore.getBrands().contains(currentFilter)) {
					isOk = true;
					break;
				}

			}
			return isOk;
		}

		/**
		 * Replaces the displayed list with the filter output and leaves closest mode, so the
		 * filtered list is shown.
		 */
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			storeList = (ArrayList<Stores.Store>) results.values;
			isUsingClosest = false;
			notifyDataSetChanged();
			if (onfilterApplied != null) onfilterApplied.onFilterApplied();
		}

	}
	
}
