// Stand-in for the installer's wizard panel: shows its title above the panel's own content
// (mainPanel), and listens to keys with empty methods for a panel to override.
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.lwAWT.LWContainer;

public class OiifpWizPanel extends LWContainer implements KeyListener
{
  protected LWContainer mainPanel = new LWContainer();

  public OiifpWizPanel(String title)
  {
    setLayout(new BorderLayout(0, 10));
    Label titleLabel = new Label(title);
    titleLabel.setFont(new Font(Font.DIALOG, Font.BOLD, 14));
    add(titleLabel, BorderLayout.NORTH);
    add(mainPanel, BorderLayout.CENTER);
  }

  public Insets getInsets()
  {
    return new Insets(10, 10, 10, 10);
  }

  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }
}
