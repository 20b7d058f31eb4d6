package com.obsavio.forever21.ui.common

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.utils.cleanPhoneNumber
import com.obsavio.forever21.utils.containsEmoji
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Custom Edittext
 * Input Field
 * Title
 * Validation Check
 */
class CustomEdit : FrameLayout {
    /**
     * The widget's own mode constant from the companion object, not EditText.inputType. It is
     * written only through setType.
     */
    var inputType = 0
        private set
    private var isCheckEmoji = false
    var mHasFocus: Boolean = false
    private var mOnFocusChangeListener: OnFocusChangeListener? = null

    companion object {
        const val INPUT_TYPE_NORMAL = 0
        const val INPUT_TYPE_EMAIL = 1
        const val INPUT_TYPE_PASSWORD = 2
        const val INPUT_TYPE_CARD = 3
        const val INPUT_TYPE_CREDIT_CARD = 4
        const val INPUT_TYPE_NUMBER = 5
        const val INPUT_TYPE_NAME_ON_CARD = 6
        const val INPUT_TYPE_CONFIRM_PASSWORD = 7
        const val INPUT_TYPE_PROFILE_EMAIL = 8
        const val INPUT_TYPE_POINT = 11
        const val INPUT_TYPE_NAME = 12
        const val INPUT_TYPE_ALPHANUMERIC_DOT = 13
        const val INPUT_TYPE_PHONE = 14
        const val INPUT_TYPE_ZIP = 15
        const val INPUT_TYPE_NONE_SPECIALCHAR = 16
        const val INPUT_TYPE_EMPTY_SPACE = 17
        const val INPUT_TYPE_BOPIS_ZIP = 18
        const val INPUT_TYPE_PASSWORD_SF = 19


        /**
         * Matches digits, optionally followed by a dot and at most one more digit. For example
         * "10", "10." and "10.5" match, while "10.55" and ".5" do not.
         */
        val POINT_REGEX = Pattern.compile("^[\\d]+\\.[\\d]?$|^[\\d]+$")
        /**
         * True when the text contains any listed character. Hyphen, underscore, parentheses,
         * percent, slash and space are not in the list, so they are allowed.
         */
        val NAME_SPECIAL_CHARACTER_REGEX = Pattern.compile(".*[@~!\\#$^&*\\=+|:;?\"<,.>'].*")
        val DIGIT_REGEX = Pattern.compile(".*[0-9].*")
        val ALPHANUMERIC_DOT_REGEX = Pattern.compile("(?i)^[a-z\\u00E0-\\u00FC\\d\\-_\\s\\.]*$")
        /**
         * Requires at least one character. Empty text does not match; only whitespace-only text
         * does.
         */
        val EMPTY_SPACE_REGEX = Pattern.compile("^\\s+$")
        val BOPIS_REGEX = Pattern.compile("^[A-Za-z0-9 ]*$")
        /**
         * An optional parenthesised area code whose first digit is 2-9 and second is 0-8. Then an
         * exchange starting 2-9, and four digits. Groups may be separated by "-" or ".", and an
         * optional " x123" style extension may follow. For example "(212)555-0123" matches.
         */
        val MOBILE_REGEX = Pattern.compile("^\\(?([2-9][0-8][0-9])\\)?[\\-\\.]?([2-9][0-9]{2})[\\-\\.]?([0-9]{4})(\\s*x[0-9]+)?$")

        /**
         * The matchers use matches() with ".*", and "." does not cross line terminators by
         * default. So text containing a newline fails these checks. A plain space is not counted
         * as a special character.
         */
        val ONE_SPECIAL_REGEX = Pattern.compile(".*[*.!@#\$%^&(){}\\[\\]:\";'<>,.?/~`_+\\-=|].*")
        val ONE_NUNBER_REGEX = Pattern.compile(".*\\d.*")
        val ONE_UPPERCASE_REGEX = Pattern.compile(".*[A-Z].*")
        val ONE_LOWERCASE_REGEX = Pattern.compile(".*[a-z].*")


    }

    private var onKeyboardAppearanceStatusListener: KeyboardAppearanceStatusListener?=null
    private var onValidationCheckListener: OnValidationCheckListener?= null

    /**
     * Used as the minimum trimmed length for INPUT_TYPE_PASSWORD_SF.
     */
    val passwordMinLength = 8
    val passwordMaxLength = 255
    private var minSize = 0
    /**
     * Not reassigned in this class. The value 10 matches the ten-digit length that
     * validPhoneNumber requires.
     */
    private var maxSize = 10
    private var validationMinMsg = ""
    private var isCheckRequired = true
    private var isEnable = true
    private var isValidate = true
    private var isValidInputType = true
    private var commonStrinKey = StringKey.common
    private var cancelIconSize = 0

    lateinit var inputField: EditText
        private set
    lateinit var editBtn: ImageView
        private set
    lateinit var editTextBtn: TextView
    private lateinit var searchBtn: ImageView
    private lateinit var inputDisableField: TextView
    private lateinit var titleTxt: TextView
    lateinit var errorText: TextView
        private set
    private lateinit var editLayout: RelativeLayout
    private lateinit var editContainer: LinearLayout
    private lateinit var phoneDefaultText: TextView
    private lateinit var locationBtn: ImageView

    /**
     * Clearing the text fires the text watchers, which hide the clear button because the text is
     * now empty. INPUT_TYPE_PROFILE_EMAIL is not listed, so a click does nothing for that type.
     */
    private val onClickListener = OnClickListener {
        when (inputType) {
            INPUT_TYPE_NORMAL, INPUT_TYPE_EMAIL, INPUT_TYPE_PASSWORD,
                INPUT_TYPE_CARD, INPUT_TYPE_CREDIT_CARD, INPUT_TYPE_NUMBER,
                INPUT_TYPE_NAME_ON_CARD, INPUT_TYPE_CONFIRM_PASSWORD, INPUT_TYPE_POINT,
                INPUT_TYPE_NAME, INPUT_TYPE_ALPHANUMERIC_DOT, INPUT_TYPE_PHONE,
                INPUT_TYPE_ZIP, INPUT_TYPE_NONE_SPECIALCHAR, INPUT_TYPE_EMPTY_SPACE,
                INPUT_TYPE_BOPIS_ZIP, INPUT_TYPE_PASSWORD_SF -> {
                inputField.text.clear()
                errorText.visibility = GONE
            }
        }



    }

    private val textWatcher = object : TextWatcher{
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // trim with it <= ' ' strips spaces and control characters, so whitespace-only text
            // counts as empty and hides the clear button.
            val value = charSequence.toString().trim { it <= ' ' }
            if(value.isEmpty()){
                editBtn.visibility = INVISIBLE
            }else{
                // The clear button reappears only while the field has focus, so typing into an
                // unfocused field does not show it.
                if(editBtn.visibility == INVISIBLE && mHasFocus){
                    editBtn.visibility = VISIBLE
                }
            }

            // Only these types validate on every keystroke. The others validate when focus is
            // lost.
            if (inputType == INPUT_TYPE_CARD || inputType == INPUT_TYPE_POINT || inputType == INPUT_TYPE_BOPIS_ZIP) {
                isValidity()
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }

    }

    private val minTextWatcher = object : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            val value = charSequence.toString().trim{it <= ' ' }
            val length = value.length
            when(inputType){
                INPUT_TYPE_PHONE -> {
                    // For phone input this ignores minSize and runs the full ten-digit check on
                    // every keystroke. The error therefore stays visible until a complete valid
                    // number is typed.
                    val phoneString = charSequence.toString().cleanPhoneNumber()
                    if(validPhoneNumber(phoneString)){
                        errorText.visibility = GONE
                        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                        isValidInputType = true
                    }else {
                        errorText.visibility = VISIBLE
                        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                        errorText.text = getGlobalString(StringKey.common.validMobile)
                        isValidInputType = false
                    }
                }
                else -> {
                    // Empty text falls outside 1 until minSize, so it is not flagged here. With
                    // the default minSize of 0 the range is empty and short input is never
                    // flagged.
                    if (length in 1 until minSize) {
                        errorText.visibility = VISIBLE
                        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                        errorText.text = validationMinMsg
                        isValidInputType = false
                    } else if (length > maxSize) {
                        errorText.visibility = VISIBLE
                        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                        errorText.text = getGlobalString(StringKey.common.validMobile)
                        isValidInputType = false
                    } else {
                        errorText.visibility = GONE
                        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                        isValidInputType = true
                    }

                }

            }

        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun afterTextChanged(editable: Editable) {
        }
    }

    private val phoneTextWatcher = object : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            val value = charSequence.toString().trim{it <= ' ' }
            val length = value.length
            if(length == 0){
                editBtn.visibility = INVISIBLE
                return
            }
            if(editBtn.visibility == INVISIBLE && mHasFocus){
                editBtn.visibility= VISIBLE
            }

        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        // Rewrites the text only when it differs from the formatted form. Without that check,
        // every rewrite would schedule another one.
        override fun afterTextChanged(editable: Editable) {
            val cleaned = editable.toString().cleanPhoneNumber()
            val formatted = formatPhoneNumber(cleaned)
            if(editable.toString() != formatted){
                // The watcher is detached while the text is replaced, because setting the text
                // fires this watcher again and would recurse. It is re-attached afterwards so
                // later keystrokes are still formatted.
                inputField.removeTextChangedListener(this)
                val newEditable : Editable = Editable.Factory.getInstance().newEditable(formatted)
                inputField.text = newEditable
                // Replacing the text resets the caret, so it is put back at the end of the
                // formatted string.
                inputField.setSelection(formatted.length)
                inputField.addTextChangedListener(this)
            }
        }

    }

    private val focusChangeListener = object : OnFocusChangeListener{
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            mHasFocus = hasFocus
            if(hasFocus){
                onKeyboardAppearanceStatusListener?.onShow(this@CustomEdit)
            }else{
                onKeyboardAppearanceStatusListener?.onHide(this@CustomEdit)
            }

            // With empty text no validation runs on blur. The external focus listener is told
            // about focus loss only when isValidity returns true. It is never told about gaining
            // focus.
            if(inputField.text.isNotEmpty()) {
                if (hasFocus)
                    editBtn.visibility = VISIBLE
                else {
                    editBtn.visibility = INVISIBLE
                    // hasFocus is always false in this branch, so only isValidate actually gates
                    // validation.
                    if (isValidate && !hasFocus) {
                        if(inputType == INPUT_TYPE_CREDIT_CARD){
                            isValidityInCreditCard()
                        }else {
                            if(isValidity())
                                mOnFocusChangeListener?.onFocusChange(view, hasFocus)
                        }
                    }
                }
            }else{
                editBtn.visibility = INVISIBLE
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The layout must be inflated before findViews, because the lateinit views come from it.
     * cancelIconSize is read here so the setType helpers can size the clear button.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_custom_edit, this)
        cancelIconSize = resources.getDimensionPixelSize(R.dimen.edit_cancel_ic_size)
        findViews()
    }

    fun setFocusChangeListener(onFocusChangeListener: OnFocusChangeListener?) {
        mOnFocusChangeListener = onFocusChangeListener
    }

    private fun findViews() {
        editBtn = findViewById<View>(R.id.editBtn) as ImageView
        searchBtn = findViewById<View>(R.id.searchBtn) as ImageView
        editTextBtn = findViewById<View>(R.id.editTextBtn) as TextView
        inputField = findViewById<View>(R.id.inputField) as EditText
        errorText = findViewById<View>(R.id.errorText) as TextView
        inputDisableField = findViewById<View>(R.id.inputDisableField) as TextView
        titleTxt = findViewById<View>(R.id.titleTxt) as TextView
        editLayout = findViewById<View>(R.id.editLayout) as RelativeLayout
        editContainer = findViewById<View>(R.id.editContainer) as LinearLayout
        phoneDefaultText = findViewById<View>(R.id.phone_default_text) as TextView
        locationBtn = findViewById<View>(R.id.locationBtn) as ImageView
        editBtn.setOnClickListener(onClickListener)
        editTextBtn.setOnClickListener(onClickListener)

        // Default focus handling. setCancelBtn and setTypePassword replace it with
        // focusChangeListener. Unlike that one, this listener validates on blur even when the text
        // is empty.
        inputField.onFocusChangeListener =
            OnFocusChangeListener { view, isFocus ->
                if (isFocus){
                    onKeyboardAppearanceStatusListener?.onShow(this)
                }else{
                    onKeyboardAppearanceStatusListener?.onHide(this)
                }
                if (isValidate && !isFocus) {
                    if(inputType == INPUT_TYPE_CREDIT_CARD){
                        isValidityInCreditCard()
                    }else {
                        if(isValidity())
                            mOnFocusChangeListener?.onFocusChange(view, isFocus)
                    }
                }
            }
    }

    val inputTextView: TextView
        get() = inputDisableField

    fun setTitle(resId: Int) {
        titleTxt.text = resources.getString(resId)
    }

    fun setTitle(text: String?) {
        titleTxt.text = text
    }

    fun setCheckRequired(checkRequired: Boolean) {
        isCheckRequired = checkRequired
    }

    fun setEditString(value: String) {
        if (isEnable) {
            inputField.setText(value)
        } else {
            inputDisableField.text = value
        }
    }

    val editString: String
        get() = if (isEnable) {
            inputField.text.toString()
        } else inputDisableField.text.toString()

    /**
     * The disabled state shows text in a separate TextView. editString and setEditString read and
     * write whichever view is active, and the keystroke watcher is detached while disabled.
     */
    fun setInputEnable(isEnable: Boolean) {
        this.isEnable = isEnable
        if (isEnable) {
            inputDisableField.visibility = GONE
            inputField.visibility = VISIBLE
            inputField.addTextChangedListener(textWatcher)
        } else {
            inputDisableField.visibility = VISIBLE
            inputField.visibility = GONE
            inputField.removeTextChangedListener(textWatcher)
        }
    }

    fun setTextWatcher(enable: Boolean) {
        if(enable)
            inputField.addTextChangedListener(textWatcher)
        else
            inputField.removeTextChangedListener(textWatcher)
    }

    /**
     * Every change is pushed to the LiveData, including programmatic setText and phone
     * reformatting. setValue must run on the main thread, which is where TextWatcher callbacks
     * run.
     */
    fun setLiveData(textData: MutableLiveData<String>){
        inputField.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
            ) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence != null) {
                    textData.value = charSequence.toString()
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
    }

    fun setValidateCheck(isCheck: Boolean) {
        isValidate = isCheck
    }

    fun setIsValidityType(isCheck: Boolean) {
        isValidInputType = isCheck
    }

    fun getIsValidityType(): Boolean {
        return isValidInputType
    }

    fun setNumberMaxLength(numberLength: Int, line: Int = 1) {
        setEditMaxLength(numberLength, line)
    }

    /**
     * Turning the emoji check on also forces focus-loss validation on. Turning it off leaves
     * isValidate unchanged.
     */
    fun setCheckEmoji(emojiCheck: Boolean) {
        if (emojiCheck)
            isValidate = true
        isCheckEmoji = emojiCheck
    }

    fun setEditBtn(resId: Int) {
        editBtn.setImageResource(resId)
        editBtn.visibility = VISIBLE
    }

    fun setClickEnableBtn(isEnable: Boolean) {
        editBtn.isClickable = isEnable
        editTextBtn.isClickable = isEnable
    }

    fun setSearchBtnListener(resId: Int, onClickListener: OnClickListener) {
        searchBtn.visibility = VISIBLE
        searchBtn.setImageResource(resId)
        searchBtn.setOnClickListener(onClickListener)
    }

    fun setLocationBtnListener(onClickListener: OnClickListener) {
        locationBtn.visibility = VISIBLE
        locationBtn.setOnClickListener(onClickListener)
    }

    /**
     * Installs focusChangeListener in place of the default one from findViews. The clear button
     * starts INVISIBLE and shows only when the field is focused and has text.
     */
    fun setCancelBtn(icon: Int= R.drawable.icon_input_close){
        inputField.addTextChangedListener(textWatcher)
        inputField.onFocusChangeListener = focusChangeListener
        editTextBtn.visibility = GONE
        val layoutParams = LinearLayout.LayoutParams(cancelIconSize, cancelIconSize)
        editBtn.layoutParams = layoutParams
        editBtn.setImageResource(icon)
        editBtn.visibility = INVISIBLE
        editBtn.contentDescription = editBtn.resources.getString(R.string.clear_textfield)
    }

    /**
     * Replaces all existing input filters with a single LengthFilter. A line count of 1 also
     * switches the field to single-line mode.
     */
    fun setEditMaxLength(length: Int, line: Int) {
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(length)
        inputField.setSingleLine(line == 1)
        inputField.maxLines = line
        inputField.filters = filterArray
    }

    fun setNormalTypeMinCharter(minCharter: Int){
        minSize = minCharter
    }

    /**
     * Adds minTextWatcher, which validates on every keystroke from then on.
     * setNormalTypeMinCharter sets minSize without adding a watcher.
     */
    fun setMinimumCharter(minCharter: Int, errorString: String) {
        minSize = minCharter
        validationMinMsg = errorString
        inputField.addTextChangedListener(minTextWatcher)
    }

    /**
     * Used for multi-line input. Text is top-aligned and padded from the top so it starts below
     * the border.
     */
    fun setEditHeight(height: Int) {
        val padding = resources.getDimensionPixelSize(R.dimen.default_padding)
        val margin = resources.getDimensionPixelSize(R.dimen.default_small_size)
        val layoutParam = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height)
        layoutParam.topMargin = margin
        editLayout.layoutParams = layoutParam
        inputField.gravity = Gravity.TOP
        inputField.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        inputField.setPadding(0, padding, 0, 0)
    }

    fun setTitleVisibility(visibility: Int) {
        titleTxt.visibility = visibility
    }

    /**
     * Keeps the border in step with the error text: red when VISIBLE, normal for GONE or
     * INVISIBLE.
     */
    fun setErrorVisibility(visibility: Int) {
        errorText.visibility = visibility
        if (visibility == VISIBLE) editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red) else editLayout.setBackgroundResource(
            R.drawable.shape_inputbox_border_style
        )
    }

    val isEmpty: Boolean
        get() = TextUtils.isEmpty(inputField.text)

    /**
     * Reflects only the last validation shown. True whenever the error text is not visible,
     * including before any validation has run.
     */
    val isConfirmedText: Boolean
        get() = if (errorText.visibility != VISIBLE) {
            true
        } else false

    fun disableEdit() {
        editContainer.alpha = 0.4f
        inputField.isEnabled = false
    }

    override fun setBackgroundColor(color: Int) {
        editContainer.setBackgroundColor(color)
    }

    /**
     * Null or empty hides the error and restores the normal border. Any other text shows it with
     * the red border.
     */
    fun setErrorMsg(errorMsg: String?) {
        if (errorMsg == null || errorMsg.isEmpty()) {
            errorText.visibility = GONE
            editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
        } else {
            if (errorText.visibility != VISIBLE) errorText.visibility = VISIBLE
            errorText.text = errorMsg
            editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
        }
    }

    fun setOnValidationCheckListener(onValidationCheckListener: OnValidationCheckListener) {
        this.onValidationCheckListener = onValidationCheckListener
    }


    /**
     * Changes only the border and, for name on card, the title colour. It returns nothing and
     * leaves isValidInputType untouched.
     */
    fun isValidityInCreditCard() {
        val enterText = inputField.text.toString().trim { it <= ' ' }
        val enterLength = enterText.length
        if (enterLength < minSize) {
            editLayout.setBackgroundResource(R.drawable.shape_bg_lined_red)
            if (inputType == INPUT_TYPE_NAME_ON_CARD) titleTxt.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.F21Red_CC0000
                )
            )
        } else {
            editLayout.setBackgroundResource(R.drawable.shape_bg_lined_gray)
            if (inputType == INPUT_TYPE_NAME_ON_CARD) titleTxt.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.F21Gray_969696
                )
            )
        }
    }

    /**
     * Trims before the emptiness check, so whitespace-only text is rejected. The border is reset
     * to normal whenever the check passes or is disabled.
     */
    fun isValidRequire(): Boolean {
        val value = inputField.text.toString()
        if (isCheckRequired) {
            if (value.trim { it <= ' ' }.isEmpty()) {
                errorText.visibility = VISIBLE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                return false
            }
        }
        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
        return true
    }

    fun setKeyboardAppearanceStatusListener(onKeyboardAppearanceStatusListener: KeyboardAppearanceStatusListener) {
        this.onKeyboardAppearanceStatusListener = onKeyboardAppearanceStatusListener
    }

    /**
     * Checks run in this order: required, then emoji, then type-specific rules. A failed required
     * check reports (false, false) to the listener and returns early. A failed emoji check returns
     * false without notifying the listener. Every other path reports (true, result) at the end.
     */
    fun isValidity(): Boolean {
        val value: String
        value = if (isEnable) {
            inputField.text.toString()
        } else {
            inputDisableField.text.toString()
        }

        // The required check uses the untrimmed text, so whitespace-only input passes it.
        // isValidRequire trims first and would reject the same input.
        if (isCheckRequired) {
            if (value.isEmpty()) {
                isValidInputType = false
                errorText.visibility = VISIBLE
                errorText.text = getGlobalString(commonStrinKey.validRequire)
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                onValidationCheckListener?.onCheckValidation(false, isValidInputType)
                return false
            }
        }
        // Resets to valid before the type rules. Types without a branch below (password, credit
        // card, name on card, profile email, confirm password) therefore return true once the
        // required and emoji checks pass.
        isValidInputType = true
        errorText.visibility = GONE
        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
        // Runs for every type when enabled through setCheckEmoji. It overrides whatever the type
        // rule would have decided.
        if (isCheckEmoji && value.containsEmoji()) {
            errorText.visibility = VISIBLE
            editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
            errorText.text = getGlobalString(commonStrinKey.validNameEmoji)
            isValidInputType = false
            return false
        }
        when (inputType) {
            INPUT_TYPE_NORMAL -> if (value.trim { it <= ' ' }.length < minSize) {
                errorText.visibility = VISIBLE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                isValidInputType = false
            } else {
                errorText.visibility = GONE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                isValidInputType = true
            }
            INPUT_TYPE_EMAIL -> if (isEmailPattern(value)) {
                errorText.visibility = GONE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                isValidInputType = true
            } else {
                errorText.visibility = VISIBLE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                errorText.text = getGlobalString(commonStrinKey.validEmail)
                isValidInputType = false
            }

            INPUT_TYPE_CONFIRM_PASSWORD -> {
            }
            INPUT_TYPE_NUMBER -> if (value.trim { it <= ' ' }.length < minSize) {
                errorText.visibility = VISIBLE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                isValidInputType = false
            } else {
                errorText.visibility = GONE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                isValidInputType = true
            }

            INPUT_TYPE_POINT -> if (isPointPattern(value)) {
                errorText.visibility = GONE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                isValidInputType = true
            } else {
                errorText.visibility = VISIBLE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                isValidInputType = false
            }

            INPUT_TYPE_CARD -> if(value.trim{ it <= ' ' }.isEmpty()) {
                errorText.visibility = VISIBLE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                isValidInputType = false
            }else{
                errorText.visibility = GONE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                isValidInputType = true
            }

            INPUT_TYPE_NAME -> {
                // isEmptyOrSpaceAtFrist matches only non-empty, whitespace-only text. For example
                // "  " matches, but " a" and "" do not.
                if (isEmptyOrSpaceAtFrist(value)){
                    errorText.visibility = VISIBLE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                    errorText.text = getGlobalString(commonStrinKey.validLetters)
                    isValidInputType = false
                }
                else if (isIncludeSpecialCharacter(value)) {
                    errorText.visibility = VISIBLE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                    errorText.text = getGlobalString(commonStrinKey.validNameCharacters)
                    isValidInputType = false
                } else if (isIncludeDigit(value)) {
                    errorText.visibility = VISIBLE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                    errorText.text = getGlobalString(commonStrinKey.validLetters)
                    isValidInputType = false
                }else if (value.containsEmoji()) {
                    errorText.visibility = VISIBLE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                    errorText.text = getGlobalString(commonStrinKey.validNameEmoji)
                    isValidInputType = false
                    }
                else {
                    errorText.visibility = GONE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                    isValidInputType = true
                }
            }
            // Allowed characters are letters a-z in either case, the Latin range U+00E0 to U+00FC,
            // digits, hyphen, underscore, whitespace and dot.
            INPUT_TYPE_ALPHANUMERIC_DOT -> if (isEmptyOrSpaceAtFrist(value)) {
                errorText.visibility = VISIBLE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                isValidInputType = false
            } else if (!isAlphanumericAndDot(value)) {
                errorText.visibility = VISIBLE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                isValidInputType = false
            } else {
                errorText.visibility = GONE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                isValidInputType = true
            }

            INPUT_TYPE_PHONE -> {
                val phoneString = value.cleanPhoneNumber()
                val isValidPhone = validPhoneNumber(phoneString)
                // An empty number skips both length checks but still fails validPhoneNumber, which
                // needs ten digits. So when isCheckRequired is false, empty input is still marked
                // invalid.
                if (phoneString.length < minSize && phoneString.isNotEmpty()) {
                    errorText.visibility = VISIBLE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                    errorText.text = getGlobalString(StringKey.common.validMobile)
                    isValidInputType = false
                } else if (phoneString.length > maxSize && phoneString.isNotEmpty()) {
                    errorText.visibility = VISIBLE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                    errorText.text = getGlobalString(StringKey.common.validMobile)
                    isValidInputType = false
                } else if (!isValidPhone) {
                    errorText.visibility = VISIBLE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                    errorText.text = getGlobalString(StringKey.common.validMobile)
                    isValidInputType = false
                } else {
                    errorText.visibility = GONE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                    isValidInputType = true
                }
            }

            // isAlphabet accepts any text whose characters are all ASCII (code point at most 127).
            // Digits and punctuation therefore pass here.
            INPUT_TYPE_ZIP -> {
                if (isEmptyOrSpaceAtFrist(value)) {
                    errorText.visibility = VISIBLE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                    errorText.text = getGlobalString(commonStrinKey.validEmptySpace)
                    isValidInputType = false
                } else if (!isAlphabet(value)) {
                    errorText.visibility = VISIBLE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                    errorText.text = getGlobalString(commonStrinKey.validAlphabetOnly)
                    isValidInputType = false
                } else {
                    errorText.visibility = GONE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                    isValidInputType = true
                }
            }

            INPUT_TYPE_EMPTY_SPACE -> {
                if (isEmptyOrSpaceAtFrist(value)) {
                    errorText.text = getGlobalString(commonStrinKey.validEmptySpace)
                    errorText.visibility = VISIBLE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                    isValidInputType = false
                } else {
                    errorText.visibility = GONE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                    isValidInputType = true
                }
            }
            INPUT_TYPE_NONE_SPECIALCHAR -> {
                when {
                    isEmptyOrSpaceAtFrist(value) -> {
                        errorText.visibility = VISIBLE
                        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                        isValidInputType = false
                    }
                    isIncludeSpecialCharacter(value) -> {
                        errorText.visibility = VISIBLE
                        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                        isValidInputType = false
                    }
                    else -> {
                        errorText.visibility = GONE
                        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                        isValidInputType = true
                    }
                }
            }

            // Allows only letters, digits and spaces, and requires exactly 5 characters of the
            // untrimmed value. For example "12345" passes, while "1234" and "12-45" fail.
            INPUT_TYPE_BOPIS_ZIP -> {
                if (isEmptyOrSpaceAtFrist(value)) {
                    errorText.visibility = VISIBLE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                    isValidInputType = false
                } else if (!isAlphabetAndDigit(value)) {
                    errorText.visibility = VISIBLE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                    isValidInputType = false
                } else if (value.length != 5) {
                    errorText.visibility = VISIBLE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                    errorText.text = getGlobalString(commonStrinKey.validZipCode)
                    isValidInputType = false
                } else {
                    errorText.visibility = GONE
                    editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                    isValidInputType = true
                }
            }
            // Blank input is accepted here, so emptiness is left to the required check. The branch
            // order decides which single message shows: special character, number, uppercase,
            // lowercase, then length. For example "abc1!" reports the missing uppercase first.
            // "Abcdef1!" passes with exactly 8 characters.
            INPUT_TYPE_PASSWORD_SF -> if(value.isBlank()) {
                errorText.visibility = GONE
                editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                isValidInputType = true
            } else {
                when {
                    !isOneSpecialCahr(value) -> {
                        errorText.visibility = VISIBLE
                        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                        errorText.text = "At least 1 special character(s) required"
                        isValidInputType = false
                    }
                    !isOneNumber(value) -> {
                        errorText.visibility = VISIBLE
                        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                        errorText.text = "At least one number required"
                        isValidInputType = false
                    }
                    !isOneUpperCase(value) -> {
                        errorText.visibility = VISIBLE
                        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                        errorText.text = "At least one uppercase character required"
                        isValidInputType = false
                    }
                    !isOneLowerCase(value) -> {
                        errorText.visibility = VISIBLE
                        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                        errorText.text = "At least one lowercase character required"
                        isValidInputType = false
                    }
                    // The length is measured after trimming, so surrounding spaces do not count
                    // toward the minimum of passwordMinLength.
                    value.trim { it <= ' ' }.length < passwordMinLength -> {
                        errorText.visibility = VISIBLE
                        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style_red)
                        errorText.text = "A minimum of 8 characters required"
                        isValidInputType = false
                    }
                    else -> {
                        errorText.visibility = GONE
                        editLayout.setBackgroundResource(R.drawable.shape_inputbox_border_style)
                        isValidInputType = true
                    }

                }
            }
        }
        // Reached only after the required and emoji checks pass, so the first argument is always
        // true here.
        if (onValidationCheckListener != null) {
            onValidationCheckListener!!.onCheckValidation(true, isValidInputType)
        }
        return isValidInputType
    }

    fun isEmailPattern(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Null input never matches. The same holds for the other matcher helpers below.
     */
    private fun isPointPattern(point: String?): Boolean {
        var matcher: Matcher? = null
        if (point != null) {
            matcher = POINT_REGEX.matcher(point)
        }
        return matcher != null && matcher.matches()
    }

    private fun isIncludeSpecialCharacter(name: String?): Boolean {
        var matcher: Matcher? = null
        if (name != null) {
            matcher = NAME_SPECIAL_CHARACTER_REGEX.matcher(name)
        }
        return matcher != null && matcher.matches()
    }

    private fun isIncludeDigit(name: String?): Boolean {
        var matcher: Matcher? = null
        if (name != null) {
            matcher = DIGIT_REGEX.matcher(name)
        }
        return matcher != null && matcher.matches()
    }

    private fun isAlphanumericAndDot(name: String?): Boolean {
        var matcher: Matcher? = null
        if (name != null) {
            matcher = ALPHANUMERIC_DOT_REGEX.matcher(name)
        }
        return matcher != null && matcher.matches()
    }

    private fun isAlphabet(zipCode: String): Boolean {
        val length = zipCode.length
        for (i in 0 until length) {
            if (Character.codePointAt(zipCode, i) > 127) {
                return false
            }
        }
        return true
    }
    private fun isEmptyOrSpaceAtFrist(data: String?): Boolean{
        var matcher: Matcher? = null
        if (data != null) {
            matcher = EMPTY_SPACE_REGEX.matcher(data)
        }
        return matcher != null && matcher.matches()
    }

    private fun isAlphabetAndDigit(data: String?): Boolean {
        var matcher: Matcher? = null
        if (data != null) {
            matcher = BOPIS_REGEX.matcher(data)
        }
        return matcher != null && matcher.matches()
    }

    private fun isMobilePhoneValidity(data: String?): Boolean {
        var matcher: Matcher? = null
        if (data != null) {
            matcher = MOBILE_REGEX.matcher(data)
        }
        return matcher != null && matcher.matches()
    }

    private fun isOneSpecialCahr(data: String?): Boolean{
        var matcher: Matcher? = null
        if (data != null) {
            matcher = ONE_SPECIAL_REGEX.matcher(data)
        }
        return matcher != null && matcher.matches()
    }

    private fun isOneNumber(data: String?): Boolean{
        var matcher: Matcher? = null
        if (data != null) {
            matcher = ONE_NUNBER_REGEX.matcher(data)
        }
        return matcher != null && matcher.matches()
    }

    private fun isOneUpperCase(data: String?): Boolean{
        var matcher: Matcher? = null
        if (data != null) {
            matcher = ONE_UPPERCASE_REGEX.matcher(data)
        }
        return matcher != null && matcher.matches()
    }

    private fun isOneLowerCase(data: String?): Boolean{
        var matcher: Matcher? = null
        if (data != null) {
            matcher = ONE_LOWERCASE_REGEX.matcher(data)
        }
        return matcher != null && matcher.matches()
    }


    fun setLayout(title: String, inputType: Int) {
        setType(inputType)
        setTitle(title)
    }


    /**
     * Must run after construction, since it touches the inflated views. Focusability is restored
     * on every call because the profile-email setup turns it off. Types without a branch (name on
     * card, point) keep the current keyboard settings.
     */
    fun setType(type: Int) {
        inputType = type
        inputField.isFocusable = true
        when (type) {
            INPUT_TYPE_NORMAL, INPUT_TYPE_ALPHANUMERIC_DOT, INPUT_TYPE_ZIP,
                INPUT_TYPE_NONE_SPECIALCHAR, INPUT_TYPE_EMPTY_SPACE -> {
                setTypeNormal()
            }
            INPUT_TYPE_NAME -> {
                setTypeName()
            }
            INPUT_TYPE_EMAIL -> {
                setTypeEmail()
            }
            INPUT_TYPE_PASSWORD , INPUT_TYPE_PASSWORD_SF -> {
                setTypePassword()
            }
            INPUT_TYPE_CONFIRM_PASSWORD -> {
                setTypeConfirmPassword()
            }
            INPUT_TYPE_CREDIT_CARD -> {
                setTypeCreditCard()
            }
            INPUT_TYPE_CARD -> {
                setTypeCard()
            }
            INPUT_TYPE_NUMBER -> {
                setTypeNumber()
            }

            INPUT_TYPE_PROFILE_EMAIL -> {
                setTypeProfileEmail()
            }
            INPUT_TYPE_PHONE -> {
                setTypePhoneNumber()
            }

            INPUT_TYPE_BOPIS_ZIP -> {
                setTypeBOPISZip()
            }

        }
    }

    /**
     * Autofill exists only from API 26. On older devices this call does nothing.
     */
    fun setInputFieldImportantForAutofill(mode: Int) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) inputField.importantForAutofill = mode
    }

    fun setInputDisableFieldImportantForAutofill(mode: Int) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) inputDisableField.importantForAutofill = mode
    }

    fun setAutoFillHints(value: String?) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) inputField.setAutofillHints(value)
    }


    private fun setTypeName() {
        editBtn.visibility = GONE
        inputField.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    private fun setTypeNormal() {
        editBtn.visibility = GONE
        inputField.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    private fun setTypeEmail() {
        inputField.addTextChangedListener(textWatcher)
        inputField.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        inputField.imeOptions = EditorInfo.IME_ACTION_DONE
        val layoutParams = LinearLayout.LayoutParams(cancelIconSize, cancelIconSize)
        editBtn.layoutParams = layoutParams
        editBtn.setImageResource(R.drawable.icon_input_close)
        editBtn.visibility = INVISIBLE
        editBtn.contentDescription = editBtn.resources.getString(R.string.clear_textfield)
    }

    /**
     * Not focusable and not long-clickable, so the user cannot type or paste here. The text is set
     * only through setEditString.
     */
    private fun setTypeProfileEmail() {
        inputField.addTextChangedListener(textWatcher)
        inputField.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        inputField.isFocusable = false
        inputField.isLongClickable = false
        inputField.imeOptions = EditorInfo.IME_ACTION_DONE
        editBtn.visibility = GONE
    }

    /**
     * Replaces the default focus listener so the clear button follows focus. The button starts
     * hidden and shows only once there is text.
     */
    private fun setTypePassword() {
        inputField.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        inputField.typeface = ResourcesCompat.getFont(context, R.font.heebo_bold)
        inputField.imeOptions = EditorInfo.IME_ACTION_DONE
        editBtn.visibility = VISIBLE
        inputField.addTextChangedListener(textWatcher)
        inputField.onFocusChangeListener = focusChangeListener
        editTextBtn.visibility = VISIBLE
        val layoutParams = LinearLayout.LayoutParams(cancelIconSize, cancelIconSize)
        editBtn.layoutParams = layoutParams
        editBtn.setImageResource(R.drawable.icon_input_close)
        editBtn.visibility = INVISIBLE
        editBtn.contentDescription = editBtn.resources.getString(R.string.clear_textfield)
        // Capitalises only the first character of the localised label, for example "show" becomes
        // "Show". Locale.ROOT keeps the result independent of the device locale.
        var globalString = getGlobalString(StringKey.common.show)
        if (globalString.isNotEmpty()) {
            val titleCasedString = if (globalString[0].isLowerCase()) {
                globalString[0].titlecase(Locale.ROOT)
            } else {
                globalString[0].toString()
            }
            globalString = titleCasedString + globalString.substring(1)
        }
        editTextBtn.text = globalString
        editTextBtn.isSelected = false
    }

    private fun setTypeConfirmPassword() {
        inputField.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editBtn.visibility = GONE
    }

    private fun setTypeCard() {
        inputField.addTextChangedListener(textWatcher)
        inputField.imeOptions = EditorInfo.IME_ACTION_DONE
        inputField.inputType = InputType.TYPE_CLASS_NUMBER
        inputField.contentDescription = inputField.resources.getString(R.string.check_balance_card_num)
        val layoutParams = LinearLayout.LayoutParams(cancelIconSize, cancelIconSize)
        editBtn.layoutParams = layoutParams
        editBtn.setImageResource(R.drawable.icon_input_close)
        editBtn.visibility = INVISIBLE
        editBtn.contentDescription = editBtn.resources.getString(R.string.clear_textfield)
    }

    private fun setTypeCreditCard() {
        inputField.imeOptions = EditorInfo.IME_ACTION_DONE
        inputField.inputType = InputType.TYPE_CLASS_NUMBER
        inputField.contentDescription = inputField.resources.getString(R.string.ada_cardnumber_editbox)
    }

    private fun setTypeNumber() {
        inputField.imeOptions = EditorInfo.IME_ACTION_DONE
        inputField.inputType = InputType.TYPE_CLASS_NUMBER
        inputField.addTextChangedListener(textWatcher)
        val layoutParams = LinearLayout.LayoutParams(cancelIconSize, cancelIconSize)
        editBtn.layoutParams = layoutParams
        editBtn.setImageResource(R.drawable.icon_input_close)
        editBtn.visibility = INVISIBLE
        editBtn.contentDescription = editBtn.resources.getString(R.string.clear_textfield)
    }

    /**
     * Phone number field, formatted while typing
     */
    private fun setTypePhoneNumber() {
        // Both watchers are attached, and textWatcher goes first so it runs first. The formatting
        // happens in phoneTextWatcher.afterTextChanged.
        phoneDefaultText.visibility = VISIBLE
        inputField.imeOptions = EditorInfo.IME_ACTION_DONE
        inputField.inputType = InputType.TYPE_CLASS_NUMBER
        inputField.addTextChangedListener(textWatcher)
        inputField.addTextChangedListener(phoneTextWatcher)
        val layoutParams = LinearLayout.LayoutParams(cancelIconSize, cancelIconSize)
        editBtn.layoutParams = layoutParams
        editBtn.setImageResource(R.drawable.icon_input_close)
        editBtn.visibility = INVISIBLE
        editBtn.contentDescription = editBtn.resources.getString(R.string.clear_textfield)
    }

    private fun setTypeBOPISZip() {
        inputField.imeOptions = EditorInfo.IME_ACTION_DONE
        // A number keyboard is requested even though the validation also accepts letters and
        // spaces.
        inputField.inputType = InputType.TYPE_CLASS_NUMBER
        inputField.addTextChangedListener(textWatcher)
        val layoutParams = LinearLayout.LayoutParams(cancelIconSize, cancelIconSize)
        editBtn.layoutParams = layoutParams
        editBtn.setImageResource(R.drawable.icon_input_close)
        editBtn.visibility = INVISIBLE
        editBtn.contentDescription = editBtn.resources.getString(R.string.clear_textfield)
    }

    /**
     * Accepts only exactly ten characters, split as area code (3), prefix (3) and line (4). The
     * area code must be 200..989 and the prefix at least 200. For example "2125550123" passes,
     * while "1125550123" (area 112) and "2121550123" (prefix 155) fail.
     */
    private fun validPhoneNumber(text: String): Boolean {
        if(text.length != 10) return false
        val areaCode = text.substring(0, 3)
        val prefix = text.substring(3, 6)
        val line = text.substring(6)
        // These bare conversions throw NumberFormatException if any group is not numeric, so
        // non-digit input ends here instead of returning false.
        areaCode.toInt()
        prefix.toInt()
        line.toInt()
        return (areaCode.toInt() in 200..989) && prefix.toInt() >= 200
    }

    /**
     * Inserts punctuation by digit count. For example "212" stays "212", "21255" becomes "(212)
     * 55", and "2125550123" becomes "(212) 555 - 0123". Digits beyond ten all go into the last
     * group.
     */
    private fun formatPhoneNumber(phoneNumber: String): String{
        when {
            phoneNumber.length < 4 -> {
                return phoneNumber
            }
            phoneNumber.length < 7 -> {
                val areaCode = phoneNumber.substring(0, 3)
                val end = phoneNumber.substring(3)
                return "($areaCode) $end"
            }
            else -> {
                val areaCode = phoneNumber.substring(0, 3)
                val prefix = phoneNumber.substring(3, 6)
                val end = phoneNumber.substring(6)
                return "($areaCode) $prefix - $end"
            }
        }
    }

    /**
     * Called on focus gain and loss of the input field, not on actual keyboard visibility.
     */
    interface KeyboardAppearanceStatusListener {
        fun onShow(editText: CustomEdit)
        fun onHide(editText: CustomEdit)
    }

    /**
     * isRequired is false only when the required check failed. isValidate carries the final result
     * of isValidity.
     */
    interface OnValidationCheckListener{
        fun onCheckValidation(isRequired: Boolean, isValidate: Boolean)
    }
}
