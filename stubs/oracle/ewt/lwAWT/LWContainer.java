// Stand-in for the installer toolkit's lightweight container: a plain AWT container.
package oracle.ewt.lwAWT;

import java.awt.Container;

public class LWContainer extends Container
{
}
