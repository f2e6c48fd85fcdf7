/*
 * A saved entry, its pictures and its tags, stored by Java serialization in the file and in
 * Bundles, so both lists must be serializable; the lists are kept as given.
 */
package com.melrator.tradutor.android.app.model.store;

import com.melrator.tradutor.android.app.model.Tag;
import com.melrator.tradutor.android.app.model.gsearch.Picture;

import java.io.Serializable;
import java.util.List;

public class StoreItem implements Serializable {

    private final List<Picture> mUrls;

    private final List<Tag> mTags;

    public StoreItem(List<Picture> urls, List<Tag> tags) {
        mUrls = urls;
        mTags = tags;
    }

    public List<Picture> getUrls() {
        return mUrls;
    }

    public List<Tag> getTags() {
        return mTags;
    }
}
