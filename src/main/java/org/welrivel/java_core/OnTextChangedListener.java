/*
 * Adapts Android's three-method TextWatcher to a single ActionWithValue<String> callback, and only
 * afterTextChanged forwards anything.
 */
package org.welrivel.java_core;

import android.text.Editable;
import android.text.TextWatcher;

import org.welrivel.java_core.interfaces.ActionWithValue;

/**
 * TextWatcher that hands the whole new text to one callback after every change.
 */
public class OnTextChangedListener implements TextWatcher {
    private final ActionWithValue<String> onTextChanged;

    public OnTextChangedListener(ActionWithValue<String> onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    /**
     * The before and on callbacks stay empty, so the edit's start, counts and replaced length are
     * dropped.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable is copied to a String.
        onTextChanged.invoke(s.toString());
    }
}
