/*
 * Shows PersonalChannel entries as tiles with a logo and title, and opens PlayerActivity when a
 * logo is tapped. The intent carries the owner's user id, the type "personal", and the full list
 * with the tapped position, serialized to JSON through ChannelListToActivity.setPersonalChannel
 * and Gson. PersonalAdapter creates one of these adapters for each group row.
 */
package vellavio.ru.new101ru.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.activities.PlayerActivity;
import vellavio.ru.new101ru.models.ChannelListToActivity;
import vellavio.ru.new101ru.models.personal.personalChannel.PersonalChannel;

import java.util.ArrayList;

public class HorizontalPersonalAdapter extends RecyclerView.Adapter<HorizontalPersonalAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty initial list with its argument, so a null argument
     * leaves getItemCount reporting zero.
     */
    ArrayList<PersonalChannel> array = new ArrayList<>();
    Context context;

    public HorizontalPersonalAdapter(Context context, ArrayList<PersonalChannel> array) {
        this.context = context;
        this.array = array;
    }

    @Override
    public int getItemCount() {
        return array != null ? array.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // dontAnimate skips Glide's crossfade, so a recycled tile switches straight from the
        // placeholder to the logo.
        Glide.with(context)
                .load(array.get(position).getLogo())
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .dontAnimate()
                .placeholder(R.drawable.placeholderchannel)
                .into(holder.cover);
        holder.title.setText(array.get(position).getTitle());

        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChannelListToActivity listToActivity=new ChannelListToActivity();
                // Passes the whole list and the tapped index, so the player can move between this
                // group's channels.
                listToActivity.setPersonalChannel(array,position);

                Intent intent=new Intent(context,PlayerActivity.class);
                // The player is keyed by the channel owner's user id rather than by a channel id.
                intent.putExtra("id",array.get(position).getUser_id());
                intent.putExtra("type","personal");
                intent.putExtra("list",new Gson().toJson(listToActivity));
                // No try block surrounds this handler, so an exception from the list, Gson or
                // startActivity propagates out of onClick.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title;

        public ViewHolder(View v) {
            super(v);
            cover= (ImageView) v.findViewById(R.id.cover);
            title= (TextView) v.findViewById(R.id.title);
        }
    }
}
