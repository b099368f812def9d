// Stand-in for outside media-library code that no registry serves (ExoPlayer's TrackGroup);
// TrackGroupArray only compares groups with equals, which Object gives.
package factory;

public final class TrackGroup {
}
