/*
 * Stand-in for Google image search: finds the pictures in stubs/pictures whose file names contain
 * the word, in name order.
 */
package com.melrator.tradutor.android.app.services;

import com.melrator.tradutor.android.app.model.gsearch.Picture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageSearch {

    public static List<Picture> search(String word) {
        List<Picture> pictures = new ArrayList<Picture>();
        File[] files = new File("stubs/pictures").listFiles();
        Arrays.sort(files);
        for (File file : files) {
            if (file.getName().toLowerCase().contains(word.toLowerCase())) {
                pictures.add(new Picture(file.getAbsolutePath(), null));
            }
        }
        return pictures;
    }
}
