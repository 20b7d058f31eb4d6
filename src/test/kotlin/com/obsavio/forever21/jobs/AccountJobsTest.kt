package com.obsavio.forever21.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.StandIn
import com.obsavio.forever21.ui.account.AccountFragment
import com.obsavio.forever21.ui.account.PasswordFragment
import com.obsavio.forever21.ui.address.AddressEditFragment
import com.obsavio.forever21.ui.address.AddressFragment
import com.obsavio.forever21.ui.address.AddressViewModel
import com.obsavio.forever21.ui.join.JoinActivity
import com.obsavio.forever21.ui.join.JoinViewModel
import com.obsavio.forever21.ui.sign.InputPasswordViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.ui.account.ProfileFragment
import com.obsavio.forever21.ui.init.InitActivity
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CustomEdit
import com.obsavio.forever21.ui.common.PasswordEdit
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.ui.sign.InputEmailFragment
import com.obsavio.forever21.ui.sign.InputPasswordFragment
import com.obsavio.forever21.ui.sign.JoinFragment
import com.obsavio.forever21.ui.sign.SignInMainActivity
import com.obsavio.forever21.utils.isSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** Account jobs, each reached from the account tab as a person would. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var server: StubServer

    @After
    fun stop() = server.stop()

    // ------------------------------------------------------------------ helpers

    /** Starts the app on the main screen and opens the account tab; answers its fragment. */
    private fun accountTab(): Pair<ActivityController<Activity>, AccountFragment> {
        server = StandIn.start()
        val main = StandIn.launch()
        assertTrue(main.get() is MainActivity)
        BottomNavi.viewModel.setSelectedTabIndex(3)
        var account: AccountFragment? = null
        check(StandIn.idleUntil { account = find(main.get() as FragmentActivity); account?.view != null })
        return main to account!!
    }

    private inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        walk(activity.supportFragmentManager.fragments, T::class.java) as T?

    /** The last added fragment of [cls], depth first through the child fragment managers. */
    private fun walk(fs: List<Fragment>, cls: Class<*>): Fragment? {
        for (f in fs.reversed()) {
            if (!f.isAdded) continue
            if (cls.isInstance(f)) return f
            walk(f.childFragmentManager.fragments, cls)?.let { return it }
        }
        return null
    }

    private inline fun <reified T : Fragment> await(activity: FragmentActivity): T {
        var f: T? = null
        check(StandIn.idleUntil { f = find(activity); f?.view != null }) { "${T::class.simpleName} did not open" }
        return f!!
    }

    private fun edit(parent: View, id: Int, text: String) =
        parent.findViewById<CustomEdit>(id).apply { inputField.setText(text) }

    private fun dialogText(): String = ShadowDialog.getLatestDialog()?.let { d: Dialog ->
        texts(d.window!!.decorView).joinToString("|")
    } ?: ""

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens sign-in from the account tab and gives [address] at the email step; answers the sign-in screen. */
    private fun emailStep(account: AccountFragment, address: String): ActivityController<Activity> {
        account.requireView().findViewById<View>(R.id.tv_sign_in).performClick()
        val signIn = StandIn.next()
        val email = await<InputEmailFragment>(signIn.get() as SignInMainActivity)
        edit(email.requireView(), R.id.cetEmail, address)
        email.requireView().findViewById<View>(R.id.btn_email_check).performClick()
        return signIn
    }

    /** Signs in from the account tab through the email and password steps; answers the sign-in screen. */
    private fun signIn(account: AccountFragment, password: String): ActivityController<Activity> {
        val signIn = emailStep(account, "demo@example.com")
        val activity = signIn.get() as SignInMainActivity
        val pw = await<InputPasswordFragment>(activity)
        edit(pw.requireView(), R.id.cetPW, password).inputField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        return signIn
    }

    private fun menuTitles(account: AccountFragment): List<String> {
        val list = account.requireView().findViewById<RecyclerView>(R.id.rv_account_list)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }.filter { it.isNotBlank() }
    }

    /** Taps the account menu row titled [title]. */
    private fun openRow(account: AccountFragment, title: String) {
        menuTitles(account)
        val list = account.requireView().findViewById<RecyclerView>(R.id.rv_account_list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }.performClick()
    }

    // ------------------------------------------------------------------ jobs

    /** Email step finds the account, a wrong password is refused, the right one signs in. */
    @Test
    fun signInWithEmailThenPassword() {
        val (_, account) = accountTab()
        val signIn = signIn(account, "wrong-password")
        assertTrue(StandIn.idleUntil { dialogText().isNotEmpty() })
        assertTrue(dialogText().contains("Unidentified customer"))
        ShadowDialog.getLatestDialog().dismiss()
        assertFalse(isSignIn())
        assertFalse(signIn.get().isFinishing)

        val pw = await<InputPasswordFragment>(signIn.get() as FragmentActivity)
        edit(pw.requireView(), R.id.cetPW, "Demo1234!").inputField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(StandIn.idleUntil { signIn.get().isFinishing })
        assertTrue(isSignIn())
        assertEquals(server.state.user("demo@example.com")!!.gid, StandIn.prefs().getString("SHARED_USER_ID", null))
        // the account tab now greets the customer and lists the signed-in menu
        assertTrue(StandIn.idleUntil { menuTitles(account).size > 6 })
    }

    /** An unknown email leads to join; the new account is kept by the server, consents given, and the app is signed in. */
    @Test
    fun joinCreatesTheAccountAndSignsIn() {
        val (_, account) = accountTab()
        val signIn = emailStep(account, "new.shopper@example.com")
        val join = await<JoinFragment>(signIn.get() as FragmentActivity).requireView()
        edit(join, R.id.cet_first_name_title, "Nora")
        edit(join, R.id.cet_last_name_title, "Quinn")
        edit(join, R.id.cet_mobile_title, "2135550188")
        join.findViewById<PasswordEdit>(R.id.cet_password_title).inputFieldPassword.setText("Secret12!")
        join.findViewById<View>(R.id.btn_create_account).performClick()
        assertTrue(StandIn.idleUntil { dialogText().contains("Shop Now") })

        val user = server.state.user("new.shopper@example.com")!!
        assertEquals("Nora" to "Quinn", user.firstName to user.lastName)
        assertEquals("Secret12!", user.password)
        assertEquals("SUBSCRIBED" to "SUBSCRIBED", user.emailConsent to user.smsConsent)
        assertTrue(isSignIn())
        assertEquals(user.gid, StandIn.prefs().getString("SHARED_USER_ID", null))
        // "shop now" closes the sign-in screen
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive_btn).performClick()
        assertTrue(StandIn.idleUntil { signIn.get().isFinishing })
    }

    /** Sign out detaches the customer from the server's cart, clears the session and shows the signed-out menu. */
    @Test
    fun signOutDetachesTheCartAndClearsTheSession() {
        val (_, account) = accountTab()
        // the customer left a cart on the server from an earlier visit
        val demo = server.state.user("demo@example.com")!!
        val cart = server.state.newCart().also { demo.cartId = it.id }
        val signIn = signIn(account, "Demo1234!")
        assertTrue(StandIn.idleUntil { signIn.get().isFinishing && cart.customer === demo })
        assertTrue(StandIn.idleUntil { menuTitles(account).size > 6 })

        account.requireView().findViewById<View>(R.id.tv_sign_out).performClick()
        assertTrue(StandIn.idleUntil { !isSignIn() && cart.customer == null })
        assertEquals(null, cart.email)
        assertEquals("", StandIn.prefs().getString("SHARED_CART_ID", null))
        val trackOrder = getGlobalString(StringKey.common.trackOrder)
        assertTrue(StandIn.idleUntil { trackOrder in menuTitles(account) })
    }

    /** The hub lists the guest menu, opens the server's FAQ page, and once signed in greets the customer with the member menu. */
    @Test
    fun accountHubListsTheMenuForGuestsAndMembers() {
        val (main, account) = accountTab()
        val guest = menuTitles(account)
        for (key in listOf(StringKey.common.trackOrder, StringKey.account.faq, StringKey.account.shippingInfo, StringKey.account.returnPolicy))
            assertTrue(guest.toString(), getGlobalString(key) in guest)
        openRow(account, getGlobalString(StringKey.account.faq))
        val web = org.robolectric.Shadows.shadowOf(main.get()).nextStartedActivity
        assertEquals(System.getProperty("stubs.server.url") + "info/page?pid=faqs", web.getStringExtra("url"))

        val signIn = signIn(account, "Demo1234!")
        assertTrue(StandIn.idleUntil { signIn.get().isFinishing })
        val member = listOf(StringKey.common.wishList, StringKey.common.myOrders, StringKey.account.profile,
            StringKey.common.password, StringKey.common.addressBook).map { getGlobalString(it) }
        assertTrue(StandIn.idleUntil { menuTitles(account).containsAll(member) })
        assertFalse(getGlobalString(StringKey.common.trackOrder) in menuTitles(account))
        val greeting = account.requireView().findViewById<TextView>(R.id.tv_account_msg).text.toString()
        assertTrue(greeting, greeting.contains("Dana"))
    }

    /** "forgot password" has the server send a reset link, whose link then opens the reset screen in the account tab. */
    @Test
    fun forgotPasswordSendsTheResetLinkThatOpensTheResetScreen() {
        val (main, account) = accountTab()
        val signIn = emailStep(account, "demo@example.com")
        val pw = await<InputPasswordFragment>(signIn.get() as FragmentActivity)
        pw.requireView().findViewById<View>(R.id.tv_forgot_password).performClick()
        val forgot = StandIn.next().get()
        // the main screen's notification-permission request is still queued: not the screen sought here
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        forgot.findViewById<View>(R.id.tv_submit).performClick()
        val result = StandIn.next().get()
        assertEquals("demo@example.com", result.findViewById<TextView>(R.id.tv_forgot_pw_email).text.toString())
        val token = server.state.user("demo@example.com")!!.resetToken!!

        // the link of the server's mail, handed to the launcher by the host; the running main screen
        // (single task) takes the launcher's intent as a new intent
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("f21://movetopage?pagename=resetpassword&email=demo@example.com&token=$token")
        Robolectric.buildActivity(InitActivity::class.java, Intent(Intent.ACTION_VIEW, link, app, InitActivity::class.java)).setup()
        var intent: Intent? = null
        check(StandIn.idleUntil { org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }?.also { intent = it } != null })
        main.newIntent(intent)
        val reset = await<PasswordFragment>(main.get() as FragmentActivity).requireView()
        // reset mode asks only for the new password
        assertEquals(View.GONE, reset.findViewById<View>(R.id.cet_password).visibility)
        assertEquals(View.VISIBLE, reset.findViewById<View>(R.id.cet_new_password).visibility)
    }

    /** The profile shows the server's customer and consents; an edit and a withdrawn SMS consent are kept by the server. */
    @Test
    fun profileShowsTheCustomerAndSavesEditsAndConsent() {
        val (_, account) = accountTab()
        val signIn = signIn(account, "Demo1234!")
        assertTrue(StandIn.idleUntil { signIn.get().isFinishing && menuTitles(account).size > 6 })
        // SMS consent given earlier: the profile shows it only once the consent answer is in
        val user = server.state.user("demo@example.com")!!
        user.smsConsent = "SUBSCRIBED"
        openRow(account, getGlobalString(StringKey.account.profile))
        val profile = await<ProfileFragment>(account.requireActivity()).requireView()
        fun field(id: Int) = profile.findViewById<CustomEdit>(id).editString
        // the email and SMS consent buttons (no ids) stand each above its description
        fun box(description: Int) = profile.findViewById<View>(description).let { d ->
            (d.parent as android.view.ViewGroup).run { getChildAt(indexOfChild(d) - 1) } }
        val (emailBox, smsBox) = box(R.id.tv_profile_marketing_email_description) to box(R.id.tv_profile_marketing_sms_description)
        assertTrue(StandIn.idleUntil { field(R.id.cet_profile_first_name) == "Dana" })
        assertEquals("demo@example.com", field(R.id.cet_profile_email))
        assertEquals("Demo", field(R.id.cet_profile_last_name))
        assertTrue(StandIn.idleUntil { emailBox.isSelected && smsBox.isSelected })

        edit(profile, R.id.cet_profile_first_name, "Dina")
        edit(profile, R.id.cet_profile_password, "Demo1234!")
        smsBox.performClick()
        profile.findViewById<View>(R.id.tv_profile_update).performClick()
        assertTrue(StandIn.idleUntil { user.smsConsent == "UNSUBSCRIBED" && dialogText().isNotEmpty() })
        assertEquals("Dina", user.firstName)
        assertEquals("+12135550199", user.phone)
        assertEquals("SUBSCRIBED", user.emailConsent)
    }

    /** With SMS consent on, an empty current password is asked for on the screen and no update goes out. */
    @Test
    fun profileAsksForThePasswordAlsoWithSmsConsent() {
        val (_, account) = accountTab()
        val signIn = signIn(account, "Demo1234!")
        assertTrue(StandIn.idleUntil { signIn.get().isFinishing && menuTitles(account).size > 6 })
        server.state.user("demo@example.com")!!.smsConsent = "SUBSCRIBED"
        openRow(account, getGlobalString(StringKey.account.profile))
        val profile = await<ProfileFragment>(account.requireActivity()).requireView()
        val sms = profile.findViewById<View>(R.id.tv_profile_marketing_sms_description).let { d ->
            (d.parent as android.view.ViewGroup).run { getChildAt(indexOfChild(d) - 1) } }
        assertTrue(StandIn.idleUntil { profile.findViewById<CustomEdit>(R.id.cet_profile_first_name).editString == "Dana" && sms.isSelected })
        val before = ShadowDialog.getLatestDialog()

        edit(profile, R.id.cet_profile_first_name, "Dina")
        profile.findViewById<View>(R.id.tv_profile_update).performClick()
        StandIn.idleUntil(3) { ShadowDialog.getLatestDialog() !== before }
        assertTrue(profile.findViewById<CustomEdit>(R.id.cet_profile_password).errorText.isShown)
        assertTrue(ShadowDialog.getLatestDialog() === before)
    }

    /** Change password with the current one; afterwards the server refuses the old password and takes the new. */
    @Test
    fun changePasswordReplacesTheOldOne() {
        val (_, account) = accountTab()
        val signIn = signIn(account, "Demo1234!")
        assertTrue(StandIn.idleUntil { signIn.get().isFinishing && menuTitles(account).size > 6 })
        openRow(account, getGlobalString(StringKey.common.password))
        val screen = await<PasswordFragment>(account.requireActivity())
        val view = screen.requireView()
        edit(view, R.id.cet_password, "Demo1234!")
        view.findViewById<PasswordEdit>(R.id.cet_new_password).inputFieldPassword.setText("Newpass56!")
        edit(view, R.id.cet_confirm_password, "Newpass56!")
        view.findViewById<View>(R.id.tv_password_update).performClick()
        // the screen closes once the server took the new password
        assertTrue(StandIn.idleUntil { !screen.isAdded })
        assertEquals(null, server.state.signIn("demo@example.com", "Demo1234!"))
        assertTrue(server.state.signIn("demo@example.com", "Newpass56!") != null)
    }

    /** The address book lists the server's addresses; add, set default, edit and delete each change the server's book. */
    @Test
    fun addressBookAddsSetsDefaultEditsAndDeletes() {
        val (_, account) = accountTab()
        val signIn = signIn(account, "Demo1234!")
        assertTrue(StandIn.idleUntil { signIn.get().isFinishing && menuTitles(account).size > 6 })
        val user = server.state.user("demo@example.com")!!
        val home = user.addresses.single()
        openRow(account, getGlobalString(StringKey.common.addressBook))
        val book = await<AddressFragment>(account.requireActivity())
        val list = book.requireView().findViewById<RecyclerView>(R.id.rv_address_list)
        fun row(text: String): View? {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> texts(r).any { text in it } }
        }
        assertTrue(StandIn.idleUntil { row("700 W 7th St") != null })

        // add: the form starts with the customer's name and the shop's country
        fun form(): View {
            val f = await<AddressEditFragment>(account.requireActivity()).requireView()
            check(StandIn.idleUntil { f.findViewById<CustomEdit>(R.id.ce_new_address_country).editString.isNotBlank() })
            return f
        }
        book.requireView().findViewById<View>(R.id.tv_add_address).performClick()
        var form = form()
        edit(form, R.id.ce_new_address_main, "1 Ocean Ave")
        edit(form, R.id.ce_new_address_city, "Santa Monica")
        edit(form, R.id.ce_new_address_zip, "90401")
        edit(form, R.id.ce_new_address_tel, "3105550123")
        form.findViewById<View>(R.id.tv_new_address_submit).performClick()
        assertTrue(StandIn.idleUntil { user.addresses.size == 2 && row("1 Ocean Ave") != null })
        val beach = user.addresses.last()
        assertEquals(listOf("Dana", "Santa Monica", "90401", "US"), listOf(beach["firstName"], beach["city"], beach["zip"], beach["country"]))

        row("1 Ocean Ave")!!.findViewById<View>(R.id.tv_address_default).performClick()
        assertTrue(StandIn.idleUntil { user.defaultAddressId == beach.id })
        val defaultLabel = getGlobalString(StringKey.userInfo.defaultUpper)
        assertTrue(StandIn.idleUntil { row("1 Ocean Ave")!!.findViewById<TextView>(R.id.tv_address_default).text == defaultLabel })

        row("1 Ocean Ave")!!.findViewById<View>(R.id.tv_address_edit).performClick()
        form = form()
        assertTrue(StandIn.idleUntil { form.findViewById<CustomEdit>(R.id.ce_new_address_main).editString == "1 Ocean Ave" })
        edit(form, R.id.ce_new_address_city, "Venice")
        form.findViewById<View>(R.id.tv_new_address_submit).performClick()
        assertTrue(StandIn.idleUntil { beach["city"] == "Venice" && row("Venice") != null })

        row("700 W 7th St")!!.findViewById<View>(R.id.tv_address_delete).performClick()
        assertTrue(StandIn.idleUntil { user.addresses.none { it.id == home.id } && row("700 W 7th St") == null })
        assertEquals(listOf(beach.id), user.addresses.map { it.id })
    }

    /** The book's delete call to the account service: the address leaves the server and the book shows the server's list again. */
    @Test
    fun addressBookDeleteCallReloadsTheBook() {
        val (_, account) = accountTab()
        val signIn = signIn(account, "Demo1234!")
        assertTrue(StandIn.idleUntil { signIn.get().isFinishing && menuTitles(account).size > 6 })
        openRow(account, getGlobalString(StringKey.common.addressBook))
        val vm = ViewModelProvider(await<AddressFragment>(account.requireActivity()))[AddressViewModel::class.java]
        assertTrue(StandIn.idleUntil { vm.addressData.value?.size == 1 })
        vm.requestDeleteAddress(vm.addressData.value!!.single())
        assertTrue(StandIn.idleUntil { vm.addressData.value?.isEmpty() == true })
        assertTrue(server.state.user("demo@example.com")!!.addresses.isEmpty())
    }

    /** Moving a guest basket that holds nothing (none, or an empty list) sends nothing and leaves no progress showing. */
    @Test
    fun anEmptyGuestBasketLeavesNoProgressShowing() {
        val (_, account) = accountTab()
        val pw = await<InputPasswordFragment>(emailStep(account, "demo@example.com").get() as FragmentActivity)
        val vm = ViewModelProvider(pw)[InputPasswordViewModel::class.java]
        for (basket in listOf(null, "[]")) {
            vm.requestAddToBasketList(basket)
            assertEquals(View.GONE, pw.requireView().findViewById<View>(R.id.rl_progress_container).visibility)
        }
    }

    /** The join screen of the sign-in page: a registration the server refuses shows the join error. */
    @Test
    fun joinScreenShowsTheErrorOfARefusedRegistration() {
        server = StandIn.start()
        StandIn.launch()
        val app = RuntimeEnvironment.getApplication()
        val join = Robolectric.buildActivity(JoinActivity::class.java, Intent(app, JoinActivity::class.java)).setup().get()
        ViewModelProvider(join)[JoinViewModel::class.java].createAccount()
        assertTrue(StandIn.idleUntil { dialogText().contains(getGlobalString(StringKey.common.joinErrorMsg)) })
    }
}
