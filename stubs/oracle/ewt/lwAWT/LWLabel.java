// Stand-in for the installer toolkit's label: an AWT label.
package oracle.ewt.lwAWT;

import java.awt.Label;

public class LWLabel extends Label
{
  public LWLabel(String text)
  {
    super(text);
  }
}
