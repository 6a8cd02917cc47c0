// Stand-in for the installer's platform lookup: 912 on Windows, else 46, one of the Unix ids
// that GetASMDisks knows.
package oracle.sysman.oii.oiix;

public class OiixPlatform
{
  public int getCurrentPlatform()
  {
    return System.getProperty("os.name").startsWith("Windows") ? 912 : 46;
  }
}
