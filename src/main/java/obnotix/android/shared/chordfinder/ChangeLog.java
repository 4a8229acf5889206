/*
 * Activity that shows the text of ChangeLog.txt, loaded from the class resources, in a TextView
 * and reports its screen to analytics on start.
 */
package obnotix.android.shared.chordfinder;

import android.os.Bundle;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import obnotix.android.shared.analytics.AnalyticsTracker;

public class ChangeLog extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.changelog);
		setTitle( this.getString(StringResources.changelog));
				
		TextView txt = (TextView)findViewById(ViewIds.Content);
		
		try
		{
			// If the resource cannot be read, the exception is swallowed and the view keeps its
			// layout text.
			txt.setText(ChangeLog.readChangeLogText());
		}
		catch( Exception e ) {} // ignore
	}
	
	@Override
	protected void onStart() 
	{
		super.onStart();
		AnalyticsTracker.trackScreen("Changelog");
	}
	
	private static String readChangeLogText() throws IOException 
	{
		// The resource name is resolved relative to this class's package. A missing file makes the
		// read throw, and onCreate absorbs that.
		InputStream in = ChangeLog.class.getResourceAsStream("ChangeLog.txt");
		StringBuilder sb = new StringBuilder();
		try 
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line;
			while( (line=reader.readLine())!=null )
				sb.append(line).append("\n");
		}
		finally
		{ in.close(); }
		return sb.toString();
	}
}
