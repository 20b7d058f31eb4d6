/*
 * Builds a MapView in code and forwards each fragment lifecycle call to it. The MapView sits
 * inside a FrameLayout that reports presses and releases to the set listener. onCreateView must
 * run before getMapAsync or any lifecycle call, because mapView is only assigned there. The
 * wrapper reads the listener on every event, so the listener can be set or replaced at any time.
 */
package com.obsavio.forever21.f21.ui.store;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * A map screen part (the store map, a store's detail map) that lets its parent observe touches
 * before the map handles them. It hosts a MapView and hands it the fragment's lifecycle.
 */
public class WrapperMapFragment extends Fragment {
    private MapView mapView;
    private OnTouchListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mapView = new MapView(getContext());
        // MapView needs onCreate before any of its other lifecycle calls; the bundle lets it
        // restore its own state.
        mapView.onCreate(savedInstanceState);
        TouchableWrapper wrapper = new TouchableWrapper(getContext());
        wrapper.addView(mapView);
        return wrapper;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        mapView.getMapAsync(callback);
    }

    public void setOnTouchListener(OnTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // Pause, stop and destroy reach the map before the fragment's own teardown, while start
        // and resume reach it after.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed with the view rather than the fragment, since each onCreateView
        // makes a new MapView.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    public interface OnTouchListener {
        void onTouch();
    }

    private class TouchableWrapper extends FrameLayout {
        TouchableWrapper(Context context) {
            super(context);
        }

        /**
         * Press and release are reported; the event always goes on to the map.
         */
        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Move and cancel events are not reported.
            if (listener != null && (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP)) {
                listener.onTouch();
            }
            return super.dispatchTouchEvent(event);
        }
    }
}
