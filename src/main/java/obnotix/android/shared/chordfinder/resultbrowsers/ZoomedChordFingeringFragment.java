/*
 * Fragment that shows one fingering as a 200 dp diagram, lets a tap step the diagram through four
 * display modes and plays the fingering as MIDI. The host sets instrument, chord and fingering
 * with setDiagramData and then calls refreshDiagram. That call rebuilds the diagram view and info
 * label and sets touch and click listeners on the container. The static cycleDisplayMode and
 * playChord take the fragment and read its fields. Several one-time hints are shown as toasts and
 * recorded through AppPreferences flags.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import obnotix.android.shared.DisplayUtils;
import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.android.shared.chordfinder.diagram.ChordDiagramView;
import obnotix.android.shared.chordfinder.diagram.DiagramMode;
import obnotix.android.shared.chordfinder.midi.MidiWriter;
import obnotix.android.shared.chordfinder.util.InstrumentHelper;
import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.apollo.base.Chord;
import obnotix.apollo.base.Note;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.instrumentation.Instrument;

public class ZoomedChordFingeringFragment extends Fragment
{

	private Chord chord;

	Instrument instrument;

	ChordFingering fingering;

	/**
	 * Shared by refreshDiagram and cycleDisplayMode and kept across refreshes, so a new fingering
	 * appears in the mode last chosen.
	 */
	DiagramMode displayMode = DiagramMode.NORMAL;

	/**
	 * Created with the fragment; it passes gesture callbacks to a ZoomedFragmentSwipeListener that
	 * holds this fragment.
	 */
	GestureDetector gestureDetector = new GestureDetector(new ZoomedFragmentSwipeListener(this));

	// Switches the zoomed diagram to the next display mode, wrapping around after the last one.
	static void cycleDisplayMode(ZoomedChordFingeringFragment fragment)
	{
		ArrayList<DiagramMode> modes = new ArrayList<DiagramMode>(Arrays.asList(new DiagramMode[] { DiagramMode.NORMAL,
				DiagramMode.NOTE_NAMES,
				DiagramMode.COMPONENT_INTERVALS,
				DiagramMode.FRET_HEIGHTS }));
		// From FRET_HEIGHTS, index 3 plus 1 equals the size 4 and wraps to NORMAL; a mode not in
		// the list gives indexOf -1, so index 0, also NORMAL.
		int next_index = modes.indexOf(fragment.displayMode) + 1;
		DiagramMode next_mode = modes.get(next_index == modes.size() ? 0 : next_index);
		// Reads child 0 of the diagram container, which refreshDiagram fills with exactly one
		// ChordDiagramView, so refreshDiagram must have run before the first tap.
		ChordDiagramView diagram_view = (ChordDiagramView) ((LinearLayout) fragment.getActivity()
				.findViewById(ViewIds.zoomed_fragment_diagramcontainer)).getChildAt(0);
		fragment.displayMode = next_mode;
		// The flag is marked before showFirstUseHelp, whose condition reads it, so the help check
		// on this same tap sees cycling as used.
		if (!AppPreferences.hasUsedZoomDisplayCycling())
		{
			AppPreferences.markUsedZoomDisplayCycling();
		}
		fragment.showFirstUseHelp();
		// The mode is set on the existing view and redrawn with invalidate instead of building a
		// new view, then the label shows the new mode's name.
		diagram_view.setCurrentMode(fragment.displayMode);
		diagram_view.invalidate();
		fragment.updateInfoDisplay();
		AnalyticsTracker.trackEvent("NormalChordFinder", "ZoomedResultDisplayModeChange",
				InstrumentHelper.getDiagramModeName(fragment.getActivity(), fragment.displayMode));
	}

	// Plays the current fingering by writing it to a temporary MIDI file.
	static void playChord(ZoomedChordFingeringFragment fragment, boolean strumReversed)
	{
		// A tuning whose name contains custom in any letter case gets a toast and no playback.
		if (fragment.instrument.getTuning().getName().toLowerCase().contains("custom"))
		{
			Toast.makeText(fragment.getActivity(), StringResources.playback_custom_tuning_sorry, Toast.LENGTH_LONG).show();
		}
		else
		{
			// At most one hint per play: the backward-swipe hint while its flag is unset,
			// otherwise the volume hint while that flag is unset, each marked right after it is
			// shown.
			if (!AppPreferences.hasUsedBackwardsMidiSwipe())
			{
				Toast.makeText(fragment.getActivity(), StringResources.swipe_diagram_help_2, Toast.LENGTH_LONG).show();
				AppPreferences.markUsedBackwardsMidiSwipe();
			}
			else if (!AppPreferences.hasVolumeInfoShown())
			{
				Toast.makeText(fragment.getActivity(), StringResources.diagram_volume, Toast.LENGTH_LONG).show();
				AppPreferences.markVolumeInfoShown();
			}

			ArrayList<Note> notes;
			// In left-handed mode the notes come from the reversed fingering, and then the note
			// list itself is reversed as well.
			if (!AppPreferences.isLeftHanded())
			{
				notes = fragment.instrument.getFingeringNotes(fragment.fingering);
			}
			else
			{
				notes = fragment.instrument.getFingeringNotes(fragment.fingering.reversed());
				Collections.reverse(notes);
			}

			MidiWriter writer = new MidiWriter();
			// 127 is the highest velocity value MIDI allows.
			writer.velocity = 127;
			writer.writeProgramChange();
			// The program change is written before the chord events, and strumReversed is passed
			// through to the event order.
			writer.addChordEvents(notes, strumReversed);

			try
			{
				// The file is written and closed before it is reopened for reading, so the player
				// gets the complete data; each play overwrites the same private file.
				FileOutputStream output = fragment.getActivity().openFileOutput("fretter_temp.mid", Context.MODE_PRIVATE);
				writer.writeMidiFile(output);
				output.close();
				FileInputStream input = fragment.getActivity().openFileInput("fretter_temp.mid");
				MediaPlayer player = new MediaPlayer();
				player.setDataSource(input.getFD());
				// The completion listener receives the fragment, not the player.
				player.setOnCompletionListener(new ZoomedFragmentCompletionListener(fragment));
				player.prepare();
				player.start();
				input.close();
			}
			catch (Exception e)
			{
				// Playback failures are ignored.
			}
		}
	}

	/**
	 * Only stores the values; nothing on screen changes until refreshDiagram runs.
	 */
	public final void setDiagramData(Instrument instrument, Chord chord, ChordFingering fingering)
	{
		this.chord = chord;
		this.instrument = instrument;
		this.fingering = fingering;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false, so the inflated view is returned for the framework to attach to
		// the container.
		return inflater.inflate(LayoutIds.zoomed_cf_fragment, container, false);
	}

	/**
	 * Marks zoom as used, shows the cycling hint while cycling is unmarked, runs showFirstUseHelp
	 * and builds the diagram, all before calling the superclass a.
	 */
	@Override
	public final void a(Bundle savedInstanceState)
	{
		// Remember that the user has zoomed in:
		if (!AppPreferences.hasUsedZoom())
		{
			AppPreferences.markUsedZoom();
		}

		// Shown on each call until cycleDisplayMode marks cycling as used.
		if (!AppPreferences.hasUsedZoomDisplayCycling())
		{
			Toast.makeText(getActivity(), "Tap on the diagram to cycle through different displaymodes.", Toast.LENGTH_LONG).show();
		}

		// Before the first cycle this shows nothing, since its condition needs cycling marked as
		// used.
		showFirstUseHelp();

		refreshDiagram();

		super.a(savedInstanceState);
	}

	/**
	 * Reads chord, fingering and instrument, so setDiagramData must run first; a null chord throws
	 * on the title line.
	 */
	public final void refreshDiagram()
	{
		((TextView) getActivity().findViewById(ViewIds.zoomed_fragment_title)).setText(this.chord.toString());

		final LinearLayout diagram_container = (LinearLayout) getActivity().findViewById(ViewIds.zoomed_fragment_diagramcontainer);
		// Clearing first leaves exactly one diagram, the child that cycleDisplayMode reads at
		// index 0.
		diagram_container.removeAllViews();

		int width = (int) DisplayUtils.dpToPixels(200, getActivity());


		ChordDiagramView diagram_view = new ChordDiagramView(getActivity(), this.fingering, width, this.instrument, this.chord);
		// Applies the remembered mode, so moving to another fingering keeps the mode chosen by
		// cycling.
		diagram_view.setCurrentMode(displayMode);

		diagram_container.addView(diagram_view);

		updateInfoDisplay();

		// The same container is looked up again; the listeners are set on each refresh and replace
		// the earlier ones.
		final LinearLayout diagram_touch_target = (LinearLayout) getActivity().findViewById(ViewIds.zoomed_fragment_diagramcontainer);
		diagram_touch_target.setOnTouchListener(new ZoomedFragmentTouchListener(this));
		diagram_touch_target.setOnClickListener(new ZoomedFragmentClickListener(this));
	}

	/**
	 * Writes the current mode's name from InstrumentHelper into the info label; cycleDisplayMode
	 * and refreshDiagram both call it after changing what is shown.
	 */
	final void updateInfoDisplay()
	{
		((TextView) this.getActivity().findViewById(ViewIds.zoomed_fragment_infodisplay)).
				setText(InstrumentHelper.getDiagramModeName(getActivity(), displayMode));
	}

	/**
	 * Runs only after cycling has been marked and while the MIDI-swipe flag is unset, so the swipe
	 * help appears at most until that flag is set.
	 */
	final void showFirstUseHelp()
	{
		// Alert the user about this feature once:
		if (AppPreferences.hasUsedZoomDisplayCycling() && !AppPreferences.hasUsedMidiSwipe())
		{
			Toast.makeText(getActivity(), StringResources.swipe_diagram_help, Toast.LENGTH_LONG).show();
			// The flag is set both directly in the Fretter_Preferences file and through
			// AppPreferences.markUsedMidiSwipe.
			final SharedPreferences.Editor editor = getActivity().getSharedPreferences("Fretter_Preferences", Context.MODE_PRIVATE).edit();
			editor.putBoolean("user_has_used_midi_swipe", true);
			editor.commit();
			AppPreferences.markUsedMidiSwipe();
		}
	}

}
