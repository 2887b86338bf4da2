/*
 * Stand-in for the MaterialSearchBar library, which no registry here serves: a small working
 * replacement written from this app's callers only. It is the search field itself; the typed text
 * is confirmed with the keyboard's search or enter action, the suggestions are offered as
 * completions while typing, and taking or losing focus opens or closes the search.
 */
package com.mancj.materialsearchbar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.List;

public class MaterialSearchBar extends AutoCompleteTextView {

    public interface OnSearchActionListener {
        void onSearchStateChanged(boolean enabled);

        void onSearchConfirmed(CharSequence text);

        void onButtonClicked(int buttonCode);
    }

    private OnSearchActionListener listener;

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setThreshold(1);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Search, done or the enter key all confirm the text as typed.
        setOnEditorActionListener((view, actionId, event) -> {
            if (listener != null) {
                listener.onSearchConfirmed(getText().toString());
            }
            return true;
        });
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        this.listener = listener;
    }

    public void setCardViewElevation(int elevation) {
        setElevation(elevation);
    }

    public void setLastSuggestions(List<String> suggestions) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, suggestions));
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (listener != null) {
            listener.onSearchStateChanged(focused);
        }
    }
}
