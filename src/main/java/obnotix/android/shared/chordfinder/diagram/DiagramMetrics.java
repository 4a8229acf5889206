package obnotix.android.shared.chordfinder.diagram;

/**
 * The measures of one chord diagram, in pixels, worked out from the view's size.
 */
final class DiagramMetrics
{
	float width;
	float gridWidth;
	float marginLeft;
	float marginRight;
	float marginTop;
	float stringSpacing;
	float fretSpacing;
	float strokeWidth;
	float fingerRadius;
}
