/*
 * Runs every search on the main thread. initData reads all saved items from
 * PictionaryStorageHelper and shows them all for an empty word. Otherwise it filters them by tag,
 * and it hands a word with no match to GSearchResultsFragment on the back stack. A tapped row
 * opens its details as an existing item.
 */
package com.melrator.tradutor.android.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.melrator.tradutor.android.app.R;
import com.melrator.tradutor.android.app.adapters.PicsAdapter;
import com.melrator.tradutor.android.app.adapters.ResultsAdapter;
import com.melrator.tradutor.android.app.model.PictionaryStorageHelper;
import com.melrator.tradutor.android.app.model.Tag;
import com.melrator.tradutor.android.app.model.store.StoreItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the saved items, all of them or those whose tags match the searched word. A
 * word that matches none is searched for pictures.
 */
public class LocalSearchResultsFragment extends AbstractFragment {

    @InjectView(R.id.editText_search)
    EditText mSearchEditText;

    @InjectView(R.id.textView_results_label)
    TextView mResultsTextView;

    @InjectView(R.id.listView_results)
    ListView mResultsListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflateUi(inflater, container, R.layout.fragment_local_search);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first screen, so the action bar shows no Up arrow.
        setHasBackButton(false);
    }

    @Override
    protected String getName() {
        return "localSearchResultsFragment";
    }

    @Override
    protected void initUi(View rootView) {
        initListeners();
        initData();
    }

    @Override
    protected void initListeners() {
        setOnSearchAction(mSearchEditText);
        mResultsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // false marks the item as one that is already saved.
                showDetails(R.id.main_container, (StoreItem) parent.getItemAtPosition(position),
                        false);
            }
        });
    }

    @Override
    protected void initData() {
        String word = mSearchEditText.getText().toString().trim();
        // Waits for every save queued earlier, so an item saved just before is listed.
        List<StoreItem> storeItems = PictionaryStorageHelper.getInstance().getStoreItems();
        if (TextUtils.isEmpty(word)) {
            showResults(new PicsAdapter(getActivity(), storeItems), storeItems.size());
            return;
        }
        List<StoreItem> found = new ArrayList<StoreItem>();
        for (StoreItem storeItem : storeItems) {
            for (Tag tag : storeItem.getTags()) {
                // The match is on the whole word and ignores case on either field: "CAO" finds
                // ("dog", "cao") but "ca" finds nothing. The break adds an item only once, even
                // when several of its tags match.
                if (word.equalsIgnoreCase(tag.getNative()) || word.equalsIgnoreCase(tag.getTranslate())) {
                    found.add(storeItem);
                    break;
                }
            }
        }
        if (found.isEmpty()) {
            // This screen's list is left as it was; the new screen takes its place in the
            // container.
            showFragment(R.id.main_container, GSearchResultsFragment.newInstance(word), true);
        } else {
            showResults(new ResultsAdapter(getActivity(), found), found.size());
        }
    }

    /**
     * The adapter and the count label are always set together; count is the size of the list the
     * adapter was built from.
     */
    private void showResults(ListAdapter adapter, int count) {
        mResultsListView.setAdapter(adapter);
        mResultsTextView.setText(getString(R.string.results_count, count));
    }
}
