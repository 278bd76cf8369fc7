package ru.cysaria.new101ru.features.ad.vast.data.xml;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XmlTools {

    /**
     * Parses an XML text (a VAST response) into a DOM Document. Malformed text throws
     * IllegalArgumentException, so callers treat it like any other parse failure.
     */
    public static Document stringToDocument(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
                // parsers without this feature: keep entity references unexpanded
                factory.setExpandEntityReferences(false);
            }
            return factory
                    .newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            throw new IllegalArgumentException("not an XML document", e);
        }
    }
}
