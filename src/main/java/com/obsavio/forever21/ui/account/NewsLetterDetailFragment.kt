package com.obsavio.forever21.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentNewsletterDetailBinding
import com.obsavio.forever21.databinding.ItemSettingLanguageBinding
import com.obsavio.forever21.event.preference.NewsLetterEvent
import com.obsavio.forever21.model.azure.account.NewsLetterResult
import com.obsavio.forever21.model.core.country.Language
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.squareup.otto.Subscribe
import com.obsavio.forever21.getGlobalString

class NewsLetterDetailFragment : BaseFragment() {

    companion object {

        fun newInstance(): NewsLetterDetailFragment {
            return NewsLetterDetailFragment()
        }
    }

    // view
    lateinit var binding: FragmentNewsletterDetailBinding

    // viewModel
    lateinit var viewModel: NewsLetterDetailViewModel

    // view
    var languageAdapter = LanguageAdapter()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_newsletter_detail,
                container,
                false
        )
        // Needed so LiveData bound in the layout pushes updates to the views.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        setScreenName("My Profile Preference", "account")

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // viewModel
        viewModel = ViewModelProvider(this).get(NewsLetterDetailViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel


        // toolBar
        val topNaviView = binding.tnTopNavi
        topNaviView.setTitle(getGlobalString(StringKey.profile.preference))
        topNaviView.setLeftIconBtn(View.OnClickListener { popFragment() }
                , R.drawable.icon_common_cancel, 10)

        topNaviView.setVisibleDivider(true)


        val argument = arguments
        if (argument != null) {
            // A missing flag counts as a member.
            viewModel.isMember = argument.getBoolean("EXTRA_PREFERENCE_IS_MEMBER", true)
            if (!viewModel.isMember) {
                val email = argument.getString("EXTRA_PREFERENCE_EMAIL", "")
                viewModel.nonMemberEmail = email
            }

            // isMember and nonMemberEmail are assigned first so they are in place when
            // initNewsLetterDetail runs; with no arguments at all, nothing is loaded.
            viewModel.initNewsLetterDetail()
        }

        // view
        setView()

        // event view setting
        setEventView()

        // Observers use the view lifecycle so they detach when the view is destroyed while the
        // fragment stays on the back stack, and re-registering after view recreation does not
        // stack duplicates.
        setObserver(this.viewLifecycleOwner)
    }

    /**
     * go to finish
     */
    @Subscribe
    fun getNewsLetterEvent(newsLetterEvent: NewsLetterEvent) {
        // Any NewsLetterEvent closes this screen.
        popFragment()
    }


    private fun setObserver(lifeCycleOwner: LifecycleOwner) {

        viewModel.newsLetterInfo.observe(lifeCycleOwner, Observer<NewsLetterResult> { newsLetter ->
            viewModel.selectedLaguageCode.value = newsLetter.language

            // 브랜드 여부
            viewModel.women.postValue(newsLetter.forever21)
            viewModel.men.postValue(newsLetter.forever21Men)
            viewModel.plus.postValue(newsLetter.forever21Plus)
            viewModel.kids.postValue(newsLetter.forever21Kids)

            // 브랜드 구독여부
            viewModel.subscribeMember = newsLetter.forever21 || newsLetter.forever21Men || newsLetter.forever21Plus || newsLetter.forever21Plus || newsLetter.forever21Kids

            // Any brand flag set counts as subscribed. Subscribed users see the unsubscribe row,
            // and brand and language stay editable. Others see only the marketing opt-in row, with
            // brand and language locked until they opt in.
            if (viewModel.subscribeMember) {
                binding.rvUnsubscribeContainer.visibility = View.VISIBLE
                binding.rvMarketingEmailPreferenceContainer.visibility = View.GONE
                viewModel.isBrandClickAble.postValue(true)
                viewModel.isLanguageClickAble.postValue(true)
            } else {
                binding.rvUnsubscribeContainer.visibility = View.GONE
                binding.rvMarketingEmailPreferenceContainer.visibility = View.VISIBLE
                viewModel.isBrandClickAble.postValue(false)
                viewModel.isLanguageClickAble.postValue(false)
            }

        })

        viewModel.errorMessage.observe(lifeCycleOwner, Observer<String> { errorMessage ->
            showDialog("", errorMessage)
        })

        // Rebinds every row so each radio button rechecks itself against the new code, leaving one
        // language checked.
        viewModel.selectedLaguageCode.observe(lifeCycleOwner, Observer<String> {
            // 언어 선택 시
            languageAdapter.notifyDataSetChanged()
        })

    }


    private fun setEventView() {


        // 업데이트 btn
        binding.tvUpdatePrefUpdate.setOnClickListener {
            if (viewModel.isMember) {
                viewModel.updateNewsLetterForMember()
            } else {
                // Non-members are only updated when the postal code field reports itself valid;
                // otherwise the click does nothing.
                if (binding.ceUpdatePrefZip.isValidity()) {
                    viewModel.updateNewsLetterForNonMember()
                }
            }
        }


        // 마켓팅 메일 수신 설정 layout
        binding.rvMarketingEmailPreferenceContainer.setOnClickListener {
            binding.cbMarketingEmailPreference.isSelected = !binding.cbMarketingEmailPreference.isSelected

            // Opting out locks brand and language and clears the four brand checkboxes on screen.
            if (binding.cbMarketingEmailPreference.isSelected) {
                viewModel.marketingSubscribe.postValue(true)
                viewModel.isBrandClickAble.postValue(true)
                viewModel.isLanguageClickAble.postValue(true)
            } else {
                viewModel.marketingSubscribe.postValue(false)
                viewModel.isBrandClickAble.postValue(false)
                viewModel.isLanguageClickAble.postValue(false)

                // 각각 채크박스 전부 해제
                binding.cbUpdatePrefWomen.isSelected = false
                binding.cbUpdatePrefMen.isSelected = false
                binding.cbUpdatePrefPlus.isSelected = false
                binding.cbUpdatePrefKids.isSelected = false
            }
        }

        // 브랜드 여성 클릭
        binding.rvWomenContainer.setOnClickListener {
            // The !! assumes women already holds a value, which the newsLetterInfo observer
            // supplies; the same holds for kids, men and plus below.
            viewModel.women.postValue(!viewModel.women.value!!)

            // Picking a brand clears the unsubscribe mark and unlocks language selection.
            binding.cbUpdatePrefUnsubscribe.isSelected = false
            viewModel.isLanguageClickAble.postValue(true)
        }
        // 브랜드 키즈 클릭
        binding.rvKidsContainer.setOnClickListener {
            viewModel.kids.postValue(!viewModel.kids.value!!)

            binding.cbUpdatePrefUnsubscribe.isSelected = false
            viewModel.isLanguageClickAble.postValue(true)
        }

        // 브랜드 남성  클릭
        binding.rvMenContainer.setOnClickListener {
            viewModel.men.postValue(!viewModel.men.value!!)

            binding.cbUpdatePrefUnsubscribe.isSelected = false
            viewModel.isLanguageClickAble.postValue(true)
        }

        // 브랜드 plus  클릭
        binding.rvPlusContainer.setOnClickListener {
            viewModel.plus.postValue(!viewModel.plus.value!!)
            binding.cbUpdatePrefUnsubscribe.isSelected = false
            viewModel.isLanguageClickAble.postValue(true)
        }


        // 구독 취소 layout
        binding.rvUnsubscribeContainer.setOnClickListener {
            // Checking unsubscribe clears every brand and locks language. Unchecking only resets
            // the flag, and brands stay cleared until picked again.
            if (!binding.cbUpdatePrefUnsubscribe.isSelected) {
                viewModel.unsubscribe.postValue(true)
                // 기존 선택 값 전부 해제
                viewModel.women.postValue(false)
                viewModel.kids.postValue(false)
                viewModel.men.postValue(false)
                viewModel.plus.postValue(false)
                viewModel.isLanguageClickAble.postValue(false)
            } else {
                viewModel.unsubscribe.postValue(false)
            }
        }
    }

    private fun setView() {

        // 언어 선택
        binding.rvPreferenceLanguageList.adapter = languageAdapter

        // Non-members get the postal code field, bound to viewModel.postalCode, instead of the
        // subscribe and unsubscribe rows.
        if (!viewModel.isMember) {
            // 우편번호
            binding.rvMarketingEmailPreferenceContainer.visibility = View.GONE
            binding.rvUnsubscribeContainer.visibility = View.GONE
            binding.llPostalCodeContainer.visibility = View.VISIBLE
            binding.ceUpdatePrefZip.setLayout(getGlobalString(StringKey.common.zipCode), 15)
            binding.ceUpdatePrefZip.setLiveData(viewModel.postalCode)
            binding.ceUpdatePrefZip.isClickable = false
        } else {
            binding.llPostalCodeContainer.visibility = View.GONE
        }
    }


    inner class LanguageAdapter : BaseRecyclerView.Adapter<Language, ItemSettingLanguageBinding>(R.layout.item_setting_language
            , BR.language) {

        override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemSettingLanguageBinding>, position: Int) {
            super.onBindViewHolder(holder, position)

            holder.binding.tvLanguageName.text = (holder.item as Language).languageName?.capitalize()

            // The comparison ignores case; if both codes are null the row also shows as checked.
            holder.itemView.findViewById<RadioButton>(R.id.rb_language).isChecked = viewModel.selectedLaguageCode.value?.toLowerCase() == (holder.item as Language).languageCode?.toLowerCase()
            holder.itemView.findViewById<LinearLayout>(R.id.ll_language_item).setOnClickListener {
                if (holder.item != null) {
                    val language = holder.item as Language
                    // Checks the row at once; the other rows are unchecked by the
                    // selectedLaguageCode observer once the posted value arrives.
                    holder.itemView.findViewById<RadioButton>(R.id.rb_language).isChecked = true
                    viewModel.selectedLaguageCode.postValue(language.languageCode)
                }
            }
        }

    }
}
