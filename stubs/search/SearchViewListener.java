// Stand-in for MaterialSearchView.SearchViewListener: told when the search view opens and closes.
package search;

public interface SearchViewListener {
    void onSearchViewShown();

    void onSearchViewClosed();
}
