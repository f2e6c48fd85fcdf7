/*
 * List adapter for the saved items that match a searched word: each row shows all tag translations
 * joined by commas, next to the item's first picture.
 */
package com.melrator.tradutor.android.app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melrator.tradutor.android.app.R;
import com.melrator.tradutor.android.app.model.Tag;
import com.melrator.tradutor.android.app.model.store.StoreItem;
import com.melrator.tradutor.android.app.utils.ImageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ResultsAdapter extends ArrayAdapter<StoreItem> {

    public ResultsAdapter(Context context, List<StoreItem> storeItems) {
        super(context, R.layout.item_result, storeItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_result, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        StoreItem storeItem = getItem(position);
        // Built anew on every bind. For tags ("cat", "gato") and ("kitty", "gatinho") the text is
        // "gato, gatinho", and an item with no tags gives an empty string.
        List<String> translations = new ArrayList<String>();
        for (Tag tag : storeItem.getTags()) {
            translations.add(tag.getTranslate());
        }
        holder.tagsTextView.setText(TextUtils.join(", ", translations));
        ImageLoader.getInstance().displayImage(
                ImageUtils.getImageUri(storeItem.getUrls().get(0).getImage()), holder.imageViewResult);
        return convertView;
    }

    /**
     * Caches both row views per inflated view, so a recycled row skips the lookups.
     */
    static class ViewHolder {

        @InjectView(R.id.tagsTextView)
        TextView tagsTextView;

        @InjectView(R.id.imageViewResult)
        ImageView imageViewResult;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
