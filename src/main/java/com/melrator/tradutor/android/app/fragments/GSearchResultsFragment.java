/*
 * Picture search screen for a word that no saved item matched. The word arrives in the arguments
 * and fills the search box, and the search runs at once; a later press of the search key reruns it
 * with the box's text. Picking a picture opens the details of a new, unsaved item made of that
 * picture and of the word with its translation.
 */
package com.melrator.tradutor.android.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.InjectView;

import com.melrator.tradutor.android.app.R;
import com.melrator.tradutor.android.app.adapters.GSearchResultsAdapter;
import com.melrator.tradutor.android.app.model.Tag;
import com.melrator.tradutor.android.app.model.gsearch.Picture;
import com.melrator.tradutor.android.app.model.store.StoreItem;
import com.melrator.tradutor.android.app.services.ImageSearch;
import com.melrator.tradutor.android.app.services.Translator;

import java.util.Arrays;
import java.util.List;

public class GSearchResultsFragment extends AbstractFragment {

    @InjectView(R.id.editText_search)
    EditText mSearchEditText;

    @InjectView(R.id.gridView_google_results)
    GridView mGoogleResultsGridView;

    @InjectView(R.id.textView_results_label)
    TextView mResultsTextView;

    private String mWord;

    /**
     * The word travels in the arguments rather than in a field, so it survives the fragment being
     * recreated.
     */
    public static GSearchResultsFragment newInstance(String word) {
        Bundle arguments = new Bundle();
        arguments.putString("pictionary.extras.search_word", word);
        GSearchResultsFragment fragment = new GSearchResultsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflateUi(inflater, container, R.layout.fragment_gsearch);
    }

    @Override
    protected String getName() {
        return "gSearchResultsFragment";
    }

    @Override
    protected void initUi(View rootView) {
        // Must run before initData, which reads the box; the arguments are expected to come from
        // newInstance.
        mSearchEditText.setText(getArguments().getString("pictionary.extras.search_word"));
        initListeners();
        initData();
    }

    @Override
    protected void initListeners() {
        setOnSearchAction(mSearchEditText);
        mGoogleResultsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Picture picture = (Picture) parent.getItemAtPosition(position);
                // Uses mWord, the word of the last search, not the box's current text: type "dog"
                // after searching "cat", press nothing, and the tag is still "cat" with its
                // translation.
                Tag tag = new Tag(mWord, Translator.translate(mWord));
                showDetails(R.id.main_container,
                        new StoreItem(Arrays.asList(picture), Arrays.asList(tag)), true);
            }
        });
    }

    @Override
    protected void initData() {
        // Kept for the click listener; the search runs on the calling thread, and its one list
        // feeds both the grid and the count.
        mWord = mSearchEditText.getText().toString().trim();
        List<Picture> pictures = ImageSearch.search(mWord);
        mGoogleResultsGridView.setAdapter(new GSearchResultsAdapter(getActivity(), pictures));
        // The tests read this label as "2 results" for two pictures.
        mResultsTextView.setText(getString(R.string.results_count, pictures.size()));
    }
}
