/*
 * Holds the widgets of one row of R.layout.custom. Each view is looked up once when the holder is
 * created, so that onBindViewHolder in SearchAdapter can set text and images on recycled rows
 * without searching the layout again.
 */
package com.gardavik.myscoutlistdb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class SearchViewHolder extends RecyclerView.ViewHolder {

    public TextView name,position,style,quality,age,nationality,league,value,exactAge,exactQuality;
    public ImageView natImage,leagueImage;

    public SearchViewHolder( View itemView) {
        super(itemView);

        // findViewById returns null for an id that is absent from the inflated layout. The
        // matching field would then be null, and binding would throw when it sets text or loads an
        // image.
        name = itemView.findViewById(R.id.nameTxt);
        position = itemView.findViewById(R.id.positionTxt);
        style = itemView.findViewById(R.id.styleTxt);
        quality = itemView.findViewById(R.id.qualityTxt);
        age = itemView.findViewById(R.id.ageTxt);
        nationality = itemView.findViewById(R.id.nationalityTxt);
        league = itemView.findViewById(R.id.leagueTxt);
        value = itemView.findViewById(R.id.valueTxt);
        exactAge = itemView.findViewById(R.id.exactAgeTxt);
        exactQuality = itemView.findViewById(R.id.exactQualityTxt);

        natImage = itemView.findViewById(R.id.nationalityImage);
        leagueImage = itemView.findViewById(R.id.leagueImage);
    }
}
