/*
 * Saved items live in the file store_items as one serialized List<StoreItem>. A save reads the
 * whole list, appends one item and rewrites the file; a read deserializes the list, and a missing
 * file reads as empty. getStoreItems waits for its task on the calling thread.
 */
package com.melrator.tradutor.android.app.model;

import com.melrator.tradutor.android.app.App;
import com.melrator.tradutor.android.app.model.store.StoreItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the saved items in a file of the app's. Saves and reads run in turn on one background
 * thread, so a read sees every save asked for before it.
 */
public class PictionaryStorageHelper {

    private static final PictionaryStorageHelper INSTANCE = new PictionaryStorageHelper();

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    public static PictionaryStorageHelper getInstance() {
        return INSTANCE;
    }

    public void saveStoreItemAsync(final StoreItem storeItem) {
        // Resolved on the caller's thread, so App.onCreate must already have run.
        final File file = getFile();
        // The returned Future is not kept, so an exception thrown by this task reaches no caller.
        mExecutor.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Reading, appending and rewriting run as one task with no other task in between,
                // so two saves never lose each other's item.
                List<StoreItem> storeItems = read(file);
                storeItems.add(storeItem);
                // FileOutputStream empties the file first; try-with-resources closes the stream
                // even when writing fails.
                try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                    out.writeObject(storeItems);
                }
                return null;
            }
        });
    }

    public List<StoreItem> getStoreItems() {
        final File file = getFile();
        try {
            // get blocks until this read and every task queued before it have finished.
            return mExecutor.submit(new Callable<List<StoreItem>>() {
                @Override
                public List<StoreItem> call() throws Exception {
                    return read(file);
                }
            }).get();
        } catch (Exception e) {
            // Any failure, whether an unreadable file or an interrupted wait, surfaces as this
            // unchecked exception.
            throw new IllegalStateException("Could not read the saved items", e);
        }
    }

    private static File getFile() {
        return new File(App.getInstance().getFilesDir(), "store_items");
    }

    @SuppressWarnings("unchecked")
    private static List<StoreItem> read(File file) throws Exception {
        if (!file.exists()) {
            // No file means nothing has been saved yet; the first save then writes a list of one
            // item.
            return new ArrayList<StoreItem>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (List<StoreItem>) in.readObject();
        }
    }
}
