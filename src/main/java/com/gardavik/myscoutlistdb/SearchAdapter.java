/*
 * Turns a list of Player objects into RecyclerView rows. Each row is inflated from R.layout.custom
 * and wrapped in a SearchViewHolder. On binding, ten text fields are filled from the player's
 * getters, and two images are fetched through Picasso. The list is kept by reference, so the item
 * count follows its current size.
 */
package com.gardavik.myscoutlistdb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchViewHolder> {

    private Context context;
    private List<Player> players;

    public SearchAdapter(Context context, List<Player> players){
        this.context = context;
        this.players = players;
    }

    @Override
    public SearchViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, which adds it itself. The parent
        // is still passed so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom,viewGroup,false);
        return new SearchViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SearchViewHolder searchViewHolder, int position) {
        searchViewHolder.name.setText(players.get(position).getName());
        searchViewHolder.position.setText(players.get(position).getPosition());
        searchViewHolder.style.setText(players.get(position).getStyle());
        searchViewHolder.quality.setText(players.get(position).getQuality());
        searchViewHolder.age.setText(players.get(position).getAge());
        searchViewHolder.nationality.setText(players.get(position).getNationality());
        searchViewHolder.league.setText(players.get(position).getLeague());
        searchViewHolder.value.setText(players.get(position).getValue());
        searchViewHolder.exactAge.setText(players.get(position).getExactAge());
        searchViewHolder.exactQuality.setText(players.get(position).getExactQuality());
        // Picasso loads the flag image asynchronously into the recycled ImageView, using whatever
        // source getNatFlag returns. The league image is loaded the same way.
        Picasso.get().load(players.get(position).getNatFlag()).into(searchViewHolder.natImage);
        Picasso.get().load(players.get(position).getLeagueFlag()).into(searchViewHolder.leagueImage);
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor would throw here.
        return players.size();
    }
}
