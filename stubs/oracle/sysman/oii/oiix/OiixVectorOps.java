// Stand-in for the installer's vector helpers: finds an action input by name.
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps
{
  // the index of the input with this name, or -1
  public static int vectIndexOf(Vector inputs, String name)
  {
    for (int i = 0; i < inputs.size(); i++) {
      if (((OiilActionInputElement)inputs.elementAt(i)).getName().equals(name))
        return i;
    }
    return -1;
  }
}
