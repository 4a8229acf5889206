package obnotix.android.shared.chordfinder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.activeandroid.query.Select;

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

/**
 * Runs off the UI thread: seeds the instrument database, ensures a saved instrument and tracks
 * version upgrades.
 */
final class DatabaseInitTask extends AsyncTask
{
	DatabaseInitTask(SettingsLoader loader)
	{
		super();
		settingsLoader = loader;
	}
	
	final SettingsLoader settingsLoader;

	@Override
	protected final Object doInBackground(Object[] as)
	{
		SharedPreferences last_version = settingsLoader.getSharedPreferences("Fretter_Preferences", Context.MODE_PRIVATE);
		
		if( DatabaseCheck.isOutOfSync() )
		{
			// Checked before the seeding loop, so the message is visible while the database work
			// runs.
			settingsLoader.runOnUiThread(new ShowDatabaseMessage(this));
		}
		if( DatabaseCheck.isOutOfSync() )
		{			
			for( Instrument instrument : InstrumentRegistry.getInstruments() )
			{
				InstrumentRecord instrumentRecord = InstrumentRecord.findByName( instrument.getName() );
				
				// Only instruments without a record are added; existing records and their tunings
				// stay untouched.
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
						
						// Exactly the tuning equal to the instrument's original tuning is flagged
						// default.
						tuningRecord.isDefault = defaultTuning.equals(tuning);
						tuningRecord.name = tuning.getName();
						tuningRecord.notes = tuning.getNoteString();
						tuningRecord.isCustom=false;
						tuningRecord.save();
					}				
				}
			}
		}
		
		String dbInstruments = "DBInstruments = " +  new Select().from(InstrumentRecord.class).toCountSql();
		String dbTunings = "DBTunings= " + new Select().from(TuningRecord.class).toCountSql();
		for( InstrumentRecord instrumentRecord : InstrumentRecord.getAll() )
		{
			Instrument instrument = instrumentRecord.createDefaultInstrument();
			
			String s = "Instrument=" + instrument.toString() + ", DefaultTuning=" + instrument.getTuning() + ", includeFullInversions=" + instrumentRecord.fullInversions;
		}
		
		if( AppPreferences.getInstrument()==null )
		{
			Instrument guitar = new Guitar();
			AppPreferences.setInstrument(guitar);
		}
			
		if( AppPreferences.isNewInstrumentConfig() )
		{			
			Instrument i = AppPreferences.getInstrument();
			if( i!=null )
			{
				// A saved "custom" tuning, compared case-insensitively, is replaced by the
				// instrument's default tuning under the new configuration.
				if( i.getTuning().getName().equalsIgnoreCase("custom") )
				{
					i = InstrumentHelper.createInstrument( i.getName(), TuningCache.getDefaultTuning(i) );
					AppPreferences.setInstrument(i);					
				}
				AppPreferences.clearNewInstrumentConfig();
			}
		}
		
		int versionCode = AppVersion.getVersionCode(settingsLoader.getApplicationContext());
		if( versionCode!=-1 )
		{
			// Missing value reads as 0, so a first install counts as an upgrade. Example: stored
			// 0, code 5 marks first startup and stores 5.
			int lastVersion = last_version.getInt("last_version_used", 0); // if not defined, assume always new
			if( lastVersion < versionCode )
			{
				AppPreferences.setFirstTimeStartup(true);
				last_version.edit().putInt("last_version_used", versionCode).commit();
			}
			else
			{
				AppPreferences.setFirstTimeStartup(false);
			}
		}
		
		return null;
	}
	

	@Override
	protected final void onPostExecute(Object obj)
	{
		// Closing the loader delivers its result to the dashboard's handler.
		settingsLoader.finish();
	}
	
}
