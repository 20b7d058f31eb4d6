package com.obsavio.forever21.ui.account

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentNewsletterBinding
import com.obsavio.forever21.event.preference.NewsLetterEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.common.F21WebViewActivity
import com.obsavio.forever21.utils.getPrivacyPolicyInternalURL
import com.obsavio.forever21.utils.getTermsConditionInternalURL
import com.squareup.otto.Subscribe

/**
 * Newsletter sign-up screen, with an email field, a subscribe button, and a description linking to
 * the privacy policy and terms.
 */
class NewsLetterFragment : BaseFragment() {
    lateinit var binding : FragmentNewsletterBinding
    lateinit var vm : NewsLetterViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_newsletter, container, false)
        binding.lifecycleOwner = this

        vm = ViewModelProvider(this)[NewsLetterViewModel::class.java]
        vm.setFragment(this)
        binding.vm = vm
        // Applies the bound values now, before the view is returned.
        binding.executePendingBindings()

        setScreenName("Newsletter", "account", "/newsletterViewScreen", binding.root)
        setScreenNameForGA4("Account", "account")
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.tnTopNavi.apply {
            setTitle(getGlobalString(StringKey.common.newsletter))
            setLeftIconBtn({ popFragment() }, R.drawable.icon_common_back, 10)
            setVisibleDivider(true)
        }

        setView()
        setEventView()
        // Observers are tied to the view lifecycle so they are removed with the view. This avoids
        // duplicate observers when the view is recreated from the back stack.
        setObserver(viewLifecycleOwner)
    }

    private fun setObserver(lifeCycleOwner: LifecycleOwner){
        // Any emission shows the same fixed message, and the emitted value is ignored.
        vm.errorValidation.observe(lifeCycleOwner){
            binding.cetNewsEmail.apply {
                setErrorMsg(getGlobalString(StringKey.common.validSubscribed))
                setErrorVisibility(View.VISIBLE)
            }
        }

        vm.resultMsg.observe(lifeCycleOwner){
            // If the fragment is no longer attached, there is no context and the dialog is
            // skipped.
            context?.apply {
                val commonDialog = CommonDialog(this, false)
                commonDialog.setPositiveBtn(getGlobalString(StringKey.common.shopNow)){
                    commonDialog.dismiss()
                    popFragment()
                    // "Shop now" closes this screen and switches to the first tab.
                    BottomNavi.moveToTab(0)
                }
                commonDialog.setDesc(it.second ?: "")
                commonDialog.show()
            }
        }
    }

    private fun setEventView(){
        binding.tvSubscribe.setOnClickListener { v ->
            if(binding.cetNewsEmail.isValidity())
                vm.subscribe()
        }
    }

    private fun setView(){
        binding.cetNewsEmail.apply {
            setLayout(getGlobalString(StringKey.common.emailAddress), InputType.TYPE_CLASS_TEXT)
            setAutoFillHints("emailAddress")
            // Typed text goes into the view model's email, which subscribe reads.
            setLiveData(binding.vm!!.email)
            setCheckRequired(true)
        }

        setNewsLetterDesc()
    }

    private fun setNewsLetterDesc(){
        val msg = getGlobalString(StringKey.profile.newsletterDescription)
        val linkPrivacyPolicy = getGlobalString(StringKey.common.privacyPolicy)
        val linkTermsCondition = getGlobalString(StringKey.common.terms)

        val spannableString = SpannableStringBuilder(msg)

        val linkPrivacyPolicyClick = object : ClickableSpan(){
            override fun onClick(widget: View) {
                Intent(context, F21WebViewActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString("title", getGlobalString(StringKey.common.privacyPolicyUpper))
                        putString("url", getPrivacyPolicyInternalURL())
                        // These extra keys are what the web view screen is opened with.
                        putInt("marginType", 1)
                        putString("EXTRA_INTERNAL_WEB_VIEW_TYPE", "other")
                    })
                }.apply {
                    startActivity(this)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // Without a super call, the default link colour is not applied, so the text keeps
                // its colour and only gains an underline.
                ds.isUnderlineText = true
            }
        }

        val linkTermsConditionClick = object : ClickableSpan(){
            override fun onClick(widget: View) {
                Intent(context, F21WebViewActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString("title", getGlobalString(StringKey.common.termsConditionUpper))
                        putString("url", getTermsConditionInternalURL())
                        putInt("marginType", 1)
                        putString("EXTRA_INTERNAL_WEB_VIEW_TYPE", "other")
                    })
                }.apply {
                    startActivity(this)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }

        // indexOf marks only the first occurrence. If the localized text lacks the exact label,
        // the result is -1 and that link is skipped. For example, "Privacy Policy" in "Read our
        // Privacy Policy" starts at 9, so the span covers 9 to 23.
        val start1 = msg.indexOf(linkPrivacyPolicy)
        val start2 = msg.indexOf(linkTermsCondition)

        if(start1 != -1){
            spannableString.setSpan(linkPrivacyPolicyClick, start1, start1 + linkPrivacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if(start2 != -1){
            spannableString.setSpan(linkTermsConditionClick, start2, start2 + linkTermsCondition.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.tvLinkMsg.text = spannableString
        // ClickableSpan clicks only fire with this movement method.
        binding.tvLinkMsg.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Called by the Otto bus when a NewsLetterEvent is posted, and it closes this screen.
     */
    @Subscribe
    fun finishNewsLetter(event: NewsLetterEvent){
        popFragment()
    }

    companion object {
        fun newInstance() : NewsLetterFragment{
            return NewsLetterFragment()
        }
    }
}
