/*
 * Shows thematic group items as RecyclerView rows built from the given layout id: each row has a
 * cover, the title and a channel count. Tapping the cover sends a message through the static
 * handler on OnAirKt_thematical. Binding reads items by position, so items must be filled, usually
 * through update, before rows are shown. update swaps in the list and redraws every row.
 */
package ru.cysaria.new101ru.adapters

import android.content.Context
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.cysaria.new101ru.model.thematicalGroups.ThematicalGroupItem
import ru.cysaria.new101ru.ui.fragments.onAir.OnAirKt_thematical
import ru.cysaria.new101ru.utils.UIHelper

class AdapterForThematicalGroup(
    val context: Context,
    val itemLayout: Int
) :
    RecyclerView.Adapter<ViewHolderThematicalGroup>() {

    var items: ArrayList<ThematicalGroupItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderThematicalGroup {
        val inflater = LayoutInflater.from(context)

        val view: View = inflater.inflate(itemLayout, parent, false)

        return ViewHolderThematicalGroup(view)
    }

    override fun onBindViewHolder(holder: ViewHolderThematicalGroup, position: Int) {
        val item = items[position]

        // When picUrl is null, no image load runs and the cover is cleared.
        val picUrl = item.picUrl
        if (picUrl != null) UIHelper.imgLoadForTracks(context, picUrl, holder.cover)
        else holder.cover.setImageDrawable(null)
        holder.text1.text = item.title
        // The count gets a fixed suffix, so countChannels 12 shows as "12 радиостанций".
        holder.text2.text = (item.countChannels.toString() + " радиостанций")

        // iMsg is nullable, so a tap does nothing while no handler is set.
        holder.cover.setOnClickListener {
            // message 65 carries the group uid as arg1
            OnAirKt_thematical.iMsg?.handleMessage(Message.obtain(null, 65, item.uid, 0))
        }


        Log.v("pl5555", "thematical "+item.title + " - "+item.picUrl)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun update(arr: ArrayList<ThematicalGroupItem>) {
        // The adapter keeps the caller's list itself, so later changes to arr appear only after
        // another notify.
        items = arr

        notifyDataSetChanged()
    }
}
