/*
 * Lists favorite channels and lets each row toggle its favorite state. onBindViewHolder queries
 * the local FavoritesCashe table to pick the heart icon, loads the logo, and shows the current
 * track when the channel has on-air data. Tapping the heart swaps it for a spinner and hands the
 * id and channel type to a new FavoritesPresenter, which reports back through result. Tapping the
 * row stores the list and position in ChannelListToActivity, then opens PlayerActivity.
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

import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.activities.PlayerActivity;
import vellavio.ru.new101ru.models.ChannelListToActivity;
import vellavio.ru.new101ru.models.FavoritesCashe;
import vellavio.ru.new101ru.models.favorites.ResultFavorites;
import vellavio.ru.new101ru.models.onair.OnAir;
import vellavio.ru.new101ru.presenters.FavoritesPresenter;
import vellavio.ru.new101ru.staticfunction.TransformObject;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder> implements FavoritesPresenter.View{
    Context context;
    ArrayList<ResultFavorites> array;
    public FavoritesAdapter(Context context, ArrayList<ResultFavorites> array) {
        this.context = context;
        this.array = array;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown until a list is supplied.
        if(array != null){
            return array.size();
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ResultFavorites favor = array.get(position);
        // A row counts as liked when at least one stored row matches both the channel id, as a
        // string, and its type. This query runs on every bind, so rebinding picks up changes
        // written by the presenter.
        List<FavoritesCashe> listCasche = FavoritesCashe.find(FavoritesCashe.class, "uid = ? and typechannel = ?", String.valueOf(favor.getId()), favor.getTypechannel());
        if (listCasche!= null && listCasche.size()!=0){
            Glide.with(context).load(R.drawable.icon_color_like).into(holder.likedButton);
        }else {
            Glide.with(context).load(R.drawable.icon_color_no_like_copy_2).into(holder.likedButton);
        }
        holder.channelName.setText(favor.getTitle());
        // Reset on each bind because holders are recycled and may still show the spinner from an
        // earlier tap.
        holder.progressBar.setVisibility(View.GONE);
        holder.likedButton.setVisibility(View.VISIBLE);
        holder.likedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.likedButton.setVisibility(View.GONE);
                // This adapter is passed in as the presenter's view, so the outcome arrives in
                // result below.
                FavoritesPresenter favoritesPresenter = new FavoritesPresenter(FavoritesAdapter.this, context);
                favoritesPresenter.click(String.valueOf(favor.getId()), favor.getTypechannel());
            }
        });
        Glide.with(context)
                .load(favor.getLogo())
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .dontAnimate()
                .into(holder.cover);
        // getOnAir can hold the boolean false for a channel without on-air data. Any other
        // non-null value is converted to OnAir through TransformObject before its short title is
        // shown.
        if(favor.getOnAir()!=null && !favor.getOnAir().equals(false)) {
            holder.currentTrack.setVisibility(View.VISIBLE);
            OnAir onAir = (OnAir) TransformObject.getObject(favor.getOnAir(), OnAir.class);
            holder.currentTrack.setText(onAir.getShorting().getTitle());
        }else {
            holder.currentTrack.setVisibility(View.GONE);
        }
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list and the tapped position are handed over before the activity starts. The
                // intent itself carries only the id, as a string, and the channel type.
                new ChannelListToActivity().setFavoritesChannel(FavoritesAdapter.this.array, position);
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("id", String.valueOf(favor.getId()));
                intent.putExtra("type", favor.getTypechannel());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.favourite_fragment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void result(boolean success, boolean added) {
        // Success or not, all rows are rebound, which shows the heart buttons again and hides the
        // progress bars.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView cover, likedButton;
        ProgressBar progressBar;
        TextView channelName, currentTrack;
        LinearLayout rootLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            channelName = (TextView) itemView.findViewById(R.id.channelName);
            currentTrack = (TextView) itemView.findViewById(R.id.currentTrack);
            likedButton = (ImageView) itemView.findViewById(R.id.likedButton);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.rootLayout);
        }
    }
}
