// Stand-in for the installer's resource lookup: reads a key from the named resource bundle.
package oracle.sysman.oii.oiix;

import java.util.ResourceBundle;

public class OiixResourceBundle
{
  public static String getString(String bundle, String key)
  {
    return ResourceBundle.getBundle(bundle).getString(key);
  }
}
