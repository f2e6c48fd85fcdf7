/*
 * Grid adapter for picture search results: each cell shows one Picture's image through the shared
 * image loader. Recycled cells keep a ViewHolder in the view's tag, so their views are not looked
 * up again.
 */
package com.melrator.tradutor.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melrator.tradutor.android.app.R;
import com.melrator.tradutor.android.app.model.gsearch.Picture;
import com.melrator.tradutor.android.app.utils.ImageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GSearchResultsAdapter extends ArrayAdapter<Picture> {

    public GSearchResultsAdapter(Context context, List<Picture> pictures) {
        super(context, R.layout.item_gsearch, pictures);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new view is inflated and given a holder; a recycled one already carries its
        // holder in its tag, which the cast below relies on.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_gsearch, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        ImageLoader.getInstance().displayImage(
                ImageUtils.getImageUri(getItem(position).getImage()), holder.imageViewPicture);
        return convertView;
    }

    /**
     * Holds the cell's ImageView, found once by ButterKnife for each inflated view.
     */
    static class ViewHolder {

        @InjectView(R.id.imageViewPicture)
        ImageView imageViewPicture;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
