package com.obsavio.forever21.ui.notification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentCenterListBinding
import com.obsavio.forever21.event.common.PushNotiEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.swipe.Attributes
import com.obsavio.forever21.utils.SalesforceManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getColor
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.squareup.otto.Subscribe
import java.util.Collections

/**
 * Inbox list screen backed by the Marketing Cloud inbox; toggles an edit mode for bulk delete and
 * mark-read.
 */
class CenterListFragment : BaseFragment(), InboxMessageManager.InboxResponseListener, InboxMessageManager.InboxRefreshListener {

    private lateinit var binding: FragmentCenterListBinding
    lateinit var viewModel: CenterListViewModel
    lateinit var centerListAdapter: CenterListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_center_list, container, false)
        binding.lifecycleOwner = this

        setScreenName("Notification", "other", "/appInboxViewScreen", binding.root)
        setScreenNameForGA4("Account", "account/notifications")
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CenterListViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel

        lifecycle.addObserver(binding.tnTopNavi)
        binding.tnTopNavi.apply {
            this.setTitle(getGlobalString(StringKey.common.notifications))
            this.setLeftIconBtn(padding = 10, listener = {
                popFragment()
            })
            this.setRightTitleBtn(
                value = getGlobalString(StringKey.common.edit),
                backgroundColor = R.color.F21Gray_EAEAEA, listener = {
                    setEditState()
                })
            this.setEnableRightTitleBtn(true)
        }

        viewModel.initialize()
        // setView must run before setObserver, because the observers use centerListAdapter, a
        // lateinit that setView assigns.
        setView()
        setEventView()
        setObserver()
    }

    private fun setObserver() {
        viewModel.message.observe(viewLifecycleOwner, Observer { mutableList ->
            mutableList.let {
                // An empty or null list hides the Edit button, since there is nothing to select.
                if (it.isNullOrEmpty()) {
                    binding.tnTopNavi.setVisibleRightTitleBtn(false)
                    setMessageListData()
                } else {
                    binding.tnTopNavi.setVisibleRightTitleBtn(true)
                    binding.tnTopNavi.setEnableRightTitleBtnOnly(true)
                    setMessageListData()
                }
            }
        })

        viewModel.IsEdit.observe(viewLifecycleOwner, Observer { isEdit ->
            centerListAdapter.setEditMode(isEdit)
            visibleEditItem(isEdit)

            if (isEdit) {
                binding.tnTopNavi.setRightTitleBtn(
                    value = getGlobalString(StringKey.common.cancel),
                    backgroundColor = R.color.F21Gray_EAEAEA, listener = {
                        setEditState()
                    })
                // The bottom navigation is hidden while the edit bar is shown.
                BottomNavi.setVisibleNavi(false)
            } else {
                binding.tnTopNavi.setRightTitleBtn(
                    value = getGlobalString(StringKey.common.edit),
                    backgroundColor = R.color.F21Gray_EAEAEA, listener = {
                        setEditState()
                    })
                BottomNavi.setVisibleNavi(true)
            }
            // Rebinds every row so each one shows or hides its edit controls for the new mode.
            centerListAdapter.notifyDataSetChanged()
        })
    }

    private fun setView() {
        binding.rVInbox.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        centerListAdapter = CenterListAdapter(activity as Context)
        centerListAdapter.setMode(Attributes.Mode.Single)
        centerListAdapter.setOnItemClickListener(onClickItemListener)
        binding.rVInbox.adapter = centerListAdapter

        // Shows the SDK's cached messages right away. The refresh below replaces them only if it
        // succeeds.
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { pushModule ->
                viewModel.message.postValue(pushModule.inboxMessageManager.messages)
                centerListAdapter.setInboxManager(pushModule.inboxMessageManager)
            }
        }

        refreshUpdateRichPushMessages()
    }

    private fun setEventView() {
        binding.tvEditItemRead.setOnClickListener {
            // Mark read does nothing when the adapter reports no unread messages.
            if (centerListAdapter.getUnreadMessageCount() > 0) {
                BottomNavi.setVisibleNavi(true)
                SFMCSdk.requestSdk { sdk ->
                    sdk.mp { pushModule ->
                        val markReadMessage: MutableList<InboxMessage> = centerListAdapter.markReadSelectedItem()

                        val messages: MutableList<InboxMessage>
                        val unreadMessage = pushModule.inboxMessageManager.unreadMessages
                        if (unreadMessage.isNotEmpty()) {
                            // The result is unread messages, minus the ones just marked, followed
                            // by read messages. The message observer re-sorts it by date.
                            for (message in markReadMessage) {
                                unreadMessage.remove(message)
                            }

                            messages = unreadMessage
                            messages.addAll(pushModule.inboxMessageManager.readMessages)
                        } else {
                            messages = pushModule.inboxMessageManager.readMessages
                        }
                        viewModel.message.postValue(messages)
                    }
                }
            }
        }

        binding.tvEditItemDelete.setOnClickListener {
            // Delete does nothing with no selection. The adapter returns the remaining list, and
            // posting it re-sorts and leaves edit mode.
            if (centerListAdapter.getSelectedMessageCount() > 0) {
                viewModel.message.postValue(centerListAdapter.removeSelectedItem(viewModel.message.value))
                BottomNavi.setVisibleNavi(true)
            }
        }
    }

    // Edit mode is only toggled while no item is swiped open
    private fun setEditState() {
        var isOpen = false
        for (i in 0 until centerListAdapter.itemCount) {
            if (centerListAdapter.isOpen(i)) {
                isOpen = true
                break
            }
        }
        if (!isOpen) {
            // Flips the current edit flag. The change reaches the isEdit observer asynchronously
            // through postValue.
            viewModel.IsEdit.postValue(!viewModel.IsEdit.value!!)
        }
    }

    private fun refreshUpdateRichPushMessages() {
        SFMCSdk.requestSdk { it ->
            it.mp { pushModule ->
                pushModule.inboxMessageManager.refreshInbox { success ->
                    if (success) {
                        viewModel.message.postValue(pushModule.inboxMessageManager.messages)
                    }
                }
            }
        }
    }

    private fun updateRichPushMessages() {
        SFMCSdk.requestSdk { it ->
            it.mp { pushModule ->
                val messages = pushModule.inboxMessageManager.messages
                viewModel.message.postValue(messages)
            }
        }
    }

    private  fun updateEditItem() {
        val selectedCount = centerListAdapter.getSelectedMessageCount()
        val unreadCount = centerListAdapter.getUnreadMessageCount()

        // A label with its count, e.g. "Delete ( 3 )".
        val deleteTitle = getGlobalString(StringKey.common.delete) + " ( $selectedCount )"
        val markReadTitle = getGlobalString(StringKey.account.markRead) + " ( $unreadCount )"

        // With nothing selected, the labels go back to their plain grey defaults.
        if (selectedCount == 0) {
            visibleEditItem(true)
        } else {
            binding.tvEditItemDelete.text = deleteTitle
            binding.tvEditItemRead.text = markReadTitle

            binding.tvEditItemDelete.setTextColor(getColor(requireContext(), R.color.F21Black))
            // Mark read stays grey when the selection holds no unread message.
            if (unreadCount > 0) {
                binding.tvEditItemRead.setTextColor(getColor(requireContext(), R.color.F21Black))
            } else {
                binding.tvEditItemRead.setTextColor(getColor(requireContext(), R.color.F21Gray_969696))
            }
        }
    }

    private fun visibleEditItem(isVisible: Boolean) {
        if (isVisible) {
            binding.llEditItemContainer.visibility = View.VISIBLE
            binding.tvEditItemDelete.text = getGlobalString(StringKey.common.delete)
            binding.tvEditItemRead.text = getGlobalString(StringKey.account.markRead)

            binding.tvEditItemDelete.setTextColor(getColor(requireContext(), R.color.F21Gray_969696))
            binding.tvEditItemRead.setTextColor(getColor(requireContext(), R.color.F21Gray_969696))
        } else {
            binding.llEditItemContainer.visibility = View.GONE
        }
    }

    companion object {
        fun newInstance(): CenterListFragment {
            return CenterListFragment()
        }
    }

    var onClickItemListener = object :  CenterListAdapter.OnClickItemListener {
        override fun onClickDelete() {
            updateRichPushMessages()
        }
        override fun onClickSelect(richPushMessage: InboxMessage?) {
            // In edit mode a tap changes the selection instead of opening the message.
            if (viewModel.IsEdit.value!!) {
                updateEditItem()
            } else {
                moveMessageDetail(richPushMessage)
            }
        }
    }

    fun setMessageListData() {
        // Newest messages first
        viewModel.message.value?.let {
            // Sorts newest first, e.g. 11:00 before 10:00. A message with no send date compares
            // equal to everything, so it keeps no fixed place.
            Collections.sort(it) { o1, o2 ->
                if (o1.sendDateUtc() != null && o2.sendDateUtc() != null) {
                    if (o1.sendDateUtc() == o2.sendDateUtc()) {
                        0
                    } else {
                        if (o1.sendDateUtc()!!.after(o2.sendDateUtc())) -1 else 1
                    }
                } else {
                    0
                }
            }
        }

        // Every list update drops back out of edit mode, which clears the edit bar and shows the
        // bottom navigation again.
        viewModel.IsEdit.postValue(false)
        centerListAdapter.updateMessages(viewModel.message.value)

        // Tells subscribers to recount, so unread badges follow the list just shown.
        val event = PushNotiEvent()
        event.isUpdateCount = true
        UIBus.post(event)
    }

    fun moveMessageDetail(message: InboxMessage?) {
        // A null message is ignored. Otherwise the open is tracked, then the detail screen gets
        // its id, url and subject.
        message?.let {
            SalesforceManager.trackInboxOpenEvent(it)

            val args = Bundle()
            args.putString("EXTRA_INBOX_MSG_ID", it.id())
            args.putString("EXTRA_INBOX_MSG_URL", it.url())
            args.putString("EXTRA_INBOX_MSG_TITLE", it.subject())

            val fragment = CenterMessageFragment()
            fragment.arguments = args
            pushFragment(fragment)
        }
    }

    @Subscribe
    fun getPushNotiEvent(event: PushNotiEvent) {
        if (event.isRefreshList) {
            refreshUpdateRichPushMessages()
        }

        if (event.isUpdateList) {
            updateRichPushMessages()
        }
    }

    override fun onRefreshComplete(success: Boolean) {

    }

    override fun onInboxMessagesChanged(messages: MutableList<InboxMessage>) {

    }

}
