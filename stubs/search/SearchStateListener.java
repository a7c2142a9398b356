// Stand-in for MaterialSearchView.SearchViewListener under other method names: a SearchViewListener whose events arrive as onSearchOpened/onSearchClosed.
package search;

public interface SearchStateListener extends SearchViewListener {
    void onSearchOpened();

    void onSearchClosed();

    @Override
    default void onSearchViewShown() {
        onSearchOpened();
    }

    @Override
    default void onSearchViewClosed() {
        onSearchClosed();
    }
}
