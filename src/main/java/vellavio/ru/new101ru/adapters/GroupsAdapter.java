/*
 * Shows channel groups as rows, each holding a horizontal RecyclerView of that group's channels.
 * On each bind, onBindViewHolder looks in the Cashe table for a stored response keyed by the
 * group's list URL. A fresh entry is parsed on a background thread, while a missing, stale or
 * unreadable one triggers sendRequest. Both paths parse the JSON into a ChannelManager off the
 * main thread and pass it to a Handler that builds a HorizontalChannelAdapter for the row. Fetched
 * replies with status "1" and error code "0" are also stored by saveCashe.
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
import vellavio.ru.new101ru.models.group.Group;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupsAdapter extends RecyclerView.Adapter<GroupsAdapter.ViewHolder> {
    ArrayList<Group> array;
    Context context;
    Application application;
    /**
     * Shared by all rows and replaced by each row that loads. Once set, each row's list keeps its
     * own reference.
     */
    HorizontalChannelAdapter adapter;
    /**
     * Overwritten by every request, so it only refers to the most recent one.
     */
    Call<String> call;

    public GroupsAdapter(Context context, ArrayList<Group> array) {
        this.context = context;
        this.array = array;
    }

    @Override
    public int getItemCount() {
        if (array != null) {
            return array.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Group group = array.get(position);
        holder.title.setText(group.getName());
        holder.progressBar.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.listView.setLayoutManager(manager);
        try {
            // The lookup only hits when the url that saveCashe stored, which comes from the
            // request, is exactly this string for the same group id.
            List<Cashe> list = Cashe.find(Cashe.class, "url = ?", "http://101.ru/api/channel/ListChannels/channel/" + group.getGroup_id() + "/0/?dataFormat=json");
            if (list == null || list.size() == 0) {
                sendRequest(holder, position);
            } else {
                // cached response is used for up to 4 hours
                if (Calendar.getInstance().getTimeInMillis() - Long.parseLong(list.get(0).time) <= 4 * 60 * 60 * 1000) {
                    // The stored time is a millisecond string, and the window is 4 * 60 * 60 *
                    // 1000 = 14,400,000 ms. An entry saved at 1,000,000 is still used at
                    // 15,400,000 and is fetched again one millisecond later.
                    asyncDeserealizeFromCashe(context, list.get(0).body, holder);
                } else {
                    sendRequest(holder, position);
                }
            }
        } catch (Exception e) {
            // A non-numeric stored time or a failed query also falls back to the network.
            sendRequest(holder, position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_group, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        RecyclerView listView;
        ProgressBar progressBar;
        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            listView = (RecyclerView) itemView.findViewById(R.id.horizontal_list);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressbarStartLoading);
        }
    }

    private void sendRequest(final ViewHolder holder, final int position){
        holder.progressBar.setVisibility(View.VISIBLE);
        if(application==null){
            // The context must be an Activity, since the Application is reached through this cast.
            application = (Application) ((Activity)context).getApplication();
        }
        call = application.getServiceApiScalarsConvertor().getListChannel("channel", Integer.parseInt(array.get(position).getGroup_id()), 0);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The holder may have been recycled for another row while the call ran. Its
                // adapter position then differs, and the result is dropped so it does not land in
                // the wrong row.
                if (holder.getAdapterPosition() != position) {
                    return;
                }
                holder.progressBar.setVisibility(View.GONE);
                holder.listView.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (holder.getAdapterPosition() != position) {
                    return;
                }
                holder.progressBar.setVisibility(View.GONE);
                if(response.isSuccessful()){
                    try {
                        // The request URL is passed along as the cache key, so the saved entry can
                        // match the lookup in onBindViewHolder.
                        asyncDeserealizeFromRequest(context, response.body(), call.request().url().toString(), holder);
                    }catch (Exception e){
                        holder.listView.setVisibility(View.GONE);
                    }
                }else {
                    holder.listView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void asyncDeserealizeFromCashe(final Context context, final String request, final ViewHolder holder){
        // Created on the thread that calls this method, so handleMessage runs on that thread's
        // looper. This is where the views are updated.
        final Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                holder.listView.setVisibility(View.VISIBLE);
                adapter = new HorizontalChannelAdapter(context, ((ChannelManager) msg.obj).getResult());
                holder.listView.setAdapter(adapter);
                // Keeps up to 300 offscreen channel views per row instead of recycling them.
                holder.listView.setItemViewCacheSize(300);
                return true;
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Parsing runs on this worker thread, and only the finished ChannelManager is
                    // passed to the Handler.
                    ChannelManager manager = new Gson().fromJson(String.valueOf(request), ChannelManager.class);
                    Message message = Message.obtain();
                    message.obj = manager;
                    handler.sendMessage(message);
                }catch (Exception e){
                    holder.listView.setVisibility(View.GONE);
                }
            }
        }).start();
    }

    private void asyncDeserealizeFromRequest(final Context context, final String request, final String url, final ViewHolder holder){
        final Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    String status = ((ChannelManager) msg.obj).getStatus();
                    String errorCode = ((ChannelManager) msg.obj).getErrorCode();
                    // Only a reply with status "1" and error code "0" is cached and shown. A null
                    // status or a null message object throws, and the outer catch then hides the
                    // row's list.
                    if(status.equals("1") && errorCode.equals("0")) {
                        try {
                            saveCashe(request, url);
                        }catch (Exception e){
                            // A failed save is only logged, and the list is still shown.
                            e.printStackTrace();
                        }
                        adapter = new HorizontalChannelAdapter(context, ((ChannelManager) msg.obj).getResult());
                        holder.listView.setVisibility(View.VISIBLE);
                        holder.listView.setAdapter(adapter);
                        holder.listView.setItemViewCacheSize(300);
                    }else {
                        holder.listView.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    holder.listView.setVisibility(View.GONE);
                }
                return true;
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ChannelManager manager = new Gson().fromJson(String.valueOf(request), ChannelManager.class);
                    Message message = Message.obtain();
                    message.obj = manager;
                    handler.sendMessage(message);
                }catch (Exception e){
                    // A parse failure is posted to the Handler, so the list is hidden on the
                    // Handler's thread rather than on the worker.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            holder.listView.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }).start();
    }

    private void saveCashe(String body, String url){
        // Earlier rows for this url are removed first, so repeated fetches through this method
        // leave a single entry per url.
        Cashe.deleteAll(Cashe.class, "url = ?", url);
        // Stored as a millisecond string and read back with Long.parseLong for the freshness check
        // in onBindViewHolder.
        String time = String.valueOf(System.currentTimeMillis());
        Cashe cashe = new Cashe(body, time, url);
        cashe.save();
    }
}
