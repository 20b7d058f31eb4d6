package com.obsavio.forever21.f21.ui.store;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obsavio.forever21.R;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.OrderServiceApi;
import com.obsavio.forever21.f21.data.store.StoreListModel;
import com.obsavio.forever21.f21.data.store.StoreModel;
import com.obsavio.forever21.f21.event.MapCurrentEvent;
import com.obsavio.forever21.f21.event.MapDetailEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.utils.LogUtils;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Map of stores plus a marker for the device position. Type 0 loads the map at once with the
 * cached list. Type 1 loads the map only after the pickup stores arrive.
 */
public class StoreMapFragment extends BaseFragment implements OnMapReadyCallback
                                                        ,GoogleApiClient.ConnectionCallbacks
                                                        ,GoogleApiClient.OnConnectionFailedListener
                                                        ,LocationListener {
    private static final int GPS_ENABLE_REQUEST_CODE = 3001;
    /**
     * Passed to requestPermissions in onMapReady.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 3002;
    /**
     * 1000 ms, used only when a MapCurrentEvent asks for the current position.
     */
    private static final int UPDATE_INTERVAL_MS = 1000;  // 1초
    private static final int UPDATE_INTERVAL_MS_FASTEST = 1000; // 1초
    /**
     * Marker and camera position used while no fix is available.
     */
    private static final LatLng DEFAULT_LOCATION = new LatLng(47.6, -122.33);

    private ArrayList<StoreModel> listStoreModel;

    private GoogleApiClient mGoogleApiClient = null;
    private GoogleMap mGoogleMap = null;
    private Marker currentMarker = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_store_map_native, container, false);
        initProgress(v);

        Bundle bundle = getArguments();
        int type = bundle.getInt("EXTRA_STORE_TYPE", 0);
        // initLayout waits for the response, because store markers are drawn in onMapReady from
        // listStoreModel.
        if(type == 1) {   //리스트 타입이 PICKUP STOE 일때 처리 로직!!!!!!
            String postalCode = bundle.getString("EXTRA_POSTAL_CODE", "");
            getStoreList(postalCode);
        } else {
            initLayout();
            StoreListModel storeListModel =  SharedPrefManager.getInstance(getContext()).getStoreListModelData();
            if(storeListModel != null) {
                listStoreModel = storeListModel.getStoreModelList();
            }
        }

        return v;
    }

    private void initLayout() {
        // The map is a child fragment from the layout; if it is missing, no map, markers or client
        // are set up.
        WrapperMapFragment mapFragment = (WrapperMapFragment) getChildFragmentManager().findFragmentById(R.id.fg_map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }


    /**
     * Does nothing until the client is connected and the permission is granted. Without isCurrent,
     * the request keeps LocationRequest's default intervals.
     */
    @Subscribe
    public void getMapCurrentEvent(MapCurrentEvent mapCurrentEvent) {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {

            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            //updateLocation
            if(mapCurrentEvent.isCurrent()) {
                locationRequest.setInterval(UPDATE_INTERVAL_MS);
                locationRequest.setFastestInterval(UPDATE_INTERVAL_MS_FASTEST);
            }
            if (ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && mGoogleApiClient != null) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
            }
        }
    }


    /**
     * The client is only built once the map and permission are ready, so an early resume does nothing; later resumes
     * reconnect and onConnected requests updates again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onPause() {
        // Updates are removed while still connected, before disconnecting.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }
    @Override
    public void onDestroy() {
        if (mGoogleApiClient != null) {
            // Unregisters so the client no longer calls back into this destroyed fragment.
            mGoogleApiClient.unregisterConnectionCallbacks(this);
            mGoogleApiClient.unregisterConnectionFailedListener(this);

            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                mGoogleApiClient.disconnect();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // Without the permission no updates are requested and the placeholder marker stays.
        if (ActivityCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Only logs; reconnection happens in onResume.
        switch (cause) {
            case CAUSE_NETWORK_LOST:
                LogUtils.LOGD( "onConnectionSuspended(): "
                                + "Google Play services connection lost.  Cause: "
                                + "network lost.");
                break;
            case CAUSE_SERVICE_DISCONNECTED:
                LogUtils.LOGD( "onConnectionSuspended():"
                                + " Google Play services connection lost.  Cause: "
                                + "service disconnected.");
                break;
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // A null location takes the second branch of setCurrentLocation. That draws a red
        // marker at DEFAULT_LOCATION with these two strings as title and snippet.
        setCurrentLocation(null, "Unable to get location info.", "Check your location permissions and GPS activity");
    }

    @Override
    public void onLocationChanged(Location location) {
        // Every fix replaces the marker and recenters the camera.
        setCurrentLocation(location, null, null);
    }



    @Override
    public void onMapReady(GoogleMap map) {
        // Assigned first, because setCurrentLocation draws on it.
        mGoogleMap = map;
        // Red placeholder at DEFAULT_LOCATION until the first fix.
        setCurrentLocation(null, "Unable to get location info.", "Check your location permissions and GPS activity");
        float defaultZoomTo = 10;
        mGoogleMap.getUiSettings().setCompassEnabled(true);
        mGoogleMap.animateCamera(CameraUpdateFactory.zoomTo(defaultZoomTo));
        if (Build.VERSION.SDK_INT >= 23) {
            int hasLocationPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
            // When the permission must still be asked for, the client and my-location wait for
            // onRequestPermissionsResult. Store markers are still drawn below.
            if (hasLocationPermission == PackageManager.PERMISSION_DENIED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
            } else {
                // Guard so a second onMapReady does not build a second client.
                if (mGoogleApiClient == null) {
                    buildGoogleApiClient();
                }
                // Reached only with the permission, which setMyLocationEnabled needs.
                mGoogleMap.setMyLocationEnabled(true);
            }
        } else {
            if (mGoogleApiClient == null) {
                buildGoogleApiClient();
            }
            mGoogleMap.setMyLocationEnabled(true);
        }
        setStoreListMaker();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && mGoogleMap != null) {
            if (mGoogleApiClient == null) {
                buildGoogleApiClient();
            }
            mGoogleMap.setMyLocationEnabled(true);
        }
    }

    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // Connecting leads to onConnected, which starts location updates.
        mGoogleApiClient.connect();
    }

    //위치 변경되었을 때 GoogleMap 모델 업데이트
    private void setCurrentLocation(Location location, String markerTitle, String markerSnippet) {
        // Keeps a single position marker by removing the old one first.
        if (currentMarker != null) currentMarker.remove();

        if (location != null) {
            LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(currentLocation);
            markerOptions.draggable(false);
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
            currentMarker = mGoogleMap.addMarker(markerOptions);

            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(currentLocation));
        } else {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(DEFAULT_LOCATION);
            markerOptions.title(markerTitle);
            markerOptions.snippet(markerSnippet);
            markerOptions.draggable(false);
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
            currentMarker = mGoogleMap.addMarker(markerOptions);
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(DEFAULT_LOCATION));
        }
    }

    /**
     * Titles are the store location names; the info-window click maps a marker back to a store by
     * that title. Coordinates go through Double.parseDouble, which throws on non-numeric text.
     */
    private void setStoreListMaker() {

        if(mGoogleMap != null && listStoreModel != null) {
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_store);
            MarkerOptions markerOptions;
            double latitude;
            double longitude ;
            for (StoreModel data : listStoreModel) {
                latitude = Double.parseDouble(data.getLatitude());
                longitude = Double.parseDouble(data.getLongitude());
                markerOptions = new MarkerOptions();
                markerOptions.title(data.getLocation());
                markerOptions.snippet(data.getAddress());
                markerOptions.position(new LatLng(latitude, longitude));
                markerOptions.draggable(false);
                markerOptions.icon(icon);
                mGoogleMap.addMarker(markerOptions);
            }
            mGoogleMap.setOnInfoWindowClickListener(onInfoWindowClickListener);
        }
    }

    private GoogleMap.OnInfoWindowClickListener onInfoWindowClickListener = new GoogleMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
            String location = marker.getTitle();
            // Stays empty when nothing matches, e.g. for the position marker, and the event is
            // posted with it anyway.
            String storeId = "";
            for(StoreModel data : listStoreModel) {
                // First match wins, so stores sharing a location name all resolve to the first
                // one.
                if(data.getLocation().equalsIgnoreCase(location)) {
                    storeId = data.getStoreID();
                    break;
                }
            }

            MapDetailEvent mapDetailEvent = new MapDetailEvent();
            mapDetailEvent.setStoreID(storeId);
            BusProvider.getInstance().post(mapDetailEvent);
        }
    };

    //위치 서비스가 켜져있는지 체크
    private boolean checkLocationServicesStatus() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    //PICK Up Store List 조회
    private void getStoreList(String postalCode) {
        showProgress();
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getActivity());
        Call<StoreListModel> call = orderServiceApi.getPickupStore(postalCode);

        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, 0);
        } else {
            noInternetConnection();
        }
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            StoreListModel storeListModel = (StoreListModel) responseResult.body();
            String returnCode = storeListModel.getReturnCode();

            // Any code other than "00" leaves the map unrequested.
            if ("00".equalsIgnoreCase(returnCode)) {
                listStoreModel = storeListModel.getStoreModelList();
                initLayout();
            }
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onFinish() {
            dismissProgress();
        }
    };

}
