package publicsuffix;

import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.internal.Util;

/**
 * In-memory holder of the public suffix rules bundled as a resource.
 */
public final class PublicSuffixList {
  public static final byte[] WILDCARD_RULE = {'*'};
  public static final String[] EMPTY_LABELS = new String[0];
  public static final String[] WILDCARD_LABELS = {"*"};
  public static final PublicSuffixList INSTANCE = new PublicSuffixList();

  /** Sorted public suffix rules, one per line. */
  public byte[] rules;

  /** Sorted exception rules, one per line. */
  public byte[] exceptionRules;

  public final AtomicBoolean loaded = new AtomicBoolean();

  /** Released once the rules have been read. */
  public final CountDownLatch loadLatch = new CountDownLatch(1);

  /**
   * Binary-searches {@code rules} for the line equal to the labels from {@code labelIndex} on,
   * joined with '.'.
   *
   * @param rules an array whose elements are sorted and delimited by '\n'.
   * @param labels a list of UTF-8 encoded labels to be matched.
   * @param labelIndex the index within {@code labels} to start matching {@code rules}.
   * @return the rule string or null if no matching rule exists.
   */
  public static String findRule(byte[] rules, byte[][] labels, int labelIndex) {
    // Binary search over byte offsets, not line indices. low and high always sit on a line start
    // or the array end, and each probe widens to the whole line around mid.
    int low = 0;
    int high = rules.length;

    while (low < high) {
      // mid may land inside a line. Walking back to the previous '\n', or to -1 before the first
      // line, finds the line start, so the first line starts at 0.
      int mid = (low + high) / 2;

      // Search for the beginning of the line.
      while (mid > -1 && rules[mid] != '\n') {
        mid--;
      }
      int start = mid + 1;

      // Search for the end of the line.
      int end = 1;
      // end starts at 1, so every line needs at least one byte and a trailing '\n', the last line
      // included, or this scan runs past the array.
      while (rules[start + end] != '\n') {
        end++;
      }
      int lineEnd = start + end;
      int ruleLength = lineEnd - start;

      int currentLabel = labelIndex;
      boolean expectDot = false;
      int labelByteIndex = 0;
      int ruleByteIndex = 0;
      int compareResult;
      while (true) {
        int labelByte;
        if (expectDot) {
          // Labels are joined by '.' between them.
          labelByte = '.';
          expectDot = false;
        } else {
          labelByte = labels[currentLabel][labelByteIndex] & 0xff;
        }

        // Bytes compare unsigned, matching a byte-wise sort of the UTF-8 rule lines.
        compareResult = labelByte - (rules[start + ruleByteIndex] & 0xff);
        if (compareResult != 0) {
          break;
        }

        ruleByteIndex++;
        labelByteIndex++;
        if (ruleByteIndex == ruleLength) {
          break;
        }

        if (labels[currentLabel].length != labelByteIndex) {
          continue;
        }

        // End of the current label: continue with the next one, if any.
        if (currentLabel == labels.length - 1) {
          break;
        }
        currentLabel++;
        expectDot = true;
        // Set to -1 because the next pass consumes the dot and its increment brings this to 0 at
        // the new label's first byte.
        labelByteIndex = -1;
      }

      // Positive means the labels sort after this line, so the search resumes past its '\n'.
      // Negative falls through to high = mid.
      if (compareResult >= 0) {
        if (compareResult > 0) {
          low = lineEnd + 1;
          continue;
        }

        // All compared bytes match; compare what is left on each side.
        int ruleBytesLeft = ruleLength - ruleByteIndex;
        // Dots between the remaining labels are not counted; only which side has bytes left
        // matters. Example: labels {"co","uk"} against line "co.uk" leave 0 and 0 and return
        // "co.uk". Against "co" the labels still have 2, so the search moves up.
        int labelBytesLeft = labels[currentLabel].length - labelByteIndex;
        while (true) {
          currentLabel++;
          if (currentLabel >= labels.length) {
            break;
          }
          labelBytesLeft += labels[currentLabel].length;
        }

        if (labelBytesLeft >= ruleBytesLeft) {
          if (labelBytesLeft <= ruleBytesLeft) {
            return new String(rules, start, ruleLength, Util.UTF_8);
          }
          low = lineEnd + 1;
          continue;
        }
      }

      high = mid;
    }

    return null;
  }

  /**
   * Reads both rule lists from the bundled gzip resource and releases {@link #loadLatch}.
   */
  public final void loadRules() throws IOException {
    // With no resource the method returns without setting the rules or releasing loadLatch.
    InputStream inputStream = PublicSuffixList.class.getResourceAsStream("publicsuffixes.gz");
    if (inputStream == null) {
      // No bundled list to read.
      return;
    }

    Source streamSource = Okio.source(inputStream);
    GzipSource gzipInput = new GzipSource(streamSource);
    BufferedSource source = Okio.buffer(gzipInput);
    final byte[] rules;
    final byte[] exceptionRules;
    try {
      // After gunzip the resource holds a count, that many rule bytes, then a count and the
      // exception bytes.
      int totalBytes = source.readInt();
      rules = new byte[totalBytes];
      source.readFully(rules);

      int totalExceptionBytes = source.readInt();
      exceptionRules = new byte[totalExceptionBytes];
      source.readFully(exceptionRules);
    } finally {
      // Closed on both paths. If reading throws, the fields keep their old values and the latch
      // stays closed.
      Util.closeQuietly(source);
    }

    // Both arrays are published together under the instance lock, and the latch opens only
    // afterwards, so a thread past loadLatch sees both.
    synchronized (PublicSuffixList.this) {
      this.rules = rules;
      this.exceptionRules = exceptionRules;
    }
    loadLatch.countDown();
  }
}
