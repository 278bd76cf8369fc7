/*
 * Shows Channel entries as tiles with a logo and the Russian name, and opens PlayerActivity when a
 * logo is tapped. The intent carries the channel id, the type "channel", and the whole list
 * together with the tapped position, serialized to JSON through ChannelListToActivity and Gson, so
 * the player also receives the neighbouring channels.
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
import vellavio.ru.new101ru.models.channels.Channel;

import java.util.ArrayList;

public class HorizontalChannelAdapter extends RecyclerView.Adapter<HorizontalChannelAdapter.ViewHolder> {

    ArrayList<Channel> array;
    Context context;

    /**
     * Holds the caller's list by reference; nothing in this adapter modifies it.
     */
    public HorizontalChannelAdapter(Context context, ArrayList<Channel> array) {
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

        // Glide shows the placeholder until the logo arrives, and the cached result lets recycled
        // tiles reload quickly.
        Glide.with(context)
                .load(array.get(position).getLogo())
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.drawable.placeholderchannel)
                .into(holder.cover);
        holder.title.setText(array.get(position).getRus_name());

        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // position is the value captured when the row was bound; it is not refreshed
                    // if the list shifts without a rebind.
                    ChannelListToActivity listToActivity=new ChannelListToActivity();
                    listToActivity.setChannel(array,position);

                    Intent intent=new Intent(context,PlayerActivity.class);
                    // The player needs "id", "type" and "list" together. Any exception while
                    // building or starting the intent is swallowed, so the tap simply does
                    // nothing.
                    intent.putExtra("id",array.get(position).getId());
                    intent.putExtra("type","channel");
                    intent.putExtra("list",new Gson().toJson(listToActivity));
                    context.startActivity(intent);
                }catch(Exception e){}

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false);
        return new ViewHolder(itemView,context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title;

        /**
         * Only the cover and title views are looked up; the context argument is not stored.
         */
        public ViewHolder(View v, Context context) {
            super(v);
            cover= (ImageView) v.findViewById(R.id.cover);
            title= (TextView) v.findViewById(R.id.title);
        }
    }
}
