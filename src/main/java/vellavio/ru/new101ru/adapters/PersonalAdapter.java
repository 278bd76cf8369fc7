/*
 * Shows a header row followed by one row per PersonalGroup, and each group row holds a horizontal
 * list of that group's personal channels. Binding a group row reads the channel list from the
 * Cashe table when the entry for the group's URL is under four hours old, and otherwise requests
 * it through the application's service API. Either way the JSON is parsed into a
 * PersonalChannelManager on a new thread and handed back through a Handler, which sets a
 * HorizontalPersonalAdapter on the row's inner RecyclerView. Only fresh responses with status "1"
 * and error code "0" are written to Cashe. Because of the header, adapter positions are one more
 * than array indexes.
 */
package vellavio.ru.new101ru.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;

import vellavio.ru.new101ru.Application;
import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.models.Cashe;
import vellavio.ru.new101ru.models.personal.PersonalGroup;
import vellavio.ru.new101ru.models.personal.personalChannel.PersonalChannelManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Looked up from the Activity on the first network request and reused after that.
     */
    Application application;
    ArrayList<PersonalGroup> array;
    /**
     * Every completed load overwrites this field, so it holds only the most recently set inner
     * adapter.
     */
    HorizontalPersonalAdapter adapter;


    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Holds the last enqueued call; each new request overwrites it.
     */
    Call<String> call;


    public PersonalAdapter(Context context, ArrayList<PersonalGroup> array) {
        this.context = context;
        this.array = array;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header. Example: 3 groups give 4 rows. A null list gives no rows at
        // all, not even the header.
        return array != null ? array.size()+1 : 0;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout headerLayout;


        public HeaderViewHolder(View v) {
            super(v);
            this.headerLayout=(LinearLayout) v.findViewById(R.id.headerLayout);
            this.title= (TextView) v.findViewById(R.id.title);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       if(holder instanceof HeaderViewHolder){

           HeaderViewHolder holder1= (HeaderViewHolder) holder;
           // The header text is fixed HTML; Html.fromHtml turns <br/> into a line break.
           holder1.title.setText(Html.fromHtml("Делись с друзьями любимой музыкой на собственной радиостанции! <br/>Стань диджеем своего настроения!"));

           holder1.headerLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   try{
                       // Tapping the header opens a web page in an external app; any failure, such
                       // as no app able to handle the intent, is dropped.
                       Intent intent = new Intent(Intent.ACTION_VIEW);
                       intent.setData(Uri.parse("https://101.ru"));
                       intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                       context.startActivity(intent);
                   }catch (Exception e){}

               }
           });

       }else{



        ViewHolder holder2= (ViewHolder) holder;

          // Converts the adapter position into an array index: row 1 maps to group 0.
          position--;

        final PersonalGroup tag=array.get(position);
        holder2.title.setText(tag.getName());
        // Rows are recycled, so the spinner is reset here; sendRequest turns it back on while a
        // request is in flight.
        holder2.progressBar.setVisibility(View.GONE);

        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Each bind sets a fresh horizontal layout manager on the inner list.
        holder2.listView.setLayoutManager(llm);

        try{
            // This literal URL is the lookup key. saveCashe stores the request URL of a fresh call
            // in the same column, so the two strings must be equal for cached data to be found.
            List<Cashe> arraList=Cashe.find(Cashe.class,"url = ?","http://101.ru/api/channel/ListChannels/personal/0/"+tag.getId()+"/?dataFormat=json");

            if(arraList!=null && arraList.size()!=0){
                // Stored times are strings of milliseconds. Example: an entry saved 5 hours ago is
                // 18,000,000 ms old, which exceeds 14,400,000, so the list is fetched again. A
                // missing row, an unparsable time or a failed query also leads to a fetch, through
                // the else branch or the catch.
                long time=Calendar.getInstance().getTimeInMillis()-Long.parseLong(arraList.get(0).time);

                if(time> 4*60*60*1000){
                    // 4 hour
                    sendRequest(holder2,position);
                }else{
                    asyncDeserealizeFromCashe(context,arraList.get(0).body,holder2);
                }
            }else{
                sendRequest(holder2,position);
            }

        }catch (Exception e){
            sendRequest(holder2,position);
        }
       }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_personal, parent, false);
            return new HeaderViewHolder(v);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, parent, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView listView;
        ProgressBar progressBar;

        public ViewHolder(View v) {
            super(v);
            this.title = (TextView) v.findViewById(R.id.title);
            this.listView= (RecyclerView) v.findViewById(R.id.horizontal_list);
            progressBar= (ProgressBar) v.findViewById(R.id.progressbarStartLoading);
        }
    }

    /**
     * Shows the spinner and starts an asynchronous request for the group's personal channels. The
     * group id is parsed with Integer.parseInt.
     */
    private void sendRequest(final ViewHolder holder2,final int finalPosition){

        holder2.progressBar.setVisibility(View.VISIBLE);

        if(application==null){
            // Requires the context to be an Activity whose application is this app's Application
            // subclass.
            application=((Application)((Activity)context).getApplication());
        }

        call=application.getServiceApiScalarsConvertor().getListChannel("personal",0,Integer.parseInt(array.get(finalPosition).getId()));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The holder may be recycled for another row while the request is in flight, so
                // the result is dropped unless the holder still sits at finalPosition+1, the
                // header-shifted row it was bound for. Example: group index 2 expects adapter
                // position 3.
                if(holder2.getAdapterPosition()!=finalPosition+1){
                    return;
                }
                holder2.progressBar.setVisibility(View.GONE);
                if(response.isSuccessful()){
                    try{
                        // Uses the URL of the request actually sent as the cache key.
                        asyncDeserealizeFromResponse(context,response.body(),call.request().url().toString(),holder2);
                    }catch (Exception e){
                        holder2.listView.setVisibility(View.GONE);
                    }
                }else{
                    holder2.listView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if(holder2.getAdapterPosition()!=finalPosition+1){
                    return;
                }
                holder2.progressBar.setVisibility(View.GONE);
                holder2.listView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Parses cached JSON on a new thread. The Handler runs the result on the thread that created
     * it, the binding thread, where the inner adapter is set. The status is not checked here
     * because only successful responses are ever cached.
     */
    private void asyncDeserealizeFromCashe(final Context context, final String request, final ViewHolder holder){

        final Handler handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                holder.listView.setVisibility(View.VISIBLE);
                adapter=new HorizontalPersonalAdapter(context,((PersonalChannelManager)msg.obj).getResult());
                holder.listView.setAdapter(adapter);
                return true;
            }
        });



        Thread thread=new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    Gson gson = new Gson();
                    PersonalChannelManager manager = gson.fromJson(String.valueOf(request), PersonalChannelManager.class);
                    Message msg=Message.obtain();
                    msg.obj=manager;
                    handler.sendMessage(msg);
                }catch (Exception e){
                    holder.listView.setVisibility(View.GONE);
                }

            }
        });
        thread.start();

    }

    /**
     * Works like the cache path, but the parsed result is checked before it is shown or cached. A
     * parse failure posts the hiding of the list back through the same Handler.
     */
    private void asyncDeserealizeFromResponse(final Context context, final String request, final String url, final ViewHolder holder){

        final Handler handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                String status=((PersonalChannelManager)msg.obj).getStatus();
                String errorCode=((PersonalChannelManager)msg.obj).getErrorCode();

                // Success is only status "1" together with error code "0"; anything else hides the
                // list and leaves the cache unchanged.
                if(status.equals("1") && errorCode.equals("0")){
                    saveCashe(request,url);
                    holder.listView.setVisibility(View.VISIBLE);
                    adapter=new HorizontalPersonalAdapter(context,((PersonalChannelManager)msg.obj).getResult());
                    holder.listView.setAdapter(adapter);
                }else{
                    holder.listView.setVisibility(View.GONE);
                }

                return true;
            }
        });

        Thread thread=new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    Gson gson = new Gson();
                    PersonalChannelManager manager = gson.fromJson(String.valueOf(request), PersonalChannelManager.class);
                    Message msg=Message.obtain();
                    msg.obj=manager;
                    handler.sendMessage(msg);
                }catch (Exception e){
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

    /**
     * Deletes earlier rows for url before inserting, which keeps one row per URL. The timestamp is
     * saved as a millisecond string, and onBindViewHolder reads it back with Long.parseLong.
     */
    private void saveCashe(String response,String url){
        Cashe.deleteAll(Cashe.class,"url = ?",url);
        Cashe cashe=new Cashe(response, String.valueOf(System.currentTimeMillis()),url);
        cashe.save();
    }
}
