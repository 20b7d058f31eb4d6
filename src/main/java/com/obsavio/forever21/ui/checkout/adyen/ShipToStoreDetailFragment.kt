package com.obsavio.forever21.ui.checkout.adyen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentShipToStoreDetailBinding
import com.obsavio.forever21.event.order.ShipToStoreEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.TopNavi
import com.squareup.otto.Subscribe

class ShipToStoreDetailFragment : BaseFragment() {

    private lateinit var viewModel: StoreDetailViewModel
    private lateinit var binding: FragmentShipToStoreDetailBinding

    companion object{

        fun newInstance(): ShipToStoreDetailFragment{

            return ShipToStoreDetailFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ship_to_store_detail,
            container,
            false
        )
        // Needed so LiveData bound in the layout refreshes the views.
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(StoreDetailViewModel::class.java)
        viewModel.setFragment(this)

        binding.vm = viewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            // Arguments must carry the store parcel under this key; if it is absent, the !!
            // throws.
            viewModel.storeData = it.getParcelable("EXTRA_SHIP_TO_STORE_DATA")!!

            // A missing flag reads as false, which hides the select button.
            if (it.getBoolean("EXTRA_SHIP_TO_STORE_LIST_PAGE")) {
                binding.tvStoreDetailSelect.visibility = View.VISIBLE
            } else {
                binding.tvStoreDetailSelect.visibility = View.GONE
            }
        }


        // setView reads getStoreData, so it must run after setStoreData above.
        setView()
        // viewLifecycleOwner removes these observers when the view is destroyed, so they cannot
        // outlive the binding.
        setObserver(viewLifecycleOwner)
    }

    private fun setObserver(lifecycleOwner: LifecycleOwner) {
        viewModel.phone.observe(lifecycleOwner) {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$it")
                )
            )
        }

        viewModel.position.observe(lifecycleOwner) {
            val (lat, lng) = it
            val gmmIntentUri = Uri.parse("http://maps.google.com/maps?q=loc:${lat},${lng}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")

            // The observer can fire after the fragment detaches; requireContext would then throw,
            // so this tap is skipped.
            if (context != null) {
                // resolveActivity returns null when the Maps app is not installed; then the tap
                // does nothing.
                if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(mapIntent)
                }
            }
        }
    }

    private fun setView() {
        binding.tnTopNavi.apply {
            setTitle(getGlobalString(StringKey.checkout.storeDetail))
            setLeftIconBtn({
                popFragment()
            }, R.drawable.icon_common_back, 10)

            setVisibleDivider(true)
        }

        // The call row is hidden when phone is null or blank.
        binding.rlCallContainer.visibility =
            if(!viewModel.storeData.phone.isNullOrBlank()) View.VISIBLE else View.GONE

        // The hours row appears only when monday, saturday and sunday are all non-blank.
        binding.tvStoreDetailOpenDateInfo.visibility =
            if(
                !viewModel.storeData.monday.isNullOrBlank()  &&
                !viewModel.storeData.saturday.isNullOrBlank() &&
                !viewModel.storeData.sunday.isNullOrBlank()
            ) View.VISIBLE else View.GONE

        val latitude = viewModel.storeData.latitude
        val longitude = viewModel.storeData.longitude

        if(!longitude.isNullOrBlank() && !latitude.isNullOrBlank()){
            // host is null when the fragment is not attached, so the map is not set up.
            host?.let {
                val mapFragment =
                    childFragmentManager.findFragmentById(R.id.fg_detail_map) as WrapperMapFragment?

                mapFragment?.let {
                    it.setOnTouchListener(object : WrapperMapFragment.OnTouchListener {
                        override fun onTouch() {
                            // keep the scroll view from stealing the map's touch gestures
                            binding.nsvDetailScroll.requestDisallowInterceptTouchEvent(true)
                        }

                    })

                    it.getMapAsync { googleMap ->
                        val markerOptions = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_store)

                        val defaultPin = LatLng(latitude.toDouble(), longitude.toDouble())

                        googleMap.apply {
                            addMarker(MarkerOptions().apply {
                                position(defaultPin)
                                draggable(false)
                                icon(markerOptions)
                            })

                            addMarker(
                                MarkerOptions().position(defaultPin).draggable(false)
                                    .icon(markerOptions)
                            )

                            moveCamera(CameraUpdateFactory.newLatLngZoom(defaultPin, 10f))
                        }
                    }
                }
            }
        }
    }

    /**
     * Any ShipToStoreEvent closes this screen.
     */
    @Subscribe
    fun setShipToStore(event: ShipToStoreEvent) {
        popFragment()
    }
}
