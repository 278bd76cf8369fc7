/*
 * Shows each Subject as a titled row holding a horizontal list of its channels. A bind looks up a
 * Cashe row by the channel-list URL for the subject uid. If that row is at most four hours old,
 * the cached body is parsed. If it is older, missing or the lookup fails, a Retrofit request runs.
 * Each holder's list view is tagged with the URL of its latest request, so a reply that arrives
 * after the holder was rebound is dropped. Gson parsing runs on worker threads and the result
 * reaches the views through a Handler. Replies with status "1" and errorCode "0" replace the
 * cached row for their URL.
 */
package vellavio.ru.new101ru.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;

import vellavio.ru.new101ru.Application;
import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.models.Cashe;
import vellavio.ru.new101ru.models.channels.ChannelManager;
import vellavio.ru.new101ru.models.subject.Subject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {

    Context context;
    /**
     * Holds only the most recently created child adapter; each row's load overwrites it.
     */
    HorizontalChannelAdapter adapter;
    /**
     * Obtained lazily from context, which must be an Activity for the cast in sendRequest.
     */
    Application application;
    ArrayList<Subject> array;
    /**
     * Only the latest enqueued request is kept; earlier ones keep running and are filtered by the
     * list view tag.
     */
    Call<String> call;

    public SubjectAdapter(Context context, ArrayList<Subject> array) {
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
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Subject item = array.get(position);
        holder.title.setText(item.getTitle());
        holder.progressBar.setVisibility(View.GONE);
        // Clearing the tag makes any reply still pending for this holder's previous row fail the
        // URL check and be ignored; the cache path never sets a tag.
        holder.listView.setTag(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.listView.setLayoutManager(linearLayoutManager);
        // Applied again whenever a child adapter is attached.
        holder.listView.setItemViewCacheSize(300);

        try {
            // A cached row is found only if this hand-built string equals the request URL under
            // which saveCashe stored the body.
            List<Cashe> caches = Cashe.find(Cashe.class, "url = ?",
                    "http://101.ru/api/channel/ListChannels/channel/0/" + item.getUid() + "/?dataFormat=json");
            if(caches != null && caches.size() != 0) {
                // cached data older than four hours is reloaded
                long UPDATE_TIME = 1000*60*60*4;
                // time is the save moment in milliseconds as a string; a row saved five hours ago
                // gives 18,000,000 ms, above the 14,400,000 limit, so it is reloaded.
                long time = Calendar.getInstance().getTimeInMillis() - Long.parseLong(caches.get(0).time);
                if(time > UPDATE_TIME) {
                    sendRequest(holder, position);
                }else{
                    asyncDeserealizeFromCashe(context, caches.get(0).body, holder);
                }
            }else{
                sendRequest(holder, position);
            }
        }catch (Exception e) {
            // Any exception here, including an unparsable time string, falls back to the network.
            sendRequest(holder, position);
        }
    }

    private void sendRequest(final ViewHolder holder, int position) {
        // The spinner stays visible until a reply for the current tag arrives.
        holder.progressBar.setVisibility(View.VISIBLE);
        if (application == null){
            application = ((Application) ((Activity) context).getApplication());
        }
        // The subject uid must parse as an int; the call asks for type "channel" with 0 as the
        // second argument.
        call = application.getServiceApiScalarsConvertor().getListChannel("channel", 0,
                (Integer.parseInt(array.get(position).getUid())));
        // The tag is set before enqueue so both callbacks can compare their URL with it.
        holder.listView.setTag(call.request().url().toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A mismatch means the holder was rebound to another row or to cached data while
                // this request ran.
                if (!call.request().url().toString().equals(holder.listView.getTag())) {
                    return;
                }
                holder.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        // Parsing continues in the background; only a failure to start it hides
                        // the list here.
                        asyncDeserealizeFromRequest(context, response.body(), call.request().url().toString(), holder);
                    }catch (Exception e){
                        holder.listView.setVisibility(View.GONE);
                    }
                }else{
                    holder.listView.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.request().url().toString().equals(holder.listView.getTag())) {
                    return;
                }
                holder.progressBar.setVisibility(View.GONE);
                holder.listView.setVisibility(View.GONE);
                try {
                    throw t;
                } catch (Throwable throwable) {
                }
            }
        });
    }

    private void asyncDeserealizeFromRequest(final Context context, final String body,
                                             final String url, final ViewHolder holder){
        // The Handler is bound to the looper of the calling thread, which is the main thread here
        // because Retrofit's Android callbacks run on it, so the view changes below run there.
        final Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String status = ((ChannelManager) msg.obj).getStatus();
                String errorCode = ((ChannelManager) msg.obj).getErrorCode();
                // Any other status or error code leaves the row as it is and caches nothing.
                if(status.equals("1") && errorCode.equals("0")){
                    // The body is cached before the tag check, so a reply for a row that has
                    // scrolled away still refreshes the cache.
                    saveCashe(body, url);
                    if (!url.equals(holder.listView.getTag())) {
                        return true;
                    }
                    holder.listView.setVisibility(View.VISIBLE);
                    adapter = new HorizontalChannelAdapter(context, ((ChannelManager) msg.obj).getResult());
                    holder.listView.setAdapter(adapter);
                    holder.listView.setItemViewCacheSize(300);
                }
                return true;
            }
        });
        // Gson parsing runs on a new thread so a large body does not block the main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ChannelManager channelManager = new Gson().fromJson(String.valueOf(body), ChannelManager.class);
                    Message message = Message.obtain();
                    message.obj = channelManager;
                    handler.sendMessage(message);
                }catch (Exception e){
                    // Posted through the handler so the view change runs on the handler's thread,
                    // not the worker.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            holder.listView.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
        thread.start();
    }

    private void asyncDeserealizeFromCashe(final Context context, final String body, final ViewHolder holder) {
        // Unlike the request path, this handler neither checks status fields nor compares the tag
        // before attaching the adapter.
        final Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                holder.listView.setVisibility(View.VISIBLE);
                adapter = new HorizontalChannelAdapter(context, ((ChannelManager) msg.obj).getResult());
                holder.listView.setAdapter(adapter);
                holder.listView.setItemViewCacheSize(300);
                return true;
            }
        });
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ChannelManager channelManager = new Gson().fromJson(String.valueOf(body), ChannelManager.class);
                    Message message = Message.obtain();
                    message.obj = channelManager;
                    handler.sendMessage(message);
                    }catch (Exception e){
                        holder.listView.setVisibility(View.GONE);
                }
            }
        });
        thread.start();
    }

    private void saveCashe(String body, String url) {
        Cashe.deleteAll(Cashe.class, "url = ?", url);
        new Cashe(body, String.valueOf(System.currentTimeMillis()), url).save();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_group, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Uses the item_group layout, with the horizontal channel list and its own loading spinner.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        RecyclerView listView;
        ProgressBar progressBar;
        public ViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.title);
            listView = (RecyclerView) v.findViewById(R.id.horizontal_list);
            progressBar = (ProgressBar) v.findViewById(R.id.progressbarStartLoading);
        }
    }

}
