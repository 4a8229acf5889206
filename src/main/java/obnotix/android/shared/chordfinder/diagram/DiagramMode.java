package obnotix.android.shared.chordfinder.diagram;

/**
 * Chooses what ChordDiagramView writes on markers: nothing, note names, real frets or spelling
 * names.
 */
public 
enum DiagramMode
{
        NORMAL,
        NOTE_NAMES,
        FRET_HEIGHTS,
        COMPONENT_INTERVALS,
}
