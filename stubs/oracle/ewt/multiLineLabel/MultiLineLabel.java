// Stand-in for the installer toolkit's multi-line label: draws its text wrapped to its width, and
// asks for a size of about its preferred width:height ratio.
package oracle.ewt.multiLineLabel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends Component
{
  private WordWrapper wrapper;
  private String text;
  private float aspectRatio = 15f;

  public MultiLineLabel(WordWrapper wrapper, String text)
  {
    this.wrapper = wrapper;
    this.text = text;
  }

  public void setText(String text)
  {
    this.text = text;
    invalidate();
    repaint();
  }

  public String getText()
  {
    return text;
  }

  public void setPreferredAspectRatio(float ratio)
  {
    aspectRatio = ratio;
    invalidate();
  }

  // The width that gives the text's one-line area at the ratio, and the height of the text
  // wrapped to it.
  public Dimension getPreferredSize()
  {
    Font font = getFont() != null ? getFont() : new Font(Font.DIALOG, Font.PLAIN, 12);
    FontMetrics fm = getFontMetrics(font);
    int width = (int)Math.sqrt(fm.stringWidth(text) * fm.getHeight() * aspectRatio);
    return new Dimension(width, wrapper.wrap(text, fm, width).length * fm.getHeight());
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public void paint(Graphics g)
  {
    FontMetrics fm = g.getFontMetrics();
    int y = fm.getAscent();
    for (String line : wrapper.wrap(text, fm, getWidth())) {
      g.drawString(line, 0, y);
      y += fm.getHeight();
    }
  }
}
