/*
 * Process-wide static cache of app settings, kept in two SharedPreferences stores. The private
 * "Fretter_Preferences" file holds the instrument, capo and usage hints; the default preferences
 * hold fingering, recent chords, fret heights, startup and statistics flags. Most getters read
 * their key once into a nullable static field and return that cached value afterwards. The
 * matching setter overwrites the field, commits synchronously and calls startBackup. Because of
 * the cache, a value changed in a store by other code is not seen here, except by reloadLeftHanded
 * and isWakelockEnabled, which read storage directly.
 */
package obnotix.android.shared.chordfinder;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import obnotix.android.shared.chordfinder.util.InstrumentHelper;
import obnotix.apollo.base.Chord;
import obnotix.util.Joiner;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;

public final class AppPreferences
{
	/**
	 * Built once from the three saved keys; stays null until a complete instrument has been
	 * stored.
	 */
	private static Instrument instrument;
	public static Instrument getInstrument()
	{
		SharedPreferences prefs = getPreferences(); 
		if( instrument == null )
		{
			String instrumentName = prefs.getString("Saved_Instrument_Name",null);
			String tuningName = prefs.getString("Saved_Instrument_Tuning_Name", null);
			String tuningNotes = prefs.getString("Saved_Instrument_Tuning_Notes", null);
			// If any of the three keys is missing, nothing is built and null is returned, and the
			// next call tries again.
			if( instrumentName!=null && tuningName!=null && tuningNotes!=null )
			{
				// The notes string is the "-" joined list written by setInstrument; for example,
				// three notes stored as "n1-n2-n3" parse back into a three-note tuning.
				Tuning tuning = Tuning.parse(tuningNotes);
				tuning.setName(tuningName);
				
				instrument = InstrumentHelper.createInstrument( instrumentName, tuning );	
				// The capo comes from the cached capoHeight or key "capo_height", default 0. It is
				// applied only while building, so setCapoHeight alone does not alter an instrument
				// already cached here.
				if( capoHeight==null )
				{
					capoHeight = getPreferences().getInt("capo_height", 0);
				}
				instrument.setCapo(capoHeight);
			}
		}		
		return instrument;
	}
	/**
	 * Replaces the cached instrument and persists its name, tuning name and notes. The argument
	 * must not be null, since its getters are called. The capo is not written by this method.
	 */
	public static void setInstrument(Instrument instrument)
	{
		AppPreferences.instrument = instrument;		
		
		SharedPreferences.Editor edit = getPreferences().edit();
		
		edit.putString("Saved_Instrument_Name", instrument.getName());
		edit.putString("Saved_Instrument_Tuning_Name", instrument.getTuning().getName());
		edit.putString("Saved_Instrument_Tuning_Notes", Joiner.join( "-",instrument.getTuning().getNotes()));
		
		edit.commit();
		
		startBackup();		
	}	
	
	/**
	 * Defaults to true until clearNewInstrumentConfig writes false; DatabaseInitTask uses it to
	 * run its custom-tuning reset once.
	 */
	private static Boolean newInstrumentConfig;
	public static boolean isNewInstrumentConfig()
	{
		if( newInstrumentConfig==null )
			newInstrumentConfig = PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).getBoolean("key_newInstrumentConfig", true );
		return newInstrumentConfig;
	}
	public static void clearNewInstrumentConfig()
	{
		newInstrumentConfig=false;
		PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).edit().putBoolean("key_newInstrumentConfig",false).commit();
	}

	private static ChordFingering fingering;
	public static ChordFingering getFingering()
	{
		// A missing key passes null to ChordFingering.parse. Any exception is swallowed and null
		// is returned, and the field stays null, so each later call tries to parse again.
		if( fingering==null )
		{
			try
			{
				fingering = ChordFingering.parse(	PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).getString("key_scf", null) );
			}
			catch( Exception e )
			{
				// ignore
			}
		}		
		return fingering;
	}
	public static void setFingering(ChordFingering f)
	{
		fingering=f;
		// Stored as f.toString(), which getFingering must be able to parse back; f must not be
		// null.
		PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).edit().putString("key_scf", f.toString()).commit();
		startBackup();
	}
	
	private static Integer fingeringPositionId;
	public static int getFingeringPositionId()
	{
		if( fingeringPositionId==null )
			fingeringPositionId = PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).getInt("key_sfpid", -1);
		return fingeringPositionId;
	}
	public static void setFingeringPositionId(int positionId)
	{
		fingeringPositionId=positionId;
		PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).edit().putInt("key_sfpid", positionId).commit();
		startBackup();
	}

	public static void setCapoHeight(int capoHeight) 
	{		
		AppPreferences.capoHeight = capoHeight;
		SharedPreferences prefs = getPreferences();
		prefs.edit().putInt("capo_height", capoHeight).commit();
		
		startBackup();
	}
	/**
	 * Shared by getInstrument and setCapoHeight; null until one of them reads or writes it.
	 */
	private static Integer capoHeight;
	
	private static ArrayList<Chord> recentChords;
	/**
	 * Returns the cached list object itself, so a caller that adds to it changes the cache without
	 * persisting anything; only setRecentChords writes the store.
	 */
	public static ArrayList<Chord> getRecentChords()
	{
		if( recentChords==null )
		{
			ArrayList<Chord> res = new ArrayList<Chord>();

			String storedChords = PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).getString("key_rfr", "" );
			// The stored list is comma separated, matching setRecentChords; each element must
			// survive Chord.parse. A missing or empty list reads as no recent chords.
			String[] chordNames = storedChords.length()==0 ? new String[0] : storedChords.split(",");
			for( String chordName : chordNames )
			{
				res.add( Chord.parse(chordName) );
			}
			recentChords=res;			
		}
		return recentChords;
	}
	public static void setRecentChords(ArrayList<Chord> recentChords)
	{
		// Keeps the caller's list reference, so later changes to that list show up in the cache.
		AppPreferences.recentChords = recentChords;
		PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).edit().putString("key_rfr", Joiner.join(",",recentChords) ).commit();
		startBackup();
	}
	
	private static Integer minFretHeight, maxFretHeight;
	public static int getMinFretHeight()
	{
		if( minFretHeight==null )
			minFretHeight = PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).getInt("key_mifh", 3 );					
		return minFretHeight;
	}
	public static void setMinFretHeight(int minFretHeight)
	{
		AppPreferences.minFretHeight = minFretHeight;
		PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).edit().putInt("key_mifh", minFretHeight).commit();

		startBackup();
	}
	public static int getMaxFretHeight()
	{
		if( maxFretHeight==null )
			 maxFretHeight = PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).getInt("key_mffh", 4 );	
		return maxFretHeight;
	}
	public static void setMaxFretHeight(int maxFretHeight)
	{
		AppPreferences.maxFretHeight = maxFretHeight;
		PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).edit().putInt("key_mffh", maxFretHeight).commit();

		startBackup();
	}
	
	/**
	 * Like the other "used" and "shown" flags below, this is false until its mark method runs, and
	 * nothing in this class sets it back to false.
	 */
	private static Boolean usedMidiSwipe;
	public static boolean hasUsedMidiSwipe()
	{
		if( usedMidiSwipe==null )
		{
			usedMidiSwipe = getPreferences().getBoolean("user_has_used_midi_swipe", false);
		}
		return usedMidiSwipe;
	}
	public static void markUsedMidiSwipe()
	{
		usedMidiSwipe=true;
		getPreferences().edit().putBoolean("user_has_used_midi_swipe", true).commit();

		startBackup();
	}

	private static Boolean usedBackwardsMidiSwipe;
	public static boolean hasUsedBackwardsMidiSwipe()
	{
		if( usedBackwardsMidiSwipe==null )
		{
			usedBackwardsMidiSwipe = getPreferences().getBoolean("user_has_used_backwards_midi_swipe", false);
		}
		return usedBackwardsMidiSwipe;
	}
	public static void markUsedBackwardsMidiSwipe()
	{
		usedBackwardsMidiSwipe=true;
		getPreferences().edit().putBoolean("user_has_used_backwards_midi_swipe", true).commit();
		startBackup();
	}
	
	/**
	 * Private access; this file is separate from the default preferences used by other
	 * getters.
	 */
	private static SharedPreferences getPreferences()
	{
		return FretterApplication.getContext().getSharedPreferences("Fretter_Preferences", Context.MODE_PRIVATE);
	}
	
	private static Boolean volumeInfoShown;
	public static boolean hasVolumeInfoShown()
	{
		if( volumeInfoShown==null )
		{
			volumeInfoShown = getPreferences().getBoolean("volume_info_has_been_showed", false);
		}		
		return volumeInfoShown;
	}
	public static void markVolumeInfoShown()
	{
		volumeInfoShown=true;
		getPreferences().edit().putBoolean("volume_info_has_been_showed", true).commit();
		startBackup();
	}
	
	private static Boolean usedZoom;
	public static boolean hasUsedZoom()
	{
		if( usedZoom==null )
		{
			usedZoom = getPreferences().getBoolean("userhasusedzoom", false);
		}		
		return usedZoom;
	}
	public static void markUsedZoom()
	{
		usedZoom=true;
		getPreferences().edit().putBoolean("userhasusedzoom", true).commit();
		startBackup();
	}

	private static Boolean usedZoomDisplayCycling;
	public static boolean hasUsedZoomDisplayCycling()
	{
		if( usedZoomDisplayCycling==null )
		{
			usedZoomDisplayCycling = getPreferences().getBoolean("userhasusedzoomdisplaycycling", false);
		}		
		return usedZoomDisplayCycling;
	}
	public static void markUsedZoomDisplayCycling()
	{
		usedZoomDisplayCycling=true;
		getPreferences().edit().putBoolean("userhasusedzoomdisplaycycling", true).commit();
		startBackup();
	}
	
	private static Boolean firstTimeStartup;
	public static boolean isFirstTimeStartup()
	{
		if( firstTimeStartup==null )
		{
			// Defaults to true; DatabaseInitTask rewrites it on each start from the stored version
			// code.
			firstTimeStartup = PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).getBoolean("key_firsttimeapplicationstartup", true ) ;
		}
		return firstTimeStartup;
	}
	public static void setFirstTimeStartup(boolean isFirstTimeStartup)
	{
		firstTimeStartup=isFirstTimeStartup;
		PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).edit().putBoolean("key_firsttimeapplicationstartup", isFirstTimeStartup).commit();
		startBackup();
	}
	
	private static Boolean leftHanded;
	public static boolean isLeftHanded()
	{
		if( leftHanded==null )
		{
			// The key name comes from a string resource rather than a literal.
			leftHanded = PreferenceManager.getDefaultSharedPreferences( FretterApplication.getContext() ).getBoolean(FretterApplication.getContext().getString(StringResources.key_lefthanded), false );			
		}
		return leftHanded;
	}
	/**
	 * Rereads storage into the cache; isLeftHanded on its own never rereads after its first call.
	 */
	public static void reloadLeftHanded()
	{
		leftHanded = PreferenceManager.getDefaultSharedPreferences( FretterApplication.getContext() ).getBoolean(FretterApplication.getContext().getString(StringResources.key_lefthanded), false );
	}
	
	public static boolean isWakelockEnabled()
	{
		// Not cached: each call reads storage, defaulting to true.
		return PreferenceManager.getDefaultSharedPreferences( FretterApplication.getContext() ).getBoolean( FretterApplication.getContext().getString(StringResources.wakelock_preference_key), true );
	}
	
	private static Boolean enableStatistics;
	public static boolean isStatisticsEnabled()
	{
		if( enableStatistics==null )
		{
			// Defaults to false, so StatisticsChecker keeps analytics gated off until this is
			// enabled.
			enableStatistics = PreferenceManager.getDefaultSharedPreferences( FretterApplication.getContext() ).getBoolean( FretterApplication.getContext().getString( StringResources.key_enable_statistics ), false );
		}
		return enableStatistics;
	}
	public static void setStatisticsEnabled(boolean enabled)
	{
		enableStatistics = enabled;
		PreferenceManager.getDefaultSharedPreferences( FretterApplication.getContext() ).edit().putBoolean( FretterApplication.getContext().getString( StringResources.key_enable_statistics ), enabled ).commit();
		startBackup();
	}
	
	private static Boolean statisticsQuestionAsked;
	public static boolean isStatisticsQuestionAsked()
	{
		if( statisticsQuestionAsked == null )
		{
			statisticsQuestionAsked = PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).getBoolean("key_statisticsQuestionIsAsked", false);
		}
		return statisticsQuestionAsked;
	}
	public static void markStatisticsQuestionAsked()
	{
		statisticsQuestionAsked = true;
		PreferenceManager.getDefaultSharedPreferences(FretterApplication.getContext()).edit().putBoolean("key_statisticsQuestionIsAsked", true).commit();
		startBackup();
	}

	private static Boolean backupAvailable = null;
	/**
	 * Called by every setter after its commit.
	 */
	public static void startBackup()
	{
		// The first call probes BackupRequester.checkAvailable. Any Throwable, including errors as
		// well as exceptions, records false, and later calls skip backup for the rest of the
		// process without probing again.
		if( backupAvailable==null )
		{
			try
			{
				BackupRequester.checkAvailable();				
				backupAvailable=true;
			}
			catch(Throwable x)
			{
				backupAvailable=false;
			}
		}
		if( backupAvailable )
		{
			// A new requester is created on each call, using the application context.
			BackupRequester requester = new BackupRequester( FretterApplication.getContext() );
			requester.requestBackup();
		}
	}
	
	/**
	 * Plain mutable flag, never read from or written to a store, so it is back to true on each
	 * process start.
	 */
	public static boolean alternativeNotesEnabled = true;
}
