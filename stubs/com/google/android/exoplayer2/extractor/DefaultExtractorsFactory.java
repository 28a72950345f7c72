// Stand-in for ExoPlayer's DefaultExtractorsFactory (the player lists tracks with MediaExtractor).
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
