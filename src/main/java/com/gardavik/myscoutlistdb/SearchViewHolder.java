package com.gardavik.myscoutlistdb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one result row so binding does not repeat findViewById. Every id here must
 * exist in R.layout.custom. Otherwise the field is null and binding that field throws.
 */
class SearchViewHolder extends RecyclerView.ViewHolder {

    public TextView name,position,style,quality,age,nationality,league,value,exactAge,exactQuality;
    public ImageView natImage,leagueImage;

    public SearchViewHolder( View itemView) {
        super(itemView);

        name =(TextView)itemView.findViewById(R.id.nameTxt);
        position =(TextView)itemView.findViewById(R.id.positionTxt);
        style =(TextView)itemView.findViewById(R.id.styleTxt);
        quality =(TextView)itemView.findViewById(R.id.qualityTxt);
        age =(TextView)itemView.findViewById(R.id.ageTxt);
        nationality =(TextView)itemView.findViewById(R.id.nationalityTxt);
        league =(TextView)itemView.findViewById(R.id.leagueTxt);
        value =(TextView)itemView.findViewById(R.id.valueTxt);
        exactAge =(TextView)itemView.findViewById(R.id.exactAgeTxt);
        exactQuality =(TextView)itemView.findViewById(R.id.exactQualityTxt);

        natImage = (ImageView) itemView.findViewById(R.id.nationalityImage);
        leagueImage = (ImageView) itemView.findViewById(R.id.leagueImage);
    }
}
