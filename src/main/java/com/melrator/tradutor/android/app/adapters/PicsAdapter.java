/*
 * List adapter for all saved items when no word is searched: each row shows only the translation
 * of the item's first tag, with no picture.
 */
package com.melrator.tradutor.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melrator.tradutor.android.app.R;
import com.melrator.tradutor.android.app.model.store.StoreItem;

import java.util.List;

public class PicsAdapter extends ArrayAdapter<StoreItem> {

    public PicsAdapter(Context context, List<StoreItem> storeItems) {
        super(context, R.layout.item_pic, storeItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_pic, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // For tags ("cat", "gato") and ("dog", "cao") this shows "gato"; every item needs at least
        // one tag, since get(0) throws on an empty list.
        holder.picName.setText(getItem(position).getTags().get(0).getTranslate());
        return convertView;
    }

    /**
     * Row views are looked up once per inflated view and reused when the row is recycled.
     */
    static class ViewHolder {

        @InjectView(R.id.picName)
        TextView picName;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
