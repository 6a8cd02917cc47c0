// Stand-in for the installer toolkit's text field: an AWT text field.
package oracle.ewt.lwAWT.lwText;

import java.awt.TextField;

public class LWTextField extends TextField
{
}
