/*
 * Finds a message text by a linear search of a fixed key and text table, and throws
 * MissingResourceException for any key that has no row.
 */
import java.util.MissingResourceException;

/**
 * Texts of the project's standard dialogs and messages, by key.
 */
public class OiStdDialogRes
{
  private static final String[][] contents = {
    {"SetPermissionException_desc",
     "The permissions of the disk discovery tool could not be set."},
    {"KfodException_desc",
     "The disk discovery tool could not be run."}
  };

  public static String getString(String key)
  {
    for (int i = 0; i < contents.length; i++) {
      // A null key matches no row, because equals(null) is false, so it ends in the exception
      // below. A duplicated key would always give its first text.
      if (contents[i][0].equals(key))
        return contents[i][1];
    }
    throw new MissingResourceException("No text for " + key, "OiStdDialogRes", key);
  }
}
