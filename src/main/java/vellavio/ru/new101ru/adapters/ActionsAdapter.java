/*
 * Shows Action items in a RecyclerView. onCreateViewHolder inflates item_action, and the
 * ViewHolder looks up its four views once. onBindViewHolder then fills a row from the action at
 * that position: a title, an optional date and a picture loaded by Glide. A tap on the row opens
 * ActivityWebPage, with the action's third string passed as the "path" extra.
 */
package vellavio.ru.new101ru.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.activities.ActivityWebPage;
import vellavio.ru.new101ru.models.actions.Action;

import java.util.ArrayList;

public class ActionsAdapter extends RecyclerView.Adapter<ActionsAdapter.ViewHolder> {

    ArrayList<Action> array;
    Context context;
    public ActionsAdapter(ArrayList<Action> array, Context context) {
        this.array = array;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        if(array!=null){
            return array.size();
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Action action = array.get(position);
        // Both null and "" hide the date. Because rows are recycled, the other branch must make
        // the date visible again explicitly.
        if(action.getStringval().getTwo()==null || action.getStringval().getTwo().equals("")){
            holder.date.setVisibility(View.GONE);
        }else {
            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(action.getStringval().getTwo());
        }
        holder.title.setText(action.getStringval().getOne());
        holder.imageView.setAdjustViewBounds(true);
        String height = action.getPictures().getOne().getHeight();
        // The height arrives as text: "240" gives a 240 px minimum height. Non-numeric text makes
        // parseInt throw NumberFormatException out of the bind.
        int intHeight = Integer.parseInt(height);
        holder.imageView.setMinimumHeight(intHeight);

        // Glide ties the load to the given context and fills the recycled ImageView, replacing any
        // earlier image in it.
        Glide.with(context).load(action.getPictures().getOne().getSrc()).into(holder.imageView);

        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure while building the intent or starting the activity, such as a null
                // third string, is swallowed, so the tap then does nothing.
                try {
                    Intent intent = new Intent(context, ActivityWebPage.class);
                    intent.putExtra("path", action.getStringval().getThree().toString());
                    context.startActivity(intent);
                }catch (Exception e){

                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_action, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView date, title;
        ImageView imageView;
        RelativeLayout root_layout;
        public ViewHolder(View itemView) {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.date);
            title = (TextView) itemView.findViewById(R.id.title);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            root_layout = (RelativeLayout) itemView.findViewById(R.id.root_layout);
        }
    }
}
