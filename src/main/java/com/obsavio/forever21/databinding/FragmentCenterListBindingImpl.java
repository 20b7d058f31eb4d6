package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.Account;
import com.obsavio.forever21.Common;
import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.notification.CenterListViewModel;
import com.obsavio.forever21.utils.BindingManagerKt;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

import java.util.List;

import kotlin.Pair;

/**
 * Keeps the inbox screen in step with CenterListViewModel. The edit bar follows isEdit, the list
 * and the empty panel follow message, and four labels take strings from the view model's key
 * holders.
 */
public class FragmentCenterListBindingImpl extends FragmentCenterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the top navi is found by id. The other views are matched by binding tags, which is
        // why their tags are cleared after lookup. 8 is its index in the bindings array.
        sViewsWithIds.put(R.id.tn_top_navi, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCenterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover bindings[0] (the root) to bindings[8] (the top navi).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCenterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 for vm.isEdit and 1 for vm.message. The
        // array indices must match the layout's tag numbering.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[7]
            , (TopNavi) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.llEditItemContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rVInbox.setTag(null);
        this.rlNoMessageContainer.setTag(null);
        this.tVInboxNoMessages.setTag(null);
        this.tVInboxNoMessagesLine2.setTag(null);
        this.tvEditItemDelete.setTag(null);
        this.tvEditItemRead.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show their defaults even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh-all flag. It passes every mask in executeBindings (0xc, 0xd,
                // 0xe), so every view is set again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the binding id of the vm variable
        if (27 == variableId) {
            setVm((CenterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CenterListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks that the model itself changed. It is part of every mask, so replacing vm
            // re-reads both LiveData fields and all the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 was registered with vm.isEdit and slot 1 with vm.message. These casts
                // rely on that order in executeBindings.
                return onChangeVmIsEdit((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMessage((MutableLiveData<List<InboxMessage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEdit(MutableLiveData<Boolean> VmIsEdit, int fieldId) {
        // Field id 0 means the whole value changed, which is how LiveData updates arrive. Any
        // other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(MutableLiveData<List<InboxMessage>> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes raised while binding land in
            // a fresh set and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CenterListViewModel vm = mVm;
        Common.Companion vmCommobStringKey = null;
        Account.Companion vmAccuntStringKey = null;
        Pair<String, String> vmCommobStringKeyDelete = null;
        Pair<String, String> vmAccuntStringKeyNoMessagesDescription = null;
        Pair<String, String> vmAccuntStringKeyNoMessages = null;
        Pair<String, String> vmAccuntStringKeyMarkRead = null;
        MutableLiveData<Boolean> vmIsEdit = null;
        boolean vmIsEditSafeUnbox = false;
        int vmIsEditVisibility = 0;
        MutableLiveData<List<InboxMessage>> vmMessage1 = null;
        List<InboxMessage> vmMessage = null;
        boolean vmMessageIsEmpty = false;
        int vmMessageIsEmptyVisibility = 0;
        int vmMessageIsNotEmptyVisibility = 0;

        // Mask 0xf: nothing is read unless a model, LiveData or refresh-all flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is vm plus refresh-all. The label strings change only when the model is
            // replaced, so they are not observed.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read vm.commobStringKey and vm.accuntStringKey
                    if (vm != null) {
                        vmCommobStringKey = vm.getCommobStringKey();
                        vmAccuntStringKey = vm.getAccuntStringKey();
                    }

                    // read vm.commobStringKey.delete
                    if (vmCommobStringKey != null) {
                        vmCommobStringKeyDelete = vmCommobStringKey.getDelete();
                    }

                    // read vm.accuntStringKey texts
                    if (vmAccuntStringKey != null) {
                        vmAccuntStringKeyNoMessagesDescription = vmAccuntStringKey.getNoMessagesDescription();
                        vmAccuntStringKeyNoMessages = vmAccuntStringKey.getNoMessages();
                        vmAccuntStringKeyMarkRead = vmAccuntStringKey.getMarkRead();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.isEdit
                    vmIsEdit = vm != null ? vm.getIsEdit() : null;
                    // Re-registering moves the observer to the current model's LiveData and drops
                    // the old one. A null model leaves slot 0 unobserved.
                    updateLiveDataRegistration(0, vmIsEdit);

                    // read AndroidDatabindingViewDataBindingSafeUnbox(vm.isEdit.getValue())
                    vmIsEditSafeUnbox = ViewDataBinding.safeUnbox(vmIsEdit != null ? vmIsEdit.getValue() : null);
                // Bits 0x100 and above only record which branch was taken. No later mask reads
                // them.
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmIsEditSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read AndroidDatabindingViewDataBindingSafeUnbox(vm.isEdit.getValue()) ? View.VISIBLE : View.GONE
                    vmIsEditVisibility = ((vmIsEditSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read vm.message
                    vmMessage1 = vm != null ? vm.getMessage() : null;
                    // Same as slot 0: the observer follows whichever LiveData the current model
                    // returns.
                    updateLiveDataRegistration(1, vmMessage1);


                    // read vm.message.getValue()
                    vmMessage = vmMessage1 != null ? vmMessage1.getValue() : null;


                    // read vm.message.getValue().isEmpty()
                    vmMessageIsEmpty = (vmMessage!= null ? vmMessage.isEmpty(): false);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmMessageIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read vm.message.getValue().isEmpty() ? View.VISIBLE : View.GONE
                    vmMessageIsEmptyVisibility = (vmMessageIsEmpty) ? (View.VISIBLE) : (View.GONE);

                    // read !vm.message.getValue().isEmpty()
                    boolean vmMessageIsNotEmpty = !vmMessageIsEmpty;
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmMessageIsNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read !vm.message.getValue().isEmpty() ? View.VISIBLE : View.GONE
                    vmMessageIsNotEmptyVisibility = (vmMessageIsNotEmpty) ? (View.VISIBLE) : (View.GONE);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.llEditItemContainer.setVisibility(vmIsEditVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list and the empty panel always get opposite visibility from the same test.
            this.rVInbox.setVisibility(vmMessageIsNotEmptyVisibility);
            this.rlNoMessageContainer.setVisibility(vmMessageIsEmptyVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Null pairs are passed on when the model or a key holder is missing. What then shows
            // is up to BindingManagerKt.setText.
            BindingManagerKt.setTextAndCapitalizeWord(this.tVInboxNoMessages, vmAccuntStringKeyNoMessages, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tVInboxNoMessagesLine2, vmAccuntStringKeyNoMessagesDescription, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvEditItemDelete, vmCommobStringKeyDelete, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvEditItemRead, vmAccuntStringKeyMarkRead, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEdit
        flag 1 (0x2L): vm.message
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flags 4-5 (0x10L, 0x20L): !vm.message.getValue().isEmpty()
        flags 6-7 (0x40L, 0x80L): vm.message.getValue().isEmpty()
        flags 8-9 (0x100L, 0x200L): AndroidDatabindingViewDataBindingSafeUnbox(vm.isEdit.getValue())
    flag mapping end*/
}
