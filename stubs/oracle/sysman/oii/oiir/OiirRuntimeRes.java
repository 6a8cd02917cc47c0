// Stand-in for the installer's runtime resources: only the keys that the panels read.
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

public class OiirRuntimeRes extends ListResourceBundle
{
  private static final Object[][] contents = {
    {"S_DEFAULT_FONT", "Dialog"}
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
