/*
 * Static converters that turn API models for top channels, channel lists, personal stations,
 * search results, favorites and history into the app's RadioChannel, History, TrackDO and TitleDO.
 * Missing text fields become "". Quality and format get fixed defaults where the source lacks
 * them. Cover data arrives as either an object or a boolean and is reparsed through Gson.
 */
package ru.cysaria.new101ru.features.model;

import android.util.Log;

import com.google.gson.Gson;

import ru.cysaria.new101ru.core.room.entity.History;
import ru.cysaria.new101ru.features.model.favorites.ResultFavorites;
import ru.cysaria.new101ru.features.model.listOfChannel.ItemListOfChannel;
import ru.cysaria.new101ru.features.model.personalStations.ItemPersonalStationsDO;
import ru.cysaria.new101ru.features.model.search.ItemOfSearchResult;
import ru.cysaria.new101ru.features.model.title.Cover;
import ru.cysaria.new101ru.features.model.title.TrackManager;
import ru.cysaria.new101ru.features.model.topModel.ItemOfTopChannel;
import ru.cysaria.new101ru.features.titles.domain.models.TitleDO;

public class ModelHelper {

    /**
     * Any exception is logged and the partly filled RadioChannel is still returned; setters after
     * the failing one are skipped.
     */
    public static RadioChannel cnvItemOfTopChannelToRadioChannel(ItemOfTopChannel channel, Gson gson) {
        RadioChannel chan = null;
        try {
            chan = new RadioChannel();
            chan.setChannelId(channel.getId());
            chan.setChannelType("channel");
            chan.setQuality(channel.getQualityAir());
            chan.setSrcCover(channel.getLogo());
            // A null air format defaults to "MP3".
            if(channel.getFormatAir()==null) {
                chan.setStationFormat("MP3");
            } else {
                chan.setStationFormat(channel.getFormatAir());
            }
            chan.setTitle(channel.getRusName());
            // A null listener count leaves RadioChannel's own default in place.
            if(channel.getCountListeners()!=null){
                chan.setCntListeners(channel.getCountListeners());
            }
        } catch (Exception ex) {
            Log.v("json5555", "-------------------error----------------------");
            Log.v("json5555", ex.getMessage());
            ex.printStackTrace();
        }
        return chan;
    }

    /**
     * There is no try/catch, so a null logo or air format throws to the caller.
     */
    public static RadioChannel convertListOfChannelToRadioChannel(ItemListOfChannel channel) {
        RadioChannel chan = new RadioChannel();
        chan.setChannelId(channel.getId());
        chan.setChannelType("channel");
        chan.setQuality(channel.getQualityAir());
        if(channel.getLogo().contains("101")) {
            chan.setSrcCover(channel.getLogo());
        } else {
            chan.setSrcCover("https://101.ru" + channel.getLogo());
        }
        // Upper-cased, so "aac" is stored as "AAC".
        chan.setStationFormat(channel.getFormatAir().toUpperCase());
        chan.setTitle(channel.getRusName());
        chan.setCntListeners(channel.getListenerCount());
        Gson gson = new Gson();

        return chan;
    }

    /**
     * Returns a Russian word with a leading space: 1 gives " Слушатель", 2 gives " Слушателя", any
     * other value such as 21 gives " Слушателей". A null argument throws when unboxed.
     */
    public static String getTextListeners(Integer cntListeners) {
        if(cntListeners==1) {
            return " Слушатель";
        } else if(cntListeners==2) {
            return " Слушателя";
        }
        return " Слушателей";
    }

    /**
     * Personal stations always get type "personal", quality "64" and format "ACC", whatever the
     * source holds.
     */
    public static RadioChannel convertPersonalToRadioStation(ItemPersonalStationsDO channel) {
        RadioChannel chan = new RadioChannel();
        chan.setChannelId(channel.id);
        chan.setChannelType("personal");

        chan.setQuality("64");
        chan.setSrcCover(channel.logo);
        chan.setStationFormat("ACC");

        chan.setTitle(channel.title);
        chan.setCntListeners(channel.listenerCount);
        Gson gson = new Gson();
        return chan;
    }

    /**
     * Copies an IChannel into a History row and stamps dt with the current time in milliseconds.
     */
    public static History cnvRadioChannelToHistory(IChannel rc) {
        History chan = new History();
        chan.setChannelId(rc.getChannelId());
        chan.setChannelType(rc.getChannelType());

        // Checked after the copy, so a null type is overwritten with "channel".
        if(rc.getChannelType()==null) {
            chan.setChannelType("channel");
        }
        chan.setCntListeners(rc.getCntListeners());
        chan.setQuality(rc.getQuality());
        chan.setSrcCover(rc.getSrcCover());
        chan.setStationFormat(rc.getStationFormat());
        chan.setTitle(rc.getTitle());
        chan.setOnAirArtist(rc.getOnAirArtist());
        chan.setOnAirTitle(rc.getOnAirTitle());
        chan.setDt(System.currentTimeMillis());
        chan.setPosition(rc.getPosition());

        return chan;
    }

    /**
     * Keeps the search result's own channel type but uses fixed quality and format; the listener
     * count is left unset.
     */
    public static IChannel convertSearchOfChannelToRadioChannel(ItemOfSearchResult channel) {
        RadioChannel chan = new RadioChannel();
        chan.setChannelId(channel.getId());
        chan.setChannelType(channel.getTypeChannel());

        chan.setQuality("64");
        chan.setSrcCover(channel.getPicUrl());
        chan.setStationFormat("ACC");

        chan.setTitle(channel.getTitle());

        return chan;
    }

    /**
     * The track title is kept only when the executor name is present, and the audio file only when
     * was_time is present; otherwise "". A missing executor name or was_time becomes "" too.
     */
    public static TrackDO cnvHistoryToTrackDO(ru.cysaria.new101ru.features.model.history.History line, Gson gson) {
        ru.cysaria.new101ru.features.model.title.Short shorting = line.getShorting();
        String coverLarge = "";
        String audioFile = "";
        String titleTrack = "";
        String titleExecutorFull = "";
        if(shorting!=null) {
            // The cover may come as an object or as a boolean
            Object object = shorting.getCover();
            // A Boolean cover means there is no picture. Any other value is serialized back to
            // JSON and parsed as Cover.
            if(object!=null && !(object instanceof Boolean)) {
                Cover cover = gson.fromJson(gson.toJson(object), Cover.class);
                if (cover != null) {
                    coverLarge = cover.getCover150();
                }
            }
            audioFile = shorting.getAudiofile();
            titleTrack = shorting.getTitleTrack();
            titleExecutorFull = shorting.getTitleExecutorFull();
        }

        String wasTime = line.was_time;
        // Example: executor null and track "Song" give "" for both title and executor; was_time
        // null and audio "a.mp3" give "" for both audio and time.
        return new TrackDO(titleExecutorFull == null ? "" : (titleTrack == null ? "" : titleTrack),
                titleExecutorFull == null ? "" : titleExecutorFull,
                coverLarge == null ? "" : coverLarge,
                wasTime == null ? "" : (audioFile == null ? "" : audioFile),
                wasTime == null ? "" : wasTime);
    }

    public static TitleDO cnvTitleToTitleDO(TrackManager tr, String idChannel, Gson gson) {
        // getResult() is called outside the try, so a null result throws to the caller.
        ru.cysaria.new101ru.features.model.title.Short shorting = tr.getResult().getShorting();
        String coverLarge = "";
        String coverSmall = "";
        int startSong = 0;
        int lastTime = 0;
        String titleTrack = "";
        String titleExecutorFull = "";
        if(shorting!=null) {
            // The cover may come as an object or as a boolean
            Object object = shorting.getCover();
            if(object!=null && !(object instanceof Boolean)) {
                Cover cover = gson.fromJson(gson.toJson(object), Cover.class);
                if (cover != null) {
                    coverLarge = cover.getCover150();
                    // The large cover comes from cover150 and the small one from cover400.
                    coverSmall = cover.getCover400();
                }
            }
            titleTrack = shorting.getTitleTrack();
            titleExecutorFull = shorting.getTitleExecutorFull();
        }

        try {
            // startSong holds the song length: finish 1000 minus start 820 gives 180. lastTime is
            // that length minus stat lastTime, so 180 - 60 gives 120. An exception here, for
            // example from a null stat, leaves the not yet assigned values at 0.
            startSong = (int) (tr.getResult().getStat().getFinishSong() - tr.getResult().getStat().getStartSong());
            lastTime = startSong - tr.getResult().getStat().getLastTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null texts become ""; idChannel passes through unchanged.
        return new TitleDO(titleTrack == null ? "" : titleTrack,
                titleExecutorFull == null ? "" : titleExecutorFull,
                coverSmall == null ? "" : coverSmall,
                coverLarge == null ? "" : coverLarge,
                idChannel, startSong, lastTime);
    }

    /**
     * Favorites keep their channel type and get the same fixed quality "64" and format "ACC".
     */
    public static RadioChannel cnvResultFavoritesToRadioChannel(ResultFavorites channel) {
        RadioChannel chan = new RadioChannel();
        chan.setChannelId(channel.getId());
        chan.setChannelType(channel.getTypechannel());

        chan.setQuality("64");
        chan.setSrcCover(channel.getLogo());
        chan.setStationFormat("ACC");

        chan.setTitle(channel.getTitle());

        return chan;
    }
}
