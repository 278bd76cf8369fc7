/*
 * Binds a list of History entries into RecyclerView rows that show artist, track, cover art and a
 * play/pause button for the track sample. The icon on each row depends on adapter-wide state
 * (idPlaying, isPlaying). notifyItemPlayingChange sets that state and then rebinds every row, and
 * notifyDataSetChange swaps in a new list the same way. Tapping the button shows the row's
 * progress bar and passes the entry id and its sample to the FragmentCommunication given at
 * construction, which each ViewHolder keeps.
 */
package vellavio.ru.new101ru.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.interfaces.FragmentCommunication;
import vellavio.ru.new101ru.models.history.History;
import vellavio.ru.new101ru.models.track.Cover;
import vellavio.ru.new101ru.staticfunction.TransformObject;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    /**
     * The constructor and notifyDataSetChange replace this wholesale, and it may become null, in
     * which case getItemCount reports zero rows.
     */
    ArrayList<History> array = new ArrayList<>();

    Context context;
    /**
     * Id of the entry whose sample is current, compared with History.getId() during binding; it
     * only matters while isPlaying is true.
     */
    int idPlaying;
    boolean isPlaying;
    private FragmentCommunication mCommunicator;

    public HistoryAdapter(Context context, ArrayList<History> array,FragmentCommunication mCommunicator) {
        this.mCommunicator=mCommunicator;
        this.context = context;
        this.array = array;
    }

    @Override
    public int getItemCount() {
        return array != null ? array.size() : 0;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes the caller makes
     * to s appear on the next bind.
     */
    public void notifyDataSetChange(ArrayList<History> s){
        array=s;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows rather than only the affected ones, so both the previous and the new
     * playing row get the right icon. Example: with idPlaying 7 and isPlaying true, only the row
     * whose entry id is 7 shows pause.
     */
    public void notifyItemPlayingChange(int idPlaying,boolean isPlaying){
        this.idPlaying=idPlaying;
        this.isPlaying=isPlaying;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final History hi=array.get(position);
        holder.artist.setText(hi.getShorting().getTitleExecutor());
        holder.track.setText(hi.getShorting().getTitleTrack());


        try{
            // getCover is compared with false because it can hold a Boolean false instead of cover
            // data; otherwise TransformObject converts it into a Cover. Any exception here,
            // including one from a null shorting, is only logged, and the image view keeps
            // whatever it last showed.
            if(hi.getShorting().getCover()!=null && !hi.getShorting().getCover().equals(false)){
                Cover coverData= (Cover) TransformObject.getObject(hi.getShorting().getCover(),Cover.class);
                Glide.with(context).load(coverData.getCover150()).diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.cover);
            }else{
                // Loading the placeholder through Glide as well replaces any cover request still
                // pending on this recycled view.
                Glide.with(context).load(R.drawable.no_cover_history).diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.cover);
            }
        }catch (Exception e){e.printStackTrace();}

        try{
            // The button is hidden when there is no sample, or when the sample is the string
            // "false" or empty.
            if(hi.getShorting()!=null && hi.getShorting().getSample()!=null && !hi.getShorting().getSample().equals("false") && !hi.getShorting().getSample().equals("")){
                holder.playPauseButton.setVisibility(View.VISIBLE);
            }else{
                holder.playPauseButton.setVisibility(View.GONE);
            }
        }catch (Exception e){e.printStackTrace();}

        // Rows are recycled, so the spinner is reset on every bind; otherwise one shown by an
        // earlier tap would stay after the state change triggers a rebind.
        holder.progressBar.setVisibility(View.GONE);



        // Pause shows only while playback is active and this entry is the playing one; every other
        // case, including the current entry while paused, shows play.
        if(isPlaying && hi.getId()==idPlaying){
            Glide.with(context).load(R.drawable.pause).diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.playPauseButton);
        }else{
            Glide.with(context).load(R.drawable.play).diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.playPauseButton);
        }

        holder.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // The spinner stays visible until the next rebind, for example one triggered
                    // by notifyItemPlayingChange. Exceptions from the callback are dropped.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.mComminication.respond(hi.getId(),hi.getShorting().getSample());
                }catch (Exception e){}
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new ViewHolder(itemView,mCommunicator);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover, playPauseButton;
        TextView track, artist;
        ProgressBar progressBar;
        FragmentCommunication mComminication;

        /**
         * Stores the communicator so the click handler can reach it through the holder.
         */
        public ViewHolder(View v,FragmentCommunication mComminication) {
            super(v);
            cover = (ImageView) v.findViewById(R.id.cover);
            playPauseButton= (ImageView) v.findViewById(R.id.playpause_history);
            artist = (TextView) v.findViewById(R.id.artist);
            track = (TextView) v.findViewById(R.id.track);
            progressBar= (ProgressBar) v.findViewById(R.id.start_loading_progressBar);
            this.mComminication=mComminication;
        }
    }
}
