/*
 * Gives each subclass a shared window frame: onCreate inflates a layout with a toolbar, a
 * navigation drawer list and an instrument statusbar. The setContentView overrides then place the
 * subclass's own layout into contentFrame instead of replacing the window. Subclasses must call
 * super.onCreate first, because the overrides need contentFrame and setNavigationIconFromResource
 * needs toolbar.
 */
package obnotix.android.shared.chordfinder.reusableComponents;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import obnotix.android.shared.chordfinder.DrawableIds;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.ViewIds;

public class NavigationDrawerActivity extends Activity
{
    FrameLayout contentFrame; //To which frame the content is added
    Toolbar toolbar;
    /**
     * Package-visible so that DrawerItemClickListener can close the drawer after a menu tap.
     */
    DrawerLayout drawerLayout;
    ListView drawerList;
    MenuAdapter menuAdapter;
    
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The base implementation is called directly; the override below would clear contentFrame,
		// which is still null at this point.
		super.setContentView(LayoutIds.main_frame);
		
		contentFrame = ((FrameLayout)findViewById(ViewIds.container_frame));
		
		//Configure the toolbar
        toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT;
        
        // Inflated with no parent, so the layout attributes on the inflated root are ignored and
        // params sets its size.
        toolbar.addView(getLayoutInflater().inflate (LayoutIds.actionbar_toolbar_content, null), params);

		//Configure the Drawerlayout and Drawerlist
		drawerLayout = (DrawerLayout) findViewById(ViewIds.drawer_layout); 
		drawerList = (ListView)findViewById(ViewIds.left_drawer); 
		
		menuAdapter = new MenuAdapter(this);
		
		// Set the adapter for the list view
		drawerList.setAdapter(menuAdapter);
        
        //Listen to clicks on the items in the drawerlist
		drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
		
		//Attach drawertoggle to the DrawerLayout
		ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar, StringResources.on, StringResources.off); 
		drawerLayout.setDrawerListener(drawerToggle);
		
		//Register the ActionBar
        setActionBar(toolbar);
        // Must follow setActionBar; before that, getActionBar inside configureActionBar has no
        // toolbar to return.
        configureActionBar(); 
        
        //Open the instrument selector when the Instrument-Statusbar is clicked
        findViewById(ViewIds.Statusbar).setOnClickListener(new OpenInstrumentSelectorListener(this));
        
        this.setNavigationIconFromResource(DrawableIds.icon_green);
	}
	
	@Override public void setContentView(int layoutResID)
	{
		// Clearing first makes each call replace the previous content instead of stacking views in
		// the frame.
		contentFrame.removeAllViews(); 
		getLayoutInflater().inflate(layoutResID, contentFrame);
	}
	
	@Override public void setContentView(View view)
	{
		contentFrame.removeAllViews();
		
		contentFrame.addView(view);
	}
	
	 protected void configureActionBar()
	 {		 
	     //This method configures the action-bar
		 getActionBar().setDisplayHomeAsUpEnabled(true);
		 getActionBar().show();
	 }
	

    @Override public void setContentView(View view, ViewGroup.LayoutParams params)
    {
    	contentFrame.removeAllViews();
    	
    	contentFrame.addView(view, params);
    }
    
    @Override
	public final boolean onNavigateUp() //Finishes the activity before handing over to the base implementation
	{
		// The activity is finished before the base navigation runs, so going up always closes this
		// screen.
		finish();
		
		return super.onNavigateUp();
	}
	
	/**
	 * Overloads only the String form; it writes to the title TextView in the toolbar content, not
	 * to the activity's own title.
	 */
	public final void setTitle(String title)
	{
		((TextView)findViewById(ViewIds.ActionBar_ActivityTitle)).setText(title);
	}
	
	public final void setNavigationIconFromResource(int resourceID)
	{
		//Each icon is drawn at 50dp:
		final int size = (int) (50.0f * getResources().getDisplayMetrics().density);

		Drawable drawable = getResources().getDrawable(resourceID);
		drawable.setBounds(0,0,size,size);
		
		// The drawable is drawn into a fixed square bitmap, for example 150 by 150 pixels at
		// density 3.0, so the icon shows at 50 dp whatever its own size.
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		drawable.draw(new Canvas(bitmap));
		
		toolbar.setNavigationIcon(new BitmapDrawable(bitmap));
		
		configureActionBar();
	}
}
