/*
 * Keeps one channel list and a current index so a player can step to the next or previous channel,
 * wrapping at both ends. A set call stores a list and a start position, and raises that list's
 * flag. getDataNextChannel and getDataUndoChannel then move the index and return {id, type}. The
 * flags are never cleared, so if several setters are called on one object, branch order picks the
 * list: personal, then channel, favorite, search.
 */
package vellavio.ru.new101ru.models;

import vellavio.ru.new101ru.models.channels.Channel;
import vellavio.ru.new101ru.models.favorites.ResultFavorites;
import vellavio.ru.new101ru.models.personal.personalChannel.PersonalChannel;
import vellavio.ru.new101ru.models.search.SearchItem;

import java.util.List;

public class ChannelListToActivity {

    /**
     * Only the first raised flag in branch order is used; with none raised, both navigation
     * methods return an array of two nulls and leave the index unchanged.
     */
    boolean IS_PERSONAL,IS_CHANNEL,IS_FAVORITE,IS_SEARCH;

    /**
     * Index into whichever list is active, shared by both navigation methods, so each call moves
     * on from where the previous one stopped.
     */
    int currentPosition;

    List<Channel> channels;

    List<ResultFavorites> channelsfav;

    List<PersonalChannel> personalChannel;

    List <SearchItem> searchItems;

    /**
     * Advances the index by one, wrapping from the last item to 0; with 3 items and index 2, the
     * new index is 0. On an empty list, size()-1 is -1, so the index increments to 1 and get
     * throws IndexOutOfBoundsException.
     */
    public String[] getDataNextChannel (){
        String [] data = new String[2];

        if(IS_PERSONAL){
            if(currentPosition==personalChannel.size()-1){
                currentPosition=0;
            }else{
                currentPosition++;
            }
            data[0] = personalChannel.get(currentPosition).getUser_id();
            // Personal entries always report type "personal" and plain channels "channel";
            // favorite and search items supply their own type string.
            data[1] = "personal";
        }else if (IS_CHANNEL){
            if(currentPosition==channels.size()-1){
                currentPosition=0;
            }else{
                currentPosition++;
            }
            data[0] = channels.get(currentPosition).getId();
            data[1] = "channel";
        }else if(IS_FAVORITE){
            if(currentPosition==channelsfav.size()-1){
                currentPosition=0;
            }else{
                currentPosition++;
            }
            data[0] = String.valueOf(channelsfav.get(currentPosition).getId());
            data[1] = channelsfav.get(currentPosition).getTypechannel();
        } else if (IS_SEARCH){
            if(currentPosition==searchItems.size()-1){
                currentPosition=0;
            }else{
                currentPosition++;
            }
            data[0] = String.valueOf(searchItems.get(currentPosition).getId());
            data[1] = searchItems.get(currentPosition).getTypeChannel();
        }

        return data;
    }

    /**
     * Moves the index back by one, wrapping from 0 to the last item; with 3 items and index 0, the
     * new index is 2. On an empty list the wrap sets -1 and get throws.
     */
    public String[] getDataUndoChannel (){
        String [] data = new String[2];

        if(IS_PERSONAL){
            if(currentPosition==0){
                currentPosition=personalChannel.size()-1;
            }else{
                currentPosition = currentPosition-1;
            }
            data[0] = personalChannel.get(currentPosition).getUser_id();
            data[1] = "personal";
        }else if (IS_CHANNEL){
            if(currentPosition==0){
                currentPosition=channels.size()-1;
            }else{
                currentPosition=currentPosition-1;
            }
            data[0] = channels.get(currentPosition).getId();
            data[1] = "channel";
        }else if(IS_FAVORITE){
            if(currentPosition==0){
                currentPosition=channelsfav.size()-1;
            }else{
                currentPosition=currentPosition-1;
            }
            data[0] = String.valueOf(channelsfav.get(currentPosition).getId());
            data[1] = channelsfav.get(currentPosition).getTypechannel();
        }else if (IS_FAVORITE){
            if(currentPosition==0){
                currentPosition=channelsfav.size()-1;
            }else{
                currentPosition=currentPosition-1;
            }
            data[0] = String.valueOf(channelsfav.get(currentPosition).getId());
            data[1] = "channel";
        }else if(IS_SEARCH){
            if(currentPosition==0){
                currentPosition=searchItems.size()-1;
            }else{
                currentPosition=currentPosition-1;
            }
            data[0] = String.valueOf(searchItems.get(currentPosition).getId());
            data[1] = searchItems.get(currentPosition).getTypeChannel();
        }

        return data;
    }



    /**
     * Each setter replaces the list and position without checking that the position is in range;
     * the next navigation call moves from it.
     */
    public void setChannel(List<Channel> channels, int position) {
        this.channels = channels;
        this.currentPosition = position;
        IS_CHANNEL = true;
    }

    public void setFavoritesChannel(List<ResultFavorites> channelsfav, int position) {
        this.channelsfav = channelsfav;
        this.currentPosition = position;
        IS_FAVORITE = true;
    }

    public void setPersonalChannel(List<PersonalChannel> personalChannel, int position) {
        this.personalChannel = personalChannel;
        this.currentPosition = position;
        IS_PERSONAL = true;
    }

    public void setSearchChannels(List<SearchItem> searchItems, int position) {
        this.searchItems = searchItems;
        this.currentPosition = position;
        IS_SEARCH = true;
    }

}
