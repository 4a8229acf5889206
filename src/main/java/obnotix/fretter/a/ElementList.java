/*
 * Abstract base that gives subclasses a protected ArrayList of elements, left unset here.
 */
package obnotix.fretter.a;

import java.util.ArrayList;

public abstract class ElementList <T> {
    protected ArrayList<T> elements;
}
