/*
 * Declares accessors for one session's native crash artifacts: minidump, binary image, session,
 * fatal, non-fatal and custom directories, plus the report settings.
 */
package crashlytics;

import java.io.File;

import y5.CrashlyticsReport;

public interface NativeFiles {
  File getMinidumpDir();

  File getBinaryImagesDir();

  File getSessionDir();

  CrashlyticsReport.Settings getSettings();

  File getFatalDir();

  File getNonFatalDir();

  File getCustomDir();
}
