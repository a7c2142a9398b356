// Stand-in for MaterialSearchView.OnQueryTextListener: told of typed (change) and submitted text.
package search;

public interface QueryTextListener {
    void onQueryTextSubmit(String query);

    void onQueryTextChange(String newText);
}
