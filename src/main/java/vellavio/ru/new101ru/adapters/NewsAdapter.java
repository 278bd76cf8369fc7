/*
 * Lists News items with a date, title and optional image, and appends further pages through
 * addItems. Tapping a row opens SingleNews with the item's fields and a shared-element transition
 * from the row image. Image data comes from the untyped images field as Gson LinkedTreeMaps: the
 * height is read from "y" and the URL from "path" of the first entry only, and the same two values
 * travel to SingleNews as "heightImage" and "image". The adapter's context must be an Activity for
 * the transition.
 */
package vellavio.ru.new101ru.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.internal.LinkedTreeMap;

import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.activities.SingleNews;
import vellavio.ru.new101ru.models.news.News;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    Context context;
    ArrayList<News> array = new ArrayList<>();
    Fragment fragment;

    public NewsAdapter(Context context, ArrayList<News> array,Fragment fragment) {
        this.context = context;
        this.array = array;
        this.fragment=fragment;
    }

    /**
     * Inserting at the old size means only the new rows bind. Example: 20 rows plus 10 new items
     * notifies the range starting at 20 with count 10. The items are added into the list passed to
     * the constructor, so that list must be non-null and is changed in place.
     */
    public void addItems(ArrayList<News> data){
        int beginPosition=array.size();
        array.addAll(data);
        notifyItemRangeInserted(beginPosition,data.size());
    }

    @Override
    public int getItemCount() {
        return array != null ? array.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        try{
            final News news2s=array.get(position);
            holder.date.setText(news2s.pubDateString);
            holder.title.setText(news2s.title);

            // These defaults are what an item without images sends to SingleNews: height 0 and an
            // empty path.
            int height=0;
            String image="";

            // images is untyped: it is either false or a list of Gson LinkedTreeMap entries. Only
            // the first entry is read. An empty list or a first entry without "y" is treated as
            // an item without images.
            if(array.get(position).images != null && !array.get(position).images.equals(false)
                    && !((ArrayList)array.get(position).images).isEmpty()
                    && ((LinkedTreeMap)((ArrayList)array.get(position).images).get(0)).get("y") != null){

                ArrayList<LinkedTreeMap<String,Object>> imagesList=(ArrayList<LinkedTreeMap<String,Object>>)array.get(position).images;

                // Lets the image view scale its bounds to the loaded picture's aspect ratio.
                holder.imageView.setAdjustViewBounds(true);

                // Gson stores JSON numbers in an untyped map as Double, hence the cast before
                // truncating. Example: "y" of 240.0 gives a height of 240. If "path" is not a
                // String, the cast throws, the outer catch swallows the exception, and the row is
                // left partly bound.
                double heightDouble=(Double)((LinkedTreeMap)(imagesList.get(0))).get("y");
                image=(String)((LinkedTreeMap)(imagesList.get(0))).get("path");
                height=(int)heightDouble;

                // Reserves the image height before Glide finishes loading.
                holder.imageView.setMinimumHeight((int)heightDouble);
                // skipMemoryCache makes every bind reload from the disk cache, which holds the
                // transformed result.
                Glide.with(context).load(image)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .skipMemoryCache(true)
                        .dontAnimate()
                        .into(holder.imageView);

            } else {
                // Cancels any load started for this recycled view's previous item and clears its
                // picture and reserved height.
                Glide.clear(holder.imageView);
                holder.imageView.setImageDrawable(null);
                holder.imageView.setMinimumHeight(0);
            }

            // The anonymous listener can only capture final locals, so the values are copied here.
            final String finalImage = image;
            final int finalHeight = height;
            holder.root_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,SingleNews.class);
                    intent.putExtra("heightImage", finalHeight);
                    intent.putExtra("image", finalImage);
                    intent.putExtra("date", news2s.pubDateString);
                    intent.putExtra("title", news2s.title);
                    intent.putExtra("text", news2s.text);
                    intent.putExtra("uid", news2s.id);

                    // Pairs the row image with the transition name "cover_Details". This listener
                    // runs later, outside the bind-time try block, and the cast requires the
                    // context to be an Activity.
                    Pair p=new Pair(holder.imageView,"cover_Details");
                    ActivityOptionsCompat activityOptionsCompat= ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,p);
                    context.startActivity(intent,activityOptionsCompat.toBundle());
                }
            });
        }catch (Exception e){}
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView title;
        ImageView imageView;
        RelativeLayout root_layout;

        public ViewHolder(View v) {
            super(v);
            this.date = (TextView) v.findViewById(R.id.date);
            this.title = (TextView) v.findViewById(R.id.title);
            this.imageView = (ImageView) v.findViewById(R.id.image);
            this.root_layout= (RelativeLayout) v.findViewById(R.id.root_layout);
        }
    }
}
