/*
 * Shows thematical groups as RecyclerView rows with a cover, a title and a channel count. update
 * swaps in the list and redraws every row. onCreateViewHolder inflates an ItemThematicalBinding
 * and hands its views to ViewHolderThematicalGroup, and onBindViewHolder fills those views by
 * position. A click on a cover sends the group's uid to the static OnAirKt_thematical.iMsg
 * handler.
 */
package ru.cysaria.new101ru.features.mainScreen.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import ru.cysaria.new101ru.core.utils.ui.UIHelper
import ru.cysaria.new101ru.databinding.ItemThematicalBinding
import ru.cysaria.new101ru.features.mainScreen.onAirScreen.OnAirKt_thematical
import ru.cysaria.new101ru.features.model.thematicalGroups.ThematicalGroupItem

@SuppressLint("SetTextI18n")
class AdapterForThematicalGroup (
    val context: Context,
    val itemLayout: Int
): RecyclerView.Adapter<ViewHolderThematicalGroup>() {
    /**
     * update replaces this reference with the caller's list as it is, so later changes the caller
     * makes to that list reach the rows only after another notify call.
     */
    var items: ArrayList<ThematicalGroupItem> = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderThematicalGroup {
        val binding = ItemThematicalBinding.inflate(LayoutInflater.from(context), parent, false)

        return ViewHolderThematicalGroup(
            view = binding.root,
            text1 = binding.text1,
            text2 = binding.text2,
            cover = binding.cover
        )
    }

    override fun onBindViewHolder(holder: ViewHolderThematicalGroup, position: Int) {
        val item = items[position]
        // With no picUrl no load is made, so the cover is cleared rather than keep whatever the
        // recycled holder last showed.
        val picUrl = item.picUrl
        if (picUrl != null) UIHelper.imgLoadForTracks(context, picUrl, holder.cover)
        else holder.cover.setImageDrawable(null)
        holder.text1.text = item.title
        holder.text2.text = "${item.countChannels} радиостанций"

        // A new listener is set on every bind, so a recycled holder's cover always sends the uid
        // of the item it shows now.
        holder.cover.setOnClickListener {
            // 65: open the thematical group with the given uid
            OnAirKt_thematical.iMsg?.handleMessage(Message.obtain(null, 65, item.uid, 0))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun update(arr: ArrayList<ThematicalGroupItem>){
        items = arr
        // The whole list is treated as changed, so every visible row is bound again.
        notifyDataSetChanged()
    }

}
