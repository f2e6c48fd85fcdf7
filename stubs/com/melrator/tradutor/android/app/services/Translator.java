/*
 * Stand-in for Google Translate: looks the word up in the list stubs/words.properties; a word that
 * is not there comes back as it is.
 */
package com.melrator.tradutor.android.app.services;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Translator {

    public static String translate(String word) {
        Properties words = new Properties();
        try (InputStream in = new FileInputStream("stubs/words.properties")) {
            words.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("No word list", e);
        }
        return words.getProperty(word.toLowerCase(), word);
    }
}
