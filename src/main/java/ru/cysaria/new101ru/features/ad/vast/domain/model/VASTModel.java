package ru.cysaria.new101ru.features.ad.vast.domain.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the parts of a VAST document the ad player uses. Element texts (URLs, often in CDATA) are
 * trimmed; empty ones are left out of the lists.
 */
public class VASTModel {
    private final Document document;

    public VASTModel(Document document) {
        this.document = document;
    }

    /**
     * URL of the companion banner image: the StaticResource of the first Companion that has one,
     * or "" when there is none.
     */
    public String getItems() {
        NodeList companions = document.getElementsByTagName("Companion");
        for (int i = 0; i < companions.getLength(); i++) {
            String url = firstText((Element) companions.item(i), "StaticResource");
            if (url != null && !url.isEmpty()) {
                return url;
            }
        }
        return "";
    }

    public List<VASTMediaFile> getMediaFiles() {
        List<VASTMediaFile> mediaFiles = new ArrayList<>();
        for (String url : texts(document.getElementsByTagName("MediaFile"))) {
            mediaFiles.add(new VASTMediaFile(url));
        }
        return mediaFiles;
    }

    /**
     * Duration of the linear creative as written, "hh:mm:ss" or "hh:mm:ss.mmm"; null when absent.
     */
    public String getDuration() {
        return firstText(document.getDocumentElement(), "Duration");
    }

    public VideoClicks getVideoClicks() {
        NodeList videoClicks = document.getElementsByTagName("VideoClicks");
        if (videoClicks.getLength() == 0) {
            return new VideoClicks(null, new ArrayList<>());
        }
        Element clicks = (Element) videoClicks.item(0);
        return new VideoClicks(firstText(clicks, "ClickThrough"), texts(clicks.getElementsByTagName("ClickTracking")));
    }

    public List<String> getImpressions() {
        return texts(document.getElementsByTagName("Impression"));
    }

    /**
     * URL of each Tracking element keyed by its event name (start, firstQuartile, midpoint,
     * thirdQuartile, complete, progress, creativeView, ...); for a name given twice the first
     * URL is kept.
     */
    public HashMap<String, String> getTrackingEvents() {
        HashMap<String, String> events = new HashMap<>();
        NodeList trackings = document.getElementsByTagName("Tracking");
        for (int i = 0; i < trackings.getLength(); i++) {
            Element tracking = (Element) trackings.item(i);
            String url = tracking.getTextContent().trim();
            if (!url.isEmpty() && !events.containsKey(tracking.getAttribute("event"))) {
                events.put(tracking.getAttribute("event"), url);
            }
        }
        return events;
    }

    private static String firstText(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    private static List<String> texts(NodeList nodes) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            String text = node.getTextContent().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return texts;
    }
}
