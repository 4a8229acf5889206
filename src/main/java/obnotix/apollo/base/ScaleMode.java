package obnotix.apollo.base;

/**
 * The declaration order must match the modes list in Scale.
 */
public enum ScaleMode {
	
	// Toonsoort met kruisen (# of ♯) of mollen (♭) en natuurlijk (♮) voorteken.
	/** Majeur */
    Major,
 
    /** Mineur */
    NaturalMinor,
 
    /** Harmonische mineur */
    HarmonicMinor,
 
    /** Melodische mineur */
    MelodicMinor
}
