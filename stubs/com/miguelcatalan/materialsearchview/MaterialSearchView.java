// Stand-in for MaterialSearchView: a hidden search bar (an EditText) that its menu item opens; it reports typed and submitted text, and closing clears and hides it.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {
    private final EditText editText;
    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;
    private boolean searchOpen;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(editText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setBackgroundColor(Color.WHITE);
        setVisibility(GONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (queryTextListener != null) {
                // Submitting never closes the view here; the library closes and clears it when no
                // listener handles the query.
                queryTextListener.onQueryTextSubmit(editText.getText().toString());
            }
            return true;
        });
    }

    /**
     * Ignored here; the library's setVoiceSearch shows a voice button when speech recognition is
     * available.
     */
    public void setVoiceSearch(boolean voiceSearch) {}

    /**
     * Ignored here; the library uses it to ellipsize suggestion rows.
     */
    public void setEllipsize(boolean ellipsize) {}

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public void setMenuItem(MenuItem item) {
        item.setOnMenuItemClickListener(menuItem -> {
            showSearch();
            return true;
        });
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    private void showSearch() {
        searchOpen = true;
        setVisibility(VISIBLE);
        editText.requestFocus();
        inputMethodManager().showSoftInput(editText, 0);
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
        }
    }

    public void closeSearch() {
        if (!searchOpen) {
            return;
        }
        editText.setText(null);
        inputMethodManager().hideSoftInputFromWindow(editText.getWindowToken(), 0);
        setVisibility(GONE);
        searchOpen = false;
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Told of typed (change) and submitted text. */
    public interface OnQueryTextListener {
        /**
         * Both are void here; the library's methods return whether the listener handled the text.
         */
        void onQueryTextSubmit(String query);

        void onQueryTextChange(String newText);
    }

    /** Told when the search view opens and closes. */
    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }
}
