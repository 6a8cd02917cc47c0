// Stand-in for the installer toolkit's checkbox: an AWT checkbox, one-choice within its group.
package oracle.ewt.lwAWT;

import java.awt.Checkbox;

public class LWCheckbox extends Checkbox
{
}
