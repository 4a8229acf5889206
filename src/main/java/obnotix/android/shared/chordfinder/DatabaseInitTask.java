/*
 * Background job started by SettingsLoader. When DatabaseCheck reports the database out of sync,
 * it shows a message on the UI thread and stores every registered instrument that is not yet
 * recorded by name, with one tuning record per tuning and the original tuning flagged as default.
 * It then builds each stored instrument, makes sure a current instrument exists, resets a "custom"
 * tuning once, and sets the first-time-startup flag from the app version. onPostExecute finishes
 * the loader activity.
 */
package obnotix.android.shared.chordfinder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import obnotix.android.shared.AppVersion;
import obnotix.android.shared.chordfinder.db.DatabaseCheck;
import obnotix.android.shared.chordfinder.db.InstrumentRecord;
import obnotix.android.shared.chordfinder.db.TuningRecord;
import obnotix.android.shared.chordfinder.util.InstrumentHelper;
import obnotix.fretter.b.InstrumentRegistry;
import obnotix.fretter.b.TuningCache;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;
import obnotix.fretter.instrumentation.instruments.Guitar;

final class DatabaseInitTask extends AsyncTask
{
	DatabaseInitTask(SettingsLoader loader)
	{
		super();
		settingsLoader = loader;
	}
	
	final SettingsLoader settingsLoader;

	@Override
	protected final Object doInBackground(Object[] params)
	{
		SharedPreferences preferences = settingsLoader.getSharedPreferences("Fretter_Preferences", Context.MODE_PRIVATE);
		
		if( DatabaseCheck.isOutOfSync() )
		{
			// View changes must run on the UI thread, so the message is posted as a Runnable
			// rather than set from this worker.
			settingsLoader.runOnUiThread(new ShowDatabaseMessage(this));
		}
		if( DatabaseCheck.isOutOfSync() )
		{			
			for( Instrument instrument : InstrumentRegistry.getInstruments() )
			{
				InstrumentRecord instrumentRecord = InstrumentRecord.findByName( instrument.getName() );
				
				// Instruments already recorded under the same name are left as they are; their
				// tunings are not added or updated.
				if( instrumentRecord==null )
				{
					instrumentRecord = new InstrumentRecord();
					instrumentRecord.name=instrument.getName();
					instrumentRecord.stringCount=instrument.getStrings().size();
					instrumentRecord.fullInversions = InstrumentHelper.getFullInversionsPreference(FretterApplication.getContext(), instrument);
					instrumentRecord.editable=false;
					instrumentRecord.save();
					
					Tuning defaultTuning = instrument.getOriginalTuning();
					
					for( Tuning tuning : instrument.getTunings() )
					{
						TuningRecord tuningRecord = new TuningRecord();
						tuningRecord.instrument=instrumentRecord;
						
						// The default flag is set only on the tuning equal to the instrument's
						// original tuning.
						tuningRecord.isDefault = defaultTuning.equals(tuning);
						tuningRecord.name = tuning.getName();
						tuningRecord.notes = tuning.getNoteString();
						tuningRecord.isCustom=false;
						tuningRecord.save();
					}				
				}
			}
		}
		
		for( InstrumentRecord instrumentRecord : InstrumentRecord.getAll() )
		{
			// Every stored instrument must build from its default tuning; a record that cannot
			// fails the task here.
			instrumentRecord.createDefaultInstrument();
		}
		
		// With no saved instrument, a Guitar becomes the current one, so the code below always has
		// an instrument to read.
		if( AppPreferences.getInstrument()==null )
		{
			Instrument guitar = new Guitar();
			AppPreferences.setInstrument(guitar);
		}
			
		if( AppPreferences.isNewInstrumentConfig() )
		{			
			Instrument instrument = AppPreferences.getInstrument();
			if( instrument!=null )
			{
				// A tuning named "custom", in any letter case, is replaced by the instrument's
				// default tuning. The flag is cleared only when an instrument was found.
				if( instrument.getTuning().getName().equalsIgnoreCase("custom") )
				{
					instrument = InstrumentHelper.createInstrument( instrument.getName(), TuningCache.getDefaultTuning(instrument) );
					AppPreferences.setInstrument(instrument);					
				}
				AppPreferences.clearNewInstrumentConfig();
			}
		}
		
		int versionCode = AppVersion.getVersionCode(settingsLoader.getApplicationContext());
		// -1 means the version could not be read; the startup flag is then left unchanged.
		if( versionCode!=-1 )
		{
			// Example: with nothing stored and versionCode 5, 0 < 5, so first-time startup becomes
			// true and 5 is saved; on the next start 5 < 5 is false, so it becomes false.
			int lastVersion = preferences.getInt("last_version_used", 0); // if not defined, assume always new
			if( lastVersion < versionCode )
			{
				AppPreferences.setFirstTimeStartup(true);
				preferences.edit().putInt("last_version_used", versionCode).commit();
			}
			else
			{
				AppPreferences.setFirstTimeStartup(false);
			}
		}
		
		return null;
	}
	

	@Override
	protected final void onPostExecute(Object result)
	{
		// Ends the loader so that the activity that started it gets its result.
		settingsLoader.finish();
	}
	
}
