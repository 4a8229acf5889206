/*
 * Builds a menu screen from a subclass's title and button list: onCreate sets the shared menu
 * layout, shows getMenuTitle as the title and adds one styled button per MenuButtonConfig to the
 * button container, in list order. Each config's label, listener and enabled flag go straight onto
 * its button.
 */
package obnotix.android.shared.chordfinder.reusableComponents;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

import obnotix.android.shared.DisplayUtils;
import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.StyleIds;
import obnotix.android.shared.chordfinder.ViewIds;

public abstract class StructuredMenuActivity extends BaseActivity 
{
	protected abstract ArrayList<MenuButtonConfig> getMenuItems();
	protected abstract String getMenuTitle();
	
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.generic_structured_menu_layout);

		//Set the title of the menu-screen
		setTitle(getMenuTitle());

		//Create the button-views from the buttonlists
		LinearLayout buttonContainer = (LinearLayout)findViewById(ViewIds.Button_Container);
		ThemeContextHolder themeContextHolder = new ThemeContextHolder(this);
		ArrayList<MenuButtonConfig> buttonConfigList = getMenuItems();

		// The margin goes on both the top and the bottom of each button, so neighbouring buttons
		// sit two margins apart.
		int margin = (int) DisplayUtils.dpToPixels(5f, this);
		
		for(int i = 0; i < buttonConfigList.size(); i++)
		{
			MenuButtonConfig config = buttonConfigList.get(i);

			// Wrapping the activity context in the OrangeMainActionButton style gives each button
			// its look; a new wrapper is made for every button.
			ContextThemeWrapper contextWrapper = new ContextThemeWrapper(themeContextHolder.context, StyleIds.OrangeMainActionButton);
			Button button = new Button(contextWrapper);
			button.setText(config.label);
			button.setOnClickListener(config.clickListener);

			button.setEnabled(config.enabled);

			//Add the button to the button-container
			buttonContainer.addView(button);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, margin, 0, margin);

			button.setLayoutParams(params);
		}
	}
}
