package com.obsavio.forever21.app.busevents.events;

import android.widget.AbsListView;

import com.obsavio.forever21.app.ui.dialog.F21DialogFragment;

import org.joda.time.DateTime;

/**
 * Bus event describing a dialog to show: its type, texts, dates, button settings and callbacks.
 * Most setters return this so calls can chain. setContentList, setListClickListener, the date
 * setters, the color setters and setMultiChoiceModeListener return void and end a chain.
 */
public class EventFragmentDialog {
    private String content;
    private String[] contentList;
    private DateTime contentDate, contentDateMin;
    private String title;
    private F21DialogFragment.DialogType dialogType;
    /**
     * Both flags default to false, so each button stays off unless it is enabled explicitly.
     */
    private boolean showOk, showCancel;
    private String mOkText;
    private String mCancelText;
    private F21DialogFragment.OnPositiveButtonClickedListener positiveListener;
    private F21DialogFragment.OnNegativeButtonClickedListener negativeListener;
    private F21DialogFragment.OnListItemClickListener listClickListener;
    /**
     * Both colors stay -1 until their setter is called.
     */
    private int cancelColor = -1;
    private int okColor = -1;
    private AbsListView.MultiChoiceModeListener multiChoiceModeListener;


    public F21DialogFragment.DialogType getDialogType() {
        return dialogType;
    }

    public EventFragmentDialog setDialogType(F21DialogFragment.DialogType dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public EventFragmentDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    public String getContent ()
    {
        return content;
    }


    public EventFragmentDialog setContent(String content)
    {
        this.content = content;
        return this;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show up here.
     */
    public String[] getContentList ()
    {
        return contentList;
    }
    public void setContentList(String[] contentList)
    {
        this.contentList = contentList;
    }

    public String getmOkText() {
        return mOkText;
    }

    public EventFragmentDialog setmOkText(String mOkText) {
        this.mOkText = mOkText;
        return this;
    }

    public String getmCancelText() {
        return mCancelText;
    }

    public EventFragmentDialog setmCancelText(String mCancelText) {
        this.mCancelText = mCancelText;
        return this;
    }

    public boolean isShowOk() {
        return showOk;
    }

    public EventFragmentDialog setShowOk(boolean showOk) {
        this.showOk = showOk;
        return this;
    }

    public boolean isShowCancel() {
        return showCancel;
    }

    public EventFragmentDialog setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
        return this;
    }

    public F21DialogFragment.OnPositiveButtonClickedListener getPositiveListener() {
        return positiveListener;
    }

    public EventFragmentDialog setPositiveListener(F21DialogFragment.OnPositiveButtonClickedListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public F21DialogFragment.OnNegativeButtonClickedListener getNegativeListener() {
        return negativeListener;
    }

    public EventFragmentDialog setNegativeListener(F21DialogFragment.OnNegativeButtonClickedListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    public F21DialogFragment.OnListItemClickListener getListClickListener() {
        return listClickListener;
    }

    public void setListClickListener(F21DialogFragment.OnListItemClickListener listClickListener) {
        this.listClickListener = listClickListener;
    }

    public void setContentDate(DateTime contentDate){
        this.contentDate = contentDate;
    }
    public DateTime getContentDate(){
       return contentDate;
    }

    /**
     * The parameter is named contentDate but it sets contentDateMin; contentDate is left
     * unchanged.
     */
    public void setContentDateMin(DateTime contentDate){
        this.contentDateMin = contentDate;
    }
    public DateTime getContentDateMin(){
        return contentDateMin;
    }

    public int getCancelColor() {
        return cancelColor;
    }

    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    public int getOkColor() {
        return okColor;
    }

    public void setOkColor(int okColor) {
        this.okColor = okColor;
    }

    public AbsListView.MultiChoiceModeListener getMultiChoiceModeListener() {
        return multiChoiceModeListener;
    }

    public void setMultiChoiceModeListener(AbsListView.MultiChoiceModeListener multiChoiceModeListener) {
        this.multiChoiceModeListener = multiChoiceModeListener;
    }
}
