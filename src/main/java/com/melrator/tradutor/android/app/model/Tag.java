/*
 * A word and its translation. Java serialization stores it in the saved-items file and in Bundles,
 * so changing its fields makes files written before unreadable.
 */
package com.melrator.tradutor.android.app.model;

import java.io.Serializable;

public class Tag implements Serializable {

    private final String mNative;

    private final String mTranslate;

    public Tag(String nativeWord, String translate) {
        mNative = nativeWord;
        mTranslate = translate;
    }

    public String getNative() {
        return mNative;
    }

    public String getTranslate() {
        return mTranslate;
    }
}
