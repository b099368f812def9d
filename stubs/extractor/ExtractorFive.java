// Stand-in for outside media-library code that no registry serves (ExoPlayer's extractors are
// not served for this build); only the members the app's factories call are here.
package extractor;

public final class ExtractorFive implements Extractor {
}
