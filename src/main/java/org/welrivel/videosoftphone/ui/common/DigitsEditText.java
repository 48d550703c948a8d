/*
 * Holds dialed digits in an edit field whose soft keyboard is kept hidden on focus changes and
 * touches. Text is changed mainly through insertChar and deleteChar, which work on the current
 * selection. The view registers itself as its own TextWatcher, so every change refits the text
 * size to the view's width and height and then passes the text to textListener. On detach it
 * removes itself as watcher and drops the listener.
 */
package org.welrivel.videosoftphone.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import org.welrivel.java_core.ContextUtils;

import unnamed.BaseEditText;
import unnamed.Callback;

public class DigitsEditText extends BaseEditText implements TextWatcher {

    /**
     * When true, hideKeyboard does nothing; the constructor sets it to false.
     */
    public boolean keyboardSuppressed;
    /**
     * Comes from ContextUtils.getDp; it scales the base text size of 38 and is also the step by
     * which the size shrinks while fitting.
     */
    public float density;

    public Callback<String> textListener;
    /**
     * Both paints are created on the first text change as copies of the view's paint: measurePaint
     * keeps the base size, and scalePaint is the working copy whose size is lowered.
     */
    public Paint measurePaint;
    public Paint scalePaint;

    public DigitsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.keyboardSuppressed = false;
        setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // setShowSoftInputOnFocus exists from API 21 on; on older versions only the hideKeyboard
        // calls keep the keyboard down.
        if (Build.VERSION.SDK_INT >= 21)
            setShowSoftInputOnFocus(false);

        this.density = ContextUtils.getDp(getContext());
        addTextChangedListener(this);
    }

    public void clearText() {
        setText("");
        setSelection(0);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Every setText call, including the one in clearText, moves the cursor to the end;
        // insertChar and deleteChar then replace that position with their own.
        super.setText(text, type);
        setSelection(length());
    }

    public final void hideKeyboard() {
        if (this.keyboardSuppressed) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive(this)) {
            imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
        }
    }

    @SuppressLint("SetTextI18n")
    public void insertChar(char c) {
        // Input stops at 100 characters. The new character replaces the selection; for example,
        // "123" with 1..2 selected and '9' inserted gives "1" + '9' + "3" = "193", with the cursor
        // at 2.
        String digits = getText().toString();
        if (digits.length() >= 100) {
            return;
        }

        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();

        String firstPart = digits.substring(0, selectionStart);
        String secondPart = digits.substring(selectionEnd);

        String newDigits = firstPart + c + secondPart;

        setText(newDigits);
        setSelection(selectionStart + 1);
    }

    @SuppressLint("SetTextI18n")
    public void deleteChar() {
        String digits = getText().toString();
        if (digits.isEmpty()) {
            return;
        }

        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();

        // With no selection, the character before the cursor is removed, so "123" with the cursor
        // at 2 becomes "13" with the cursor at 1; a cursor at 0 leaves the text unchanged.
        if (selectionStart == selectionEnd) {
            if (selectionStart == 0) {
                return;
            }
            String firstPart = digits.substring(0, selectionStart - 1);
            String secondPart = digits.substring(selectionStart);
            String newDigits = firstPart + secondPart;
            setText(newDigits);
            setSelection(selectionStart - 1);
        } else {
            String firstPart = digits.substring(0, selectionStart);
            String secondPart = digits.substring(selectionEnd);
            String newDigits = firstPart + secondPart;
            setText(newDigits);
            setSelection(selectionStart);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeTextChangedListener(this);
        this.textListener = null;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hideKeyboard();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // The paints are built once and reused for every later change.
        if (this.measurePaint == null) {
            this.density = ContextUtils.getDp(getContext());
            this.measurePaint = new Paint(getPaint());
            this.measurePaint.setTextSize(38f * density);
            this.scalePaint = new Paint(getPaint());
        }

        // Not laid out yet
        if ((getWidth() == 0)) {
            return;
        }

        // The fit uses 95% of the content width and 90% of the height. Rows are the whole lines
        // the text would need plus one, and each row is 1.2 times the text size. For example,
        // available width 400 and required width 900 give a width rate of 0.44 and 3 rows. Empty
        // text measures 0, which makes the width rate infinite, so it keeps the base size.
        float availableWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) * 0.95f;
        float requiredWidth = measurePaint.measureText(text);
        float widthScaleRate = availableWidth / requiredWidth;

        float availableHeight = getHeight() * 0.9f;
        float rowCount = (int) (requiredWidth / availableWidth) + 1;//include first row
        float requiredHeight = rowCount * (measurePaint.getTextSize() * 1.2f);
        float heightScaleRate = availableHeight / requiredHeight;

        // The size shrinks only while the text is both too wide and too tall; each pass lowers the
        // size by density and measures again, ending as soon as either rate reaches 1.
        if (widthScaleRate < 1 && heightScaleRate < 1) {
            this.scalePaint.setTextSize(measurePaint.getTextSize());
            while (widthScaleRate < 1 && heightScaleRate < 1) {
                this.scalePaint.setTextSize(scalePaint.getTextSize() - density);

                requiredWidth = this.scalePaint.measureText(text);
                widthScaleRate = availableWidth / requiredWidth;

                rowCount = (int) (requiredWidth / availableWidth) + 1;//include first row
                requiredHeight = rowCount * (this.scalePaint.getTextSize() * 1.2f);
                heightScaleRate = availableHeight / requiredHeight;
            }
            // The size is applied in pixels because the paint sizes were computed in pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this.scalePaint.getTextSize());
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this.measurePaint.getTextSize());
        }

        // The early return for width 0 also skips this call, so the listener hears only about
        // changes made after layout.
        if (this.textListener != null) {
            this.textListener.accept(text);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean res = super.onTouchEvent(event);
        // super handles cursor placement first; the keyboard is then hidden after every touch.
        hideKeyboard();
        return res;
    }
}
