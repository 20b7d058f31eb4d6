package com.obsavio.forever21.app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.obsavio.forever21.R;
import com.obsavio.forever21.app.busevents.events.EventFragmentDialog;
import com.obsavio.forever21.app.utils.StringUtils;

import org.joda.time.DateTime;

public class F21DialogFragment extends DialogFragment {
    /**
     * getDateTime finds the pickers by these tags.
     */
    private final static String DATE_PICKER_TAG = "dPicker";
    private final static String TIME_PICKER_TAG = "tPicker";

    private static String DIALOG_TYPE = "DIALOGTYPE";
    private static String TITLE = "TITLE";
    private static String CONTENT = "CONTENT";
    private static String CONTENT_LIST = "CONTENT_LIST";
    private static String CONTENT_DATE = "CONTENT_DATE";
    private static String CONTENT_DATE_MIN = "CONTENT_DATE_MIN";
    private static String SHOW_OK = "SHOW_OK";
    private static String SHOW_CANCEL = "SHOW_CANCEL";
    private static String TEXT_OK = "TEXT_OK";
    private static String TEXT_CANCEL = "TEXT_CANCEL";

    private static String COLOR_OK = "COLOR_OK";
    private static String COLOR_CANCEL = "COLOR_CANCEL";

    private DialogType dialogType;
    private View contentView;
    private String title;
    private String content;
    private String[] contentList;
    private DateTime contentDate;
    private DateTime contentDateMin;
    private TextView tVMessageDialogOK;
    private TextView tVMessageDialogCancel;
    private TextView tVMessageDialogTitle;
    private boolean showOk;
    private boolean showCancel;
    private String mOkText;
    private String mCancelText;
    private AbsListView.MultiChoiceModeListener multiChoiceModeListener;

    private OnNegativeButtonClickedListener negativeListener;
    private OnPositiveButtonClickedListener positiveListener;
    private OnListItemClickListener listClickListener;


    private int colorOk;
    private int colorCancel;
    static int id = 1;

    public enum DialogType {
        MESSAGE, INPUT, MESSAGE_INPUT, LIST_SINGLE, LIST_SINGLE_CHOICE, DATE_TIME, LIST_MULTIPLE_CHOCIE;
    }

    public interface OnNegativeButtonClickedListener {
        public void onNegativeButtonClicked(F21DialogFragment dialogfragment, View fromview);
    }

    public interface OnPositiveButtonClickedListener {
        public void onPositiveButtonClicked(F21DialogFragment dialogfragment, View fromview);
    }

    public interface OnListItemClickListener {
        public void onListItemClicked(F21DialogFragment dialogfragment, View fromview, int position);
    }

    public AbsListView.MultiChoiceModeListener getMultiChoiceModeListener () {
        return multiChoiceModeListener;
    }

    public void setMultiChoiceModeListener(AbsListView.MultiChoiceModeListener multiChoiceModeListener) {
        this.multiChoiceModeListener = multiChoiceModeListener;
    }

    /**
     * Every event value goes into the arguments bundle so it survives re-creation. Listeners are
     * plain fields, so a re-created fragment has none until they are set again, and its buttons
     * only dismiss.
     */
    public static F21DialogFragment newInstance(EventFragmentDialog event) {
        F21DialogFragment f = new F21DialogFragment();

        Bundle args = new Bundle();
        args.putSerializable(DIALOG_TYPE, event.getDialogType());
        args.putString(TITLE, event.getTitle());
        args.putString(CONTENT, event.getContent());
        args.putBoolean(SHOW_CANCEL, event.isShowCancel());
        args.putBoolean(SHOW_OK, event.isShowOk());
        args.putString(TEXT_CANCEL, event.getmCancelText());
        args.putString(TEXT_OK, event.getmOkText());

        args.putInt(COLOR_OK, event.getOkColor());
        args.putInt(COLOR_CANCEL, event.getCancelColor());

        args.putStringArray(CONTENT_LIST, event.getContentList());
        args.putSerializable(CONTENT_DATE, event.getContentDate());
        args.putSerializable(CONTENT_DATE_MIN, event.getContentDateMin());

        f.setArguments(args);

        return f;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the fields from the arguments are ready when
        // initViews reads them.
        initVars();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_generic_fragment, container, false);
        initViews(v);
        // Must follow initViews, because the listeners attach to the buttons and contentView it
        // creates.
        initListeners();

        return v;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.F21DialogTheme);
        // The dialog window has no title of its own; the title comes from tVMessageDialogTitle in
        // the layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        return dialog;
    }

    protected void initVars() {
        Bundle args = getArguments();
        dialogType = (DialogType) args.getSerializable(DIALOG_TYPE);
        title = args.getString(TITLE);
        content = args.getString(CONTENT);

        contentList = args.getStringArray(CONTENT_LIST);
        contentDate = (DateTime) args.getSerializable(CONTENT_DATE);
        contentDateMin = (DateTime) args.getSerializable(CONTENT_DATE_MIN);

        // Both buttons are hidden unless the event asks for them.
        showOk = args.getBoolean(SHOW_OK, false);
        showCancel = args.getBoolean(SHOW_CANCEL, false);

        mCancelText = args.getString(TEXT_CANCEL, "");
        mOkText = args.getString(TEXT_OK, "");

        // -1 means no colour was given. The value is used as a colour resource id for
        // getColorStateList, not as an ARGB value.
        colorCancel = args.getInt(COLOR_CANCEL, -1);
        colorOk = args.getInt(COLOR_OK, -1);
    }

    protected void initViews(View v) {
        tVMessageDialogTitle = (TextView) v.findViewById(R.id.tVMessageDialogTitle);
        tVMessageDialogOK = (TextView) v.findViewById(R.id.tVMessageDialogOK);
        tVMessageDialogCancel = (TextView) v.findViewById(R.id.tVMessageDialogCancel);

        // A null title hides the title row completely, so it takes no space.
        if (title != null) {
            tVMessageDialogTitle.setText(title);
        } else {
            tVMessageDialogTitle.setVisibility(View.GONE);
        }

        // Each enum value replaces this placeholder below. A null dialogType throws at the switch.
        contentView = new View(getActivity());
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(getActivity(), R.style.F21DialogTheme);

        switch (dialogType) {
            case MESSAGE:
                contentView = (View) new TextView(contextWrapper);
                ((TextView) contentView).setText(getContent());
                break;
            case INPUT:
                contentView = (View) new EditText(contextWrapper);
                ((EditText) contentView).setHint(content);
                ((EditText) contentView).setHint(content);
                ((EditText) contentView).setSingleLine();
                // The content frame gets a fixed height of user_image_size_medium for input
                // dialogs, instead of wrapping its content.
                v.findViewById(android.R.id.content).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.user_image_size_medium)));
                break;
            case MESSAGE_INPUT:
                contentView = (View) new LinearLayout(contextWrapper);

                ((LinearLayout) contentView).setOrientation(LinearLayout.VERTICAL);
                TextView textView = new TextView(contextWrapper);
                textView.setTextAppearance(getActivity(), R.style.F21_Body2_RobotoLight);
                textView.setTextColor(getResources().getColor(R.color.f21_dark_gray));
                // At this point the layout has no children yet, so getContent() finds no EditText
                // and falls back to the stored content. This must run before editText is added, or
                // it would return the empty field's text instead.
                textView.setText(getContent());

                EditText editText = new EditText(contextWrapper);
                editText.setSingleLine();
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);

                ((LinearLayout) contentView).addView(textView);
                ((LinearLayout) contentView).addView(editText);
                v.findViewById(android.R.id.content).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.user_image_size_medium)));
                break;
            case LIST_SINGLE:
                contentView = new ListView(contextWrapper);
                ((ListView) contentView).setAdapter(new ArrayAdapter<String>(contextWrapper, R.layout.item_simple_list, contentList));
                break;
            case LIST_SINGLE_CHOICE:
                contentView = new ListView(contextWrapper);
                ((ListView) contentView).setAdapter(new ArrayAdapter<String>(contextWrapper, R.layout.item_simple_list_single_choice, contentList));
                ((ListView) contentView).setCacheColorHint(Color.WHITE);
                ((ListView) contentView).setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                ((ListView) contentView).setItemChecked(0, true);
                break;
            case LIST_MULTIPLE_CHOCIE:
                contentView = new ListView(contextWrapper);
                ((ListView) contentView).setAdapter(new ArrayAdapter<String>(contextWrapper, R.layout.item_simple_list_single_choice, contentList));
                ((ListView) contentView).setCacheColorHint(Color.WHITE);
                ((ListView) contentView).setChoiceMode(multiChoiceModeListener != null ? ListView.CHOICE_MODE_MULTIPLE_MODAL : ListView.CHOICE_MODE_MULTIPLE);
                ((ListView) contentView).setMultiChoiceModeListener(multiChoiceModeListener);

                ((ListView) contentView).setItemChecked(0, true);
                break;
            case DATE_TIME:
                contentView = (View) new LinearLayout(contextWrapper);
                DatePicker dPicker = new DatePicker(contextWrapper);
                dPicker.setCalendarViewShown(false);
                dPicker.setTag(DATE_PICKER_TAG);
                TimePicker tPicker = new TimePicker(contextWrapper);
                tPicker.setTag(TIME_PICKER_TAG);
                if (contentDate != null) {
                    // Joda months run 1-12 and DatePicker months 0-11, so March (3) becomes 2;
                    // getDateTime adds the 1 back.
                    dPicker.init(contentDate.getYear(), contentDate.getMonthOfYear() - 1, contentDate.getDayOfMonth(), null);
                    tPicker.setCurrentHour(contentDate.getHourOfDay());
                    tPicker.setCurrentMinute(contentDate.getMinuteOfHour());
                }
                if (contentDateMin != null) {
                    // Hour and minute are set to zero so the whole minimum day stays selectable;
                    // seconds and millis are left as they were.
                    dPicker.setMinDate(contentDateMin.withMinuteOfHour(0).withHourOfDay(0).getMillis());
                }
                ((LinearLayout) contentView).setOrientation(LinearLayout.VERTICAL);
                ((LinearLayout) contentView).setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int margin = getResources().getDimensionPixelSize(R.dimen.default_medium_size);
                // The negative margins let each picker extend past the column by
                // default_medium_size on every side.
                lParams.setMargins(-margin, -margin, -margin, -margin);

                ((LinearLayout) contentView).addView(dPicker, lParams);
                ((LinearLayout) contentView).addView(tPicker, lParams);
                break;
        }

        contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ((FrameLayout) v.findViewById(android.R.id.content)).addView(contentView);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        v.measure(metrics.widthPixels, metrics.heightPixels);

        if (showOk == true) {
            // A blank text keeps the label from the layout.
            if (!StringUtils.isBlank(mOkText)) {
                tVMessageDialogOK.setText(mOkText);
            }

            if (colorOk != -1) tVMessageDialogOK.setTextColor(getResources().getColorStateList(colorOk));
        } else {
            tVMessageDialogOK.setVisibility(View.GONE);
        }

        if (showCancel == true) {
            if (!StringUtils.isBlank(mCancelText)) {
                tVMessageDialogCancel.setText(mCancelText);
            }

            if (colorCancel != -1) tVMessageDialogCancel.setTextColor(getResources().getColorStateList(colorCancel));
        } else {
            tVMessageDialogCancel.setVisibility(View.GONE);
        }
    }

    protected void initListeners() {
        tVMessageDialogOK.setOnClickListener((v) -> {
                if (positiveListener != null) {
                    positiveListener.onPositiveButtonClicked(F21DialogFragment.this, v);
                    // INPUT dialogs stay open after the positive callback so the caller can check
                    // the text and call setError; every other type is dismissed once the callback
                    // returns. With no positive listener, OK always just dismisses.
                    if (dialogType != DialogType.INPUT) dismissAllowingStateLoss();
                } else {
                    dismissAllowingStateLoss();
                }
        });

        tVMessageDialogCancel.setOnClickListener((v) -> {

                if (negativeListener != null) {
                    negativeListener.onNegativeButtonClicked(F21DialogFragment.this, v);
                    dismissAllowingStateLoss();
                } else {
                    dismissAllowingStateLoss();
                }
        });

        // Only LIST_SINGLE reacts to row taps. Without a listener a tap dismisses the dialog; with
        // one, the dialog stays open and the listener decides.
        if (dialogType == DialogType.LIST_SINGLE) {
            ((ListView) contentView).setOnItemClickListener((adapterview, v, position, rowId) -> {

                    if (listClickListener != null) {
                        listClickListener.onListItemClicked(F21DialogFragment.this, v, position);
                    } else {
                        dismissAllowingStateLoss();
                    }
            });
        }
    }

    public void setOnPositiveButtonClickedListener(OnPositiveButtonClickedListener listener) {
        this.positiveListener = listener;
    }

    public void setOnNegativeButtonClickedListener(OnNegativeButtonClickedListener listener) {
        this.negativeListener = listener;
    }

    public void setOnListItemClickListener(OnListItemClickListener listener) {
        this.listClickListener = listener;
    }

    public String getContent() {
        switch (dialogType) {
            case INPUT:
                return ((EditText) contentView).getText().toString();
            case MESSAGE_INPUT:
                int childCount = ((LinearLayout) contentView).getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = ((LinearLayout) contentView).getChildAt(i);
                    if (childView instanceof EditText) {
                        return ((EditText) childView).getText().toString();
                    }
                }
                break;
        }

        // A null content is stored back as "", so later calls return the same non-null value.
        if (content == null) content = "";
        return content;
    }

    /**
     * Only LIST_SINGLE_CHOICE gives a position; every other type returns -1. The first checked row
     * wins, and if no row is checked it falls back to the list's selected item position.
     */
    public int getSelectedPosition() {
        switch (dialogType) {
            case LIST_SINGLE_CHOICE:
                SparseBooleanArray selectedItem = ((ListView) contentView).getCheckedItemPositions();
                for (int i = 0; i < ((ListView) contentView).getAdapter().getCount(); i++) {
                    if (selectedItem.get(i) == true) {
                        return i;
                    }
                }
                return ((ListView) contentView).getSelectedItemPosition();
        }
        return -1;
    }

    /**
     * Only valid for DATE_TIME. Other types have no tagged pickers, so dPicker is null. Seconds
     * are always zero.
     */
    public DateTime getDateTime() {
        DatePicker dPicker = (DatePicker) contentView.findViewWithTag(DATE_PICKER_TAG);
        TimePicker tPicker = (TimePicker) contentView.findViewWithTag(TIME_PICKER_TAG);
        return new DateTime(dPicker.getYear(), dPicker.getMonth() + 1, dPicker.getDayOfMonth(), tPicker.getCurrentHour(), tPicker.getCurrentMinute());
    }

    public void setContent(String content) {
        this.content = content;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Returns the commit id. With allowStateLoss, the add can still be committed after the
     * activity has saved its state.
     */
    public int show(FragmentTransaction transaction, String tag, boolean allowStateLoss) {
        transaction.add(this, tag);
        if (allowStateLoss) {
            return transaction.commitAllowingStateLoss();
        } else {
            return transaction.commit();
        }
    }

    /**
     * Starts from the shared static counter and steps past every id already used under
     * contentView. For example, with id = 1 and ids 1 and 2 taken, it returns 3 and leaves the
     * counter at 4 for the next call, in any instance.
     */
    public int findId() {
        View v = contentView.findViewById(id);
        while (v != null) v = contentView.findViewById(++id);
        return id++;
    }

    /**
     * Only for INPUT, where contentView itself is the EditText; any other type fails the cast.
     */
    public void setError(int resError) {
        ((EditText) contentView).setError(getString(resError));
    }

}
