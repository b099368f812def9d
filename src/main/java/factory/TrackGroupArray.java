/*
 * Holds an immutable, null-free list of TrackGroup objects with value equality and a cached hash.
 * The constructor copies the varargs array into an ImmutableList, records its length, then
 * compares every pair of groups. A duplicate does not stop construction; it only writes an error
 * log entry built from a stack trace. EMPTY is a shared instance with no groups.
 */
package factory;

import android.text.TextUtils;
import android.util.Log;

import com.google.common.collect.ImmutableList;

import java.net.UnknownHostException;

public final class TrackGroupArray {

  public static final TrackGroupArray EMPTY = new TrackGroupArray();

  public final ImmutableList<TrackGroup> trackGroups;
  /**
   * Always equal to trackGroups.size(), since every array element is copied and a null one throws
   * instead.
   */
  public final int length;

  /**
   * Zero means not yet computed, so a list whose hash is itself zero is recomputed on each call.
   */
  public int hashCodeValue;

  public TrackGroupArray(TrackGroup... trackGroups) {
    ImmutableList<TrackGroup> list;
    // An empty argument reuses Guava's shared empty list instead of building one.
    if (trackGroups.length == 0) {
      list = ImmutableList.of();
    } else {
      // Copy the groups, rejecting null entries.
      Object[] elements = trackGroups.clone();
      for (int i = 0; i < elements.length; i++) {
        if (elements[i] == null) {
          throw new NullPointerException("at index " + i);
        }
      }
      list = elements.length == 0 ? ImmutableList.of() : ImmutableList.copyOf((TrackGroup[]) elements);
    }
    this.trackGroups = list;
    this.length = trackGroups.length;
    verifyCorrectness();
  }

  private void verifyCorrectness() {
    // Verify all track groups are distinct.
    for (int i = 0; i < trackGroups.size(); i++) {
      // Each pair is checked once, so three groups compare (0,1), (0,2) and (1,2).
      for (int j = i + 1; j < trackGroups.size(); j++) {
        if (trackGroups.get(i).equals(trackGroups.get(j))) {
          Throwable error =
              new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray.");
          String message = "";
          // An UnknownHostException anywhere in the cause chain is logged without a stack trace.
          boolean noNetwork = false;
          for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof UnknownHostException) {
              noNetwork = true;
              break;
            }
          }
          String throwableString =
              noNetwork
                  ? "UnknownHostException (no network)"
                  : Log.getStackTraceString(error).trim().replace("\t", "    ");
          if (!TextUtils.isEmpty(throwableString)) {
            message = message + "\n  " + throwableString.replace("\n", "\n  ") + '\n';
          }
          Log.e("TrackGroupArray", message);
        }
      }
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroupArray other = (TrackGroupArray) obj;
    // Order matters, because ImmutableList equality compares elements position by position.
    return this.length == other.length
        && this.trackGroups.equals(other.trackGroups);
  }

  @Override
  public int hashCode() {
    if (hashCodeValue == 0) {
      hashCodeValue = trackGroups.hashCode();
    }
    return hashCodeValue;
  }

}
