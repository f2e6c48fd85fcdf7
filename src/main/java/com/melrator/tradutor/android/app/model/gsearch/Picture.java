/*
 * One picture: an image string, either a URL or a local path starting with "/" (a drawable name in
 * the tests), and an orientation, which the tests set to "landscape" or null.
 */
package com.melrator.tradutor.android.app.model.gsearch;

import java.io.Serializable;

public class Picture implements Serializable {

    private final String mImage;

    private final String mOrientation;

    public Picture(String image, String orientation) {
        mImage = image;
        mOrientation = orientation;
    }

    public String getImage() {
        return mImage;
    }

    public String getOrientation() {
        return mOrientation;
    }
}
