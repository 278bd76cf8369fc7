/*
 * Shows search results as rows with a title, a cover image loaded by Glide and a like icon. Each
 * bind checks the FavoritesCashe table by uid and typechannel to pick the icon. Tapping the icon
 * swaps it for a spinner and passes the click to a new FavoritesPresenter that reports back
 * through result, which rebinds every row; the rebind re-reads the table and hides the spinner
 * again. Tapping a row opens PlayerActivity with the item id, its type and the whole result list
 * as JSON.
 */
package vellavio.ru.new101ru.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.activities.PlayerActivity;
import vellavio.ru.new101ru.models.ChannelListToActivity;
import vellavio.ru.new101ru.models.FavoritesCashe;
import vellavio.ru.new101ru.models.search.SearchItem;
import vellavio.ru.new101ru.presenters.FavoritesPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> implements FavoritesPresenter.View{
    Context context;
    /**
     * May be null; getItemCount then reports zero rows, so no bind happens.
     */
    final ArrayList<SearchItem> array;

    public SearchAdapter(Context context, ArrayList<SearchItem> array) {
        this.context = context;
        this.array = array;
    }

    @Override
    public int getItemCount() {
        if(array != null) {
            return array.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position and item are captured by the click listeners below, which are replaced on each
        // bind so a reused holder never acts on an earlier item.
        final SearchItem item = array.get(position);
        holder.channelName.setText(item.getTitle());
        Glide.with(context)
                .load(item.getPicUrl())
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .dontAnimate()
                .into(holder.cover);
        //лайкнута или нет

        List<FavoritesCashe> favoritesCashes = FavoritesCashe.find(FavoritesCashe.class,
                "uid = ? and typechannel = ?", item.getId(), item.getTypeChannel());
        // A null or empty query result both mean the item is not a favourite.
        if(favoritesCashes == null || favoritesCashes.size() == 0){
            Glide.with(context).load(R.drawable.icon_color_no_like_copy_2).into(holder.likedImage);
        }else{
            Glide.with(context).load(R.drawable.icon_color_like).into(holder.likedImage);
        }
        //Spinner
        holder.progressBar.setVisibility(View.GONE);
        // Resetting spinner and icon on every bind is what ends the loading state started by a
        // like tap, because result triggers a full rebind.
        holder.likedImage.setVisibility(View.VISIBLE);

        holder.likedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon stays hidden while the request runs, so it cannot be tapped again until
                // the next rebind.
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.likedImage.setVisibility(View.GONE);
                // A new presenter is created per tap, with this adapter as its view so that result
                // is called when it finishes.
                FavoritesPresenter featuredPresenter = new FavoritesPresenter(SearchAdapter.this, context);
                featuredPresenter.click(item.getId(), item.getTypeChannel());
            }
        });

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChannelListToActivity channelList = new ChannelListToActivity();
                // The list carries every search result plus the tapped index, so the player gets
                // the neighbouring items as well.
                channelList.setSearchChannels(array, position);
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("type", item.getTypeChannel());
                // The list goes into the Intent as a Gson JSON string.
                intent.putExtra("list", new Gson().toJson(channelList));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.favourite_fragment_item, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Uses the favourite_fragment_item layout; currentTrack is looked up but never set by this
     * adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView cover;
        TextView channelName;
        TextView currentTrack;
        LinearLayout root;
        ImageView likedImage;
        ProgressBar progressBar;
        public ViewHolder(View v) {
            super(v);
            cover = (ImageView) v.findViewById(R.id.cover);
            channelName = (TextView) v.findViewById(R.id.channelName);
            currentTrack = (TextView) v.findViewById(R.id.currentTrack);
            root = (LinearLayout) v.findViewById(R.id.rootLayout);
            likedImage = (ImageView) v.findViewById(R.id.likedButton);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Both flags are ignored; every row is rebound, since only the table lookup in
     * onBindViewHolder knows the new like state.
     */
    @Override
    public void result(boolean isLikeChange, boolean like) {
        notifyDataSetChanged();
    }
}
