package com.obsavio.forever21.ui.wish

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentMainWishBinding
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.event.wish.WishRefreshEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.detail.DetailFragment
import com.obsavio.forever21.ui.sign.SignInMainActivity
import com.obsavio.forever21.ui.viewmodel.PickerViewModel
import com.obsavio.forever21.utils.isSignIn
import com.squareup.otto.Subscribe

class WishFragment : BaseFragment() {
    companion object {
        fun newInstance() = WishFragment()
    }

    var dialog: Dialog? = null
    private lateinit var binding: FragmentMainWishBinding
    private lateinit var viewModel: WishViewModel
    private lateinit var pickerViewModel : PickerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_main_wish, container, false)

        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(WishViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        binding.stringKey = StringKey()
        binding.executePendingBindings()
        // Kept hidden until a sign-out event shows it.
        binding.layoutWishEmpty.llEmptyContainer.visibility = View.GONE

        setScreenName("Wishlist", "category", "/wishlistViewScreen", binding.root)
        setScreenNameForGA4("Wishlist", "wishlist")

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before initRecyclerView and setObserve, which both read the lateinit
        // pickerViewModel and would throw if it were unset.
        createViewModel()
        initTopNavi()
        initRecyclerView()
        setObserve()

        // Wish data is only requested for a signed-in user.
        if (isSignIn()) {
            viewModel.requestWishData()
        }

        binding.layoutWishEmpty.tvEmptySignIn.text = getGlobalString(StringKey.common.signIn) + " | " + getGlobalString(StringKey.common.joinF21)
        binding.layoutWishEmpty.tvEmptySignIn.setOnClickListener {
            startActivity(Intent(context, SignInMainActivity::class.java))
        }

        binding.layoutWishEmpty.tvEmptyShopNow.setOnClickListener {
            BottomNavi.moveToTab(0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            BottomNavi.moveToTab(0)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads the list each time the fragment becomes visible again.
        if (!hidden) {
            if (isSignIn()) {
                viewModel.requestWishData()
            }
        }
    }

    @Subscribe
    fun getWishRefreshEvent(event: WishRefreshEvent) {
        if(isSignIn())
            viewModel.requestWishData()
    }

    @Subscribe
    fun getSignInEvent(signInEvent: SignInEvent) {
        // On sign-out the list is replaced with an empty one and the empty state is shown instead
        // of requesting data.
        viewModel.signIn.value = signInEvent.isSignIn
        if (signInEvent.isSignIn) {
            binding.layoutWishEmpty.llEmptyContainer.visibility = View.GONE
            viewModel.requestWishData()
        } else {
            binding.layoutWishEmpty.llEmptyContainer.visibility = View.VISIBLE
            binding.tvSomeItemsAvailableAlert.visibility = View.GONE
            viewModel.wishList.value = ArrayList()
        }
    }

    private fun initTopNavi() {
        binding.topNavi.apply {
            val title = getGlobalString(StringKey.common.wishList)
            setTitle(title)
            setLeftIconBtn({ popFragment() }, R.drawable.icon_common_back, 10)
        }
    }

    private fun createViewModel() {
        // Scoped to this fragment, so the adapter and the observers share one PickerViewModel
        // instance.
        pickerViewModel = ViewModelProvider(this).get(PickerViewModel::class.java)
    }

    private fun initRecyclerView() {
        binding.rvWishList.adapter = WishListAdapter(this, viewModel).apply {
            pickerVM = pickerViewModel
        }
    }

    private fun setObserve() {
        viewModel.wishList.observe(viewLifecycleOwner, Observer {
            // Each new wish list builds a fresh adapter instead of notifying the current one, so
            // the adapter reads the list from the view model.
            initRecyclerView()
        })

        viewModel.delLineItems.observe(viewLifecycleOwner) {
            viewModel.requestDeleteWish(it)
        }

        viewModel.otherLineItems.observe(viewLifecycleOwner) {
            viewModel.requestMoveToBag(it)
        }

        /** picker 에서 업데이트한 아이템 처리 */
        pickerViewModel.updateLineItems.observe(viewLifecycleOwner) {
            viewModel.requestUpdateWish(it)
        }

        viewModel.bundle.observe(viewLifecycleOwner) { bundle ->
            bundle?.let {
                val detailFragment = DetailFragment.newInstance()
                detailFragment.arguments = bundle
                pushFragment(detailFragment, 0)
            }
        }

        viewModel.availableItems.observe(viewLifecycleOwner) {
            if(it.isNullOrBlank()) {
                binding.tvSomeItemsAvailableAlert.visibility = View.GONE
                val layoutParams = binding.topNavi.layoutParams
                // The top bar is 48dp with no alert and 43dp while the alert shows; at density 2.0
                // this is 96px versus 86px, and toInt truncates any fraction.
                layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f,
                    resources.displayMetrics).toInt()
                binding.topNavi.layoutParams = layoutParams
            } else {
                binding.tvSomeItemsAvailableAlert.visibility = View.VISIBLE
                binding.tvSomeItemsAvailableAlert.text = it
                val layoutParams = binding.topNavi.layoutParams
                layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 43.0f,
                    resources.displayMetrics).toInt()

                binding.topNavi.layoutParams = layoutParams
            }
        }

        viewModel.errorMsg.observe(viewLifecycleOwner) {
            // Only the maximum-cart error gets a right button, which opens tab 2; the dialog is
            // kept in a field so its own click handler can dismiss it.
            if(it.second == getGlobalString(StringKey.basket.maximumCart)) {
                dialog = showDialog(it.first, it.second, isCancel = true) {
                    BottomNavi.moveToTab(2)
                    dialog?.dismiss()
                }
            } else {
                showDialog(it.first, it.second)
            }
        }
    }
}
