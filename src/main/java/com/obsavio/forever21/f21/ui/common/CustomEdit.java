package com.obsavio.forever21.f21.ui.common;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.localizing.F21CommonStringModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Labeled text field that wraps an EditText, a read-only TextView twin, an action icon, a text
 * button and an error line. Call initString before setLayout or setType with the password type,
 * and before validation, because both read strings from the model.
 */
public class CustomEdit extends FrameLayout {

    /**
     * These are the values passed to setLayout and setType. The value 7 is not used, and BARCODE
     * has no setup branch in either method.
     */
    public static final int INPUT_TYPE_NORMAL = 0;
    public static final int INPUT_TYPE_EMAIL = 1;
    public static final int INPUT_TYPE_PASSWORD = 2;
    public static final int INPUT_TYPE_BARCODE = 3;
    public static final int INPUT_TYPE_CARD = 4;
    public static final int INPUT_TYPE_CREDIT_CARD = 5;
    public static final int INPUT_TYPE_NUMBER = 6;
    public static final int INPUT_TYPE_NAME_ON_CARD = 8;
    public static final int INPUT_TYPE_CONFIRM_PASSWORD = 9;

    private int minSize;
    private int cancelIconSize;
    private int inputType;

    private boolean isEnable = true;
    private boolean isValidate = true;
    private boolean isCheckRequired = true;

    private LinearLayout container;
    private TextView titleTxt;
    private EditText inputField;
    private TextView inputDisableField;
    private ImageView editBtn;
    private TextView editTextBtn;
    private TextView errorText;
    private RelativeLayout editLayout;
    private PopupWindow autoCompletePopup;

    private F21CommonStringModel stringModel;

    private KeyboardAppearanceStatusListener keyboardAppearanceStatusListener = null;

    /**
     * For every type except CREDIT_CARD and BARCODE, the action icon and text button clear the
     * field. For those two types a tap does nothing here.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (inputType) {
                case INPUT_TYPE_NORMAL:
                case INPUT_TYPE_EMAIL:
                case INPUT_TYPE_PASSWORD:
                case INPUT_TYPE_CARD:
                case INPUT_TYPE_NUMBER:
                case INPUT_TYPE_NAME_ON_CARD:
                case INPUT_TYPE_CONFIRM_PASSWORD:
                    onEditBtn();
                    break;
            }
        }
    };

    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
                    inputField.clearFocus();
                    break;
            }

            // Returning false lets the editor's default action handling run as well.
            return false;
        }
    };

    /**
     * The listener callbacks follow focus, not the real keyboard state. Validation runs only on
     * focus loss, and only while setValidateCheck has not turned it off.
     */
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean isFocus) {
            if (isFocus) {
                if (keyboardAppearanceStatusListener != null) {
                    keyboardAppearanceStatusListener.onShow(CustomEdit.this);
                }
            } else {
                if (keyboardAppearanceStatusListener != null) {
                    keyboardAppearanceStatusListener.onHide(CustomEdit.this);
                }
            }

            if (isValidate && !isFocus) {
                if(inputType == INPUT_TYPE_CREDIT_CARD){
                    isValidityInCreditCard();
                } else {
                    isValidity();
                }
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Whitespace-only text counts as empty and hides the icon.
            if (charSequence.toString().trim().length()==0) {
                editBtn.setVisibility(View.INVISIBLE);
            } else {
                // Only INVISIBLE is switched to VISIBLE, so types that set the icon to GONE keep
                // it hidden while typing.
                if (editBtn.getVisibility() == View.INVISIBLE) {
                    editBtn.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    public CustomEdit(Context context) {
        super(context);
        initLayout();
    }

    public CustomEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public CustomEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public void setKeyboardAppearanceStatusListener(KeyboardAppearanceStatusListener keyboardAppearanceStatusListener) {
        this.keyboardAppearanceStatusListener = keyboardAppearanceStatusListener;
    }

    /**
     * The inner layout is inflated without a parent and then added as this frame's only child. The
     * clear-icon text watcher is not attached here; each type setter adds it where needed.
     */
    private void initLayout() {
        View mainLayout = View.inflate(getContext(), R.layout.custom_edit, null);

        container = (LinearLayout) mainLayout.findViewById(R.id.ll_custom_edit_container);
        titleTxt = (TextView)mainLayout.findViewById(R.id.tv_custom_edit_title);
        inputField = (EditText)mainLayout.findViewById(R.id.et_custom_edit);
        inputDisableField = (TextView)mainLayout.findViewById(R.id.et_custom_text);
        editBtn = (ImageView)mainLayout.findViewById(R.id.btn_custom_edit_action_btn);
        editTextBtn = (TextView) mainLayout.findViewById(R.id.tv_custom_edit_action_btn);
        errorText = (TextView)mainLayout.findViewById(R.id.tv_custom_edit_msg);
        editLayout = (RelativeLayout)mainLayout.findViewById(R.id.rl_custom_edit);
        cancelIconSize = getResources().getDimensionPixelSize(R.dimen.edit_cancel_ic_size);

        inputField.setOnFocusChangeListener(onFocusChangeListener);
        inputField.setOnEditorActionListener(onEditorActionListener);
        editBtn.setOnClickListener(onClickListener);
        editTextBtn.setOnClickListener(onClickListener);

        addView(mainLayout);
    }

    /**
     * Unlike setType, this handles NAME_ON_CARD (treated as normal) but not NUMBER. For unlisted
     * types only the type and title are stored.
     */
    public void setLayout(String title ,int type) {
        this.inputType = type;
        titleTxt.setText(title);

        switch (type){
            case INPUT_TYPE_NORMAL :
                setTypeNormal();
                break;
            case INPUT_TYPE_EMAIL :
                setTypeEmail();
                break;
            case INPUT_TYPE_PASSWORD :
                setTypePassword();
                break;
            case INPUT_TYPE_CARD :
                setInputTypeCard();
                break;
            case INPUT_TYPE_NAME_ON_CARD :
                setTypeNormal();
                break;
            case INPUT_TYPE_CREDIT_CARD :
                setInputTypeCreditCard();
                break;
            case INPUT_TYPE_CONFIRM_PASSWORD :
                setTypeConfirmPassword();
                break;
        }
    }

    public void initString(F21CommonStringModel stringModel) {
        this.stringModel = stringModel;
    }

    public EditText getInputField() {
        return inputField;
    }

    public ImageView getEditBtn() {
        return editBtn;
    }

    public TextView getEditTextBtn() {
        return editTextBtn;
    }

    public TextView getInputTextView() {
        return inputDisableField;
    }

    public TextView getErrorText() {
        return errorText;
    }

    public void setTitle(@StringRes int resId) {
        titleTxt.setText(resId);
    }

    public void setTitle(String string) {
        titleTxt.setText(string);
    }

    public void setCheckRequired(boolean isCheck) {
        isCheckRequired = isCheck;
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        inputField.addTextChangedListener(textWatcher);
    }

    /**
     * Writes to whichever field setInputEnable last made visible; the other field keeps its old
     * text.
     */
    public void setEditString(String string){
        if (isEnable) {
            inputField.setText(string);
        } else {
            inputDisableField.setText(string);
        }
    }

    public String getEditString(){
        return (isEnable)?inputField.getText().toString():inputDisableField.getText().toString();
    }

    public void setType(int type) {
        this.inputType=type;

        switch (type){
            case INPUT_TYPE_NORMAL:
                setTypeNormal();
                break;
            case INPUT_TYPE_EMAIL :
                setTypeEmail();
                break;
            case INPUT_TYPE_PASSWORD :
                setTypePassword();
                break;
            case INPUT_TYPE_CARD :
                setInputTypeCard();
                break;
            case INPUT_TYPE_CREDIT_CARD :
                setInputTypeCreditCard();
                break;
            case INPUT_TYPE_NUMBER:
                setInputTypeNumber();
                break;
            case INPUT_TYPE_CONFIRM_PASSWORD :
                setTypeConfirmPassword();
                break;
        }
    }

    /**
     * Disabling swaps the EditText for the plain TextView and detaches the clear-icon watcher, so
     * the icon no longer tracks typing.
     */
    public void setInputEnable(boolean isEnable){
        this.isEnable=isEnable;

        if (isEnable) {
            inputDisableField.setVisibility(View.GONE);
            inputField.setVisibility(View.VISIBLE);
            inputField.addTextChangedListener(textWatcher);
        } else {
            inputDisableField.setVisibility(View.VISIBLE);
            inputField.setVisibility(View.GONE);
            inputField.removeTextChangedListener(textWatcher);
        }
    }

    public void setTextWatcher(boolean isEnable) {
        if (isEnable) {
            inputField.addTextChangedListener(textWatcher);
        } else {
            inputField.removeTextChangedListener(textWatcher);
        }
    }

    public void setValidateCheck(boolean isCheckValid) {
        this.isValidate = isCheckValid;
    }

    public void setEditBtn(@DrawableRes int resId) {
        editBtn.setImageResource(resId);
        editBtn.setVisibility(VISIBLE);
    }

    public void setEditCancelBtn(@DrawableRes int resId) {
        editBtn.setImageResource(resId);
        editBtn.setVisibility(INVISIBLE);
    }

    public void setClickEnableBtn(boolean isEnable) {
        editBtn.setClickable(isEnable);
        editTextBtn.setClickable(isEnable);
    }

    public void setCancelBtn() {
        inputField.addTextChangedListener(textWatcher);
        editTextBtn.setVisibility(View.GONE);
        // This is the same cancel-icon setup as the email type: fixed size, 20% opacity, hidden
        // until text appears.
        editBtn.setLayoutParams(new RelativeLayout.LayoutParams(cancelIconSize,cancelIconSize));
        editBtn.setImageResource(R.drawable.ic_edit_cancel);
        editBtn.setAlpha(0.2f);
        editBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Replaces any existing input filters with a single length filter. For example, (50, 1) caps
     * input at 50 characters and forces one line.
     */
    public void setEditMaxLength(int maxLength, int maxLine) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxLength);
        if (maxLine == 1) {
            inputField.setSingleLine(true);
        } else {
            inputField.setSingleLine(false);
        }
        inputField.setMaxLines(maxLine);
        inputField.setFilters(FilterArray);
    }

    /**
     * Pins text to the top and resets left, right and bottom padding to 0, keeping only a top
     * margin.
     */
    public void setEditHeight(int heightSize) {
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.default_margin);
        editLayout.setLayoutParams(new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, heightSize));
        inputField.setGravity(Gravity.TOP);
        inputField.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        inputField.setPadding(0, padding, 0, 0);
    }

    public void setTitleVisibility(int visibility) {
        titleTxt.setVisibility(visibility);
    }

    public void setErrorVisibility(int visibility) {
        errorText.setVisibility(visibility);
    }

    /**
     * Only dims the container and disables the EditText. Unlike setInputEnable(false), the field
     * stays visible and the buttons keep their click state.
     */
    public void disableEdit() {
        container.setAlpha(0.4f);
        inputField.setEnabled(false);
    }

    /**
     * Passes when the trimmed length reaches minSize; with minSize left at 0, every value passes.
     * Only NAME_ON_CARD also recolors the title.
     */
    public boolean isValidityInCreditCard() {
        boolean valid = true;
        String data = inputField.getText().toString();

        if (data.trim().length() < minSize) {
            editLayout.setBackgroundResource(R.drawable.lined_background_red);
            if (inputType == INPUT_TYPE_NAME_ON_CARD) {
                titleTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.f21_red));
            }
            valid = false;
        } else {
            editLayout.setBackgroundResource(R.drawable.lined_background_grey);
            if (inputType == INPUT_TYPE_NAME_ON_CARD) {
                titleTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.default_light_gray));
            }
            valid = true;
        }

        return valid;
    }

    /**
     * On the first failed rule, shows the error line and returns false. CARD, CREDIT_CARD,
     * NAME_ON_CARD and CONFIRM_PASSWORD have no case of their own, so they pass once the required
     * check passes.
     */
    public boolean isValidity() {
        boolean valid = true;
        String data = inputField.getText().toString();
        String errorTitle;

        // With setCheckRequired(false), empty input skips this check and goes on to the per-type
        // rules, where an empty email still fails the pattern.
        if (isCheckRequired && data.trim().length()==0) {
            errorText.setVisibility(VISIBLE);
            errorText.setText(stringModel.getRequired());
            valid = false;
        } else {
            errorText.setVisibility(GONE);
            switch (inputType){
                case INPUT_TYPE_NORMAL:
                    if (data.trim().length()<minSize) {
                        errorText.setVisibility(VISIBLE);

                        // A minSize of 3 selects the name message and 6 the phone message. Any
                        // other value uses the generic minimum text; for example, minSize 4
                        // formats "4" into edit_min_warning.
                        if(minSize == 3){
                            errorTitle = stringModel.getValidName();
                        }else if(minSize==6) {
                            errorTitle = stringModel.getValidPhone();
                        }else {
                            errorTitle = getResources().getString(R.string.edit_min_warning, Integer.toString(minSize));
                        }

                        errorText.setText(errorTitle);

                        return false;
                    } else {
                        errorText.setVisibility(GONE);
                    }
                    break;
                case INPUT_TYPE_EMAIL:
                    if (!isEmailPattern(data)) {
                        errorText.setVisibility(VISIBLE);
                        errorText.setText(stringModel.getValidEmail());
                        return false;
                    } else {
                        errorText.setVisibility(GONE);
                    }
                    break;
                case INPUT_TYPE_PASSWORD:
                    // The trimmed length must be 7 to 15 inclusive: 7 characters pass, while 6 or
                    // 16 fail.
                    if (!(data.trim().length()>=7&&data.trim().length()<=15)) {
                        errorText.setVisibility(VISIBLE);
                        errorText.setText(stringModel.getValidPassword());
                        return false;
                    } else {
                        errorText.setVisibility(GONE);
                    }
                    break;
                case INPUT_TYPE_NUMBER:
                    if (data.trim().length()<minSize) {
                        errorText.setVisibility(VISIBLE);

                        if (minSize == 6) {
                            errorText.setText(stringModel.getValidPhone());
                        } else {
                            errorText.setText(stringModel.getRequired());
                        }

                        return false;
                    } else {
                        errorText.setVisibility(GONE);
                    }
            }
        }

        return valid;
    }

    /**
     * Reflects the last shown error state, not the current text, so run isValidity first.
     */
    public boolean isConfirmedText() {
        return errorText.getVisibility() != VISIBLE;
    }

    /**
     * Minimum trimmed length used by the NORMAL, NUMBER and credit card checks; it defaults to 0.
     */
    public void setNormalTypeMinCharter(int charter) {
        minSize = charter;
    }

    /**
     * Null or empty input hides the error line.
     */
    public void setErrorMsg (String msg) {
        if (msg != null && msg.length() > 0) {
            if (errorText.getVisibility() != VISIBLE) {
                errorText.setVisibility(VISIBLE);
            }
            errorText.setText(msg);
        } else {
            errorText.setVisibility(GONE);
        }
    }

    /**
     * Takes a color value and paints the inner container, not this frame.
     */
    @Override
    public void setBackgroundColor(int colorId) {
        container.setBackgroundColor(colorId);
    }

    private void setTypeNormal() {
        editBtn.setVisibility(GONE);
    }

    private void setTypeEmail() {
        inputField.addTextChangedListener(textWatcher);
        inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        editBtn.setLayoutParams(new RelativeLayout.LayoutParams(cancelIconSize,cancelIconSize));
        editBtn.setImageResource(R.drawable.ic_edit_cancel);
        editBtn.setAlpha(0.2f);
        editBtn.setVisibility(View.INVISIBLE);
    }

    private void setTypePassword() {
        inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editBtn.setVisibility(GONE);
        editTextBtn.setVisibility(View.VISIBLE);
        editTextBtn.setText(stringModel.getShow());
        editTextBtn.setPaintFlags(editTextBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        editTextBtn.setSelected(false);
    }

    private void setTypeConfirmPassword() {
        inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editBtn.setVisibility(GONE);
    }

    private void setInputTypeCard() {
        inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputField.addTextChangedListener(textWatcher);

        editBtn.setLayoutParams(new RelativeLayout.LayoutParams(cancelIconSize,cancelIconSize));
        editBtn.setImageResource(R.drawable.ic_edit_cancel);
        editBtn.setAlpha(0.2f);
        editBtn.setVisibility(View.INVISIBLE);
    }

    private void setInputTypeNumber() {
        inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputField.addTextChangedListener(textWatcher);

        editBtn.setLayoutParams(new RelativeLayout.LayoutParams(cancelIconSize,cancelIconSize));
        editBtn.setImageResource(R.drawable.ic_edit_cancel);
        editBtn.setAlpha(0.2f);
        editBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Uses the camera icon with no text watcher, so typing does not drive the icon's visibility.
     */
    private void setInputTypeCreditCard() {
        inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        inputField.setInputType(InputType.TYPE_CLASS_NUMBER);

        editBtn.setImageResource(R.drawable.icon_cart_camera);
    }

    /**
     * Clearing the text also hides the error line and, through the watcher when attached, the
     * clear icon.
     */
    private void onEditBtn() {
        inputField.setText("");
        errorText.setVisibility(GONE);
    }

    /**
     * Matches the whole string against Android's built-in email pattern.
     */
    private boolean isEmailPattern(String email){
        Pattern pattern = Patterns.EMAIL_ADDRESS;
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }
}
