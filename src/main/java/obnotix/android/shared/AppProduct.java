package obnotix.android.shared;

/**
 * <p>The apps of the product family.</p>
 */
public enum AppProduct {
  /** <p>MiniPiano Pro.</p> */
  MiniPianoPro,
  /** <p>MiniPiano Lite.</p> */
  MiniPianoLite,
  /** <p>KeyChord.</p> */
  KeyChord,
  /** <p>KeyChord Lite.</p> */
  KeyChordLite,
  /** <p>Fretter.</p> */
  Fretter,
  /** <p>Fretter Lite.</p> */
  FretterLite;
}
