/*
 * Finds, in the background, a loaded scale whose pitch classes match the selected notes, rooted on
 * the first note. It shows that scale's name, or an empty text if none matches. Tasks coordinate
 * through the static latestTaskId and busy fields of ReverseScalesActivity. Each task takes the
 * next id, waits while busy is set, and returns null once a newer task has started. Scale sets for
 * a root are cached on the activity and rebuilt only when the root semitone changes. onPostExecute
 * clears busy for every task, including those that gave up.
 */
package obnotix.android.shared.chordfinder.scales;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import obnotix.apollo.base.Note;
import obnotix.scales.loader.ScaleLoader;
import obnotix.scales.model.NamedScale;
import obnotix.scales.model.ScaleInstance;

final class ReverseScaleTask extends AsyncTask<ArrayList<Note>, Void, String> {
	final ReverseScalesActivity activity;

	ReverseScaleTask(ReverseScalesActivity activity){
		super();
		this.activity = activity;
	}

	private int taskId;

	@Override
	protected final String doInBackground(ArrayList<Note>... noteLists) {
		return findMatchingScale(noteLists);
	}

	@Override
	protected final void onPostExecute(String result) {
		if(result != null) { activity.scaleDisplay.setText(result); }
		else { activity.scaleDisplay.setText(""); }
		ReverseScalesActivity.busy = false;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.scaleDisplay.setText("...");
	}

	private final String findMatchingScale(ArrayList<Note>... noteLists) {
		// Ids rise by one per task, so the third task started gets id 3; a different latestTaskId
		// later means a newer task exists.
		this.taskId = (1 + ReverseScalesActivity.latestTaskId);
		ReverseScalesActivity.latestTaskId++;
		ArrayList<Note> noteList = noteLists[0];
		HashSet<Integer> inputSet = new HashSet<Integer>();

		for (Note n : noteList) {
			inputSet.add(n.getPitchClass().getSemitone());
		}

		// The first note of the list from getSelectedSortedNotes is the root for every candidate
		// scale.
		Note rootNote = noteList.get(0);
		int rootSemitone = rootNote.getPitchClass().getSemitone();
		// Wait while another task is busy; give up if a newer task was started.
		while (ReverseScalesActivity.busy) {
			try {
				Thread.sleep(100);
				if (ReverseScalesActivity.latestTaskId == this.taskId) continue;
				else {
					return null;
				}
			} catch (InterruptedException e) {
				continue;
			}
		}
		ReverseScalesActivity.busy = true;
		// The caches are keyed only by root semitone, so a root with the same pitch class in
		// another octave reuses them.
		if (rootSemitone != activity.lastRoot) {
			activity.scaleNotesByName = new HashMap<String, HashSet<Integer>>();
			activity.scalesByName = new HashMap<String, ScaleInstance>();
			for (NamedScale s : ScaleLoader.loadAll()) {
				HashSet<Integer> semitones = new HashSet<Integer>();
				ScaleInstance scaleInstance = new ScaleInstance(rootNote, s);
				for (Note n : scaleInstance.getNotes()) {
					semitones.add(n.getPitchClass().getSemitone());
				}
				activity.scaleNotesByName.put(s.getName(), semitones);
				activity.scalesByName.put(s.getName(), scaleInstance);
			}
			activity.lastRoot = rootSemitone;
		}

		// Checked again after the possibly slow rebuild, so a superseded task returns null instead
		// of showing an outdated match.
		if (ReverseScalesActivity.latestTaskId != taskId) {
			return null;
		}
		int inputSize = inputSet.size();
		for (NamedScale s : ScaleLoader.loadAll()) {
			HashSet<Integer> notes = activity.scaleNotesByName.get(s.getName());
			// Equal size plus containment means the two sets hold the same pitch classes; e.g.
			// input {0,4,7} matches only a scale whose set is exactly {0,4,7}. The first match in
			// loadAll order is returned.
			if (notes.size() == inputSize) {
				if (inputSet.containsAll(notes)) return activity.scalesByName.get(s.getName()).getName();
			}
		}
		return null;
	}
}
