// Stand-in for the installer toolkit's text wrapper: breaks a text into lines at word boundaries
// so that each line fits a width.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;

public class WordWrapper
{
  private static final WordWrapper wrapper = new WordWrapper();

  public static WordWrapper getTextWrapper()
  {
    return wrapper;
  }

  // A word wider than the width stands alone on its line.
  public String[] wrap(String text, FontMetrics fm, int width)
  {
    ArrayList<String> lines = new ArrayList<String>();
    String line = "";
    for (String word : text.trim().split("\\s+")) {
      String next = line.length() == 0 ? word : line + " " + word;
      if (line.length() > 0 && fm.stringWidth(next) > width) {
        lines.add(line);
        line = word;
      }
      else
        line = next;
    }
    if (line.length() > 0)
      lines.add(line);
    return lines.toArray(new String[lines.size()]);
  }
}
