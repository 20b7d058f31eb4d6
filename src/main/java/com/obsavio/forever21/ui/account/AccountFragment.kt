package com.obsavio.forever21.ui.account

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.App
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.FragmentMainAccountBinding
import com.obsavio.forever21.databinding.ItemAccountBinding
import com.obsavio.forever21.event.account.MoveToPageEvent
import com.obsavio.forever21.event.account.ProfileEvent
import com.obsavio.forever21.event.common.PushNotiEvent
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.core.account.AccountListData
import com.obsavio.forever21.ui.address.AddressFragment
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.bopis.findstore.FindStoreActivity
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.F21WebViewActivity
import com.obsavio.forever21.ui.order.MyOrderFragment
import com.obsavio.forever21.ui.payment.PaymentFragment
import com.obsavio.forever21.ui.product.ProductFragment
import com.obsavio.forever21.ui.setting.SettingFragment
import com.obsavio.forever21.ui.sign.SignInMainActivity
import com.obsavio.forever21.ui.wish.WishFragment
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getContactUsInternalUrl
import com.obsavio.forever21.utils.getFAQInternalUrl
import com.obsavio.forever21.utils.getReturnPolicyInternalUrl
import com.obsavio.forever21.utils.getShippingInfoInternalUrl
import com.obsavio.forever21.utils.isSignIn
import com.squareup.otto.Subscribe

class AccountFragment : BaseFragment() {
    private lateinit var binding: FragmentMainAccountBinding
    private lateinit var accountListAdapter: AccountAdapter
    private lateinit var viewModel: AccountViewModel

    companion object {
        fun newInstance() = AccountFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the root view to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_account, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, the view model survives configuration changes and is shared
        // with the layout through binding.vm.
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel

        binding.topNavi.setTitle(getGlobalString(StringKey.account.myAccount))
        binding.topNavi.setEnableRightBtn(true)
        binding.topNavi.setRightIconBtn({
            pushFragment(SettingFragment.newInstance())
        }, R.drawable.icon_myaccount_setting)

        //token error Test 용 테스트 코드
        binding.topNavi.setOnClickListener {
            // The test picker only appears when App.testMode is set; otherwise tapping the top bar
            // does nothing. Option 0 overwrites the stored token and option 1 sets App.loginTest.
            if (App.testMode) {
                val ad = AlertDialog.Builder(binding.topNavi.context)
                val colors: Array<String> = arrayOf("401 Token Test", "login Test")
                var dialog: Dialog? = null
                // The click callback reads dialog only when an item is tapped, after line 99 has
                // assigned it, so the dismiss finds the created dialog rather than null.
                ad.setSingleChoiceItems(colors, -1) { dialogInterface: DialogInterface, position: Int ->
                    when (position) {
                        0 -> SharedPrefManager.setStringSharedKey("SHARED_AZURE_TOKEN", "")
                        1 -> App.loginTest = true
                        else -> {}
                    }

                    dialog?.dismiss()
                }

                // Assigning here, after the listener is registered, gives the callback a dialog to
                // dismiss; dropping it would leave the picker open after a choice.
                dialog = ad.create()
                dialog?.show()
            }
        }

        accountListAdapter = AccountAdapter()
        binding.rvAccountList.adapter = accountListAdapter

        setEventListener()
        setObserver()

        setScreenName("My Account", "account", "/accountInfoViewScreen", binding.root)
    }

    private fun setObserver() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // rebuilt view does not stack duplicate observers.
        viewModel.accountList.observe(viewLifecycleOwner, Observer {
            // A signIn value that is not yet set counts as signed out.
            binding.topNavi.setVisibleLeftTitleBtn(viewModel.signIn.value ?: false)
            // Each list update posts a count refresh. getPushNotiEvent in this class also takes
            // this event type, so it can receive the post as well.
            UIBus.post(PushNotiEvent().apply { isUpdateCount = true })
        })
    }

    private fun setEventListener() {
        binding.tvSignIn.text = getGlobalString(StringKey.common.signIn) + " | " + getGlobalString(
            StringKey.common.joinF21
        )
        binding.tvSignIn.setOnClickListener {
            startActivity(Intent(context, SignInMainActivity::class.java))
        }

        binding.tvContactUs.setOnClickListener {
            // Every web page opened from this screen uses the same four extras: title, url,
            // marginType 1, and view type "other".
            val intent = Intent(context, F21WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", getGlobalString(StringKey.account.contactUs))
            bundle.putString("url", getContactUsInternalUrl())
            bundle.putInt("marginType", 1)
            bundle.putString("EXTRA_INTERNAL_WEB_VIEW_TYPE","other")
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }



    /**
     * Otto dispatches by parameter type, so this and the ProfileEvent handler below are separate
     * subscribers despite sharing a name.
     */
    @Subscribe
    fun getSignInEvent(signInEvent: SignInEvent) {
        viewModel.refreshSignInData()
        // Only sign-out scrolls back to the top. Sign-in keeps the current scroll position.
        if(!signInEvent.isSignIn) binding.svContainer.smoothScrollTo(0, 0)

        // This is checked apart from isSignIn, so the order list opens whenever the event asks for
        // it.
        if(signInEvent.moveToOrderList) pushFragment(MyOrderFragment.newInstance())

    }

    @Subscribe
    fun getSignInEvent(profileEvent: ProfileEvent) {
        viewModel.setAccountList(true)
        viewModel.setAccountMsg(true)
    }

    @Subscribe
    fun getPushNotiEvent(pushNotiEvent: PushNotiEvent) {

        if (!pushNotiEvent.isHasMessage) pushNotiEvent.isUpdateCount
        // This runs on every PushNotiEvent, whatever its flags.
        BottomNavi.setNotiExist()

    }

    @Subscribe
    fun getMovetoPageEvent(moveToPageEvent: MoveToPageEvent) {
        // Events for other tabs, and page names not listed below, are ignored.
        if (moveToPageEvent.tabName == "account") {
            when (moveToPageEvent.pageName) {
                "orderlist" -> {
                    if (isSignIn()) {
                        pushFragment(MyOrderFragment.newInstance())
                    } else {
                        val intent = Intent(context, SignInMainActivity::class.java)
                        val bundle = Bundle()
                        bundle.putBoolean("EXTRA_MOVE_TO_ORDER_LIST", true)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
                "trackorder" -> {
                    // Signed-in users get the full order list instead of the guest order tracker.
                    if (isSignIn()) {
                        pushFragment(MyOrderFragment.newInstance())
                    } else {
                        pushFragment(TrackOrderFragment.newInstance())
                    }
                }
                "resetpassword" -> {
                    val fragment = PasswordFragment.newInstance()
                    val bundle = Bundle()
                    // The reset flag and the deep link travel together, so PasswordFragment gets
                    // the link that started the reset.
                    bundle.putBoolean("EXTRA_IS_RESET_PASSWORD",true)
                    bundle.putString("EXTRA_DEEPLINK", moveToPageEvent.deepLink)
                    fragment.arguments = bundle
                    pushFragment(fragment)
                }
                "wishlist" -> {
                    // When signed out this link is dropped and no sign-in screen is offered.
                    if (isSignIn()) {
                        pushFragment(WishFragment.newInstance())
                    }
                }
                "shippinginfo" -> {
                    val intent = Intent(context, F21WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("title", getGlobalString(StringKey.account.shippingInfo))
                    bundle.putString("url", getShippingInfoInternalUrl())
                    bundle.putInt("marginType", 1)
                    bundle.putString("EXTRA_INTERNAL_WEB_VIEW_TYPE","other")
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                "findstore" -> {
                    val intent = Intent(context, FindStoreActivity::class.java)
                    // These are the same extras as menu type 10, so the deep link and the menu
                    // open the store finder the same way.
                    intent.putExtra("EXTRA_BOPIS_HASHCODE", FindStoreActivity.hashCodeForRealTime())
                    intent.putExtra("EXTRA_STORE_SENDER", "2")
                    startActivity(intent)
                }
            }
        }
    }

    private fun moveNotifications() {

    }

    inner class AccountAdapter :
        BaseRecyclerView.Adapter<AccountListData, ItemAccountBinding>(R.layout.item_account, BR.account) {
        override fun onBindViewHolder(
            holder: BaseRecyclerView.ViewHolder<ItemAccountBinding>,
            position: Int
        ) {
            super.onBindViewHolder(holder, position)

            // The listener reads holder.item at click time, so after the holder is recycled it
            // acts on the item bound last, not the one bound first.
            holder.binding.root.setOnClickListener {
                val item = holder.item as AccountListData
                // Account menu item type
                when (item.type) {
                    0 -> pushFragment(MyOrderFragment.newInstance())
                    1 -> pushFragment(ProfileFragment.newInstance())
                    3 -> pushFragment(AddressFragment.newInstance())
                    4 -> pushFragment(PaymentFragment.newInstance())
                    // Menu type 14 always opens the tracker, even when the user is signed in.
                    14 -> {
                        pushFragment(TrackOrderFragment.newInstance())
                    }
                    17 -> {
                        val bundle = Bundle()
                        bundle.putString("EXTRA_PRODUCT_TITLE",getGlobalString(StringKey.common.giftEgiftCard))
                        bundle.putString("EXTRA_PRODUCT_CATEGORY_ID","giftcard")
                        bundle.putInt("EXTRA_PRODUCT_VIEW_TYPE", Type.ProductViewType.PRODUCT)
                        pushFragment(ProductFragment.newInstance().apply { arguments = bundle })
                    }
                    8 -> {
                        val intent = Intent(context, F21WebViewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("title", getGlobalString(StringKey.account.faq))
                        bundle.putString("url", getFAQInternalUrl())
                        bundle.putInt("marginType", 1)
                        bundle.putString("EXTRA_INTERNAL_WEB_VIEW_TYPE","other")
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    21 -> {
                        val intent = Intent(context, F21WebViewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString(
                            "title",
                            getGlobalString(StringKey.account.returnPolicy)
                        )
                        bundle.putString("url", getReturnPolicyInternalUrl())
                        bundle.putInt("marginType", 1)
                        bundle.putString("EXTRA_INTERNAL_WEB_VIEW_TYPE","other")
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    9 -> {
                        val intent = Intent(context, F21WebViewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString(
                            "title",
                            getGlobalString(StringKey.account.shippingInfo)
                        )
                        bundle.putString("url", getShippingInfoInternalUrl())
                        bundle.putInt("marginType", 1)
                        bundle.putString("EXTRA_INTERNAL_WEB_VIEW_TYPE","other")
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    16 -> {
                        val intent = Intent(activity, CheckBalanceActivity::class.java)
                        intent.putExtra("CHECK_BALANCE_TYPE", 3)
                        startActivity(intent)
                    }
                    10 -> {
                        val intent = Intent(context, FindStoreActivity::class.java)
                        intent.putExtra("EXTRA_BOPIS_HASHCODE", FindStoreActivity.hashCodeForRealTime())
                        intent.putExtra("EXTRA_STORE_SENDER", "2")
                        startActivity(intent)
                    }
                    19 -> {
                        // Unlike type 10, this passes sender "3" and no hash code.
                        val intent = Intent(context, FindStoreActivity::class.java)
                        intent.putExtra("EXTRA_STORE_SENDER", "3")
                        startActivity(intent)
                    }
                    13 -> {
                        // The market scheme needs a store app. If none can handle it,
                        // ActivityNotFoundException falls back to the web listing.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data =
                                Uri.parse("market://details?id=com.obsavio.forever21")
                            startActivity(intent)
                        } catch (anfe: ActivityNotFoundException) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(
                                "http://play.google.com/store/apps/details?id=com.obsavio.forever21"
                            )
                            startActivity(intent)
                        }
                    }
                    15 -> {
                        pushFragment(NewsLetterFragment.newInstance())
                    }
                    20 -> {
                        pushFragment(WishFragment.newInstance())
                    }
                    18 -> {
                        pushFragment(PasswordFragment.newInstance())
                    }
                }
            }
        }
    }
}
