// Stand-in for the input-mask-android library (com.redmadrobot.inputmask), which no package
// registry reached here serves. Only the members the app calls.
package com.redmadrobot.inputmask.model;

/** How MaskedTextChangedListener picks one of its masks for the entered text. */
public enum AffinityCalculationStrategy {
    /** The mask that places the most of the whole entered text, skipping and leaving the fewest. */
    WHOLE_STRING
}
