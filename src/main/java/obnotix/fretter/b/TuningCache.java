/*
 * Loads an instrument's tunings from the raw tunings XML resource and keeps them per instrument
 * name in a static map. getTunings checks the map and parses only on a miss. getDefaultTuning
 * scans that list for the tuning marked locked, which loadTunings sets on the entry whose name
 * matches the instrument's default tuning element. Parsing reads children by fixed index, so the
 * XML layout must match the offsets noted below.
 */
package obnotix.fretter.b;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import obnotix.fretter.AppContext;
import obnotix.fretter.ResourceIds;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;

public final class TuningCache {
    private final static HashMap<String, ArrayList<Tuning>> cache = new HashMap<String, ArrayList<Tuning>>();

    /**
     * Returns the cached list object itself, so all callers share one list per name.
     */
    public static ArrayList<Tuning> getTunings(Instrument instrument) {
        ArrayList<Tuning> tunings;
        final String name = instrument.getName();

        // Keyed by getName, while loading matches on the class simple name, so two instruments
        // sharing getName share one cached list.
        if(cache.containsKey(name)) {
            tunings = cache.get(name);
        } else {
            System.out.println("no cache hit");
            tunings = loadTunings(instrument);
            cache.put(name, tunings);
        }

        return tunings;
    }

    /**
     * The first locked tuning in list order is returned. If none is locked, for example when the
     * default name matches no Tuning entry, a RuntimeException is thrown.
     */
    public static Tuning getDefaultTuning(Instrument instrument) {
        for(Tuning tuning : getTunings(instrument)) {
            if (tuning.isLocked()) {
                return tuning;
            }
        }

        throw new RuntimeException("Geen Default Tuning Gevonden voor gegeven Instrument.");
    }

    private static ArrayList<Tuning> loadTunings(Instrument instrument) {
        ArrayList<Tuning> tunings = new ArrayList<Tuning>();
        // XML entries are matched by Java class simple name, not by getName.
        final String targetInstrumentName = instrument.getClass().getSimpleName();
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

        // The outer catch handles IOException, which here can come from closing the stream, and
        // the tunings already built are still returned. Parse failures become a RuntimeException
        // and a missing instrument an IllegalArgumentException.
        try {
            final InputStream xmlStream = AppContext.context.getResources().openRawResource(ResourceIds.tunings);

            final Document xml;
            try {
                xml = factory.newDocumentBuilder().parse(xmlStream);
            } catch (Exception e) {
                throw new RuntimeException("xml load error", e);
            }

            final NodeList instruments = xml.getDocumentElement().getElementsByTagName("Instrument");
            Node targetInstrument = null;

            // The loop does not stop at a match, so if several Instrument nodes carry the same
            // class name, the last one wins.
            for (int i = 0; i < instruments.getLength(); i++) {
                Node instrumentNode = instruments.item(i);
                // Instrument -> Child(1): instrument class name
                // Instrument -> Child(3): tunings collection
                // Instrument -> Child(5): default tuning, name in attribute 0
                // Tuning attributes: 0: name, 1: tuning notes

                // check if instrument node represents target instrument
                Node classNameNode = instrumentNode.getChildNodes().item(1).getFirstChild();
                String className = classNameNode.getNodeValue();
                if (className.equals(targetInstrumentName)) {
                    targetInstrument = instrumentNode;
                }
            }

            if(targetInstrument == null)
                throw new IllegalArgumentException("Geen Instrument Tunings gevonden voor opgegeven Instrument");

            // The default tuning is identified only by name, and that name is compared with each
            // Tuning's name attribute below to decide which one to lock.
            final String defaultTuning = targetInstrument.getChildNodes().item(5).getAttributes().item(0).getNodeValue();
            final NodeList tuningsCollection = targetInstrument.getChildNodes().item(3).getChildNodes();

            for(int i=0; i<tuningsCollection.getLength(); i++) {
                Node tuningNode = tuningsCollection.item(i);
                // Only children named Tuning are read, and any other child nodes of the collection
                // are skipped.
                if(tuningNode.getNodeName().equals("Tuning")) {
                    NamedNodeMap attributes = tuningNode.getAttributes();
                    String name = attributes.item(0).getNodeValue();
                    Tuning tuning = Tuning.parse(attributes.item(1).getNodeValue());
                    tuning.setName(name);
                    // Every Tuning whose name equals the default is locked, and getDefaultTuning
                    // then returns the first of them.
                    if(name.equals(defaultTuning))
                        tuning.lock();
                    tunings.add(tuning);
                }
            }

            xmlStream.close();
        } catch (IOException ioe) {}

        return tunings;
    }
}
