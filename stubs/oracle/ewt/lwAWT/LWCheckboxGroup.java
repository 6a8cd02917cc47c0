// Stand-in for the installer toolkit's checkbox group: an AWT group keeps one box checked.
package oracle.ewt.lwAWT;

import java.awt.CheckboxGroup;

public class LWCheckboxGroup extends CheckboxGroup
{
}
