package com.obsavio.forever21.ui.search

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.obsavio.forever21.R
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.GoogleAnalytics4
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.LayoutSearchBarBinding

/**
 * 0: keyword
 * 1 : Voice Search
 */

class SearchBar @JvmOverloads constructor(context: Context,
                                          attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    override fun getLifecycle(): Lifecycle = lifecycleRegistry
    /**
     * Must stay above the init block, because binding.lifecycleOwner = this reads this registry
     * during construction.
     */
    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    /**
     * Forwards every event of a lifecycle this view observes into its own registry; a null event
     * throws.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(owner: LifecycleOwner?, event: Lifecycle.Event?) {
        lifecycleRegistry.handleLifecycleEvent(event!!)
    }

    private val binding:LayoutSearchBarBinding
    val viewModel:SearchBarViewModel

    lateinit var autoCompleteAdapter: SearchSuggestionAdapter
    lateinit var recentSearchAdapter: SearchRecentAdapter

    lateinit var et_search_bar_edit:EditText



    init {

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_search_bar, null, false)
        viewModel = SearchBarViewModel()

        addView(binding.root)

        binding.lifecycleOwner = this
        binding.vm = viewModel

        // Observers are added before setView assigns the adapters. This works because the registry
        // starts in INITIALIZED and LiveData delivers nothing until the owner reaches STARTED.
        setObserver(this)
        setView(viewModel)
        setEventView()
    }


    private fun setView(viewModel: SearchBarViewModel) {
        binding.vm?.setRecentData()

        autoCompleteAdapter = SearchSuggestionAdapter(viewModel, context)
        recentSearchAdapter = SearchRecentAdapter(viewModel, context)

        binding.rvSearchAutoSuggestion.adapter = autoCompleteAdapter
        binding.rvSearchRecentList.adapter = recentSearchAdapter

        et_search_bar_edit = binding.etSearchBarEdit
    }


    /**
     * et Search Bar Eidt Text Changed Listener
     * et Search Bar Eidt KeyBoard Enter Listener
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setEventView(){
        binding.etSearchBarEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted by this change, not the field length,
                // so the field's current text is checked instead.
                viewModel.inputOrNot.value = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Searching only on key up stops one Enter press from searching twice. Returning false
        // leaves the event for other handlers.
        binding.etSearchBarEdit.setOnKeyListener { v, keyCode, event ->
            if((keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_UP)) {
                // Type 0 marks a typed keyword search.
                binding.vm?.searchByKeywords(binding.etSearchBarEdit.editableText.toString(),pSearchType = 0)
            }
            false
        }

        binding.ivSearchVoiceBtn.setOnClickListener {
            //Google Analytics Event
            GoogleAnalytics4.screenViewEvent(AnalyticsProvider.analytics, "Search", "search/voice")
            viewModel.voiceSearch.postValue(true)
        }

        // the bar's scan icon: the camera permission, then the barcode scanner
        binding.ivSearchBarIcon.setOnClickListener { checkPermission() }

    }




    /**
     * Observer Serach Enable Data
     * Search Able Recent Data Check
     * AutoComplete Date
     * Recent Data
     */
    private fun setObserver(lifeCycleOwner: LifecycleOwner){
        binding.vm?.let { viewModel->

            viewModel.searchEnable?.observe(lifeCycleOwner){
                    isEnable ->
                if(isEnable){
                    // The recent list is shown only while search is enabled and the list is
                    // non-empty; the recentDataList observer applies the same rule.
                    if(viewModel.recentDataList.value.isNullOrEmpty()) {
                        binding.rlSearchRecentContainer.visibility=GONE
                    }else{
                        binding.rlSearchRecentContainer.visibility=VISIBLE
                    }
                    binding.etSearchBarEdit.requestFocus()
                }else{
                    binding.rlSearchRecentContainer.visibility=GONE
                    // Disabling search also clears the typed text.
                    binding.etSearchBarEdit.setText("")
                }
            }

            viewModel.suggestionDataList?.observe(lifeCycleOwner){
                it->
                autoCompleteAdapter.setData(it)
            }

            viewModel.recentDataList?.observe(lifeCycleOwner){
                list ->
                if(list.isEmpty()){
                    binding.rlSearchRecentContainer.visibility=GONE
                }else if(viewModel.searchEnable.value==true){
                    binding.rlSearchRecentContainer.visibility=VISIBLE
                }
                recentSearchAdapter.setData(list)
            }
        }
    }


    /**
     * Assumes the view's context is an Activity; any other context throws at the cast. The
     * permission result goes to that Activity under Type.Permission.CAMERA.
     */
    fun checkPermission(){
        if(context != null) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) != PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        context as Activity,
                        Manifest.permission.CAMERA
                    )
                ) {
                    viewModel.showCameraDialog(context)
                } else {
                    ActivityCompat.requestPermissions(
                        context as Activity,
                        arrayOf(Manifest.permission.CAMERA),
                        Type.Permission.CAMERA
                    )
                }
            } else {
                // Permission already granted, so the barcode scan starts directly.
                viewModel.barcode.postValue(true)
            }
        }
    }

    fun searchForVoice(keyword:String){
        // Type 1 marks a voice search.
        viewModel.searchByKeywords(keyword = keyword, pSearchType = 1)
    }

    fun setSearchEnale(isEnable:Boolean){
        // postValue applies the change later on the main thread, not before this call returns.
        binding.vm?.searchEnable?.postValue(isEnable)
    }


    fun getViewMode(): SearchBarViewModel {
        return viewModel
    }

    fun getEditText():String{
        return binding.etSearchBarEdit.text.toString()
    }

}
