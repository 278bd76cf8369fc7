/*
 * Checks that VASTModel, built on a document from XmlTools.stringToDocument, takes the companion
 * banner, the audio media files, the duration, the click-through and click-tracking URLs, the
 * impressions and the tracking events out of a VAST 3.0 inline ad. The sample gives URLs both bare
 * and inside CDATA sections, some with blanks around them. The expected values show both forms
 * coming back trimmed and alike. It also checks that text which is not XML makes stringToDocument
 * throw IllegalArgumentException.
 */
package ru.cysaria.new101ru.features.ad.vast

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import ru.cysaria.new101ru.AppTest
import ru.cysaria.new101ru.features.ad.vast.data.xml.XmlTools
import ru.cysaria.new101ru.features.ad.vast.domain.model.VASTModel

class VastModelTest : AppTest() {
    @Test
    fun vastDocumentGivesBannerAudioDurationClicksImpressionsAndTracking() {
        val xml = """<?xml version="1.0" encoding="UTF-8"?>
<VAST version="3.0"><Ad id="1"><InLine>
 <Impression><![CDATA[ http://ad.test/imp1 ]]></Impression><Impression>http://ad.test/imp2</Impression>
 <Creatives><Creative><Linear><Duration>00:00:20.000</Duration>
  <TrackingEvents>
   <Tracking event="creativeView"><![CDATA[http://ad.test/view]]></Tracking>
   <Tracking event="start">http://ad.test/start</Tracking>
   <Tracking event="midpoint">http://ad.test/mid</Tracking>
   <Tracking event="complete">http://ad.test/done</Tracking>
   <Tracking event="progress" offset="00:00:05">http://ad.test/5s</Tracking>
  </TrackingEvents>
  <VideoClicks><ClickThrough><![CDATA[http://shop.test/]]></ClickThrough>
   <ClickTracking>http://ad.test/click1</ClickTracking><ClickTracking>http://ad.test/click2</ClickTracking></VideoClicks>
  <MediaFiles><MediaFile delivery="progressive" type="audio/mpeg"><![CDATA[http://cdn.test/ad.mp3]]></MediaFile></MediaFiles>
 </Linear></Creative>
 <Creative><CompanionAds><Companion width="300" height="250">
  <StaticResource creativeType="image/png">
   <![CDATA[http://cdn.test/banner.png]]>
  </StaticResource>
  <TrackingEvents><Tracking event="creativeView">http://ad.test/companion-view</Tracking></TrackingEvents>
 </Companion></CompanionAds></Creative></Creatives>
</InLine></Ad></VAST>"""
        // Parses the sample into a document and builds the model from it.
        val vast = VASTModel(XmlTools.stringToDocument(xml))
        // items holds the companion's static resource URL, without the line breaks and spaces
        // around it in the CDATA.
        assertEquals("http://cdn.test/banner.png", vast.items)
        assertEquals(listOf("http://cdn.test/ad.mp3"), vast.mediaFiles.map { it.value })
        assertEquals("00:00:20.000", vast.duration)
        assertEquals("http://shop.test/", vast.videoClicks.clickThrough)
        assertEquals(listOf("http://ad.test/click1", "http://ad.test/click2"), vast.videoClicks.clickTracking)
        // Both impressions come back in document order, the CDATA one trimmed of its spaces.
        assertEquals(listOf("http://ad.test/imp1", "http://ad.test/imp2"), vast.impressions)
        // Keyed by event name; the progress element's offset attribute is not part of the key.
        assertEquals(mapOf("creativeView" to "http://ad.test/view", "start" to "http://ad.test/start", "midpoint" to "http://ad.test/mid",
            "complete" to "http://ad.test/done", "progress" to "http://ad.test/5s"), vast.trackingEvents)
        // A plain line of text is not XML, so parsing it must fail with this exception.
        assertThrows(IllegalArgumentException::class.java) { XmlTools.stringToDocument("not found\n") }
    }
}
