package obnotix.scales.loader;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import obnotix.apollo.base.chord.IntervalList;
import obnotix.scales.ScaleResources;
import obnotix.scales.model.NamedScale;

/**
 * <p>
 * {@link ScaleLoader} loads the scales from an XML resource file.
 * </p>
 * 
 */
public final class ScaleLoader {

    // Must be set before the scales are loaded.
    public static Context context = null;

    // Global cache of the parsed scales, filled on first request.
    private static HashMap<ScaleCategory, ArrayList<NamedScale>> scalesCache = null;

    /**
     * <p>
     * Public Method for requesting the scales.
     * </p>
     * 
     * @return {@link ArrayList} which contains all available scales.
     */
    public static ArrayList<NamedScale> loadAll() {
        // Categories are appended in enum declaration order: Basic, Modes, Ethnic, Genre.
        final ArrayList<NamedScale> all = new ArrayList<NamedScale>();
        for (final ScaleCategory category : ScaleCategory.values()) {
            // The cache is filled lazily and without synchronization, so concurrent first calls
            // may each parse the resource.
            if (ScaleLoader.scalesCache == null) {
                ScaleLoader.scalesCache = ScaleLoader.parseScales();
            }

            // If the XML lacks a category, get() returns null and addAll throws
            // NullPointerException.
            all.addAll(ScaleLoader.scalesCache.get(category));
        }

        return all;
    }

    /**
     * Creates and returns the main data structure.
     * 
     * @return {@link HashMap}.
     */
    private static HashMap<ScaleCategory, ArrayList<NamedScale>> parseScales() {
        try {
            final HashMap<ScaleCategory, ArrayList<NamedScale>> map = new HashMap<ScaleCategory, ArrayList<NamedScale>>();
            // Requires ScaleLoader.context to be set first, otherwise this throws
            // NullPointerException, which the catch below wraps.
            final InputStream in = ScaleLoader.context.getResources().openRawResource(ScaleResources.scales);
            if (in == null) {
                throw new RuntimeException("Could not load Scales from resource."); //$NON-NLS-1$
            }

            // Parse and get all categories
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            final DocumentBuilder builder = factory.newDocumentBuilder();
            final Document document = builder.parse(in);
            in.close();
            final Element root = document.getDocumentElement();
            // Finds Category elements at any depth below the root, not only its direct children.
            final NodeList categoryNodes = root.getElementsByTagName("Category"); //$NON-NLS-1$

            // Browse nodes: category.
            for (int i = 0; i < categoryNodes.getLength(); i++) {

                // Get category
                final Node categoryNode = categoryNodes.item(i);
                // The name attribute must exactly match an enum constant, or valueOf throws
                // IllegalArgumentException. A duplicate category replaces the earlier list at the
                // put below.
                final ScaleCategory category = ScaleCategory.valueOf(categoryNode.getAttributes().getNamedItem("name").getNodeValue()); //$NON-NLS-1$

                // Get items within this category
                final ArrayList<NamedScale> itemList = new ArrayList<NamedScale>();
                // Child nodes include text and whitespace nodes, whose attributes are null. These
                // are skipped below.
                final NodeList itemNodes = categoryNode.getChildNodes();
                // Browse nodes: item.
                for (int j = 0; j < itemNodes.getLength(); j++) {

                    // Get item
                    final NamedNodeMap itemNode = itemNodes.item(j).getAttributes();

                    if (itemNode != null) {
                        // Every element child must carry both name and spelling attributes, or
                        // this throws NullPointerException.
                        final String typeName = itemNode.getNamedItem("name").getNodeValue(); //$NON-NLS-1$
                        final IntervalList spelling = IntervalList.parse(itemNode.getNamedItem("spelling").getNodeValue()); //$NON-NLS-1$
                        itemList.add(new NamedScale(spelling, typeName));
                    }
                }

                map.put(category, itemList);
            }

            return map;
        }
        catch (final Exception e) {
            // Every parse failure surfaces as an unchecked exception wrapping the original cause.
            throw new RuntimeException("Er ging iets mis bij het XML parsen.", e); //$NON-NLS-1$
        }
    }
}
